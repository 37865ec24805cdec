// Small working replacement of Brigadier, written for this project's stand-in host (not Brigadier itself).
package com.mojang.brigadier.suggestion;

import java.util.concurrent.CompletableFuture;

/** Collects suggestions for the input from a start position; the stand-in collects none. */
public class SuggestionsBuilder
{
    private final String input;
    private final int start;

    public SuggestionsBuilder(String input, int start)
    {
        this.input = input;
        this.start = start;
    }

    public String getInput()
    {
        return input;
    }

    public int getStart()
    {
        return start;
    }

    public CompletableFuture<Suggestions> buildFuture()
    {
        return Suggestions.empty();
    }
}
