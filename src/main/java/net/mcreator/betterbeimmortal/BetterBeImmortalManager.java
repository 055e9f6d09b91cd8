/*
 * Keeps a saved set of player UUIDs whose players cannot be brought below one health point, and
 * registers an /immortal command tree to view and change that set. The set is loaded once from
 * BetterBeImmortalConfig when the class initializes, and setImmortal writes it back after every
 * change. The damage handler and all commands read it through isImmortal. Damage that isVoidDamage
 * matches is cancelled and the player is moved to a respawn or spawn point, while other damage is
 * capped to leave one point. All chat replies share a bracketed prefix and differ only in text
 * color.
 */
package net.mcreator.betterbeimmortal;

import com.mojang.brigadier.arguments.BoolArgumentType;
import com.mojang.brigadier.context.CommandContext;
import com.mojang.brigadier.exceptions.CommandSyntaxException;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.UUID;

import net.minecraft.ChatFormatting;
import net.minecraft.commands.CommandSourceStack;
import net.minecraft.commands.Commands;
import net.minecraft.commands.arguments.EntityArgument;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.network.chat.MutableComponent;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.damagesource.DamageSource;
import net.minecraft.world.damagesource.DamageTypes;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.event.entity.living.LivingDamageEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

@Mod.EventBusSubscriber(modid = "betterbeimmortal", bus = Mod.EventBusSubscriber.Bus.FORGE)
public final class BetterBeImmortalManager {
	private static final ChatFormatting IMMORTAL_COLOR = ChatFormatting.LIGHT_PURPLE;
	/**
	 * Static state shared by every handler, keyed by UUID rather than name; the loaded values are
	 * copied into a HashSet so later adds and removes act on this set.
	 */
	private static final Set<UUID> IMMORTAL_PLAYERS = new HashSet<>(BetterBeImmortalConfig.load());

	private BetterBeImmortalManager() {
	}

	@SubscribeEvent
	public static void onRegisterCommands(RegisterCommandsEvent event) {
		// The requires predicate with argument 2 sits on the root literal, so it gates every
		// subcommand. Bare /immortal toggles the caller; "status" and "list" are literals; a bare
		// boolean sets the caller; targets alone toggle them; and targets followed by a boolean
		// set them.
		event.getDispatcher().register(
				Commands.m_82127_("immortal").requires(source -> source.m_6761_(2)).executes(BetterBeImmortalManager::runToggleSelf).then(Commands.m_82127_("status").executes(BetterBeImmortalManager::runStatusSelf)
						.then(Commands.m_82129_("targets", EntityArgument.m_91470_()).executes(BetterBeImmortalManager::runStatusTargets)))
								.then(Commands.m_82127_("list").executes(BetterBeImmortalManager::runList))
								.then(Commands.m_82129_("enabled", BoolArgumentType.bool()).executes(BetterBeImmortalManager::runSetSelf))
								.then(Commands.m_82129_("targets", EntityArgument.m_91470_()).executes(BetterBeImmortalManager::runToggleTargets)
										.then(Commands.m_82129_("enabled", BoolArgumentType.bool()).executes(BetterBeImmortalManager::runSetTargets)))
		);
	}

	@SubscribeEvent
	public static void onLivingDamage(LivingDamageEvent event) {
		// Any other entity, or a player not in the set, takes damage unchanged.
		if (!(event.getEntity() instanceof ServerPlayer player) || !isImmortal(player)) {
			return;
		}

		float currentHealth = player.m_21223_();
		float incomingDamage = event.getAmount();
		// Zero or negative amounts are left alone, so they neither clear fire nor trigger a
		// rescue.
		if (incomingDamage <= 0.0F) {
			return;
		}

		// This is checked before the health test, so this damage type triggers a rescue even when
		// the player already sits at one point or less.
		if (isVoidDamage(event.getSource())) {
			event.setAmount(0.0F);
			clearFire(player);
			rescueFromVoid(player);
			return;
		}

		// At one point or below, every hit is cancelled outright; without this, maxAllowedDamage
		// would be zero or negative.
		if (currentHealth <= 1.0F) {
			event.setAmount(0.0F);
			clearFire(player);
			return;
		}

		// Cap the damage so the player is always left with at least one health point
		float maxAllowedDamage = currentHealth - 1.0F;
		// Example: health 5 with 10 incoming gives a cap of 4, leaving exactly 1. With 3 incoming,
		// nothing changes and the player ends at 2 without fire being cleared. Equality is
		// included, so 4 incoming is also rewritten to 4 and clears fire.
		if (incomingDamage >= maxAllowedDamage) {
			event.setAmount(Math.max(0.0F, maxAllowedDamage));
			clearFire(player);
		}
	}

