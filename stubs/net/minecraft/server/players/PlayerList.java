// Stand-in for Minecraft's PlayerList.
package net.minecraft.server.players;

import java.util.List;
import java.util.UUID;

import net.minecraft.server.level.ServerPlayer;

public record PlayerList(List<ServerPlayer> players) {
	public ServerPlayer m_11259_(UUID uuid) {
		return players.stream().filter(player -> player.m_20148_().equals(uuid)).findFirst().orElse(null);
	}
}
