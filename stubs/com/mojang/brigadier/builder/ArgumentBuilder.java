// Stand-in for Brigadier's builders: a node of the command tree.
package com.mojang.brigadier.builder;

import com.mojang.brigadier.Command;
import com.mojang.brigadier.arguments.ArgumentType;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.function.Predicate;

public class ArgumentBuilder<S> {
	public Command<S> command;
	private final String name;
	private final ArgumentType<?> type;
	private final List<ArgumentBuilder<S>> children = new ArrayList<>();
	private Predicate<S> requirement = source -> true;

	public ArgumentBuilder(String name, ArgumentType<?> type) {
		this.name = name;
		this.type = type;
	}

	public ArgumentBuilder<S> then(ArgumentBuilder<S> child) {
		children.add(child);
		return this;
	}

	public ArgumentBuilder<S> executes(Command<S> command) {
		this.command = command;
		return this;
	}

	public ArgumentBuilder<S> requires(Predicate<S> requirement) {
		this.requirement = requirement;
		return this;
	}

	public ArgumentBuilder<S> child(String word, S source, Map<String, Object> arguments) {
		for (ArgumentBuilder<S> child : children) {
			Object value = child.type.parse(word);
			// The first accepting child in registration order wins, whereas Brigadier prefers a
			// matching literal over arguments.
			if (value != null && child.requirement.test(source)) {
				arguments.put(child.name, value);
				return child;
			}
		}
		return null;
	}
}
