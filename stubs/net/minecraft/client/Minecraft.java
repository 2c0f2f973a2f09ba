// Minecraft stand-in.
package net.minecraft.client;

import java.util.ArrayDeque;

import net.minecraft.client.gui.screens.Screen;
import net.minecraft.client.multiplayer.ClientLevel;
import net.minecraft.client.player.LocalPlayer;

public class Minecraft {
    private static final Minecraft INSTANCE = new Minecraft();
    private final ArrayDeque<Runnable> tasks = new ArrayDeque<>();
    public LocalPlayer player = new LocalPlayer();
    public ClientLevel level = new ClientLevel();
    public Screen screen;
    public static Minecraft getInstance() { return INSTANCE; }
    public void execute(Runnable task) { tasks.add(task); }
    /**
     * Queued tasks wait for runTasks here; the game drains its queue itself.
     */
    public void runTasks() { while (!tasks.isEmpty()) tasks.poll().run(); }
    public void setScreen(Screen screen) { if ((this.screen = screen) != null) screen.init(this); }
}
