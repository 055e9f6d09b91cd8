// Stand-in for Minecraft's DamageTypes.
package net.minecraft.world.damagesource;

public interface DamageTypes {
	String f_268724_ = "out_of_world";
}
