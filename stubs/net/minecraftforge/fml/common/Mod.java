// Stand-in for Forge's Mod: marks a mod's class, and the classes whose handlers Forge registers for that mod.
package net.minecraftforge.fml.common;

public @interface Mod {
	String value();

	@interface EventBusSubscriber {
		String modid();

		Bus bus();

		enum Bus {
			FORGE
		}
	}
}
