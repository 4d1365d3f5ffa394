/*
 * A coffee stage block built from a fixed property chain, with no overrides and so no tick or
 * break behaviour.
 */
package net.li.morefarming.block;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;

public class CoffeeGrowStage1Block extends Block {
	public CoffeeGrowStage1Block() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56758_).m_60966_().m_60910_().m_60955_());
	}
}
