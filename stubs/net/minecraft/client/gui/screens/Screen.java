// Stand-in for Minecraft's Screen, not the game.
package net.minecraft.client.gui.screens;

import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    private final Component title;
    public int width;
    public int height;

    protected Screen(Component title) { this.title = title; }

    public Component getTitle() { return title; }

    public void init(int width, int height) {
        this.width = width;
        this.height = height;
        init();
    }

    protected void init() {}

    public void renderBackground(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        guiGraphics.drawn.add("darken " + width + "x" + height);
    }

    /**
     * Draws only the background here, while Minecraft's Screen.render also draws the screen's
     * widgets.
     */
    public void render(GuiGraphics guiGraphics, int mouseX, int mouseY, float partialTick) {
        renderBackground(guiGraphics, mouseX, mouseY, partialTick);
    }
}
