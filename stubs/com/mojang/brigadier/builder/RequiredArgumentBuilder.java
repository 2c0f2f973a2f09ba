// Brigadier replacement: an argument takes the rest of the input.
package com.mojang.brigadier.builder;

public class RequiredArgumentBuilder<S, T> extends ArgumentBuilder<S, RequiredArgumentBuilder<S, T>> {
    private RequiredArgumentBuilder(String name) { super(name); }

    /**
     * The type argument is ignored here, unlike Brigadier.
     */
    public static <S> RequiredArgumentBuilder<S, String> argument(String name, com.mojang.brigadier.arguments.StringArgumentType type) { return new RequiredArgumentBuilder<>(name); }
}
