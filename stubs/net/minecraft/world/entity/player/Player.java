// Stand-in for Minecraft's Player, not the game. For the network, a server player holds its client player:
// a menu opened on the server opens its menu and screen there.
package net.minecraft.world.entity.player;

import java.util.function.Consumer;

import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;

public class Player {
    private final Level level;
    private final Player client;
    private final Inventory inventory = new Inventory(this);
    private int containerCounter;
    /**
     * Null until a menu opens, while in Minecraft it starts as the player's inventory menu.
     */
    public AbstractContainerMenu containerMenu;
    public AbstractContainerScreen<?> screen;

    /** client is null for a client player. */
    public Player(Level level, Player client) {
        this.level = level;
        this.client = client;
    }

    public Level level() { return level; }

    public Inventory getInventory() { return inventory; }

    public ItemStack getItemInHand(InteractionHand hand) { return inventory.getItem(slot(hand)); }

    public void setItemInHand(InteractionHand hand, ItemStack stack) { inventory.setItem(slot(hand), stack); }

    private int slot(InteractionHand hand) { return hand == InteractionHand.MAIN_HAND ? inventory.selected : Inventory.SLOT_OFFHAND; }

    public void openMenu(MenuProvider provider, Consumer<RegistryFriendlyByteBuf> extraDataWriter) {
        if (level.isClientSide()) return;
        containerCounter = containerCounter % 100 + 1;
        // Replaces any open menu without closing it, while Minecraft's server player closes the
        // previous menu first.
        containerMenu = provider.createMenu(containerCounter, inventory, this);
        RegistryFriendlyByteBuf buf = new RegistryFriendlyByteBuf();
        extraDataWriter.accept(buf);
        client.containerMenu = containerMenu.getType().create(containerCounter, client.inventory, buf);
        client.screen = RegisterMenuScreensEvent.createScreen(client.containerMenu, client.inventory, provider.getDisplayName());
    }
}
