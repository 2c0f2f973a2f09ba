// Minecraft stand-in.
package net.minecraft.core;

public record Holder(net.minecraft.resources.ResourceLocation key) {
    public boolean is(net.minecraft.resources.ResourceLocation id) { return key.equals(id); }
}
