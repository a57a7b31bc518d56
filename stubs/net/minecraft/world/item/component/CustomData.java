// Stand-in for Minecraft's CustomData, not the game.
package net.minecraft.world.item.component;

import java.util.function.Consumer;

import net.minecraft.core.component.DataComponentType;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.ItemStack;

public record CustomData(CompoundTag tag) {
    public static void update(DataComponentType<CustomData> type, ItemStack stack, Consumer<CompoundTag> updater) {
        CustomData old = stack.get(type);
        CompoundTag tag = old == null ? new CompoundTag() : old.copyTag();
        updater.accept(tag);
        // Keeps an empty tag, where the game removes the component.
        stack.set(type, new CustomData(tag));
    }

    public CompoundTag copyTag() { return tag.copy(); }
}
