// Stand-in for Minecraft's server.
package net.minecraft.server;

import com.mojang.brigadier.CommandDispatcher;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.server.players.PlayerList;

public class MinecraftServer {
	public final CommandDispatcher<CommandSourceStack> dispatcher = new CommandDispatcher<>();
	public final List<String> messages = new ArrayList<>();
	/**
	 * Only two dimensions exist here, so the_end gives null, unlike a normal server.
	 */
	private final Map<String, ServerLevel> levels = Map.of("overworld", new ServerLevel("overworld", new BlockPos(0, 64, 0)),
			"the_nether", new ServerLevel("the_nether", new BlockPos(0, 64, 0)));
	private final PlayerList playerList = new PlayerList(new ArrayList<>());

	public MinecraftServer(String... players) {
		for (String name : players) {
			playerList.players().add(new ServerPlayer(this, name, m_129880_("overworld")));
		}
	}

	public PlayerList m_6846_() {
		return playerList;
	}

	public ServerLevel m_129880_(String dimension) {
		return levels.get(dimension);
	}

	public ServerLevel m_129783_() {
		return m_129880_("overworld");
	}

	public void show(String receiver, String text) {
		messages.add("[" + receiver + "] " + text);
	}
}
