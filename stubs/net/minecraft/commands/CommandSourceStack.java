// Stand-in for Minecraft's CommandSourceStack: a null entity is the console.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

public record CommandSourceStack(MinecraftServer m_81377_, Entity m_81373_, String textName, int permissionLevel) {
	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	public void m_81352_(Component message) {
		m_81377_.show(textName, message.getString());
	}

	/**
	 * broadcastToAdmins is ignored here; Minecraft also relays the message to operators.
	 */
	public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) {
		m_81352_(message.get());
	}
}
