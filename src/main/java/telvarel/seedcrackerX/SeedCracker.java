/*
 * Forge mod entry point. Constructing it stores the shared instance and adds two event-bus
 * listeners: one hands the command dispatcher to ClientCommands, and one advances guidance and
 * night vision on every client tick.
 */
package telvarel.seedcrackerX;

import telvarel.seedcrackerX.cracker.storage.DataStorage;
import telvarel.seedcrackerX.guidance.GuidanceManager;
import telvarel.seedcrackerX.init.ClientCommands;
import telvarel.seedcrackerX.util.NightVisionManager;

import net.minecraftforge.client.event.RegisterClientCommandsEvent;
import net.minecraftforge.common.MinecraftForge;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.fml.common.Mod;

@Mod("seedcrackerx")
public class SeedCracker {
    private static SeedCracker instance;
    private DataStorage dataStorage = new DataStorage();

    public SeedCracker() {
        instance = this;
        MinecraftForge.EVENT_BUS.addListener((RegisterClientCommandsEvent event) -> ClientCommands.register(event.getDispatcher()));
        MinecraftForge.EVENT_BUS.addListener((TickEvent.ClientTickEvent event) -> {
            GuidanceManager.INSTANCE.tick();
            NightVisionManager.INSTANCE.tick();
        });
    }

    public static SeedCracker get() { return instance; }

    public DataStorage getDataStorage() { return dataStorage; }

    /**
     * A fresh object replaces the old one, so a reference taken earlier from getDataStorage still
     * points to the discarded storage.
     */
    public void reset() { dataStorage = new DataStorage(); }
}
