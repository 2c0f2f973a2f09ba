// Minecraft stand-in.
package net.minecraft.client.gui.screens;

import java.util.ArrayList;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.network.chat.Component;

public abstract class Screen {
    public final ArrayList<Button> buttons = new ArrayList<>();
    protected final Component title;
    protected Minecraft minecraft;
    protected Screen(Component title) { this.title = title; }

    public void init(Minecraft minecraft) {
        this.minecraft = minecraft;
        buttons.clear();
        init();
        // Prints the title and button labels on each init, which the game does not.
        System.out.println(title.getString() + " " + buttons.stream().map(b -> b.getMessage().getString()).toList());
    }

    protected void init() {}
    protected Button addRenderableWidget(Button button) { buttons.add(button); return button; }
    public void onClose() { minecraft.setScreen(null); }
}
