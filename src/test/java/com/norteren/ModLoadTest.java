/*
 * Checks what Host.load leaves behind: register ids and their order, the common config spec, the
 * creative tab's place and contents, coin tooltips read from the config, the client's
 * configuration screen factory, the client-setup log line, and the resource files each item and
 * screen needs. Each test instance calls Host.load, but only the first call builds the mod, so
 * every test shares one container. Tests that change shared state, such as a config value or
 * System.err, put it back in a finally block.
 */
package com.norteren;

import static org.junit.jupiter.api.Assertions.*;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.PrintStream;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.stream.Stream;

import javax.imageio.ImageIO;

import com.norteren.example.Host;

import net.minecraft.world.InteractionHand;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;
import net.neoforged.neoforge.registries.DeferredRegister;
import org.junit.jupiter.api.Test;

class ModLoadTest {
    private final ModContainer container = Host.load();

    @Test
    void loadingRegistersEverythingUnderTheModIdAndTheCommonConfig() {
        // Entries are listed register by register, in the order they were added: the items, then
        // the menu type, then the tab. Reordering any register in NorterenMod breaks this
        // equality.
        List<String> ids = Stream.of(NorterenMod.ITEMS, NorterenMod.MENUS, NorterenMod.CREATIVE_MODE_TABS)
                .flatMap(register -> register.getEntries().stream()).map(holder -> DeferredRegister.idOf(holder.get()).toString()).toList();
        assertEquals(Stream.of("ajolo_coins", "wallet", "coin_copper", "coin_iron", "coin_gold", "coin_diamond", "coin_netherite",
                "wallet_menu", "norteren_tab").map(path -> "norteren:" + path).toList(), ids);
        // assertSame requires the registered common config to be the very Config.SPEC object, not
        // just an equal one.
        assertSame(Config.SPEC, container.getConfig(ModConfig.Type.COMMON).orElseThrow());
    }

    @Test
    void creativeTabFollowsIngredientsAndListsTheWalletThenTheCoinsInCatalogOrder() {
        CreativeModeTab tab = NorterenMod.AJ_TAB.get();
        // getString gives the key here, so the tab's name is checked as its translation key.
        assertEquals("itemGroup.norteren", tab.getDisplayName().getString());
        assertSame(NorterenMod.AJ_ICON.get(), tab.getIconItem().getItem());
        // The tab is placed after the vanilla ingredients tab and after no other tab.
        assertEquals(List.of(CreativeModeTabs.INGREDIENTS), tab.getTabsBefore());
        List<Item> shown = tab.getDisplayItems().stream().map(ItemStack::getItem).toList();
        // The wallet comes first, then every coin in CoinCatalog order.
        assertEquals(Stream.concat(Stream.of(NorterenMod.MONEDERO.get()), CoinCatalog.coins().stream()).toList(), shown);
    }

    @Test
    void coinTooltipReadsTheConfigOnEveryHoverOneLinePerNewlineAndNothingWhenEmpty() {
        Item iron = NorterenMod.COIN_IRON.get();
        // The edited value is reset in finally, so other tests that expect the defaults never see
        // it.
        try {
            assertEquals(List.of("Hierro: descripción editable"), Host.tooltip(iron));
            Config.COIN_IRON_DESC.set("Primera\nSegunda");
            assertEquals(List.of("Primera", "Segunda"), Host.tooltip(iron));
            Config.COIN_IRON_DESC.set("");
            // An empty description gives no lines at all, not one blank line.
            assertEquals(List.of(), Host.tooltip(iron));
        } finally {
            Config.COIN_IRON_DESC.set(null);
        }
    }

    @Test
    void configHasFiveDescriptionsWithDefaultsAndTheClientBuildsAConfigurationScreen() {
        Map<String, Object> values = new HashMap<>();
        // Collecting every entry by key means Map.equals below also fails if there are more or
        // fewer than these five.
        Config.SPEC.getValues().forEach((key, value) -> values.put(key, value.get()));
        assertEquals(Map.of("coinCopperDescription", "Cobre: descripción editable", "coinIronDescription", "Hierro: descripción editable",
                "coinGoldDescription", "Oro: descripción editable", "coinDiamondDescription", "Diamante: descripción editable",
                "coinNetheriteDescription", "Netherita: descripción editable"), values);
        IConfigScreenFactory factory = container.getCustomExtension(IConfigScreenFactory.class).orElseThrow();
        // The factory is found as a container extension and builds a ConfigurationScreen. A null
        // parent is passed.
        assertInstanceOf(ConfigurationScreen.class, factory.createScreen(container, null));
    }

    @Test
    void clientSetupIsLogged() {
        PrintStream err = System.err;
        ByteArrayOutputStream log = new ByteArrayOutputStream();
        // The log line is captured from System.err. The original stream is put back even if
        // posting throws.
        System.setErr(new PrintStream(log, true));
        try {
            // The setup event is posted a second time on the same mod bus, so its listener runs
            // and logs again.
            container.getEventBus().post(new FMLClientSetupEvent());
        } finally {
            System.setErr(err);
        }
        assertTrue(log.toString().contains("Norteren client setup"));
    }

    /**
     * getResourceAsStream gives null for a missing resource, so a missing file fails here with a
     * NullPointerException.
     */
    private String read(String resource) throws IOException { return new String(getClass().getResourceAsStream(resource).readAllBytes(), "UTF-8"); }

    @Test
    void assetsNameModelAndDrawEveryItemTheTabAndTheMenu() throws IOException {
        String lang = read("/assets/norteren/lang/en_us.json");
        // The lang file must contain a key for each of these names, since getString returns the
        // key.
        assertTrue(lang.contains("\"" + NorterenMod.AJ_TAB.get().getDisplayName().getString() + "\":"));
        assertTrue(lang.contains("\"" + new WalletMenu.Provider(ItemStack.EMPTY, InteractionHand.MAIN_HAND).getDisplayName().getString() + "\":"));
        for (var item : NorterenMod.ITEMS.getEntries()) {
            String path = item.getId().getPath();
            assertTrue(lang.contains("\"" + item.get().getDescriptionId() + "\":"), path);
            // Each item model must point to its own texture, norteren:item/<path>.
            assertTrue(read("/assets/norteren/models/item/" + path + ".json").contains("norteren:item/" + path));
            // ImageIO.read gives null when the bytes are not an image, and it throws when the URL
            // is null.
            assertNotNull(ImageIO.read(getClass().getResource("/assets/norteren/textures/item/" + path + ".png")));
        }
        // 218 matches the panel height the wallet screen draws, 172x218.
        assertEquals(218, ImageIO.read(getClass().getResource("/assets/norteren/textures/gui/interfaz_monedero.png")).getHeight());
        assertTrue(read("/META-INF/neoforge.mods.toml").contains("modId = \"norteren\""));
    }
}
