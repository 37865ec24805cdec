// Small working replacement of Brigadier, written for this project's stand-in host (not Brigadier itself).
package com.mojang.brigadier;

import com.mojang.brigadier.exceptions.CommandSyntaxException;

/** A command line with a cursor. */
public class StringReader
{
    private final String input;
    private int cursor;

    /**
     * Brigadier also has a constructor that copies another reader's string and cursor; this stub
     * has only this one.
     */
    public StringReader(String input)
    {
        this.input = input;
    }

    public String getString()
    {
        return input;
    }

    public int getCursor()
    {
        return cursor;
    }

    public void setCursor(int cursor)
    {
        this.cursor = cursor;
    }

    public String getRemaining()
    {
        return input.substring(cursor);
    }

    public boolean canRead()
    {
        return cursor < input.length();
    }

    public char peek()
    {
        return input.charAt(cursor);
    }

    public void skip()
    {
        cursor++;
    }

    public void skipWhitespace()
    {
        while (canRead() && Character.isWhitespace(peek()))
            skip();
    }

    /** Letters, digits and _ - . + */
    public static boolean isAllowedInUnquotedString(char c)
    {
        return c >= '0' && c <= '9' || c >= 'A' && c <= 'Z' || c >= 'a' && c <= 'z'
                || c == '_' || c == '-' || c == '.' || c == '+';
    }

    private static boolean isQuote(char c)
    {
        return c == '"' || c == '\'';
    }

    public String readUnquotedString()
    {
        int start = cursor;
        while (canRead() && isAllowedInUnquotedString(peek()))
            skip();
        return input.substring(start, cursor);
    }

    /** Reads "..." or '...'; a backslash escapes the quote or another backslash. */
    public String readQuotedString() throws CommandSyntaxException
    {
        if (!canRead())
            return "";
        char quote = peek();
        if (!isQuote(quote))
            throw error("Expected quote to start a string");
        skip();
        StringBuilder result = new StringBuilder();
        boolean escaped = false;
        while (canRead())
        {
            char c = input.charAt(cursor++);
            if (escaped)
            {
                if (c != quote && c != '\\')
                {
                    cursor--;
                    throw error("Invalid escape sequence '" + c + "' in quoted string");
                }
                result.append(c);
                escaped = false;
            }
            else if (c == '\\')
                escaped = true;
            else if (c == quote)
                return result.toString();
            else
                result.append(c);
        }
        throw error("Unclosed quoted string");
    }

    /** A quoted string if the next character is a quote, otherwise an unquoted word. */
    public String readString() throws CommandSyntaxException
    {
        if (canRead() && isQuote(peek()))
            return readQuotedString();
        return readUnquotedString();
    }

    public boolean readBoolean() throws CommandSyntaxException
    {
        int start = cursor;
        String value = readString();
        if (value.isEmpty())
            throw error("Expected bool");
        if (value.equals("true"))
            return true;
        if (value.equals("false"))
            return false;
        cursor = start;
        throw error("Invalid bool, expected true or false but found '" + value + "'");
    }

    /** An error at the current cursor. */
    public CommandSyntaxException error(String message)
    {
        // Brigadier's own StringReader has no such helper and raises its errors through
        // CommandSyntaxException's built-in exception types; this stub builds each error from its
        // message, the input and the current cursor.
        return new CommandSyntaxException(message, input, cursor);
    }
}
