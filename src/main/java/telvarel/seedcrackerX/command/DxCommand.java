/*
 * Registers the dx subcommand, which points GuidanceManager at a structure or biome kind chosen by
 * literal, or clears guidance with off. Structure kinds go straight to setStructureTarget. Biome
 * kinds also fetch the matching biome set and display label from GuidanceManager's static helpers,
 * and both paths pass the same value 2. The bare dx node has no executes, so a literal argument is
 * required.
 */
package telvarel.seedcrackerX.command;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;

import telvarel.seedcrackerX.guidance.GuidanceManager;
import telvarel.seedcrackerX.init.ClientCommands;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;

public class DxCommand extends ClientCommand {

    @Override
    public String getName() {
        return "dx";
    }

    @Override
    public void build(LiteralArgumentBuilder<CommandSourceStack> builder) {
        // off clears whatever target is set, structure or biome, and is the only branch in this
        // command that sends feedback.
        builder.then(ClientCommands.literal("off").executes(c -> stop()));

        // Each structure literal maps one-to-one to a TargetKind and calls structure().
        builder.then(ClientCommands.literal("海底神殿").executes(c -> structure(GuidanceManager.TargetKind.MONUMENT)));
        builder.then(ClientCommands.literal("沙漠神殿").executes(c -> structure(GuidanceManager.TargetKind.DESERT_PYRAMID)));
        builder.then(ClientCommands.literal("女巫小屋").executes(c -> structure(GuidanceManager.TargetKind.SWAMP_HUT)));
        builder.then(ClientCommands.literal("丛林神庙").executes(c -> structure(GuidanceManager.TargetKind.JUNGLE_PYRAMID)));
        builder.then(ClientCommands.literal("雪屋").executes(c -> structure(GuidanceManager.TargetKind.IGLOO)));
        builder.then(ClientCommands.literal("掠夺者哨塔").executes(c -> structure(GuidanceManager.TargetKind.OUTPOST)));
        builder.then(ClientCommands.literal("沉船").executes(c -> structure(GuidanceManager.TargetKind.SHIPWRECK)));
        builder.then(ClientCommands.literal("埋藏的宝藏").executes(c -> structure(GuidanceManager.TargetKind.BURIED_TREASURE)));
        builder.then(ClientCommands.literal("试炼密室").executes(c -> structure(GuidanceManager.TargetKind.TRIAL_CHAMBERS)));
        builder.then(ClientCommands.literal("末地城").executes(c -> structure(GuidanceManager.TargetKind.END_CITY)));

        // Biome literals include aliases: pairs such as 雪地 and 雪原 resolve to the same TargetKind,
        // so either spelling sets an identical target.
        builder.then(ClientCommands.literal("雪地").executes(c -> biome(GuidanceManager.TargetKind.BIOME_SNOWY)));
        builder.then(ClientCommands.literal("雪原").executes(c -> biome(GuidanceManager.TargetKind.BIOME_SNOWY)));
        builder.then(ClientCommands.literal("山脉").executes(c -> biome(GuidanceManager.TargetKind.BIOME_MOUNTAIN)));
        builder.then(ClientCommands.literal("高山").executes(c -> biome(GuidanceManager.TargetKind.BIOME_MOUNTAIN)));
        builder.then(ClientCommands.literal("黏土山").executes(c -> biome(GuidanceManager.TargetKind.BIOME_CLAY)));
        builder.then(ClientCommands.literal("恶地").executes(c -> biome(GuidanceManager.TargetKind.BIOME_CLAY)));
        builder.then(ClientCommands.literal("蘑菇岛").executes(c -> biome(GuidanceManager.TargetKind.BIOME_MUSHROOM)));
        builder.then(ClientCommands.literal("沼泽").executes(c -> biome(GuidanceManager.TargetKind.BIOME_SWAMP)));
        // This literal sits among the biome entries but calls structure() with VILLAGE, so it
        // skips the biome set and label lookup.
        builder.then(ClientCommands.literal("村庄").executes(c -> structure(GuidanceManager.TargetKind.VILLAGE)));
        builder.then(ClientCommands.literal("沙漠").executes(c -> biome(GuidanceManager.TargetKind.BIOME_DESERT)));
        builder.then(ClientCommands.literal("丛林").executes(c -> biome(GuidanceManager.TargetKind.BIOME_JUNGLE)));
        builder.then(ClientCommands.literal("草原").executes(c -> biome(GuidanceManager.TargetKind.BIOME_SAVANNA)));
        builder.then(ClientCommands.literal("稀树草原").executes(c -> biome(GuidanceManager.TargetKind.BIOME_SAVANNA)));
        builder.then(ClientCommands.literal("森林").executes(c -> biome(GuidanceManager.TargetKind.BIOME_FOREST)));
        builder.then(ClientCommands.literal("平原").executes(c -> biome(GuidanceManager.TargetKind.BIOME_PLAINS)));
        builder.then(ClientCommands.literal("海洋").executes(c -> biome(GuidanceManager.TargetKind.BIOME_OCEAN)));
        builder.then(ClientCommands.literal("河流").executes(c -> biome(GuidanceManager.TargetKind.BIOME_RIVER)));
        builder.then(ClientCommands.literal("针叶林").executes(c -> biome(GuidanceManager.TargetKind.BIOME_TAIGA)));
        builder.then(ClientCommands.literal("冰刺").executes(c -> biome(GuidanceManager.TargetKind.BIOME_ICE)));
        builder.then(ClientCommands.literal("冰刺之地").executes(c -> biome(GuidanceManager.TargetKind.BIOME_ICE)));
    }

    /**
     * Hands only the kind and the fixed value 2 to GuidanceManager; no biome set or label is
     * computed on this path.
     */
    private int structure(GuidanceManager.TargetKind kind) {
        GuidanceManager.INSTANCE.setStructureTarget(kind, 2);
        return 0;
    }

    /**
     * biomesForKind and labelFor are both evaluated from the same kind before setBiomeTarget runs,
     * so the three arguments always describe one target; the trailing 2 matches the structure
     * path.
     */
    private int biome(GuidanceManager.TargetKind kind) {
        GuidanceManager.INSTANCE.setBiomeTarget(kind, GuidanceManager.biomesForKind(kind),
                GuidanceManager.labelFor(kind), 2);
        return 0;
    }

    /**
     * The message is sent unconditionally after clear(), whether or not a target was set.
     */
    private int stop() {
        GuidanceManager.INSTANCE.clear();
        sendFeedback("[指引] 已关闭指引。", ChatFormatting.YELLOW);
        return 0;
    }
}
