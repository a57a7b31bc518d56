package com.norteren;

import net.minecraft.network.RegistryFriendlyByteBuf;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.MenuProvider;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.inventory.AbstractContainerMenu;
import net.minecraft.world.inventory.InventoryMenu;
import net.minecraft.world.inventory.Slot;
import net.minecraft.world.item.ItemStack;
import net.neoforged.neoforge.items.SlotItemHandler;

/**
 * Slot order: 0-4 coins in CoinCatalog order, 5-31 main inventory, 32-40 hotbar. quickMoveStack
 * relies on these ranges, and both constructors must add slots in exactly this order.
 */
public class WalletMenu extends AbstractContainerMenu {
    private final ItemStack walletStack;
    private final InteractionHand hand;
    private final WalletItemHandler handler;

    // Medidas calculadas desde la imagen
    // Del top del contenedor al top de la ranura de Ajolocoins: 41
    // Del mismo punto superior al borde izquierdo de la ranura izquierda: 44
    // Las ranuras miden 16px (18-2)
    private static final int PLAYER_INV_X = 8;
    /**
     * Main inventory rows sit at Y 120 + 2 = 122, then 140 and 158.
     */
    private static final int PLAYER_INV_Y = 120;

    // Ajuste fino del monedero (offset solo para las ranuras de monedas)
    private static final int WALLET_SLOTS_OFFSET_X = 0;
    /**
     * Added to the coin row in the client constructor: 36 + 5 = 41, the 41 px measured above.
     */
    private static final int WALLET_SLOTS_OFFSET_Y = 5;

    // Fórmula común usada en AbstractContainerScreen:
    // left = (width - imageWidth) / 2, top = (height - imageHeight) / 2
    // Las posiciones se definen relativas a ese borde del contenedor.
    private static final int WALLET_SLOT_SPACING = 18;      // separación entre ranuras (16px + 2px de borde)
    // Izquierda (cobre): 44 px desde el borde izquierdo y 36 px desde el borde superior.
    private static final int WALLET_SLOT_START_X = 44;      // X relativa (px) de la primera ranura
    /**
     * With 18 px spacing the coin slots sit at X 44, 62, 80, 98 and 116.
     */
    private static final int WALLET_SLOT_START_Y = 36;      // Y relativa (px) de la fila de monedas

    // Posiciones de ranuras del inventario/hotbar ajustables con espaciado y márgenes independientes
    private static final int PLAYER_SLOT_SPACING_X = 18;        // separación entre ranuras del inventario (vertical/horizontal)
    private static final int PLAYER_SLOT_SPACING_Y = 18;
    // Separación adicional entre inventario y hotbar
    private static final int PLAYER_HOTBAR_GAP = 8;
    private static final int PLAYER_HOTBAR_OFFSET_Y = -3;     // ajuste vertical extra de la hotbar
    private static final int PLAYER_INV_OFFSET_X   = 2;    // +derecha / -izquierda
    private static final int PLAYER_INV_OFFSET_Y   = 2;    // +abajo / -arriba

    private static final int HOTBAR_SLOT_SPACING_X = 18;        // separación de ranuras en la hotbar
    /**
     * Main inventory X is 8 + 2 = 10 as well, so hotbar columns line up with the grid: X 10 to
     * 154.
     */
    private static final int HOTBAR_START_X = 10;               // X (rel) del primer slot de la hotbar
    private static final int HOTBAR_START_Y = 181;              // Y (rel) de la hotbar

