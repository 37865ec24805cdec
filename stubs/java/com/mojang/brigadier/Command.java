// Small working replacement of Brigadier, written for this project's stand-in host (not Brigadier itself).
package com.mojang.brigadier;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** What a command node runs; the result is a success count. */
@FunctionalInterface
public interface Command<S>
{
    int run(CommandContext<S> context) throws CommandSyntaxException;
}
