// Stand-in for Minecraft's Registries, not the game.
package net.minecraft.core.registries;

import net.minecraft.resources.ResourceLocation;

public final class Registries {
    /**
     * These are plain locations, while Minecraft's are registry keys.
     */
    public static final ResourceLocation CREATIVE_MODE_TAB = ResourceLocation.fromNamespaceAndPath("minecraft", "creative_mode_tab");
    public static final ResourceLocation MENU = ResourceLocation.fromNamespaceAndPath("minecraft", "menu");
}
