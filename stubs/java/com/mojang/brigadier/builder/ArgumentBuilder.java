// Small working replacement of Brigadier, written for this project's stand-in host (not Brigadier itself).
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.tree.CommandNode;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Predicate;

/** Builds a command node and its children; T is the concrete builder type, returned for chaining. */
public abstract class ArgumentBuilder<S, T extends ArgumentBuilder<S, T>>
{
    private final List<ArgumentBuilder<S, ?>> children = new ArrayList<>();
    private Command<S> command;
    private Predicate<S> requirement = source -> true;

    protected abstract T getThis();

    public abstract CommandNode<S> build();

    public T then(ArgumentBuilder<S, ?> argument)
    {
        children.add(argument);
        return getThis();
    }

    public T executes(Command<S> command)
    {
        this.command = command;
        return getThis();
    }

    public T requires(Predicate<S> requirement)
    {
        this.requirement = requirement;
        return getThis();
    }

    protected Command<S> getCommand()
    {
        return command;
    }

    protected Predicate<S> getRequirement()
    {
        return requirement;
    }

    /** Builds the children into the given node and returns it. */
    protected <N extends CommandNode<S>> N withChildren(N node)
    {
        for (ArgumentBuilder<S, ?> child : children)
            node.addChild(child.build());
        return node;
    }
}
