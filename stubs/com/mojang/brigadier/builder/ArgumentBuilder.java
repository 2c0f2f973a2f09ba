// Brigadier replacement: a builder is its own node; a child whose name is there already merges into it.
package com.mojang.brigadier.builder;

import java.util.*;
import java.util.function.*;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>> {
    private final Map<String, ArgumentBuilder<S, ?>> children = new LinkedHashMap<>();
    private final String name;
    private ToIntFunction<Map<String, String>> command;
    private Predicate<S> requirement = source -> true;

    ArgumentBuilder(String name) { this.name = name; }

    public T then(ArgumentBuilder<S, ?> child) {
        children.merge(child.name, child, (old, added) -> {
            added.children.values().forEach(old::then);
            return old;
        });
        return (T) this;
    }

    public T executes(ToIntFunction<Map<String, String>> command) { this.command = command; return (T) this; }

    public T requires(Predicate<S> requirement) { this.requirement = requirement; return (T) this; }

    /**
     * Brigadier builders cannot run input; here a node parses it itself. Empty input runs the
     * node's command. Otherwise the first child matching the next word, or any argument child,
     * takes over, and unmatched input throws.
     */
    public int run(String input, S source, Map<String, String> context) throws CommandSyntaxException {
        if (input.isEmpty() && command != null) return command.applyAsInt(context);
        for (ArgumentBuilder<S, ?> child : children.values()) {
            boolean greedy = child instanceof RequiredArgumentBuilder;
            String word = greedy ? input : input.split(" ")[0];
            if (!input.isEmpty() && (greedy || word.equals(child.name)) && child.requirement.test(source)) {
                context.put(child.name, word);
                return child.run(input.substring(word.length()).trim(), source, context);
            }
        }
        throw new CommandSyntaxException("Unknown command: " + input);
    }
}
