/*
 * Holds the world seed for seed-based lookups. It stays null until sz sets it, and isActive checks
 * exactly that.
 */
package telvarel.seedcrackerX.xray;

public class OreXrayManager {
    public static final OreXrayManager INSTANCE = new OreXrayManager();
    private Long seed;

    public void setSeed(long seed) { this.seed = seed; }

    public Long getSeed() { return seed; }

    public boolean isActive() { return seed != null; }
}
