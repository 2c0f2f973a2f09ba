/*
 * Drives mining through the Baritone API and reports each action to the player in chat. start
 * turns a Task into block ids and hands them to Baritone's mine process; stop cancels all of
 * Baritone's pathing.
 */
package telvarel.seedcrackerX.automine;

import baritone.api.BaritoneAPI;

import telvarel.seedcrackerX.command.ClientCommand;

import net.minecraft.ChatFormatting;

public class AutoMineManager {
    public static final AutoMineManager INSTANCE = new AutoMineManager();

    public enum Task {
        DIAMOND("钻石"), DEBRIS("远古残骸"), IRON("铁"), GOLD("金"), COAL("煤"), REDSTONE("红石"), LAPIS("青金石"),
        COPPER("铜"), EMERALD("绿宝石");

        public final String label;

        Task(String label) { this.label = label; }

        /**
         * Ids come from the enum name: COAL gives coal_ore and deepslate_coal_ore. DEBRIS is the
         * one exception and gives only ancient_debris.
         */
        String[] blocks() {
            String ore = name().toLowerCase() + "_ore";
            return this == DEBRIS ? new String[] {"ancient_debris"} : new String[] {ore, "deepslate_" + ore};
        }
    }

    public void start(Task task) {
        BaritoneAPI.getProvider().getPrimaryBaritone().getMineProcess().mineByName(task.blocks());
        ClientCommand.sendFeedback("[自动挖矿] 开始挖" + task.label, ChatFormatting.GREEN);
    }

    public void stop() {
        BaritoneAPI.getProvider().getPrimaryBaritone().getPathingBehavior().cancelEverything();
        ClientCommand.sendFeedback("[自动挖矿] 已停止", ChatFormatting.YELLOW);
    }
}
