// Stand-in for Minecraft's ServerLevel: a named level with its own spawn.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;

public record ServerLevel(String name, BlockPos spawn) {
	public BlockPos m_220360_() {
		return spawn;
	}
}
