/*
 * Exercises the wallet through a linked pair of players: Host.useWallet runs the item's use on
 * both sides. The server's open gives the server a menu and the client its own menu and a
 * WalletScreen. Each test gets new players and new wallet stacks, so only the loaded mod is shared
 * between tests. The checks cover which hand's stack the menu edits, per-slot coin filters, counts
 * saved to and read back from custom data, shift-click routing under the 400 cap, menu validity
 * and what the screen draws.
 */
package com.norteren;

import static org.junit.jupiter.api.Assertions.*;

import java.util.ArrayList;
import java.util.List;

import com.norteren.example.Host;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import org.junit.jupiter.api.Test;

class WalletTest {
    private final Player client = new Player(new Level(true), null);
    /**
     * The server player holds the client player, so a menu opened on the server also opens on the
     * client.
     */
    private final Player server = new Player(new Level(false), client);

    /**
     * Runs after the field initializers, which is fine because building players does not touch the
     * registers.
     */
    WalletTest() { Host.load(); }

    /**
     * Returns the server's menu; the client's menu and screen are read from the client's fields.
     */
    private AbstractContainerMenu open(InteractionHand hand, ItemStack wallet) {
        Host.useWallet(server, client, hand, wallet);
        return server.containerMenu;
    }

    /**
     * Writes straight into the stack's data through WalletItemHandler, without opening a menu. The
     * slot index also picks the coin, coinAt(slot).
     */
    private static ItemStack walletWith(int slot, int count) {
        ItemStack wallet = new ItemStack(NorterenMod.MONEDERO.get());
        new WalletItemHandler(wallet).setStackInSlot(slot, new ItemStack(CoinCatalog.coinAt(slot), count));
        return wallet;
    }

    @Test
    void usingTheWalletInEitherHandOpensTheMenuOnThatStackOnServerAndClient() {
        // The main hand holds a wallet with 1 copper. When the off-hand run shows 7, the menu has
        // followed the hand it was given.
        server.setItemInHand(InteractionHand.MAIN_HAND, walletWith(0, 1)); // the other hand's wallet is not opened
        for (InteractionHand hand : List.of(InteractionHand.OFF_HAND, InteractionHand.MAIN_HAND)) {
            ItemStack wallet = walletWith(0, 7);
            AbstractContainerMenu menu = open(hand, wallet);
            assertEquals(7, menu.slots.get(0).getItem().getCount());
            assertEquals(7, client.containerMenu.slots.get(0).getItem().getCount());
            assertInstanceOf(WalletScreen.class, client.screen);
            assertEquals("menu.norteren.wallet", client.screen.getTitle().getString());
            menu.slots.get(0).safeInsert(new ItemStack(NorterenMod.COIN_COPPER.get(), 1));
            // Inserting through the server slot writes into the very stack passed in: 7 + 1 = 8.
            assertEquals(8, new WalletItemHandler(wallet).getStackInSlot(0).getCount());
        }
    }

    @Test
    void eachSlotTakesOnlyItsCoinAndTheCountsComeBackFromTheWalletsData() {
        ItemStack wallet = new ItemStack(NorterenMod.MONEDERO.get());
        AbstractContainerMenu menu = open(InteractionHand.MAIN_HAND, wallet);
        for (int i = 0; i < 5; i++) {
            Slot slot = menu.slots.get(i);
            // Each slot is offered the next slot's coin (slot 4 gets coin 0). All 3 come back, so
            // each slot takes only its own coin.
            assertEquals(3, slot.safeInsert(new ItemStack(CoinCatalog.coinAt((i + 1) % 5), 3)).getCount());
            slot.safeInsert(new ItemStack(CoinCatalog.coinAt(i), 100 + i));
        }
        // Counts are stored under "walletCounts", keyed by the slot index as a string, so slot 2
        // reads 100 + 2 = 102.
        assertEquals(102, wallet.get(DataComponents.CUSTOM_DATA).copyTag().getCompound("walletCounts").getInt("2"));
        List<ItemStack> reopened = open(InteractionHand.MAIN_HAND, wallet).slots.subList(0, 5).stream().map(Slot::getItem).toList();
        assertEquals(List.of(100, 101, 102, 103, 104), reopened.stream().map(ItemStack::getCount).toList());
        assertEquals(CoinCatalog.coins(), reopened.stream().map(ItemStack::getItem).toList());
        // A maximum stack size of 1 keeps each wallet, with its own data, alone in a slot.
        assertEquals(1, wallet.getMaxStackSize());
    }

