package com.norteren;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResultHolder;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;

/**
 * Item monedero: al usarlo (clic derecho) abre el menú de 5 ranuras sobre el stack de esa mano.
 */
public class MonederoItem extends Item {
    public MonederoItem(Properties properties) {
        super(properties);
    }

    @Override
    public InteractionResultHolder<ItemStack> use(Level level, Player player, InteractionHand hand) {
        ItemStack stack = player.getItemInHand(hand);
        // Solo el servidor abre el menú; el cliente recibe la mano por los datos extra.
        if (!level.isClientSide()) {
            WalletMenu.Provider provider = new WalletMenu.Provider(stack, hand);
            player.openMenu(provider, provider::writeExtraData);
        }
        return InteractionResultHolder.success(stack);
    }
}
