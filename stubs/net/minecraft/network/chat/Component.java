// Stand-in for Minecraft's Component, not the game. No language is loaded: a translatable one shows its key.
package net.minecraft.network.chat;

public record Component(String getString) {
    public static Component literal(String text) { return new Component(text); }

    public static Component translatable(String key) { return new Component(key); }

    @Override
    public String toString() { return getString; }
}
