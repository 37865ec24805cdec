// Small working replacement of Brigadier, written for this project's stand-in host (not Brigadier itself).
package com.mojang.brigadier.suggestion;

import java.util.concurrent.CompletableFuture;

/** Tab-completion results; the stand-in host never offers any. */
public class Suggestions
{
    private static final Suggestions EMPTY = new Suggestions();

    private Suggestions()
    {
    }

    public static CompletableFuture<Suggestions> empty()
    {
        return CompletableFuture.completedFuture(EMPTY);
    }
}
