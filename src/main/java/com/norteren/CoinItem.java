package com.norteren;

import java.util.List;
import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;

/**
 * Item de moneda con descripción (tooltip) configurable vía supplier.
 */
public class CoinItem extends Item {
    private final Supplier<String> descriptionSupplier;

    public CoinItem(Supplier<String> descriptionSupplier, Properties properties) {
        super(properties);
        this.descriptionSupplier = descriptionSupplier;
    }

    @Override
    public void appendHoverText(ItemStack stack, TooltipContext context,
                                List<Component> tooltip, TooltipFlag flag) {
        // Read on every tooltip build. A null or empty description adds no lines.
        String desc = descriptionSupplier.get();
        if (desc != null && !desc.isEmpty()) {
            // Una línea del tooltip por cada salto de línea de la configuración
            String[] parts = desc.split("\\n");
            // The regex \n matches a real newline, so "A\nB" in the config file gives two lines.
            // Trailing empty parts are dropped, but blank lines in the middle are kept.
            for (String part : parts) {
                tooltip.add(Component.literal(part));
            }
        }
    }
}