    @Test
    void shiftClickFillsTheCoinsSlotUpTo400ThenFallsBackBetweenMainInventoryAndHotbar() {
        AbstractContainerMenu menu = open(InteractionHand.MAIN_HAND, walletWith(2, 380));
        Inventory inventory = server.getInventory();
        inventory.setItem(9, new ItemStack(NorterenMod.COIN_GOLD.get(), 50)); // menu slot 5
        // 380 + 50 would pass the 400 cap, so 20 move and 30 stay in inventory slot 9.
        menu.quickMoveStack(server, 5);
        assertEquals(400, menu.slots.get(2).getItem().getCount());
        assertEquals(30, inventory.getItem(9).getCount());

        // With slot 2 full, the 30 go to the hotbar. Slot 0 holds the wallet (selected is 0), so
        // they land in slot 1.
        menu.quickMoveStack(server, 5); // slot full: to the hotbar, whose slot 0 holds the wallet
        assertEquals(30, inventory.getItem(1).getCount());
        assertTrue(inventory.getItem(9).isEmpty());

        inventory.setItem(4, new ItemStack(NorterenMod.AJ_ICON.get(), 5)); // not a coin: hotbar to main inventory
        // Menu slot 36 is 5 wallet slots + 27 main slots + 4, which is hotbar slot 4. A non-coin
        // moves from there to the first main-inventory slot, 9.
        menu.quickMoveStack(server, 36);
        assertSame(NorterenMod.AJ_ICON.get(), inventory.getItem(9).getItem());
    }

    @Test
    void shiftClickOnAWalletSlotEmptiesItIntoThePlayerSlots() {
        ItemStack wallet = walletWith(2, 400);
        AbstractContainerMenu menu = open(InteractionHand.MAIN_HAND, wallet);
        menu.quickMoveStack(server, 2);
        assertTrue(new WalletItemHandler(wallet).getStackInSlot(2).isEmpty());
        // Player slots are menu slots 5 to 40. All 400 coins must arrive there, however they are
        // split.
        assertEquals(400, menu.slots.subList(5, 41).stream().map(Slot::getItem)
                .filter(stack -> stack.getItem() == NorterenMod.COIN_GOLD.get()).mapToInt(ItemStack::getCount).sum());
    }

    @Test
    void theMenuClosesOnceTheRememberedHandHoldsNoWallet() {
        AbstractContainerMenu menu = open(InteractionHand.MAIN_HAND, new ItemStack(NorterenMod.MONEDERO.get()));
        assertTrue(menu.stillValid(server));
        // A wallet in the other hand does not keep the menu open. Only the hand the menu
        // remembered counts.
        server.setItemInHand(InteractionHand.OFF_HAND, new ItemStack(NorterenMod.MONEDERO.get()));
        server.setItemInHand(InteractionHand.MAIN_HAND, new ItemStack(NorterenMod.COIN_COPPER.get()));
        assertFalse(menu.stillValid(server));
    }

    @Test
    void screenDrawsTheMovedPanelWithoutDarkeningEachCoinSpriteAndTheHoveredTooltipLast() {
        open(InteractionHand.MAIN_HAND, walletWith(0, 12));
        client.screen.init(427, 240);
        GuiGraphics graphics = new GuiGraphics();
        client.screen.render(graphics, 175, 56, 0f); // over the copper slot at 171,52
        // The panel is at 130,-2, not at the centre, and each coin sprite sits 18 px after the
        // last, starting at 171: 171, 189, 207, 225, 243.
        List<String> expected = new ArrayList<>(List.of("blit norteren:textures/gui/interfaz_monedero.png at 130,-2 size 172x218"));
        for (int i = 0; i < 5; i++) {
            expected.add("blit norteren:textures/item/" + CoinCatalog.coinAt(i) + ".png at " + (171 + 18 * i) + ",52 size 16x16");
        }
        assertEquals(expected, graphics.drawn.subList(0, 6));
        // No "darken" entry appears, so the screen does not draw the darkened backdrop.
        assertTrue(graphics.drawn.stream().noneMatch(drawn -> drawn.startsWith("darken")));
        assertEquals("tooltip [item.norteren.coin_copper, Cobre: descripción editable] at 175,56", graphics.drawn.get(graphics.drawn.size() - 1));
        client.screen.getMenu().slots.get(0).set(ItemStack.EMPTY);
        // blit throws when a texture file is missing, so this render only passes if the empty
        // slot's icon file exists.
        client.screen.render(new GuiGraphics(), 0, 0, 0f); // the empty copper slot draws its sprite
    }
}
