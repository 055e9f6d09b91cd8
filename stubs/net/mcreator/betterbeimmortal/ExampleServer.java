// The host's part, done by hand: a stand-in server that loads the mod and runs console lines.
package net.mcreator.betterbeimmortal;

import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.Map;
import java.util.Scanner;

import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;

public final class ExampleServer {
	public static MinecraftServer start(String... players) {
		MinecraftServer server = new MinecraftServer(players);
		new BetterBeImmortalMod();
		BetterBeImmortalManager.onRegisterCommands(new RegisterCommandsEvent(server.dispatcher));
		return server;
	}

	// "Name: <command>" runs as that player, "hurt <Name> <amount> [type]" hurts them, other lines run as the console.
	public static String run(MinecraftServer server, String line) {
		int shown = server.messages.size();
		String[] words = line.trim().split("\\s+");
		String[] named = line.split(":", 2);
		CommandSourceStack source = new CommandSourceStack(server, null, "Server", 4);
		try {
			if (words[0].equals("hurt")) {
				ServerPlayer player = player(source, words[1]);
				// Only LivingDamageEvent fires here; Forge's earlier attack and hurt events, and
				// armor, are skipped.
				LivingDamageEvent event = new LivingDamageEvent(player, new DamageSource(words.length > 3 ? words[3] : "generic"), Float.parseFloat(words[2]));
				BetterBeImmortalManager.onLivingDamage(event);
				player.health = Math.max(0.0F, player.health - event.getAmount());
				server.show("Server", player.name + ": health " + player.health + ", fire " + player.fireTicks + ", " + player.level.name() + " " + player.x + " " + player.y + " " + player.z);
			} else {
				if (named.length == 2) {
					ServerPlayer player = player(source, named[0].trim());
					source = new CommandSourceStack(server, player, player.name, player.permissionLevel);
				}
				server.dispatcher.execute(named[named.length - 1], source);
			}
		} catch (CommandSyntaxException e) {
			server.show(source.textName(), e.getMessage());
		}
		return String.join("\n", server.messages.subList(shown, server.messages.size()));
	}

	private static ServerPlayer player(CommandSourceStack console, String name) throws CommandSyntaxException {
		return EntityArgument.m_91477_(new CommandContext<>(console, Map.of("player", name)), "player").get(0);
	}

	public static void main(String[] args) {
		MinecraftServer server = start(args);
		Scanner input = new Scanner(System.in);
		while (input.hasNextLine()) {
			System.out.println(run(server, input.nextLine()));
		}
	}
}
