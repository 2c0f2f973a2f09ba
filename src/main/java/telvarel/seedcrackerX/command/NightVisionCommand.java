/*
 * Registers ys, which flips the night vision state held by NightVisionManager and reports the new
 * state in chat.
 */
package telvarel.seedcrackerX.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import telvarel.seedcrackerX.util.NightVisionManager;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;

public class NightVisionCommand extends ClientCommand {

    @Override
    public String getName() {
        return "ys";
    }

    @Override
    public void build(LiteralArgumentBuilder<CommandSourceStack> builder) {
        builder.executes(context -> toggle());
    }

    private int toggle() {
        // toggle() returns the state after flipping, so true means night vision was just turned on
        // and selects the green message.
        boolean enabled = NightVisionManager.INSTANCE.toggle();
        if (enabled) {
            sendFeedback("夜视已开启（再次输入 /os ys 关闭，状态自动保存）", ChatFormatting.GREEN);
        } else {
            sendFeedback("夜视已关闭（再次输入 /os ys 开启，状态自动保存）", ChatFormatting.GRAY);
        }
        return 0;
    }
}