    // Ctor cliente
    public WalletMenu(int id, Inventory playerInv, RegistryFriendlyByteBuf buf) {
    super(NorterenMod.WALLET_MENU.get(), id);
    // Reads the single boolean written by Provider.writeExtraData, where true means main hand. The
    // read and the write must stay in step.
    InteractionHand h = buf.readBoolean() ? InteractionHand.MAIN_HAND : InteractionHand.OFF_HAND;
    // Works on a copy, so changes through this handler do not touch the stack in the player's hand
    // on the client.
    this.walletStack = playerInv.player.getItemInHand(h).copy();
    this.hand = h;
    this.handler = new WalletItemHandler(walletStack);

    // Ranuras de monedas con ajuste fino (1 por tipo)
    int xStart = WALLET_SLOT_START_X + WALLET_SLOTS_OFFSET_X;
        int yStart = WALLET_SLOT_START_Y + WALLET_SLOTS_OFFSET_Y;    for (int i = 0; i < CoinCatalog.size(); i++) {
            SlotItemHandler s = new SlotItemHandler(handler, i, xStart + i * WALLET_SLOT_SPACING, yStart);
            // sprite por tipo (para que parezca el backdrop del vanilla)
            var sprite = coinSprite(i);
            // Shows the coin's item sprite in an empty slot, hinting which coin that slot takes.
            s.setBackground(InventoryMenu.BLOCK_ATLAS, sprite);
            addSlot(s);
        }

    // Inventario jugador
    int invStartY = PLAYER_INV_Y + PLAYER_INV_OFFSET_Y;
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                // Player inventory indices 9-35 are the main grid and 0-8 the hotbar. For example,
                // row 2, col 8 gives 8 + 18 + 9 = 35.
                int idx = col + row * 9 + 9;
        int x = PLAYER_INV_X + PLAYER_INV_OFFSET_X + col * PLAYER_SLOT_SPACING_X;
        int y = invStartY + row * PLAYER_SLOT_SPACING_Y;
                addSlot(new Slot(playerInv, idx, x, y));
            }
        }
        // Hotbar
        for (int col = 0; col < 9; ++col) {
            addSlot(new Slot(playerInv, col, HOTBAR_START_X + col * HOTBAR_SLOT_SPACING_X, HOTBAR_START_Y));
        }
    }

    // Ctor servidor
    public WalletMenu(int id, Inventory playerInv, ItemStack stack, InteractionHand hand) {
    // The server wraps the held stack itself, so handler changes are written into that stack's
    // custom data.
    super(NorterenMod.WALLET_MENU.get(), id);
    this.walletStack = stack;
    this.hand = hand;
    this.handler = new WalletItemHandler(walletStack);

    // Ranuras de monedas (1 por tipo)
    int xStart = WALLET_SLOT_START_X + WALLET_SLOTS_OFFSET_X;
        int yStart = WALLET_SLOT_START_Y;
        for (int i = 0; i < CoinCatalog.size(); i++) {
            addSlot(new SlotItemHandler(handler, i, xStart + i * WALLET_SLOT_SPACING, yStart));
        }

    int invStartY = PLAYER_INV_Y + PLAYER_INV_OFFSET_Y;
        for (int row = 0; row < 3; ++row) {
            for (int col = 0; col < 9; ++col) {
                int idx = col + row * 9 + 9;
        int x = PLAYER_INV_X + PLAYER_INV_OFFSET_X + col * PLAYER_SLOT_SPACING_X;
        int y = invStartY + row * PLAYER_SLOT_SPACING_Y;
                addSlot(new Slot(playerInv, idx, x, y));
            }
        }
        for (int col = 0; col < 9; ++col) {
            addSlot(new Slot(playerInv, col, HOTBAR_START_X + col * HOTBAR_SLOT_SPACING_X, HOTBAR_START_Y));
        }
    }

    /**
     * Shift-click. From player slots, a coin goes into its matching wallet slot. Otherwise the
     * stack moves between the main inventory and the hotbar. Wallet slots empty into player slots
     * 5-40. A non-empty return lets the caller retry while the slot still holds the same item.
     */
    @Override
    public ItemStack quickMoveStack(Player player, int index) {
        Slot slot = this.slots.get(index);
        if (!slot.hasItem()) return ItemStack.EMPTY;
        ItemStack original = slot.getItem().copy();
        int walletSlots = CoinCatalog.size();
        int playerInvStart = walletSlots;
        int playerInvEnd = playerInvStart + 27;
        int hotbarStart = playerInvEnd;
        int hotbarEnd = hotbarStart + 9;
        // Estrategia: de INVENTARIO hacia MONEDERO mete el stack COMPLETO si hay espacio.
        // De MONEDERO al INVENTARIO se mueve todo el stack.
        ItemStack inSlot = slot.getItem();
        if (index >= walletSlots) {
            // Intentar mover todo el stack hacia la ranura de monedero correcta
            boolean movedToWallet = false;
            for (int i = 0; i < walletSlots; i++) {
                if (inSlot.getItem() == CoinCatalog.coinAt(i)) {
                    int current = handler.getStackInSlot(i).getCount();
                    // Mirrors WalletItemHandler's 400 limit. With 380 stored and 50 held, toMove
                    // is 20 and 30 stay in the slot.
                    int cap = 400 - current; // límite por ranura
                    // Leaves movedToWallet false, so the stack takes the inventory/hotbar path
                    // below.
                    if (cap <= 0) break; // ranura llena, fallback al inventario
                    int toMove = Math.min(inSlot.getCount(), cap);
                    if (toMove <= 0) break;
                    ItemStack toInsert = inSlot.copy();
                    toInsert.setCount(toMove);
                    ItemStack rem = handler.insertItem(i, toInsert, false);
                    int accepted = toMove - rem.getCount();
                    if (accepted > 0) {
                        inSlot.shrink(accepted);
                        slot.setChanged();
                        movedToWallet = true;
                        break;
                    }
                }
            }
            if (!movedToWallet) {
                // Mover a inventario/hotbar como stack completo también
                if (index >= playerInvStart && index < playerInvEnd) {
                    // Returning EMPTY when nothing moved stops further retries.
                    if (!moveItemStackTo(inSlot, hotbarStart, hotbarEnd, false)) return ItemStack.EMPTY;
                } else if (index >= hotbarStart && index < hotbarEnd) {
                    if (!moveItemStackTo(inSlot, playerInvStart, playerInvEnd, false)) return ItemStack.EMPTY;
                } else return ItemStack.EMPTY;
            }
        } else {
            // Desde monedero → inventario: mover TODO el stack
            if (!moveItemStackTo(inSlot, playerInvStart, hotbarEnd, false)) return ItemStack.EMPTY;
        }
        if (inSlot.isEmpty()) slot.set(ItemStack.EMPTY); else slot.setChanged();
        return original;
    }

    @Override
    public boolean stillValid(Player player) {
        // The menu stays open only while the remembered hand holds a wallet item.
        var inHand = player.getItemInHand(this.hand);
        return !inHand.isEmpty() && inHand.getItem() == NorterenMod.MONEDERO.get();
    }

    // Resolver el sprite de cada moneda según su ruta registrada
    private ResourceLocation coinSprite(int idx) {
        // Matches on the item's string form containing its registered path. Any unmatched item
        // falls back to the netherite sprite.
        String id = CoinCatalog.coinAt(idx).toString();
        if (id.contains("coin_copper")) return ResourceLocation.fromNamespaceAndPath(NorterenMod.MODID, "item/coin_copper");
        if (id.contains("coin_iron")) return ResourceLocation.fromNamespaceAndPath(NorterenMod.MODID, "item/coin_iron");
        if (id.contains("coin_gold")) return ResourceLocation.fromNamespaceAndPath(NorterenMod.MODID, "item/coin_gold");
        if (id.contains("coin_diamond")) return ResourceLocation.fromNamespaceAndPath(NorterenMod.MODID, "item/coin_diamond");
        if (id.contains("coin_netherite")) return ResourceLocation.fromNamespaceAndPath(NorterenMod.MODID, "item/coin_netherite");
        // fallback: usar netherita por defecto
        return ResourceLocation.fromNamespaceAndPath(NorterenMod.MODID, "item/coin_netherite");
    }

    /**
     * Server-side opener. Its extra data carries the hand for the client constructor.
     */
    public static class Provider implements MenuProvider {
        private final ItemStack stack;
        private final InteractionHand hand;
        public Provider(ItemStack stack, InteractionHand hand) { this.stack = stack; this.hand = hand; }
        @Override public Component getDisplayName() { return Component.translatable("menu.norteren.wallet"); }
        @Override public AbstractContainerMenu createMenu(int id, Inventory inv, Player player) {
            return new WalletMenu(id, inv, stack, hand);
        }
        /**
         * true means main hand, matching the read in the client constructor.
         */
        public void writeExtraData(RegistryFriendlyByteBuf buf) { buf.writeBoolean(hand == InteractionHand.MAIN_HAND); }
    }
}
