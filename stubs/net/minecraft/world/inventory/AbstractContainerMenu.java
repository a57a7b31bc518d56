// Stand-in for Minecraft's AbstractContainerMenu, not the game.
package net.minecraft.world.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.ItemStack;

public abstract class AbstractContainerMenu {
    public final List<Slot> slots = new ArrayList<>();
    private final MenuType<?> menuType;

    protected AbstractContainerMenu(MenuType<?> menuType, int containerId) { this.menuType = menuType; }

    public MenuType<?> getType() { return menuType; }

    protected Slot addSlot(Slot slot) {
        slots.add(slot);
        return slot;
    }

    public abstract ItemStack quickMoveStack(Player player, int index);

    public abstract boolean stillValid(Player player);

    /** Into slots start to end - 1: stacks of the same item first, then empty slots. */
    protected boolean moveItemStackTo(ItemStack stack, int start, int end, boolean reverse) {
        int before = stack.getCount();
        for (boolean intoEmpty : new boolean[] {false, true}) {
            for (int i = 0; i < end - start; i++) {
                Slot slot = slots.get(reverse ? end - 1 - i : start + i);
                // Keeps going through every empty slot, while Minecraft's second pass fills one
                // empty slot and stops.
                if (slot.hasItem() != intoEmpty) slot.safeInsert(stack);
            }
        }
        return stack.getCount() < before;
    }
}
