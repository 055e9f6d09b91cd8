// Stand-in for Minecraft's MutableComponent: plain text, styles dropped.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public record MutableComponent(String getString) implements Component {
	public MutableComponent m_130940_(ChatFormatting format) {
		return this;
	}

	public MutableComponent m_130944_(ChatFormatting... formats) {
		return this;
	}

	/**
	 * Returns a new joined component, where Minecraft's appends the sibling to this one.
	 */
	public MutableComponent m_7220_(Component sibling) {
		return new MutableComponent(getString + sibling.getString());
	}
}
