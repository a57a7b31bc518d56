// Stand-in for Minecraft's CompoundTag, not the game.
package net.minecraft.nbt;

import java.util.LinkedHashMap;
import java.util.Map;

public class CompoundTag {
    private final Map<String, Object> tags = new LinkedHashMap<>();

    public boolean contains(String key) { return tags.containsKey(key); }

    public CompoundTag getCompound(String key) { return tags.get(key) instanceof CompoundTag tag ? tag : new CompoundTag(); }

    public int getInt(String key) { return tags.get(key) instanceof Integer value ? value : 0; }

    public void putInt(String key, int value) { tags.put(key, value); }

    public void put(String key, CompoundTag tag) { tags.put(key, tag); }

    public CompoundTag copy() {
        CompoundTag copy = new CompoundTag();
        tags.forEach((key, value) -> copy.tags.put(key, value instanceof CompoundTag tag ? tag.copy() : value));
        return copy;
    }

    /**
     * Prints Java's map form {key=value}, while Minecraft prints SNBT as {key:value}.
     */
    @Override
    public String toString() { return tags.toString(); }
}
