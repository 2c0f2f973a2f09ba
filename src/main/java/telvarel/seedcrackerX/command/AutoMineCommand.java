/*
 * Registers the zd subcommand. With no argument it opens a screen, with an ore literal it starts
 * AutoMineManager on that task, and with the stop literal it stops mining. Starting first checks
 * that the baritone mod is loaded. It then warns, without blocking, when OreXrayManager is not
 * active; both the manager and the xray state are shared singletons.
 */
package telvarel.seedcrackerX.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import telvarel.seedcrackerX.automine.AutoMineManager;
import telvarel.seedcrackerX.automine.AutoMineScreen;
import telvarel.seedcrackerX.init.ClientCommands;
import telvarel.seedcrackerX.util.Compat;
import telvarel.seedcrackerX.xray.OreXrayManager;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraftforge.fml.ModList;

public class AutoMineCommand extends ClientCommand {

    @Override
    public String getName() {
        return "zd";
    }

    @Override
    public void build(LiteralArgumentBuilder<CommandSourceStack> builder) {
        // With no further argument, zd opens the screen rather than starting a task.
        builder.executes(context -> openGui());
        // Each literal below maps to exactly one AutoMineManager.Task constant, so a new task
        // needs its own literal here.
        builder.then(ClientCommands.literal("钻石").executes(context -> start(AutoMineManager.Task.DIAMOND)));
        builder.then(ClientCommands.literal("远古残骸").executes(context -> start(AutoMineManager.Task.DEBRIS)));
        builder.then(ClientCommands.literal("铁").executes(context -> start(AutoMineManager.Task.IRON)));
        builder.then(ClientCommands.literal("金").executes(context -> start(AutoMineManager.Task.GOLD)));
        builder.then(ClientCommands.literal("煤").executes(context -> start(AutoMineManager.Task.COAL)));
        builder.then(ClientCommands.literal("红石").executes(context -> start(AutoMineManager.Task.REDSTONE)));
        builder.then(ClientCommands.literal("青金石").executes(context -> start(AutoMineManager.Task.LAPIS)));
        builder.then(ClientCommands.literal("铜").executes(context -> start(AutoMineManager.Task.COPPER)));
        builder.then(ClientCommands.literal("绿宝石").executes(context -> start(AutoMineManager.Task.EMERALD)));
        builder.then(ClientCommands.literal("停止").executes(context -> stop()));
    }

    private int openGui() {
        // Minecraft.execute queues the screen change onto the client's main thread instead of
        // switching screens inside command execution; the screen currently shown is passed to
        // AutoMineScreen.create.
        Minecraft.getInstance().execute(() -> Compat.setScreen(Minecraft.getInstance(), AutoMineScreen.create(Compat.screen(Minecraft.getInstance()))));
        return 0;
    }

    private int start(AutoMineManager.Task task) {
        // Mining needs Baritone loaded. If it is not, the task is not started and 0 is returned.
        if (!ModList.isLoaded("baritone")) {
            sendFeedback("[自动挖矿] 未检测到 Baritone，请将 Baritone jar 放入 mods 文件夹。", ChatFormatting.RED);
            return 0;
        }
        // An inactive xray only triggers a yellow warning; execution falls through and the task
        // still starts.
        if (!OreXrayManager.INSTANCE.isActive()) {
            sendFeedback("[自动挖矿] 提示：尚未用 /os sz 设置种子，矿物透视不会显示；Baritone 仍会自行搜索并挖掘周围矿石。", ChatFormatting.YELLOW);
        }
        AutoMineManager.INSTANCE.start(task);
        return 0;
    }

    private int stop() {
        AutoMineManager.INSTANCE.stop();
        return 0;
    }
}
