// Stand-in for Minecraft's ServerPlayer.
package net.minecraft.server.level;

import com.mojang.authlib.GameProfile;

import java.util.UUID;

import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.server.MinecraftServer;
import net.minecraft.world.entity.Entity;

public class ServerPlayer extends Entity {
	public final String name;
	public int permissionLevel = 4;
	public float health = 20.0F;
	public int fireTicks;
	public float f_19789_;
	public ServerLevel level;
	public double x, y, z;
	public BlockPos respawnPosition;
	public String respawnDimension;
	private final MinecraftServer server;
	private float yRot, xRot;

	public ServerPlayer(MinecraftServer server, String name, ServerLevel level) {
		this.server = server;
		this.name = name;
		this.level = level;
	}

	public float m_21223_() {
		return health;
	}

	public GameProfile m_36316_() {
		return new GameProfile(name);
	}

	public UUID m_20148_() {
		// The UUID is derived from the name here, so a player keeps it across stub servers;
		// Minecraft takes it from the account profile.
		return UUID.nameUUIDFromBytes(name.getBytes());
	}

	public void m_213846_(Component message) {
		server.show(name, message.getString());
	}

	public void m_20095_() {
		fireTicks = 0;
	}

	public void m_7311_(int ticks) {
		fireTicks = ticks;
	}

	public BlockPos m_8961_() {
		return respawnPosition;
	}

	public String m_8963_() {
		return respawnDimension;
	}

	public MinecraftServer m_20194_() {
		return server;
	}

	public void m_8999_(ServerLevel level, double x, double y, double z, float yRot, float xRot) {
		this.level = level;
		this.x = x;
		this.y = y;
		this.z = z;
		this.yRot = yRot;
		this.xRot = xRot;
	}

	public float m_146908_() {
		return yRot;
	}

	public float m_146909_() {
		return xRot;
	}
}
