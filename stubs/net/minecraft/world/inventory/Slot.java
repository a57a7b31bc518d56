// Stand-in for Minecraft's Slot, not the game.
package net.minecraft.world.inventory;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.item.ItemStack;

public class Slot {
    private final Inventory container;
    private final int slot;
    public final int x;
    public final int y;
    private ResourceLocation background;

    public Slot(Inventory container, int slot, int x, int y) {
        this.container = container;
        this.slot = slot;
        this.x = x;
        this.y = y;
    }

    public ItemStack getItem() { return container.getItem(slot); }

    public boolean hasItem() { return !getItem().isEmpty(); }

    public void set(ItemStack stack) { container.setItem(slot, stack); }

    /** Nothing listens to the stand-in inventory. */
    public void setChanged() {}

    public boolean mayPlace(ItemStack stack) { return true; }

    public int getMaxStackSize(ItemStack stack) { return Math.min(64, stack.getMaxStackSize()); }

    /** Puts what fits of the stack here, as clicking with it does, and shrinks it by that much. */
    public ItemStack safeInsert(ItemStack stack) {
        ItemStack held = getItem();
        if (stack.isEmpty() || !mayPlace(stack) || !held.isEmpty() && held.getItem() != stack.getItem()) return stack;
        int moved = Math.min(stack.getCount(), getMaxStackSize(stack) - held.getCount());
        if (moved > 0) {
            set((held.isEmpty() ? stack : held).copyWithCount(held.getCount() + moved));
            stack.shrink(moved);
        }
        return stack;
    }

    /** The stand-in draws the sprite from its own texture, so the atlas is not kept. */
    public Slot setBackground(ResourceLocation atlas, ResourceLocation sprite) {
        background = sprite;
        return this;
    }

    public ResourceLocation getNoItemIcon() { return background; }
}
