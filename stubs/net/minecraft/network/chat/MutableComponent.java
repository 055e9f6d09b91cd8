// Stand-in for Minecraft's MutableComponent: plain text that others are appended to; styles are dropped.
package net.minecraft.network.chat;

import net.minecraft.ChatFormatting;

public class MutableComponent implements Component {
	private String text;

	MutableComponent(String text) {
		this.text = text;
	}

	public MutableComponent m_130940_(ChatFormatting format) {
		return this;
	}

	public MutableComponent m_130944_(ChatFormatting... formats) {
		return this;
	}

	public MutableComponent m_7220_(Component sibling) {
		text += sibling.getString();
		return this;
	}

	@Override
	public String getString() {
		return text;
	}
}
