// Stand-in for Minecraft's GuiGraphics, not the game: draws nothing, records what it drew, and fails
// on a texture missing from the classpath.
package net.minecraft.client.gui;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuiGraphics {
    public final List<String> drawn = new ArrayList<>();

    /** No shader here to tint. */
    public void setColor(float red, float green, float blue, float alpha) {}

    public void blit(ResourceLocation texture, int x, int y, float u, float v, int width, int height, int textureWidth, int textureHeight) {
        String file = "assets/" + texture.getNamespace() + "/" + texture.getPath();
        if (GuiGraphics.class.getClassLoader().getResource(file) == null) throw new IllegalStateException("Missing texture " + file);
        drawn.add("blit " + texture + " at " + x + "," + y + " size " + width + "x" + height);
    }

    public void renderComponentTooltip(List<Component> lines, int x, int y) { drawn.add("tooltip " + lines + " at " + x + "," + y); }
}
