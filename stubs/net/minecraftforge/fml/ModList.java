// Forge stand-in.
package net.minecraftforge.fml;

public class ModList {
    /**
     * Reads the fml.mods property, not the loaded mods.
     */
    public static boolean isLoaded(String id) { return ("," + System.getProperty("fml.mods") + ",").contains("," + id + ","); }
}
