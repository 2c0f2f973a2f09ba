// Minecraft stand-in: the player, at 0, 0; prints and keeps its chat and action-bar lines.
package net.minecraft.client.player;

import java.util.*;

import net.minecraft.network.chat.Component;
import net.minecraft.world.effect.*;

public class LocalPlayer {
    public final List<String> lines = new ArrayList<>();
    private final Set<MobEffects> effects = new HashSet<>();

    public void sendSystemMessage(Component message) { displayClientMessage(message, false); }

    public void displayClientMessage(Component message, boolean actionBar) {
        String line = (actionBar ? "[action bar] " : "") + message;
        lines.add(line);
        System.out.println(line);
    }

    /**
     * Keeps only the effect type, ignoring duration and the flags.
     */
    public void addEffect(MobEffectInstance effect) { effects.add(effect.effect()); }

    public boolean hasEffect(MobEffects effect) { return effects.contains(effect); }

    public void removeEffect(MobEffects effect) { effects.remove(effect); }

    public double getX() { return 0; }

    public double getZ() { return 0; }
}
