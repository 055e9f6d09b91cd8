/*
 * Exercises the immortality commands and the damage handler through ExampleServer, whose run
 * returns just the lines one input produced, each tagged with its receiver in brackets. Console
 * lines run at permission 4, and a leading "Name:" runs the line as that player at that player's
 * level.
 */
package net.mcreator.betterbeimmortal;

import static net.mcreator.betterbeimmortal.ExampleServer.run;
import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import net.minecraft.core.BlockPos;
import org.junit.jupiter.api.Test;

// The immortal players are shared by all tests and saved between runs: each test has its own.
class BetterBeImmortalManagerTest {
	@Test
	void senderCommands() {
		var server = ExampleServer.start("Ann");
		// Forces a known state first; without a value the command toggles, so it then reports
		// disabled.
		run(server, "immortal Ann true");
		assertEquals("[Ann] [Immortal] Immortality disabled for yourself.", run(server, "Ann: immortal"));
		assertEquals("[Ann] [Immortal] Immortality disabled for yourself.", run(server, "Ann: immortal false"));
		assertEquals("[Ann] [Immortal] Your immortality is currently disabled.", run(server, "Ann: immortal status"));
		// The console has no entity, so it must name a target.
		assertEquals("[Server] [Immortal] Only players can use /immortal without a target.", run(server, "immortal"));
		server.m_6846_().players().get(0).permissionLevel = 1;
		// At level 1 the command's requirement fails, so no node matches the word.
		assertEquals("[Ann] Unknown or incomplete command", run(server, "Ann: immortal"));
	}

	@Test
	void targetCommands() {
		var server = ExampleServer.start("dan", "Cy", "Eve");
		run(server, "immortal @a false");
		// Names match ignoring case, so cy selects Cy.
		assertEquals("[Cy] [Immortal] Your immortality was enabled.\n[Server] [Immortal] Enabled immortality for 1 player(s).", run(server, "immortal cy true"));
		var toggled = run(server, "immortal @a");
		// Each player flips separately: Cy goes off while dan and Eve go on.
		assertTrue(toggled.contains("[Cy] [Immortal] Your immortality was disabled.") && toggled.contains("[dan] [Immortal] Your immortality was enabled.")
				&& toggled.endsWith("Toggled immortality for 3 player(s)."));
		// The order is Cy, dan, Eve rather than the join order dan, Cy, Eve, so names come sorted
		// ignoring case.
		assertEquals("[Server] [Immortal] Cy is currently not immortal.\n[Server] [Immortal] dan is currently immortal.\n[Server] [Immortal] Eve is currently immortal.",
				run(server, "immortal status @a"));
		assertEquals("[Server] No player was found", run(server, "immortal Nobody"));
	}

	@Test
	void listIsSavedAndKeptAfterRestart() {
		var first = ExampleServer.start("Ned", "Lia");
		run(first, "immortal @a true");
		var ned = first.m_6846_().players().get(0).m_20148_();
		assertTrue(BetterBeImmortalConfig.load().contains(ned));
		// A server with only Lia acts as a restart; Ned is offline there, so he is listed by UUID,
		// and skip(1) drops the header line.
		var list = run(ExampleServer.start("Lia"), "immortal list").lines().skip(1).toList();
		assertTrue(list.contains("[Server] [Immortal] - " + ned) && list.contains("[Server] [Immortal] - Lia"));
		assertEquals(list.stream().sorted(String::compareToIgnoreCase).toList(), list);
	}

	@Test
	void damageLeavesImmortalPlayersOneHealth() {
		var server = ExampleServer.start("Max", "Pat");
		run(server, "immortal Max true");
		var max = server.m_6846_().players().get(0);
		max.fireTicks = 100;
		assertTrue(run(server, "hurt Max 5").contains("health 15.0, fire 100,"));
		// 15 health minus 30 would kill, so the damage is cut to leave 1.0 and the fire is put
		// out.
		assertTrue(run(server, "hurt Max 30").contains("health 1.0, fire 0,"));
		max.fireTicks = 100;
		// Zero damage is not lethal, so the fire stays.
		assertTrue(run(server, "hurt Max 0").contains("health 1.0, fire 100,"));
		assertTrue(run(server, "hurt Max 3").contains("health 1.0, fire 0,"));
		assertTrue(run(server, "hurt Pat 30").contains("health 0.0,"));
	}

	@Test
	void voidDamageMovesImmortalPlayers() {
		var server = ExampleServer.start("Ola");
		run(server, "immortal Ola true");
		var ola = server.m_6846_().players().get(0);
		ola.level = server.m_129880_("the_nether");
		ola.f_19789_ = 40;
		ola.fireTicks = 100;
		// With no respawn point, the world spawn 0,64,0 becomes 0.5 64.1 0.5, the damage drops to
		// zero, and fire and fall distance are reset.
		assertEquals("[Ola] [Immortal] Void death was prevented.\n[Server] Ola: health 20.0, fire 0, overworld 0.5 64.1 0.5", run(server, "hurt Ola 99 out_of_world"));
		assertEquals(0, ola.f_19789_);
		ola.respawnPosition = new BlockPos(5, 70, 5);
		ola.respawnDimension = "the_end";
		// The stub server has no the_end level, so this respawn point is passed over.
		assertTrue(run(server, "hurt Ola 99 out_of_world").endsWith("overworld 0.5 64.1 0.5"));
		ola.respawnDimension = "overworld";
		assertTrue(run(server, "hurt Ola 99 out_of_world").endsWith("overworld 5.5 70.1 5.5"));
	}
}
