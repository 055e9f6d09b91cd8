// Stand-in for Minecraft's EntityArgument: a player's name, or @a for every player online.
package net.minecraft.commands.arguments;

import com.mojang.brigadier.arguments.ArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Collection;
import java.util.List;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.server.level.ServerPlayer;

public class EntityArgument implements ArgumentType<String> {
	public static EntityArgument m_91470_() {
		return new EntityArgument();
	}

	public static Collection<ServerPlayer> m_91477_(CommandContext<CommandSourceStack> context, String name) throws CommandSyntaxException {
		String selector = (String) context.arguments().get(name);
		List<ServerPlayer> players = context.getSource().m_81377_().m_6846_().players().stream()
				.filter(player -> selector.equals("@a") || player.name.equalsIgnoreCase(selector)).toList();
		if (players.isEmpty()) {
			throw new CommandSyntaxException("No player was found");
		}
		return players;
	}

	@Override
	public String parse(String word) {
		return word;
	}
}
