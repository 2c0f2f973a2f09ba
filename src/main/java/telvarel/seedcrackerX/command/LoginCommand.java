/*
 * Registers the login subcommand, the only one here that overrides requiresLogin to false, so it
 * is reachable before a license key is entered.
 */
package telvarel.seedcrackerX.command;

import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import telvarel.seedcrackerX.init.ClientCommands;
import telvarel.seedcrackerX.util.LicenseManager;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;

public class LoginCommand extends ClientCommand {

    @Override
    public String getName() {
        return "登录";
    }

    @Override
    public boolean requiresLogin() {
        return false;
    }

    @Override
    public void build(LiteralArgumentBuilder<CommandSourceStack> builder) {
        // Without an argument it only reports: the status line when logged in, or usage text
        // otherwise.
        builder.executes(context -> {
            if (LicenseManager.INSTANCE.isLoggedIn()) {
                sendFeedback("当前登录状态：" + LicenseManager.INSTANCE.statusLine(), ChatFormatting.AQUA);
            } else {
                sendFeedback("用法：/os 登录 <卡密>", ChatFormatting.YELLOW);
            }
            return 1;
        });

        // greedyString consumes the rest of the input, spaces included, so the whole remainder is
        // passed to login as the key.
        builder.then(ClientCommands.argument("卡密", StringArgumentType.greedyString())
                .executes(context -> {
                    LicenseManager.INSTANCE.login(StringArgumentType.getString(context, "卡密"));
                    return 1;
                }));
    }
}