	private static int runToggleSelf(CommandContext<CommandSourceStack> context) {
		if (!(context.getSource().m_81373_() instanceof ServerPlayer player)) {
			context.getSource().m_81352_(errorMessage("Only players can use /immortal without a target."));
			return 0;
		}

		// The new state is the inverse of the stored one, so repeated runs alternate.
		boolean enabled = !isImmortal(player);
		setImmortal(player, enabled);
		context.getSource().m_288197_(() -> successMessage("Immortality " + (enabled ? "enabled" : "disabled") + " for yourself."), true);
		return 1;
	}

	private static int runSetSelf(CommandContext<CommandSourceStack> context) {
		if (!(context.getSource().m_81373_() instanceof ServerPlayer player)) {
			context.getSource().m_81352_(errorMessage("Only players can use /immortal true/false without a target."));
			return 0;
		}

		boolean enabled = BoolArgumentType.getBool(context, "enabled");
		setImmortal(player, enabled);
		context.getSource().m_288197_(() -> successMessage("Immortality " + (enabled ? "enabled" : "disabled") + " for yourself."), true);
		return 1;
	}

	private static int runToggleTargets(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		// Copying into a HashSet drops duplicate selector matches, so no player is toggled twice
		// and flipped back.
		Set<ServerPlayer> targets = new HashSet<>(EntityArgument.m_91477_(context, "targets"));
		for (ServerPlayer player : targets) {
			// Each target flips independently, so a mixed group stays mixed with every state
			// inverted.
			boolean enabled = !isImmortal(player);
			setImmortal(player, enabled);
			player.m_213846_(infoMessage("Your immortality was " + (enabled ? "enabled." : "disabled.")));
		}
		context.getSource().m_288197_(() -> successMessage("Toggled immortality for " + targets.size() + " player(s)."), true);
		// The command result is the number of distinct players affected; zero targets yields 0.
		return targets.size();
	}

	private static int runSetTargets(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		Set<ServerPlayer> targets = new HashSet<>(EntityArgument.m_91477_(context, "targets"));
		boolean enabled = BoolArgumentType.getBool(context, "enabled");
		for (ServerPlayer player : targets) {
			setImmortal(player, enabled);
			player.m_213846_(infoMessage("Your immortality was " + (enabled ? "enabled." : "disabled.")));
		}
		context.getSource().m_288197_(() -> successMessage((enabled ? "Enabled" : "Disabled") + " immortality for " + targets.size() + " player(s)."), true);
		return targets.size();
	}

	private static int runStatusSelf(CommandContext<CommandSourceStack> context) {
		if (!(context.getSource().m_81373_() instanceof ServerPlayer player)) {
			context.getSource().m_81352_(errorMessage("Only players can use /immortal status without a target."));
			return 0;
		}

		context.getSource().m_288197_(() -> infoMessage("Your immortality is currently " + (isImmortal(player) ? "enabled." : "disabled.")), false);
		return 1;
	}

	private static int runStatusTargets(CommandContext<CommandSourceStack> context) throws CommandSyntaxException {
		List<ServerPlayer> targets = new ArrayList<>(EntityArgument.m_91477_(context, "targets"));
		// Names are lowercased for ordering only; the displayed text keeps the original case.
		targets.sort(Comparator.comparing(player -> player.m_36316_().getName().toLowerCase()));
		for (ServerPlayer player : targets) {
			String text = player.m_36316_().getName() + " is currently " + (isImmortal(player) ? "immortal." : "not immortal.");
			context.getSource().m_288197_(() -> infoMessage(text), false);
		}
		return targets.size();
	}

