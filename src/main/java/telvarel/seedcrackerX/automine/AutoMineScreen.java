/*
 * Screen with one button per mining Task plus a stop button. Each press calls AutoMineManager, and
 * closing returns to the screen that opened it.
 */
package telvarel.seedcrackerX.automine;

import telvarel.seedcrackerX.util.Compat;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public class AutoMineScreen extends Screen {
    private final Screen parent;

    private AutoMineScreen(Screen parent) {
        super(Component.literal("自动挖矿"));
        this.parent = parent;
    }

    public static Screen create(Screen parent) { return new AutoMineScreen(parent); }

    @Override
    protected void init() {
        // Buttons follow enum order, so DIAMOND comes first and the stop button last.
        for (AutoMineManager.Task task : AutoMineManager.Task.values()) {
            addRenderableWidget(Button.builder(Component.literal(task.label), b -> AutoMineManager.INSTANCE.start(task)).build());
        }
        addRenderableWidget(Button.builder(Component.literal("停止"), b -> AutoMineManager.INSTANCE.stop()).build());
    }

    /**
     * Reopens the screen passed to create instead of closing to the game.
     */
    @Override
    public void onClose() { Compat.setScreen(minecraft, parent); }
}
