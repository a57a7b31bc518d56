// Stand-in for NeoForge's DeferredRegister, not the loader: entries are built when RegisterEvent fires.
package net.neoforged.neoforge.registries;

import java.util.Collection;
import java.util.IdentityHashMap;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Supplier;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;

public class DeferredRegister<T> {
    private static final Map<Object, ResourceLocation> IDS = new IdentityHashMap<>();
    private final String namespace;
    private final Map<DeferredHolder<T, ?>, Supplier<? extends T>> entries = new LinkedHashMap<>();

    protected DeferredRegister(String namespace) { this.namespace = namespace; }

    /**
     * Ignores the registry key, so a register made here is tied to no registry.
     */
    public static <T> DeferredRegister<T> create(ResourceLocation registry, String namespace) { return new DeferredRegister<>(namespace); }

    public static Items createItems(String namespace) { return new Items(namespace); }

    /** The id a registered object was registered under, or null. */
    public static ResourceLocation idOf(Object registered) { return IDS.get(registered); }

    public <I extends T> DeferredHolder<T, I> register(String name, Supplier<? extends I> supplier) {
        // Makes no check for a duplicate name or a call after registration, while NeoForge throws
        // on both.
        DeferredHolder<T, I> holder = createHolder(ResourceLocation.fromNamespaceAndPath(namespace, name));
        entries.put(holder, supplier);
        return holder;
    }

    protected <I extends T> DeferredHolder<T, I> createHolder(ResourceLocation id) { return new DeferredHolder<>(id); }

    public void register(IEventBus bus) {
        // The listener does not check which registry the event is for, so every entry is filled
        // each time RegisterEvent fires, while NeoForge registers only on the event for its own
        // registry.
        bus.addListener(RegisterEvent.class, event -> entries.forEach((holder, supplier) -> {
            T value = supplier.get();
            IDS.put(value, holder.getId());
            holder.bind(value);
        }));
    }

    public Collection<DeferredHolder<T, ?>> getEntries() { return entries.keySet(); }

    public static class Items extends DeferredRegister<Item> {
        private Items(String namespace) { super(namespace); }

        @Override
        public <I extends Item> DeferredItem<I> register(String name, Supplier<? extends I> supplier) {
            return (DeferredItem<I>) super.register(name, supplier);
        }

        @Override
        protected <I extends Item> DeferredHolder<Item, I> createHolder(ResourceLocation id) { return new DeferredItem<>(id); }
    }
}
