/*
 * Helpers that build brigadier nodes typed to CommandSourceStack. register, called when Forge asks
 * for client commands, lets each of seven command objects add itself to the dispatcher.
 */
package telvarel.seedcrackerX.init;

import java.util.List;

import com.mojang.brigadier.CommandDispatcher;
import com.mojang.brigadier.arguments.StringArgumentType;
import com.mojang.brigadier.builder.*;

import telvarel.seedcrackerX.command.*;

import net.minecraft.commands.CommandSourceStack;

public class ClientCommands {

    /**
     * Fixing the source type here spares callers the generic parameter.
     */
    public static LiteralArgumentBuilder<CommandSourceStack> literal(String name) { return LiteralArgumentBuilder.literal(name); }

    public static RequiredArgumentBuilder<CommandSourceStack, String> argument(String name, StringArgumentType type) {
        return RequiredArgumentBuilder.argument(name, type);
    }

    public static void register(CommandDispatcher<CommandSourceStack> dispatcher) {
        List.of(new LoginCommand(), new KickstartCommand(), new SzCommand(), new DxCommand(), new MdcCommand(),
                new NightVisionCommand(), new AutoMineCommand()).forEach(command -> command.register(dispatcher));
    }
}
