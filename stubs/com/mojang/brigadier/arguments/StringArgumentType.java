// Brigadier replacement: greedy strings only.
package com.mojang.brigadier.arguments;

public class StringArgumentType {
    public static StringArgumentType greedyString() { return new StringArgumentType(); }

    /**
     * Reads a plain map, not Brigadier's CommandContext.
     */
    public static String getString(java.util.Map<String, String> context, String name) { return context.get(name); }
}
