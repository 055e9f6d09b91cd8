// Stand-in for Brigadier's BoolArgumentType.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public final class BoolArgumentType {
	public static ArgumentType<Boolean> bool() {
		return word -> word.equals("true") || word.equals("false") ? Boolean.valueOf(word) : null;
	}

	/**
	 * An absent name throws NullPointerException here, whereas Brigadier throws
	 * IllegalArgumentException.
	 */
	public static boolean getBool(CommandContext<?> context, String name) {
		return (Boolean) context.arguments().get(name);
	}
}
