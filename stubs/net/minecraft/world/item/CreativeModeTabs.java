// Stand-in for Minecraft's CreativeModeTabs, not the game.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;

public final class CreativeModeTabs {
    public static final ResourceLocation INGREDIENTS = ResourceLocation.fromNamespaceAndPath("minecraft", "ingredients");
}
