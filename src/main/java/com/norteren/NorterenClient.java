package com.norteren;

import net.neoforged.api.distmarker.Dist;
import net.neoforged.bus.api.SubscribeEvent;
import net.neoforged.fml.ModContainer;
import net.neoforged.fml.common.EventBusSubscriber;
import net.neoforged.fml.common.Mod;
import net.neoforged.fml.event.lifecycle.FMLClientSetupEvent;
import net.neoforged.neoforge.client.event.RegisterMenuScreensEvent;
import net.neoforged.neoforge.client.gui.ConfigurationScreen;
import net.neoforged.neoforge.client.gui.IConfigScreenFactory;

// This class will not load on dedicated servers. Accessing client side code from here is safe.
@Mod(value = NorterenMod.MODID, dist = Dist.CLIENT)
// You can use EventBusSubscriber to automatically register all static methods in the class annotated with @SubscribeEvent
@EventBusSubscriber(modid = NorterenMod.MODID, value = Dist.CLIENT)
public class NorterenClient {
    /**
     * Lets NeoForge build a config screen from the mod's config spec, so the coin descriptions can
     * be edited in game from the Mods list.
     */
    public NorterenClient(ModContainer container) {
        // Allows NeoForge to create a config screen for this mod's configs.
        // The config screen is accessed by going to the Mods screen > clicking on your mod > clicking on config.
        container.registerExtensionPoint(IConfigScreenFactory.class, ConfigurationScreen::new);
    }

    @SubscribeEvent
    static void onClientSetup(FMLClientSetupEvent event) {
        NorterenMod.LOGGER.info("Norteren client setup");
    }

    /**
     * Binds the wallet menu type to its screen. Without this binding the client has no screen to
     * show when the server opens this menu type.
     */
    @SubscribeEvent
    static void onRegisterScreens(RegisterMenuScreensEvent event) {
        event.register(NorterenMod.WALLET_MENU.get(), (menu, inventory, title) -> new WalletScreen(menu, inventory, title));
    }
}
