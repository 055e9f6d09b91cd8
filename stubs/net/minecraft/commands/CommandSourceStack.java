// Stand-in for Minecraft's CommandSourceStack: who runs a command (null entity: the console), at which level.
package net.minecraft.commands;

import java.util.function.Supplier;

import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

public record CommandSourceStack(MinecraftServer server, Entity entity, String textName, int permissionLevel) {
	public boolean m_6761_(int level) {
		return permissionLevel >= level;
	}

	public Entity m_81373_() {
		return entity;
	}

	public MinecraftServer m_81377_() {
		return server;
	}

	public void m_81352_(Component message) {
		server.show(textName, message.getString());
	}

	public void m_288197_(Supplier<Component> message, boolean broadcastToAdmins) {
		m_81352_(message.get());
	}
}
