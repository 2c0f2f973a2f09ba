// Minecraft stand-in.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record Component(String getString, ChatFormatting color) {
    public static Component literal(String text) { return new Component(text, null); }
    public Component withStyle(ChatFormatting color) { return new Component(getString, color); }
    /**
     * Prefixes the colour, unlike the game's Component text.
     */
    public String toString() { return color == null ? getString : "[" + color + "] " + getString; }
}
