/*
 * The sz subcommand takes the rest of the input as the seed and stores it in OreXrayManager.
 * Structure guidance needs that seed before it can search.
 */
package telvarel.seedcrackerX.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import telvarel.seedcrackerX.init.ClientCommands;
import telvarel.seedcrackerX.util.Log;
import telvarel.seedcrackerX.xray.OreXrayManager;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;

public class SzCommand extends ClientCommand {

    @Override
    public String getName() { return "sz"; }

    @Override
    public void build(LiteralArgumentBuilder<CommandSourceStack> builder) {
        builder.then(ClientCommands.argument("种子", StringArgumentType.greedyString()).executes(context -> {
            String seed = StringArgumentType.getString(context, "种子");
            try {
                // Long.parseLong takes an optional sign but no spaces. "12345" sets the seed,
                // while "x" or a number beyond the long range lands in the catch, and only an
                // error is shown.
                OreXrayManager.INSTANCE.setSeed(Long.parseLong(seed));
                sendFeedback("种子已设置为 " + seed, ChatFormatting.GREEN);
            } catch (NumberFormatException e) {
                Log.error("种子必须是数字：" + seed);
            }
            return 0;
        }));
    }
}
