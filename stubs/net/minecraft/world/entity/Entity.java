// Stand-in for Minecraft's Entity: any creature that takes damage.
package net.minecraft.world.entity;

public class Entity {
}
