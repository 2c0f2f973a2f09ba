/*
 * Runs the mod's subcommands end to end against the stub game. The static block deletes the config
 * file, constructs the mod so its listeners join the event bus, and saves defaults. The os helper
 * returns the player's lines followed by the saved config, so one match checks both. Player lines,
 * config and listeners all persist between tests.
 */
package telvarel.seedcrackerX;

import static org.junit.jupiter.api.Assertions.*;

import java.nio.file.*;

import org.junit.jupiter.api.Test;

import baritone.api.BaritoneAPI;
import com.mojang.brigadier.CommandDispatcher;
import telvarel.seedcrackerX.command.*;
import telvarel.seedcrackerX.config.Config;
import telvarel.seedcrackerX.init.ClientCommands;

import net.minecraft.client.Minecraft;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.world.effect.MobEffects;
import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;

class JobsTest {
    static final Minecraft MC = Minecraft.getInstance();

    static {
        new java.io.File("config/seedcrackerx.json").delete();
        new SeedCracker();
        Config.save();
    }

    /**
     * Taken after save, so it is the very object save wrote. Changing a field here changes what
     * the mod saves next.
     */
    static final Config CONFIG = Config.get();

    // /os <name><args> behind the login (a dispatcher with only this subcommand), then a tick.
    static String os(ClientCommand command, String args) throws Exception {
        var node = ClientCommands.literal(command.getName());
        command.build(node);
        var dispatcher = new CommandDispatcher<CommandSourceStack>();
        dispatcher.register(ClientCommands.literal("os").then(node));
        // args carry their own leading space, so an empty string runs the bare subcommand.
        dispatcher.execute("os " + command.getName() + args, null);
        MinecraftForge.EVENT_BUS.post(new TickEvent.ClientTickEvent());
        // The lines list prints bracketed and comma-joined, which the regexes below assume.
        return MC.player.lines + Files.readString(Path.of("config/seedcrackerx.json"));
    }

    @Test
    void startRegistersOsBehindALoginTheServerRefuses() throws Exception {
        var dispatcher = new CommandDispatcher<CommandSourceStack>();
        // Registers through the mod's own listener, so this dispatcher holds every command.
        MinecraftForge.EVENT_BUS.post(new RegisterClientCommandsEvent(dispatcher));
        license.LicenseServer.main(new String[] {"18765"});
        CONFIG.licenseServer = "http://localhost:18765";
        dispatcher.execute("os", null);
        // The greedy key argument takes "A 1" whole, and the stub server answers 403.
        dispatcher.execute("os 登录 A 1", null);
        assertThrows(Exception.class, () -> dispatcher.execute("os ks", null));
        // The test expects nothing to answer on port 1, which reaches the connection-error branch.
        CONFIG.licenseServer = "http://localhost:1";
        dispatcher.execute("os 登录 A", null);
        assertTrue(MC.player.lines.toString().matches(".*\\[RED] 请先使用.*, \\[RED] 登录失败：卡密无效, \\[RED] 无法连接.*"));
    }

    @Test
    void kickstartStartsOnceAndIsSaved() throws Exception {
        assertTrue(os(new KickstartCommand(), "").matches(".*\\[GREEN] 开始.*0 / 48.*\"active\":true,\"render\":\"XRAY\".*"));
        CONFIG.render = Config.RenderType.ON;
        // The saved config then shows the render value set here, not XRAY.
        assertTrue(os(new KickstartCommand(), "").matches(".*\\[YELLOW] 反推已.*\"ON\".*"));
    }

    @Test
    void guidanceToAStructureFromTheSeedOrToALoadedBiome() throws Exception {
        assertTrue(os(new DxCommand(), " 村庄").contains("/os sz") && os(new SzCommand(), " x").contains("[RED] 种子必须"));
        os(new SzCommand(), " 12345");
        // The End City lies in the part of its 20-chunk region that the spread allows.
        for (String block : os(new MdcCommand(), "").replaceAll(".*末地城：X=(\\S+) Z=(\\S+)，.*", "$1 $2").split(" ")) {
            // Regions are 320 blocks wide and offsets reach chunk 8, whose centre is block 136. So
            // each coordinate mod 320 stays below 144.
            assertTrue(Math.floorMod(Integer.parseInt(block), 20 * 16) < 9 * 16);
        }
        // Stub x blocks 64 to 127 are desert, so chunk 4 wins. Chunks at z -1 and z 0 tie at 72.4
        // blocks, and the scan keeps z -1. That gives X=72 Z=-8, at an angle that rounds to east.
        assertTrue(os(new DxCommand(), " 沙漠").contains("X=72 Z=-8，距离 72 格, [action bar] 沙漠 72 格 东]"));
    }

    @Test
    void nightVisionIsToggledGivenAndSaved() throws Exception {
        assertTrue(os(new NightVisionCommand(), "").contains("\"nightVision\":true") && MC.player.hasEffect(MobEffects.NIGHT_VISION));
        assertTrue(os(new NightVisionCommand(), "").contains("\"nightVision\":false") && !MC.player.hasEffect(MobEffects.NIGHT_VISION));
    }

    @Test
    void autoMineNeedsBaritoneAndOpensItsScreenAfterTheCommand() throws Exception {
        assertTrue(os(new AutoMineCommand(), " 钻石").contains("文件夹。]") && BaritoneAPI.mining.isEmpty());
        // Marks baritone as loaded for the ModList stub.
        System.setProperty("fml.mods", "baritone");
        os(new AutoMineCommand(), " 钻石");
        assertEquals("[diamond_ore, deepslate_diamond_ore]", BaritoneAPI.mining.toString());
        os(new AutoMineCommand(), "");
        // The screen opens through a queued task, so it appears only after runTasks.
        assertNull(MC.screen);
        MC.runTasks();
        // Buttons follow Task order, so index 3 is GOLD.
        MC.screen.buttons.get(3).onPress();
        assertTrue(BaritoneAPI.mining.contains("gold_ore"));
    }
}
