// Minecraft stand-in.
package net.minecraft.client.gui.components;

import net.minecraft.network.chat.Component;

public record Button(Component getMessage, OnPress action) {
    /**
     * Returns the button itself, unlike Minecraft's separate Button.Builder.
     */
    public static Button builder(Component message, OnPress onPress) { return new Button(message, onPress); }
    public Button build() { return this; }
    public void onPress() { action.onPress(this); }
    public interface OnPress { void onPress(Button button); }
}
