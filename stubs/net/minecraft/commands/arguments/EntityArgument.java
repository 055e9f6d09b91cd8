// Stand-in for Minecraft's EntityArgument.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public final class EntityArgument {
	public static ArgumentType<String> m_91470_() {
		return word -> word;
	}

	public static List<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String selector = (String) context.arguments().get(name);
		List<ServerPlayer> players = context.getSource().m_81377_().m_6846_().players().stream()
				.filter(player -> selector.equals("@a") || player.name.equalsIgnoreCase(selector)).toList();
		if (players.isEmpty()) {
			throw new CommandSyntaxException("No player was found");
		}
		return players;
	}
}
