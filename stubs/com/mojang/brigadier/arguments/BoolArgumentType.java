// Stand-in for Brigadier's BoolArgumentType: takes true and false only.
package com.mojang.brigadier.arguments;

import com.mojang.brigadier.context.CommandContext;

public class BoolArgumentType implements ArgumentType<Boolean> {
	public static BoolArgumentType bool() {
		return new BoolArgumentType();
	}

	public static boolean getBool(CommandContext<?> context, String name) {
		return (Boolean) context.arguments().get(name);
	}

	@Override
	public Boolean parse(String word) {
		return word.equals("true") || word.equals("false") ? Boolean.valueOf(word) : null;
	}
}