	private static int runList(CommandContext<CommandSourceStack> context) {
		// An empty set still returns 1, so the command counts as successful.
		if (IMMORTAL_PLAYERS.isEmpty()) {
			context.getSource().m_288197_(() -> infoMessage("No players currently have immortality enabled."), false);
			return 1;
		}

		List<String> entries = new ArrayList<>();
		for (UUID uuid : IMMORTAL_PLAYERS) {
			// When the server lookup yields no player for a UUID, the raw UUID string is listed
			// instead of a name.
			ServerPlayer player = context.getSource().m_81377_().m_6846_().m_11259_(uuid);
			if (player != null) {
				entries.add(player.m_36316_().getName());
			} else {
				entries.add(uuid.toString());
			}
		}
		// The case-insensitive sort mixes names and UUID strings into one order.
		entries.sort(String::compareToIgnoreCase);
		context.getSource().m_288197_(() -> infoMessage("Players with immortality enabled:"), false);
		for (String entry : entries) {
			String line = "- " + entry;
			context.getSource().m_288197_(() -> neutralMessage(line), false);
		}
		return entries.size();
	}

	private static boolean isImmortal(ServerPlayer player) {
		return IMMORTAL_PLAYERS.contains(player.m_20148_());
	}

	/**
	 * Adding an existing UUID or removing an absent one leaves the set unchanged, but it is still
	 * saved. Multi-target commands therefore save once per player.
	 */
	private static void setImmortal(ServerPlayer player, boolean enabled) {
		if (enabled) {
			IMMORTAL_PLAYERS.add(player.m_20148_());
		} else {
			IMMORTAL_PLAYERS.remove(player.m_20148_());
		}
		BetterBeImmortalConfig.save(IMMORTAL_PLAYERS);
	}

	private static boolean isVoidDamage(DamageSource source) {
		return source.m_276093_(DamageTypes.f_268724_);
	}

	private static void clearFire(ServerPlayer player) {
		player.m_20095_();
		player.m_7311_(0);
	}

	private static void rescueFromVoid(ServerPlayer player) {
		// These defaults come from the server's main level and are used unless the respawn lookup
		// below yields a level.
		ServerLevel targetLevel = player.m_20194_().m_129783_();
		BlockPos targetPos = targetLevel.m_220360_();

		// Both values must be present to use the respawn point. Otherwise the player goes to the
		// overworld at the spawn position taken above.
		if (player.m_8961_() != null && player.m_20194_() != null) {
			ServerLevel respawnLevel = player.m_20194_().m_129880_(player.m_8963_());
			if (respawnLevel != null) {
				targetLevel = respawnLevel;
				targetPos = player.m_8961_();
			}
		}

		// This field is cleared before the move so that nothing carried over from the fall applies
		// at the destination.
		player.f_19789_ = 0.0F;
		// The 0.5 offsets center the player on the block in x and z, and the 0.1 lifts them
		// slightly above its y.
		player.m_8999_(targetLevel, targetPos.m_123341_() + 0.5D, targetPos.m_123342_() + 0.1D, targetPos.m_123343_() + 0.5D, player.m_146908_(), player.m_146909_());
		player.m_213846_(infoMessage("Void death was prevented."));
	}

	/**
	 * Shared by every message builder: a dark gray bracket around a bold "Immortal" in
	 * IMMORTAL_COLOR, followed by a space.
	 */
	private static MutableComponent prefix() {
		return Component.m_237113_("[").m_130940_(ChatFormatting.DARK_GRAY)
				.m_7220_(Component.m_237113_("Immortal").m_130944_(IMMORTAL_COLOR, ChatFormatting.BOLD))
				.m_7220_(Component.m_237113_("] ").m_130940_(ChatFormatting.DARK_GRAY));
	}

	private static MutableComponent successMessage(String text) {
		return prefix().m_7220_(Component.m_237113_(text).m_130940_(ChatFormatting.GREEN));
	}

	private static MutableComponent errorMessage(String text) {
		return prefix().m_7220_(Component.m_237113_(text).m_130940_(ChatFormatting.RED));
	}

	private static MutableComponent infoMessage(String text) {
		return prefix().m_7220_(Component.m_237113_(text).m_130940_(ChatFormatting.YELLOW));
	}

	private static MutableComponent neutralMessage(String text) {
		return prefix().m_7220_(Component.m_237113_(text).m_130940_(ChatFormatting.GRAY));
	}
}
