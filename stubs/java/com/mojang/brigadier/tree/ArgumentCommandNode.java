// Small working replacement of Brigadier, written for this project's stand-in host (not Brigadier itself).
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.function.Predicate;

/** A node matched by parsing a value with its argument type. */
public class ArgumentCommandNode<S, T> extends CommandNode<S>
{
    private final ArgumentType<T> type;

    public ArgumentCommandNode(String name, ArgumentType<T> type, Command<S> command, Predicate<S> requirement)
    {
        super(name, command, requirement);
        this.type = type;
    }

    public T parse(StringReader reader) throws CommandSyntaxException
    {
        return type.parse(reader);
    }
}
