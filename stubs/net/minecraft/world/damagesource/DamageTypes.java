// Stand-in for Minecraft's DamageTypes: the type of falling out of the world.
package net.minecraft.world.damagesource;

public final class DamageTypes {
	public static final String f_268724_ = "out_of_world";
}
