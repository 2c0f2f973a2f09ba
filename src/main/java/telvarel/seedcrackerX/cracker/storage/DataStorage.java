/*
 * Reports fixed bit counts: zero base and zero lifting bits against the wanted total.
 */
package telvarel.seedcrackerX.cracker.storage;

public class DataStorage {

    public double getBaseBits() { return 0; }

    // The structure seed's 48 bits.
    public double getWantedBits() { return 48; }

    public double getLiftingBits() { return 0; }
}
