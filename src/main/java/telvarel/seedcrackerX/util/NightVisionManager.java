/*
 * Keeps night vision on the player while the saved setting is on. toggle flips and saves the flag,
 * and tick re-adds the effect whenever it is missing.
 */
package telvarel.seedcrackerX.util;

import telvarel.seedcrackerX.config.Config;

import net.minecraft.client.Minecraft;
import net.minecraft.world.effect.*;

public class NightVisionManager {
    public static final NightVisionManager INSTANCE = new NightVisionManager();

    public boolean toggle() {
        Config config = Config.get();
        config.nightVision = !config.nightVision;
        Config.save();
        // Removing the effect on every toggle ends it when turning off; when turning on, the next
        // tick adds it back.
        Minecraft.getInstance().player.removeEffect(MobEffects.NIGHT_VISION);
        return config.nightVision;
    }

    public void tick() {
        var player = Minecraft.getInstance().player;
        if (Config.get().nightVision && player != null && !player.hasEffect(MobEffects.NIGHT_VISION)) {
            player.addEffect(new MobEffectInstance(MobEffects.NIGHT_VISION, -1, 0, false, false));
        }
    }
}
