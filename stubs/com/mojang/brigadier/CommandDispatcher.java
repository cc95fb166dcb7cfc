// Stand-in for Brigadier's CommandDispatcher (not the library): registers command trees and runs typed lines through them.
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.CommandNode;
import java.util.HashMap;
import java.util.Map;

public class CommandDispatcher<S> {
    private final CommandNode<S> root = new CommandNode<>("", null, null, source -> true);

    public CommandNode<S> register(LiteralArgumentBuilder<S> command) {
        CommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    public CommandNode<S> getRoot() { return root; }

    /**
     * Walks the tree word by word: a literal child matches its word, an argument child parses what
     * follows. The node where the line ends must have a command.
     */
    public int execute(String input, S source) throws CommandSyntaxException {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new HashMap<>();
        CommandNode<S> node = root;
        while (true) {
            reader.skipWhitespace();
            if (!reader.canRead()) break;
            node = next(node, reader, source, arguments);
        }
        if (node == root || node.getCommand() == null) throw new CommandSyntaxException("The command is missing or not complete");
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    private CommandNode<S> next(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments)
            throws CommandSyntaxException {
        int start = reader.getCursor();
        CommandSyntaxException failure = null;
        // The stub commits to the first usable child that parses, in getChildren order, with no
        // backtracking. Real Brigadier tries a matching literal first, otherwise every argument
        // child, and keeps the best parse.
        for (CommandNode<S> child : node.getChildren().values()) {
            if (!child.canUse(source)) continue;
            reader.setCursor(start);
            if (child.getArgument() == null) {
                if (reader.readUnquotedString().equals(child.getName())) return child;
                continue;
            }
            try {
                arguments.put(child.getName(), child.getArgument().parse(reader));
                return child;
            } catch (CommandSyntaxException e) {
                failure = e;
            }
        }
        throw failure != null ? failure : new CommandSyntaxException(node == root ? "No such command" : "That argument does not fit here");
    }
}
