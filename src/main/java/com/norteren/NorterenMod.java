package com.norteren;

import com.mojang.logging.LogUtils;

import java.util.function.Supplier;

import net.minecraft.core.registries.Registries;
import net.minecraft.network.chat.Component;
import net.minecraft.world.inventory.MenuType;
import net.minecraft.world.item.CreativeModeTab;
import net.minecraft.world.item.CreativeModeTabs;
import net.minecraft.world.item.Item;
import net.neoforged.bus.api.IEventBus;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.config.ModConfig;
import net.neoforged.neoforge.capabilities.RegisterCapabilitiesEvent;
import net.neoforged.neoforge.common.extensions.IMenuTypeExtension;
import net.neoforged.neoforge.event.BuildCreativeModeTabContentsEvent;
import net.neoforged.neoforge.registries.DeferredHolder;
import net.neoforged.neoforge.registries.DeferredItem;
import net.neoforged.neoforge.registries.DeferredRegister;

import org.slf4j.Logger;

// The value here should match an entry in the META-INF/neoforge.mods.toml file
@Mod(NorterenMod.MODID)
public class NorterenMod {
    // Define mod id in a common place for everything to reference
    public static final String MODID = "norteren";
    // Directly reference a slf4j logger
    public static final Logger LOGGER = LogUtils.getLogger();

    // Create a Deferred Item (Item registry)
    public static final DeferredRegister.Items ITEMS = DeferredRegister.createItems(MODID);
    // Creative tabs registry
    public static final DeferredRegister<CreativeModeTab> CREATIVE_MODE_TABS = DeferredRegister.create(Registries.CREATIVE_MODE_TAB, MODID);
    // Menus (containers)
    public static final DeferredRegister<MenuType<?>> MENUS = DeferredRegister.create(Registries.MENU, MODID);

    // Creates a new Item with the id norteren:ajolo_coins, combining the namespace and path
    // Se usa como icono del tab
    public static final DeferredItem<Item> AJ_ICON = ITEMS.register("ajolo_coins", () -> new Item(new Item.Properties()));
    /**
     * Stacks to 1, so each wallet stack keeps its own coin counts in its custom data and two
     * wallets never merge.
     */
    public static final DeferredItem<Item> MONEDERO = ITEMS.register("wallet", () -> new MonederoItem(new Item.Properties().stacksTo(1)));

    // Set de monedas (materiales), con subclase que soporta descripción editable
    public static final DeferredItem<Item> COIN_COPPER = ITEMS.register("coin_copper", () -> new CoinItem(Config.COIN_COPPER_DESC::get, new Item.Properties()));
    /**
     * Each coin reads its description through the config getter only when a tooltip is built, not
     * at registration. Config edits then show on the next hover without re-registering anything.
     */
    public static final DeferredItem<Item> COIN_IRON = ITEMS.register("coin_iron", () -> new CoinItem(Config.COIN_IRON_DESC::get, new Item.Properties()));
    public static final DeferredItem<Item> COIN_GOLD = ITEMS.register("coin_gold", () -> new CoinItem(Config.COIN_GOLD_DESC::get, new Item.Properties()));
    public static final DeferredItem<Item> COIN_DIAMOND = ITEMS.register("coin_diamond", () -> new CoinItem(Config.COIN_DIAMOND_DESC::get, new Item.Properties()));
    public static final DeferredItem<Item> COIN_NETHERITE = ITEMS.register("coin_netherite", () -> new CoinItem(Config.COIN_NETHERITE_DESC::get, new Item.Properties()));

    // Menú del monedero (5 slots)
    public static final Supplier<MenuType<WalletMenu>> WALLET_MENU = MENUS.register("wallet_menu",
        () -> IMenuTypeExtension.create((id, inv, buf) -> new WalletMenu(id, inv, buf)));

    // Creates a creative tab with the id "norteren:norteren_tab" for the mod's items.
    public static final DeferredHolder<CreativeModeTab, CreativeModeTab> AJ_TAB = CREATIVE_MODE_TABS.register("norteren_tab", () -> CreativeModeTab.builder()
            .title(Component.translatable("itemGroup." + MODID)) //The language key for the title of your CreativeModeTab
            .withTabsBefore(CreativeModeTabs.INGREDIENTS)
            .icon(() -> AJ_ICON.get().getDefaultInstance())
            .displayItems((parameters, output) -> {
                // displayItems runs when the tab contents are built, after registration, so
                // calling get() on the deferred items is valid here. The coins are listed in the
                // same order as the CoinCatalog slots.
                output.accept(MONEDERO.get());
                output.accept(COIN_COPPER.get());
                output.accept(COIN_IRON.get());
                output.accept(COIN_GOLD.get());
                output.accept(COIN_DIAMOND.get());
                output.accept(COIN_NETHERITE.get());
            }).build());

    // The constructor for the mod class is the first code that is run when your mod is loaded.
    // FML will recognize some parameter types like IEventBus or ModContainer and pass them in automatically.
    public NorterenMod(IEventBus modEventBus, ModContainer modContainer) {
        // Register the Deferred Register to the mod event bus so items get registered
        ITEMS.register(modEventBus);
        // Register the Deferred Register to the mod event bus so tabs get registered
        CREATIVE_MODE_TABS.register(modEventBus);
        // Register menus
        MENUS.register(modEventBus);

        // Capabilities no se usan: inventario propio con ItemStackHandler

        // Register our mod's ModConfigSpec so that FML can create and load the config file for us
    modContainer.registerConfig(ModConfig.Type.COMMON, Config.SPEC);
    }

    private void addCreative(BuildCreativeModeTabContentsEvent event) {
    // Métodos vacíos, no se usan
    }

    // Sin capabilities: el monedero usa su propio ItemStackHandler
    public void onRegisterCapabilities(RegisterCapabilitiesEvent event) {
    }
}
