/*
 * Points the player at the nearest chunk holding a chosen structure or biome. Both setters hand a
 * chunk test to find, which scans chunks around the player and stores the closest passing chunk's
 * centre block in target, together with a label. tick then shows that target's distance and
 * compass direction on the action bar every client tick until clear empties it. Structure tests
 * need the seed held by OreXrayManager.
 */
package telvarel.seedcrackerX.guidance;

import java.util.*;
import java.util.function.BiPredicate;

import telvarel.seedcrackerX.command.ClientCommand;
import telvarel.seedcrackerX.util.Log;
import telvarel.seedcrackerX.xray.OreXrayManager;

import net.minecraft.ChatFormatting;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;

public class GuidanceManager {
    public static final GuidanceManager INSTANCE = new GuidanceManager();
    private String label;
    private int[] target;

    public enum TargetKind {
        // spacing, separation, salt, 1 if the spread is triangular
        VILLAGE("村庄", 34, 8, 10387312), DESERT_PYRAMID("沙漠神殿", 32, 8, 14357617),
        IGLOO("雪屋", 32, 8, 14357618), JUNGLE_PYRAMID("丛林神庙", 32, 8, 14357619),
        SWAMP_HUT("女巫小屋", 32, 8, 14357620), OUTPOST("掠夺者哨塔", 32, 8, 165745296),
        SHIPWRECK("沉船", 24, 4, 165745295), MONUMENT("海底神殿", 32, 5, 10387313, 1),
        END_CITY("末地城", 20, 11, 10387313, 1), TRIAL_CHAMBERS("试炼密室", 34, 12, 94251327),
        /**
         * Spacing 1 gives every chunk its own region with offset 0, so only the one-in-a-hundred
         * chance in setStructureTarget decides.
         */
        BURIED_TREASURE("埋藏的宝藏", 1, 0, 10387320),
        BIOME_SNOWY("雪地", "snowy_plains"), BIOME_MOUNTAIN("山脉", "jagged_peaks"), BIOME_CLAY("恶地", "badlands"),
        BIOME_MUSHROOM("蘑菇岛", "mushroom_fields"), BIOME_SWAMP("沼泽", "swamp"), BIOME_DESERT("沙漠", "desert"),
        BIOME_JUNGLE("丛林", "jungle"), BIOME_SAVANNA("稀树草原", "savanna"), BIOME_FOREST("森林", "forest"),
        BIOME_PLAINS("平原", "plains"), BIOME_OCEAN("海洋", "ocean"), BIOME_RIVER("河流", "river"),
        BIOME_TAIGA("针叶林", "taiga"), BIOME_ICE("冰刺之地", "ice_spikes");

        private final String label;
        private int[] placement;
        private String biome;

        TargetKind(String label, int... placement) {
            this.label = label;
            this.placement = placement;
        }

        TargetKind(String label, String biome) {
            this.label = label;
            this.biome = biome;
        }
    }

    public static String labelFor(TargetKind kind) { return kind.label; }

    public static List<ResourceLocation> biomesForKind(TargetKind kind) { return List.of(new ResourceLocation("minecraft", kind.biome)); }

    // The game's random-spread placement; biomes are not checked.
    public void setStructureTarget(TargetKind kind, int radius) {
        if (!OreXrayManager.INSTANCE.isActive()) {
            Log.error("[指引] 请先用 /os sz <种子> 设置种子");
            return;
        }
        int[] p = kind.placement;
        boolean treasure = kind == TargetKind.BURIED_TREASURE;
        find(kind.label, radius, treasure ? 9 : 8, (x, z) -> {
            // floorDiv keeps negative chunks right: with spacing 32, chunk -1 is in region -1 at
            // offset 31, not in region 0.
            int rx = Math.floorDiv(x, p[0]), rz = Math.floorDiv(z, p[0]);
            Random random = new Random(rx * 341873128712L + rz * 132897987541L + OreXrayManager.INSTANCE.getSeed() + p[2]);
            // Draws happen in a fixed order: treasure's chance float first, then the x and z
            // offsets. Both offsets must equal the chunk's place within its region.
            return (!treasure || random.nextFloat() < 0.01f) && x - rx * p[0] == offset(random, p) && z - rz * p[0] == offset(random, p);
        });
    }

    public void setBiomeTarget(TargetKind kind, List<ResourceLocation> biomes, String label, int radius) {
        Minecraft mc = Minecraft.getInstance();
        // Only loaded chunks count, and each is judged by the biome at its centre column, height
        // 64.
        find(label, radius, 8, (x, z) -> mc.level.hasChunk(x, z)
                && biomes.stream().anyMatch(mc.level.getBiome(new BlockPos(x * 16 + 8, 64, z * 16 + 8))::is));
    }

    public void clear() { target = null; }

    public void tick() {
        var player = Minecraft.getInstance().player;
        if (target != null && player != null) {
            double angle = Math.atan2(target[1] - player.getZ(), target[0] - player.getX());
            // Eighths of a turn, wrapped mod 8, index the names clockwise from east. A target at
            // dz -100 gives -pi/2, which rounds to -2 and wraps to 6, north.
            player.displayClientMessage(Component.literal(label + " " + distance(player, target) + " 格 " + new String[] {"东",
                    "东南", "南", "西南", "西", "西北", "北", "东北"}[Math.floorMod((int) Math.round(angle / (Math.PI / 4)), 8)]), true);
        }
    }

    private void find(String label, int radius, int centre, BiPredicate<Integer, Integer> holds) {
        var player = Minecraft.getInstance().player;
        // range counts chunks on each side, so radius 1 scans a 65 by 65 square.
        int range = radius * 32, chunkX = (int) Math.floor(player.getX()) >> 4, chunkZ = (int) Math.floor(player.getZ()) >> 4;
        this.label = label;
        // Cleared first, so a failed search leaves no old target behind.
        target = null;
        for (int x = chunkX - range; x <= chunkX + range; x++) {
            for (int z = chunkZ - range; z <= chunkZ + range; z++) {
                int[] p = {x * 16 + centre, z * 16 + centre};
                // Distance is checked first, so the test runs only for chunks closer than the best
                // so far. Ties keep the smaller x, then the smaller z.
                if ((target == null || distance(player, p) < distance(player, target)) && holds.test(x, z)) {
                    target = p;
                }
            }
        }
        ClientCommand.sendFeedback(target == null ? "[指引] 附近没有" + label : "[指引] " + label + "：X=" + target[0]
                + " Z=" + target[1] + "，距离 " + distance(player, target) + " 格", ChatFormatting.AQUA);
    }

    private static int offset(Random random, int[] p) {
        int k = p[0] - p[1];
        // A fourth placement value marks triangular spread, which averages two draws below spacing
        // minus separation. END_CITY's 20 and 11 give offsets 0 to 8.
        return p.length > 3 ? (random.nextInt(k) + random.nextInt(k)) / 2 : random.nextInt(k);
    }

    private static int distance(LocalPlayer player, int[] p) { return (int) Math.hypot(p[0] - player.getX(), p[1] - player.getZ()); }
}
