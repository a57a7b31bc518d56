// Stand-in for Minecraft's AbstractContainerScreen, not the game.
package net.minecraft.client.gui.screens.inventory;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.neoforged.neoforge.registries.DeferredRegister;

public abstract class AbstractContainerScreen<T extends AbstractContainerMenu> extends Screen {
    private final T menu;
    protected int imageWidth = 176;
    protected int imageHeight = 166;
    private int leftPos;
    private int topPos;
    private Slot hoveredSlot;

    protected AbstractContainerScreen(T menu, Inventory inventory, Component title) {
        super(title);
        this.menu = menu;
    }

    public T getMenu() { return menu; }

    @Override
    protected void init() {
        leftPos = (width - imageWidth) / 2;
        topPos = (height - imageHeight) / 2;
    }

    protected abstract void renderBg(GuiGraphics guiGraphics, float partialTick, int mouseX, int mouseY);

    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.renderBackground(guiGraphics, mouseX, mouseY, partialTick);
        renderBg(guiGraphics, partialTick, mouseX, mouseY);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        super.render(guiGraphics, mouseX, mouseY, partialTick);
        hoveredSlot = null;
        for (Slot slot : menu.slots) {
            int x = leftPos + slot.x;
            int y = topPos + slot.y;
            ResourceLocation sprite = slot.getNoItemIcon();
            if (slot.hasItem()) {
                // Blits the item's texture file directly, while Minecraft renders the item's
                // model.
                ResourceLocation id = DeferredRegister.idOf(slot.getItem().getItem());
                sprite = ResourceLocation.fromNamespaceAndPath(id.getNamespace(), "item/" + id.getPath());
            }
            if (sprite != null) {
                guiGraphics.blit(ResourceLocation.fromNamespaceAndPath(sprite.getNamespace(), "textures/" + sprite.getPath() + ".png"), x, y, 0, 0, 16, 16, 16, 16);
            }
            if (mouseX >= x && mouseX < x + 16 && mouseY >= y && mouseY < y + 16) hoveredSlot = slot;
        }
    }

    /** The item's name, then what the item adds. */
    protected void renderTooltip(GuiGraphics guiGraphics, int x, int y) {
        // Skips Minecraft's check that the player is carrying nothing.
        if (hoveredSlot == null || !hoveredSlot.hasItem()) return;
        ItemStack stack = hoveredSlot.getItem();
        // Uses the description key as the name, while Minecraft starts with the stack's hover
        // name, which a custom name can change.
        List<Component> lines = new ArrayList<>(List.of(Component.translatable(stack.getItem().getDescriptionId())));
        stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        guiGraphics.renderComponentTooltip(lines, x, y);
    }
}
