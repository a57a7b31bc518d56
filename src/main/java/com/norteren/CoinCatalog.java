package com.norteren;

import java.util.List;

import net.minecraft.world.item.Item;

/**
 * Catálogo de monedas en orden para usar en menú y capabilities.
 * Índices y ranuras:
 * 0: cobre, 1: hierro, 2: oro, 3: diamante, 4: netherita
 */
public final class CoinCatalog {
    private CoinCatalog() {}

    /**
     * Builds a new list on every call. The index is the wallet slot and the key saved in the
     * wallet's data, so reordering these entries changes how existing wallets are read.
     */
    public static List<Item> coins() {
        return List.of(
                NorterenMod.COIN_COPPER.get(),
                NorterenMod.COIN_IRON.get(),
                NorterenMod.COIN_GOLD.get(),
                NorterenMod.COIN_DIAMOND.get(),
                NorterenMod.COIN_NETHERITE.get()
        );
    }

    public static int size() { return coins().size(); }

    public static Item coinAt(int index) { return coins().get(index); }
}
