// Stand-in for Minecraft 1.20.1: the fluid in a block space; the block it leaves behind.
package net.minecraft.world.level.material;

import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;

public class FluidState {
	private final BlockState legacyBlock;

	public FluidState(BlockState legacyBlock) {
		this.legacyBlock = legacyBlock;
	}

	public static FluidState empty() {
		return new FluidState(Blocks.f_50016_.m_49966_());
	}

	public BlockState m_76188_() {
		return legacyBlock;
	}
}
