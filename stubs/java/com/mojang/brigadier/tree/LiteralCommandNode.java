// Small working replacement of Brigadier, written for this project's stand-in host (not Brigadier itself).
package com.mojang.brigadier.tree;

import com.mojang.brigadier.Command;

import java.util.function.Predicate;

/** A node matched by typing its name. */
public class LiteralCommandNode<S> extends CommandNode<S>
{
    public LiteralCommandNode(String literal, Command<S> command, Predicate<S> requirement)
    {
        super(literal, command, requirement);
    }
}
