/*
 * Base for every os subcommand: a subclass supplies a name and its argument tree. register wraps
 * that tree in a literal, gates it on LicenseManager login when requiresLogin allows, and attaches
 * it under an os root node.
 */
package telvarel.seedcrackerX.command;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import telvarel.seedcrackerX.init.ClientCommands;
import telvarel.seedcrackerX.util.Compat;
import telvarel.seedcrackerX.util.LicenseManager;
import telvarel.seedcrackerX.util.Log;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.network.chat.Component;

public abstract class ClientCommand {

    public static void sendFeedback(String message, ChatFormatting color) {
        // Any exception from sending the chat message is swallowed, so a feedback failure never
        // aborts the command that called this.
        try {
            Compat.sendSystemMessage(Component.literal(message).withStyle(color));
        } catch (Exception ignored) {
        }
    }

    public abstract String getName();
    public abstract void build(LiteralArgumentBuilder<CommandSourceStack> builder);

    /**
     * Defaults to true, so a subclass stays behind login unless it overrides this.
     */
    public boolean requiresLogin() {
        return true;
    }

    public final void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        LiteralArgumentBuilder<CommandSourceStack> builder = ClientCommands.literal(this.getName());
        this.build(builder);
        if (this.requiresLogin()) {
            // Brigadier skips nodes whose requirement fails, so before login the subcommand cannot
            // be parsed or suggested.
            builder.requires(source -> LicenseManager.INSTANCE.isLoggedIn());
        }

        LiteralArgumentBuilder<CommandSourceStack> seedCrackerRootCommand = ClientCommands.literal("os")
                .executes(context -> {
                    if (!LicenseManager.INSTANCE.isLoggedIn()) {
                        Log.error("请先使用 /os 登录 <卡密> 登录后再使用本模组");
                    } else {
                        Log.error("错误：请输入有效的指令，例如 /os ks 开始反推 或 /os sz 种子 设置矿物透视");
                    }
                    return 1;
                });

        // Every subclass registers its own os literal; Brigadier merges same-named nodes, so all
        // subcommands end up as children of one os node.
        dispatcher.register(seedCrackerRootCommand.then(builder));
    }
}
