/*
 * Keeps the coin counts of one wallet item stack in a handler with one slot per coin, in
 * CoinCatalog order. The constructor reads saved counts from the stack's custom data. Each change
 * reported through onContentsChanged writes all counts back under the same key, so the stack
 * itself stays the store.
 */
package com.norteren;

import net.minecraft.core.component.DataComponents;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.neoforge.items.ItemStackHandler;

/**
 * Inventario de 5 ranuras, una por tipo de moneda (índice = ranura = tipo).
 * Persistencia: guardamos en CustomData bajo la clave "walletCounts" un compuesto con la cantidad de cada ranura (clave = índice).
 */
public class WalletItemHandler extends ItemStackHandler {
    private static final String NBT_KEY = "walletCounts";
    private final ItemStack ownerStack;

    public WalletItemHandler(ItemStack ownerStack) {
        // The slot count follows the catalog size, so slot i holds coinAt(i); reordering the
        // catalog remaps saved counts.
        super(CoinCatalog.size());
        this.ownerStack = ownerStack;
        // Cargar desde CustomData
        CustomData.update(DataComponents.CUSTOM_DATA, ownerStack, tag -> {
            if (tag.contains(NBT_KEY)) {
                CompoundTag counts = tag.getCompound(NBT_KEY);
                for (int i = 0; i < getSlots(); i++) {
                    // Missing keys read as 0, leaving that slot empty; for example, "2": 12
                    // becomes twelve iron coins in slot 2.
                    int c = counts.getInt(Integer.toString(i));
                    if (c > 0) {
                        setStackInSlot(i, new ItemStack(CoinCatalog.coinAt(i), c));
                    }
                }
            }
        });
    }

    @Override
    public boolean isItemValid(int slot, ItemStack stack) {
        Item required = CoinCatalog.coinAt(slot);
        // Accepts only the exact coin for that slot, so gold coins fit only slot 2.
        return stack.getItem() == required;
    }

    @Override
    public int getSlotLimit(int slot) {
        return 400;
    }

    @Override
    protected int getStackLimit(int slot, ItemStack stack) {
        // Returning 400 here too lifts the item's own stack size, so inserts can fill a slot up to
        // 400.
        return 400;
    }

    @Override
    protected void onContentsChanged(int slot) {
        // Guardar de vuelta
        CustomData.update(DataComponents.CUSTOM_DATA, ownerStack, tag -> {
            var counts = new CompoundTag();
            for (int i = 0; i < getSlots(); i++) {
                // Empty slots are saved as 0, so every index is written on each change.
                counts.putInt(Integer.toString(i), getStackInSlot(i).getCount());
            }
            tag.put(NBT_KEY, counts);
        });
    }
}
