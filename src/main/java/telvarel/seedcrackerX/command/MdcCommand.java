/*
 * Registers the mdc subcommand as a shortcut for end city guidance: bare mdc and mdc on both set
 * an END_CITY structure target with value 3, and off clears guidance.
 */
package telvarel.seedcrackerX.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import telvarel.seedcrackerX.guidance.GuidanceManager;
import telvarel.seedcrackerX.init.ClientCommands;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;

public class MdcCommand extends ClientCommand {

    @Override
    public String getName() {
        return "mdc";
    }

    @Override
    public void build(LiteralArgumentBuilder<CommandSourceStack> builder) {
        builder.then(ClientCommands.literal("on").executes(c -> start()));
        builder.then(ClientCommands.literal("off").executes(c -> stop()));
        builder.executes(c -> start());
    }

    private int start() {
        // Uses 3 where dx passes 2 for the same END_CITY kind, so the two commands differ only in
        // that argument.
        GuidanceManager.INSTANCE.setStructureTarget(GuidanceManager.TargetKind.END_CITY, 3);
        return 0;
    }

    private int stop() {
        GuidanceManager.INSTANCE.clear();
        sendFeedback("[指引] 已关闭末地城指引。", ChatFormatting.YELLOW);
        return 0;
    }
}
