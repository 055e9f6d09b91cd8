// Stand-in for Minecraft's ServerLevel.
package net.minecraft.server.level;

import net.minecraft.core.BlockPos;

public record ServerLevel(String name, BlockPos m_220360_) {
}
