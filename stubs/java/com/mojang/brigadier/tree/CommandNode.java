// Small working replacement of Brigadier, written for this project's stand-in host (not Brigadier itself).
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.function.Predicate;

/** A node of the command tree: a name, an optional command, a requirement and children by name. */
public abstract class CommandNode<S>
{
    private final String name;
    private final Predicate<S> requirement;
    private final Map<String, CommandNode<S>> children = new LinkedHashMap<>();
    private Command<S> command;

    protected CommandNode(String name, Command<S> command, Predicate<S> requirement)
    {
        this.name = name;
        this.command = command;
        this.requirement = requirement;
    }

    public String getName()
    {
        return name;
    }

    public Command<S> getCommand()
    {
        return command;
    }

    public boolean canUse(S source)
    {
        return requirement.test(source);
    }

    public CommandNode<S> getChild(String name)
    {
        return children.get(name);
    }

    public Collection<CommandNode<S>> getChildren()
    {
        return children.values();
    }

    /** Adds a child; a child with the same name as an existing one is merged into it. */
    public void addChild(CommandNode<S> node)
    {
        CommandNode<S> existing = children.get(node.getName());
        if (existing == null)
        {
            children.put(node.getName(), node);
            return;
        }
        if (node.getCommand() != null)
            existing.command = node.getCommand();
        for (CommandNode<S> grandchild : node.getChildren())
            existing.addChild(grandchild);
    }
}
