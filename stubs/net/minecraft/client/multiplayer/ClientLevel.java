// Minecraft stand-in: chunks within 8 of chunk 0, 0 are loaded; by x from 0: plains, desert, forest, river, 64 each, again.
package net.minecraft.client.multiplayer;

import net.minecraft.core.*;
import net.minecraft.resources.ResourceLocation;

public class ClientLevel {
    public boolean hasChunk(int x, int z) { return Math.abs(x) <= 8 && Math.abs(z) <= 8; }

    public Holder getBiome(BlockPos pos) {
        return new Holder(new ResourceLocation("minecraft", new String[] {"plains", "desert", "forest", "river"}[pos.x() >> 6 & 3]));
    }
}
