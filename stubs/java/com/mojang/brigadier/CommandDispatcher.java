// Small working replacement of Brigadier, written for this project's stand-in host (not Brigadier itself).
package com.mojang.brigadier;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;
import com.mojang.brigadier.tree.ArgumentCommandNode;
import com.mojang.brigadier.tree.CommandNode;
import com.mojang.brigadier.tree.LiteralCommandNode;

import java.util.LinkedHashMap;
import java.util.Map;

/** Holds the registered command tree and runs typed command lines (without the leading slash). */
public class CommandDispatcher<S>
{
    private final CommandNode<S> root = new LiteralCommandNode<>("", null, source -> true);

    /** Adds a top-level literal; one registered again under the same name is merged. */
    public LiteralCommandNode<S> register(LiteralArgumentBuilder<S> command)
    {
        LiteralCommandNode<S> node = command.build();
        root.addChild(node);
        return node;
    }

    /** Walks the tree along the space-separated line and runs the command of the node reached. */
    public int execute(String input, S source) throws CommandSyntaxException
    {
        StringReader reader = new StringReader(input);
        Map<String, Object> arguments = new LinkedHashMap<>();
        CommandNode<S> node = step(root, reader, source, arguments);
        while (reader.canRead())
        {
            reader.skip(); // step() stops at the end or on the separating space
            node = step(node, reader, source, arguments);
        }
        if (node.getCommand() == null)
            throw reader.error("Unknown or incomplete command");
        return node.getCommand().run(new CommandContext<>(source, arguments));
    }

    /** Moves to the child that the input at the cursor matches; nodes the source may not use are skipped. */
    private CommandNode<S> step(CommandNode<S> node, StringReader reader, S source, Map<String, Object> arguments) throws CommandSyntaxException
    {
        int start = reader.getCursor();
        String rest = reader.getRemaining();
        String word = rest.indexOf(' ') < 0 ? rest : rest.substring(0, rest.indexOf(' '));
        CommandNode<S> literal = node.getChild(word);
        if (literal instanceof LiteralCommandNode && literal.canUse(source))
        {
            reader.setCursor(start + word.length());
            return literal;
        }
        CommandSyntaxException failure = null;
        for (CommandNode<S> child : node.getChildren())
        {
            if (!(child instanceof ArgumentCommandNode<S, ?> argument) || !child.canUse(source))
                continue;
            try
            {
                Object value = argument.parse(reader);
                if (reader.canRead() && reader.peek() != ' ')
                    throw reader.error("Expected whitespace to end one argument, but found trailing data");
                arguments.put(child.getName(), value);
                return child;
            }
            catch (CommandSyntaxException e)
            {
                if (failure == null)
                    failure = e;
                reader.setCursor(start);
            }
        }
        if (failure != null)
            throw failure;
        throw reader.error(node == root ? "Unknown command" : "Incorrect argument for command");
    }
}
