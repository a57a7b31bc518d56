// Stand-in for NeoForge's ModConfig, not the loader.
package net.neoforged.fml.config;

public final class ModConfig {
    public enum Type {
        COMMON, CLIENT, SERVER
    }
}
