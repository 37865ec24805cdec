/*
 * Implements Brigadier's ArgumentType with the raw type; suggestions and examples come from the
 * interface defaults, which give none.
 */
package com.privatra.hole_filler_mod.commands;

import com.mojang.brigadier.StringReader;
import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.suggestion.Suggestions;
import com.mojang.brigadier.suggestion.SuggestionsBuilder;

import java.util.Collection;
import java.util.concurrent.CompletableFuture;

public class PlayerArgumentType implements ArgumentType
{

    /**
     * Brigadier's default returns Suggestions.empty(), so no completions are offered for this
     * argument.
     */
    @Override
    public CompletableFuture<Suggestions> listSuggestions(CommandContext context, SuggestionsBuilder builder) {

        return ArgumentType.super.listSuggestions(context, builder);
    }

    @Override
    public Object parse(StringReader reader) throws CommandSyntaxException {
        return null;
    }

    /**
     * The default examples are an empty list.
     */
    @Override
    public Collection<String> getExamples() {
        return ArgumentType.super.getExamples();
    }
}
