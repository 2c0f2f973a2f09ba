/*
 * Turns cracking on in the shared Config, saves it, and reports the DataStorage bit counts in chat
 * through translated messages.
 */
package telvarel.seedcrackerX.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import telvarel.seedcrackerX.SeedCracker;
import telvarel.seedcrackerX.config.Config;
import telvarel.seedcrackerX.cracker.storage.DataStorage;
import telvarel.seedcrackerX.util.Log;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;

/**
 * /os ks starts cracking the seed from the structure data collected.
 */
public class KickstartCommand extends ClientCommand {

    @Override
    public String getName() {
        return "ks";
    }

    @Override
    public void build(LiteralArgumentBuilder<CommandSourceStack> builder) {
        builder.executes(context -> kickstart());
    }

    private int kickstart() {
        Config config = Config.get();
        // Captured before active is overwritten, because it decides both whether to reset and
        // which status message to send.
        boolean wasInactive = !config.active;

        if (wasInactive) {
            // Reset runs only on the inactive-to-active transition, so repeating ks while running
            // keeps the collected data.
            SeedCracker.get().reset();
        }

        config.active = true;
        // Only OFF is bumped to XRAY; any other render choice the user made is kept.
        if (config.render == Config.RenderType.OFF) {
            config.render = Config.RenderType.XRAY;
        }
        Config.save();

        DataStorage storage = SeedCracker.get().getDataStorage();
        int baseBits = (int) storage.getBaseBits();
        int wantedBits = (int) storage.getWantedBits();
        int liftingBits = (int) storage.getLiftingBits();

        if (wasInactive) {
            sendFeedback(Log.translate("ks.started"), ChatFormatting.GREEN);
        } else {
            sendFeedback(Log.translate("ks.alreadyRunning"), ChatFormatting.YELLOW);
        }

        // The translation holds %s1 and %s2 placeholders filled by plain string replacement; for
        // example, base 12 and wanted 32 turn them into 12 and 32.
        String progressMsg = Log.translate("ks.progress")
                .replace("%s1", String.valueOf(baseBits))
                .replace("%s2", String.valueOf(wantedBits));
        sendFeedback(progressMsg, ChatFormatting.AQUA);

        String liftingMsg = Log.translate("ks.lifting")
                .replace("%s1", String.valueOf(liftingBits));
        sendFeedback(liftingMsg, ChatFormatting.AQUA);

        sendFeedback(Log.translate("ks.hint"), ChatFormatting.GRAY);

        return 0;
    }
}
