// Small working replacement of Brigadier, written for this project's stand-in host (not Brigadier itself).
package com.mojang.brigadier.exceptions;

/** A command line that cannot be parsed or run; the message points at the place in the input. */
public class CommandSyntaxException extends Exception
{
    private final String rawMessage;
    private final String input;
    private final int cursor;

    public CommandSyntaxException(String message)
    {
        this(message, null, -1);
    }

    public CommandSyntaxException(String message, String input, int cursor)
    {
        super(message, null, false, false);
        this.rawMessage = message;
        this.input = input;
        this.cursor = cursor;
    }

    public String getRawMessage()
    {
        return rawMessage;
    }

    /** The message, followed by up to ten characters of input before the error position. */
    @Override
    public String getMessage()
    {
        if (input == null || cursor < 0)
            return rawMessage;
        int at = Math.min(cursor, input.length());
        String before = input.substring(Math.max(0, at - 10), at);
        return rawMessage + " at position " + at + ": " + (at > 10 ? "..." : "") + before + "<--[HERE]";
    }
}
