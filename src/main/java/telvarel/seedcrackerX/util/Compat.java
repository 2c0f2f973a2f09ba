/*
 * Thin wrappers over Minecraft client calls that switch screens, read the open screen and send the
 * local player a chat line.
 */
package telvarel.seedcrackerX.util;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class Compat {

    public static void setScreen(Minecraft mc, Screen screen) { mc.setScreen(screen); }

    public static Screen screen(Minecraft mc) { return mc.screen; }

    public static void sendSystemMessage(Component message) { Minecraft.getInstance().player.sendSystemMessage(message); }
}
