package com.norteren;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;

/**
 * Draws the wallet panel at 172×218 px without darkening or blurring the world behind it.
 */
public class WalletScreen extends AbstractContainerScreen<WalletMenu> {
    private static final ResourceLocation GUI_TEX = ResourceLocation.fromNamespaceAndPath(NorterenMod.MODID, "textures/gui/interfaz_monedero.png");
    // Ajustes de tamaño y desplazamiento para centrar el GUI sobre la textura
    private static final int GUI_WIDTH = 172;   // ancho renderizado
    private static final int GUI_HEIGHT = 218;  // coincide con la textura
    // Dimensiones reales de la textura para el blit
    private static final int TEX_WIDTH = 172;
    private static final int TEX_HEIGHT = 218;
    /**
     * These offsets move only the drawn texture. leftPos and topPos, and so the slot positions,
     * come from GUI_WIDTH and GUI_HEIGHT alone, so the panel sits 3 px right of and 13 px above
     * the slot grid.
     */
    private static final int OFFSET_X = 3;   // compensar usando coordenadas lógicas
    private static final int OFFSET_Y = -13;   // subir el panel sin tocar los slots
    public WalletScreen(WalletMenu menu, Inventory inv, Component title) {
        super(menu, inv, title);
    this.imageWidth = GUI_WIDTH;
    this.imageHeight = GUI_HEIGHT;
    }

    @Override
    protected void renderBg(GuiGraphics guiGraphics, float partialTicks, int mouseX, int mouseY) {
        // Renderiza la textura centrada según las dimensiones lógicas, sin escalar
        int x = (width - GUI_WIDTH) / 2 + OFFSET_X;
        int y = (height - GUI_HEIGHT) / 2 + OFFSET_Y;
    guiGraphics.setColor(1f,1f,1f,1f);
    // The texture size equals the drawn size, so UVs map 1:1. A different PNG size needs TEX_WIDTH
    // and TEX_HEIGHT updated.
    guiGraphics.blit(GUI_TEX, x, y, 0, 0, GUI_WIDTH, GUI_HEIGHT, TEX_WIDTH, TEX_HEIGHT);
    }

    @Override
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // Sobrecargamos render para eliminar la oscurización global de fondo
        this.renderBackground(guiGraphics, mouseX, mouseY, partialTicks); // vacío
        // renderBackground below draws nothing, so the panel is drawn here explicitly, before
        // super.render paints slots and items over it.
        this.renderBg(guiGraphics, partialTicks, mouseX, mouseY); // pinta la textura sin oscurecer
        super.render(guiGraphics, mouseX, mouseY, partialTicks); // items + tooltips
        // Drawn last so hover tooltips sit above everything else.
        this.renderTooltip(guiGraphics, mouseX, mouseY);
    }
    @Override
    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTicks) {
        // No oscurecer el mundo ni aplicar blur
    }
    // Nota: se usa título por defecto (centrado por AbstractContainerScreen)
}
