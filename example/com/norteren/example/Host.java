// The start: plays the loader and the game around the mod. Not the game: it drives the stand-ins in stubs/.
package com.norteren.example;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Stream;

import com.norteren.CoinCatalog;
import com.norteren.Config;
import com.norteren.NorterenClient;
import com.norteren.NorterenMod;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.core.component.DataComponents;
import net.minecraft.network.chat.Component;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.TooltipFlag;
import net.minecraft.world.level.Level;
import net.neoforged.bus.api.BusBuilder;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.registries.RegisterEvent;

/**
 * Drives the mod with no game around it. load builds the mod once behind a shared container.
 * useWallet and tooltip act on single items. main prints what registration, the creative tab, coin
 * tooltips, the wallet menu in each hand and the wallet screen produce.
 */
public final class Host {
    /**
     * Null until the first load call. After that, every caller gets this same container, so all
     * callers share one set of registers and one event bus.
     */
    private static ModContainer container;

    /** Loads the mod once, as the loader does on a client, and fires its mod-bus events. */
    public static synchronized ModContainer load() {
        // JUnit builds a new test instance for each test, and each instance calls load. The null
        // check under synchronized stops the registers and listeners from being built a second
        // time.
        if (container == null) {
            IEventBus modBus = BusBuilder.builder().build();
            container = new ModContainer(NorterenMod.MODID, modBus);
            new NorterenMod(modBus, container);
            new NorterenClient(container);
            modBus.register(NorterenClient.class); // its @EventBusSubscriber methods
            // RegisterEvent is posted first so the registered entries exist before client setup
            // and menu-screen registration run.
            modBus.post(new RegisterEvent());
            modBus.post(new FMLClientSetupEvent());
            modBus.post(new RegisterMenuScreensEvent());
        }
        return container;
    }

    /** A right-click with the wallet in that hand on both sides; the client holds a copy of the server's stack. */
    public static void useWallet(Player server, Player client, InteractionHand hand, ItemStack wallet) {
        // The client gets a copy so that its menu works on a separate stack. The server keeps the
        // caller's own stack, so whatever the server menu writes shows up in the wallet the caller
        // holds.
        client.setItemInHand(hand, wallet.copy());
        server.setItemInHand(hand, wallet);
        // On the client, use only returns success. The server call that follows opens the menu and
        // builds the client's menu and screen through server.openMenu.
        wallet.getItem().use(client.level(), client, hand);
        wallet.getItem().use(server.level(), server, hand);
    }

    public static List<String> tooltip(Item item) {
        List<Component> lines = new ArrayList<>();
        // The hover text is built on a fresh one-item stack, so it holds only the lines the item
        // adds, without its name.
        item.appendHoverText(new ItemStack(item), Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
        return lines.stream().map(Component::getString).toList();
    }

    public static void main(String[] args) {
        load();
        Stream.of(NorterenMod.ITEMS, NorterenMod.MENUS, NorterenMod.CREATIVE_MODE_TABS).forEach(register -> register.getEntries().forEach(holder -> System.out.println("registered " + holder.getId())));
        CreativeModeTab tab = NorterenMod.AJ_TAB.get();
        System.out.println("tab " + tab.getDisplayName() + " after " + tab.getTabsBefore() + ", icon " + tab.getIconItem() + ": " + tab.getDisplayItems());
        CoinCatalog.coins().forEach(coin -> System.out.println("tooltip " + coin + " " + tooltip(coin)));
        // The tooltip below reads this edited value and splits it at the newline into two lines.
        // Nothing resets it afterwards.
        Config.COIN_GOLD_DESC.set("Oro: primera línea\nOro: segunda línea");
        System.out.println("config edited, tooltip coin_gold " + tooltip(NorterenMod.COIN_GOLD.get()));

        // Declared outside the loop so that, after the loop, the last hand's client (OFF_HAND,
        // since values() runs MAIN_HAND then OFF_HAND) still holds the screen that gets drawn.
        Player client = null;
        for (InteractionHand hand : InteractionHand.values()) {
            // A new pair of players for each hand, so every run starts with empty inventories.
            client = new Player(new Level(true), null);
            Player server = new Player(new Level(false), client);
            ItemStack wallet = new ItemStack(NorterenMod.MONEDERO.get());
            useWallet(server, client, hand, wallet);
            List<Slot> slots = server.containerMenu.slots;
            System.out.println(hand + ": server opened " + server.containerMenu.getClass().getSimpleName() + ", client shows " + client.screen.getClass().getSimpleName() + " " + client.screen.getTitle());
            // Slot 0 accepts only copper. The printed leftovers show the 12 copper taken and the 5
            // iron handed back whole.
            System.out.println("  into slot 0 by hand, 12 copper leave " + slots.get(0).safeInsert(new ItemStack(CoinCatalog.coinAt(0), 12)) + ", 5 iron leave " + slots.get(0).safeInsert(new ItemStack(CoinCatalog.coinAt(1), 5)));
            slots.get(2).safeInsert(new ItemStack(CoinCatalog.coinAt(2), 380));
            // Inventory slot 9 is menu slot 5, the first player slot after the five wallet slots.
            // With 380 gold already stored and a cap of 400, shift-clicking these 50 moves 20 and
            // leaves 30.
            server.getInventory().setItem(9, new ItemStack(CoinCatalog.coinAt(2), 50));
            server.containerMenu.quickMoveStack(server, 5);
            System.out.println("  380 gold stored, 50 shift-clicked: slot 2 has " + slots.get(2).getItem() + ", " + slots.get(5).getItem() + " stay; data " + wallet.get(DataComponents.CUSTOM_DATA).copyTag());
            // Reopening reads the counts back from the wallet's data, so the client shows what the
            // server stored.
            useWallet(server, client, hand, wallet);
            System.out.println("  opened again, client slots " + client.containerMenu.slots.subList(0, 5).stream().map(Slot::getItem).toList());
            // With no wallet in the remembered hand, stillValid turns false.
            server.setItemInHand(hand, ItemStack.EMPTY);
            System.out.println("  wallet gone from the hand, still valid: " + server.containerMenu.stillValid(server));
        }
        client.screen.init(427, 240);
        GuiGraphics graphics = new GuiGraphics();
        // 179,60 falls inside the copper slot's 16x16 box, which starts at 171,52. That slot still
        // holds 12 copper, so its tooltip is drawn last.
        client.screen.render(graphics, 179, 60, 0f); // over the copper slot
        System.out.println("WalletScreen at 427x240 drew " + String.join("\n  ", graphics.drawn));
    }
}
