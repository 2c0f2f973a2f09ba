// Baritone API stand-in.
package baritone.api;

import java.util.List;

public class BaritoneAPI {
    public static List<String> mining = List.of();
    public static BaritoneAPI getProvider() { return new BaritoneAPI(); }
    public BaritoneAPI getPrimaryBaritone() { return this; }
    public BaritoneAPI getMineProcess() { return this; }
    public BaritoneAPI getPathingBehavior() { return this; }
    public void mineByName(String... blocks) { System.out.println("[Baritone] mine " + (mining = List.of(blocks))); }
    /**
     * Here it only empties the recorded list, while Baritone halts all pathing.
     */
    public void cancelEverything() { mineByName(); }
}
