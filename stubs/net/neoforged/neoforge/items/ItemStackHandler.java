// Stand-in for NeoForge's ItemStackHandler, not the loader.
package net.neoforged.neoforge.items;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import net.minecraft.world.item.ItemStack;

public class ItemStackHandler {
    private final List<ItemStack> stacks;

    public ItemStackHandler(int size) { stacks = new ArrayList<>(Collections.nCopies(size, ItemStack.EMPTY)); }

    public int getSlots() { return stacks.size(); }

    public ItemStack getStackInSlot(int slot) { return stacks.get(slot); }

    public void setStackInSlot(int slot, ItemStack stack) {
        stacks.set(slot, stack);
        onContentsChanged(slot);
    }

    /** Puts what the slot takes of the stack and returns the rest; simulate changes nothing. */
    public ItemStack insertItem(int slot, ItemStack stack, boolean simulate) {
        ItemStack existing = stacks.get(slot);
        // Compares only the item, so stacks with different components merge, while NeoForge also
        // requires equal components.
        if (stack.isEmpty() || !isItemValid(slot, stack) || !existing.isEmpty() && existing.getItem() != stack.getItem()) return stack;
        int accepted = Math.min(stack.getCount(), getStackLimit(slot, stack) - existing.getCount());
        if (accepted <= 0) return stack;
        if (!simulate) setStackInSlot(slot, (existing.isEmpty() ? stack : existing).copyWithCount(existing.getCount() + accepted));
        // When all of the stack fits, this gives an empty copy rather than ItemStack.EMPTY as
        // NeoForge does.
        return stack.copyWithCount(stack.getCount() - accepted);
    }

    public int getSlotLimit(int slot) { return 99; }

    public boolean isItemValid(int slot, ItemStack stack) { return true; }

    protected int getStackLimit(int slot, ItemStack stack) { return Math.min(getSlotLimit(slot), stack.getMaxStackSize()); }

    protected void onContentsChanged(int slot) {}
}
