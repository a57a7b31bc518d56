// Stand-in for Minecraft's RegistryFriendlyByteBuf, not the game.
package net.minecraft.network;

import java.io.ByteArrayOutputStream;

/**
 * Carries only booleans, unlike Minecraft's buffer.
 */
public class RegistryFriendlyByteBuf {
    private final ByteArrayOutputStream written = new ByteArrayOutputStream();
    private int readerIndex;

    public void writeBoolean(boolean value) { written.write(value ? 1 : 0); }

    public boolean readBoolean() { return written.toByteArray()[readerIndex++] != 0; }
}
