// Stand-in for Brigadier's ArgumentType: a word's value, or null when it is not one.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
	T parse(String word);
}
