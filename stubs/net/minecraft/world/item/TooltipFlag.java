// Stand-in for Minecraft's TooltipFlag, not the game.
package net.minecraft.world.item;

public enum TooltipFlag {
    NORMAL
}
