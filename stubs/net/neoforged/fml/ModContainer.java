// Stand-in for NeoForge's ModContainer, not the loader.
package net.neoforged.fml;

import java.util.HashMap;
import java.util.Map;
import java.util.Optional;

import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.common.ModConfigSpec;

public class ModContainer {
    private final String modId;
    private final IEventBus eventBus;
    private final Map<Object, Object> registered = new HashMap<>();

    public ModContainer(String modId, IEventBus eventBus) {
        this.modId = modId;
        this.eventBus = eventBus;
    }

    public String getModId() { return modId; }

    public IEventBus getEventBus() { return eventBus; }

    /**
     * Only stores the spec under its type, while NeoForge also creates a ModConfig and tracks a
     * file for it.
     */
    public void registerConfig(ModConfig.Type type, ModConfigSpec spec) { registered.put(type, spec); }

    public Optional<ModConfigSpec> getConfig(ModConfig.Type type) { return Optional.ofNullable((ModConfigSpec) registered.get(type)); }

    public <T> void registerExtensionPoint(Class<T> point, T extension) { registered.put(point, extension); }

    public <T> Optional<T> getCustomExtension(Class<T> point) { return Optional.ofNullable(point.cast(registered.get(point))); }
}
