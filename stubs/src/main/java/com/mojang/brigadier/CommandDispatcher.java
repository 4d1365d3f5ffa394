// Stand-in for Brigadier: runs a command line by walking the registered literal nodes.
package com.mojang.brigadier;

import java.util.LinkedHashMap;
import java.util.Map;

import com.mojang.brigadier.builder.LiteralArgumentBuilder;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

public class CommandDispatcher<S> {
	private final Map<String, LiteralArgumentBuilder<S>> roots = new LinkedHashMap<>();

	public LiteralArgumentBuilder<S> register(LiteralArgumentBuilder<S> command) {
		// A literal already registered is replaced here with its whole tree, whereas Brigadier
		// merges the new nodes into the existing root child.
		roots.put(command.getLiteral(), command);
		return command;
	}

	public boolean hasRoot(String literal) {
		return roots.containsKey(literal);
	}

	public int execute(String input, S source) throws CommandSyntaxException {
		Map<String, LiteralArgumentBuilder<S>> children = roots;
		LiteralArgumentBuilder<S> node = null;
		for (String word : input.trim().split("\\s+")) {
			node = children.get(word);
			if (node == null)
				throw new CommandSyntaxException("Unknown or incomplete command: " + input);
			children = node.getChildren();
		}
		if (node == null || node.getCommand() == null)
			throw new CommandSyntaxException("Unknown or incomplete command: " + input);
		return node.getCommand().run(new CommandContext<>(source, input));
	}
}
