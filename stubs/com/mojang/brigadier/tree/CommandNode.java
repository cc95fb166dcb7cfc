// Stand-in for Brigadier's CommandNode (not the library): a literal word or an argument, its children, command and requirement.
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

public class CommandNode<S> {
    private final String name;
    private final ArgumentType<?> argument;
    private final Command<S> command;
    private final Predicate<S> requirement;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();

    public CommandNode(String name, ArgumentType<?> argument, Command<S> command, Predicate<S> requirement) {
        this.name = name;
        this.argument = argument;
        this.command = command;
        this.requirement = requirement;
    }

    public String getName() { return name; }
    public ArgumentType<?> getArgument() { return argument; }
    public Command<S> getCommand() { return command; }
    public boolean canUse(S source) { return requirement.test(source); }
    public Map<String, CommandNode<S>> getChildren() { return children; }

    public void addChild(CommandNode<S> child) {
        // Here a name already present is replaced; Brigadier merges the new node's command and
        // children into the existing one.
        children.put(child.getName(), child);
    }
}
