/*
 * Declares the Forge mod entry point with the id betterbeimmortal; the class holds no code of its
 * own.
 */
package net.mcreator.betterbeimmortal;

import net.minecraftforge.fml.common.Mod;

@Mod("betterbeimmortal")
public class BetterBeImmortalMod {
}
