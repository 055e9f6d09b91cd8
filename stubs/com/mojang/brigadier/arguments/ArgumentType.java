// Stand-in for Brigadier's ArgumentType: the value of a typed word, or null when the word is not of this type.
package com.mojang.brigadier.arguments;

public interface ArgumentType<T> {
	T parse(String word);
}
