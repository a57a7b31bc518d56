// Stand-in for Minecraft's Level, not the game.
package net.minecraft.world.level;

public record Level(boolean isClientSide) {
}
