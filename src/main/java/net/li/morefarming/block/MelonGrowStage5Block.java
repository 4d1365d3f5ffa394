/*
 * Defines a block with two hooks: m_213897_ forwards to MelonGrowTickProcedure, and
 * onDestroyedByPlayer forwards to MelonStage5BrokenProcedure; the constructor includes m_60977_.
 * Both hooks call the superclass first and pass the procedures only the level and coordinates.
 */
package net.li.morefarming.block;

import net.li.morefarming.procedures.MelonGrowTickProcedure;
import net.li.morefarming.procedures.MelonStage5BrokenProcedure;
import net.minecraft.core.BlockPos;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.util.RandomSource;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;

public class MelonGrowStage5Block extends Block {
	public MelonGrowStage5Block() {
		super(BlockBehaviour.Properties.m_284310_().m_60918_(SoundType.f_56758_).m_60966_().m_60910_().m_60955_().m_60977_());
	}

	@Override
	public void m_213897_(BlockState blockstate, ServerLevel world, BlockPos pos, RandomSource random) {
		// Block's version runs before MelonGrowTickProcedure, which receives the level and the
		// values from m_123341_, m_123342_ and m_123343_.
		super.m_213897_(blockstate, world, pos, random);
		MelonGrowTickProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
	}

	@Override
	public boolean onDestroyedByPlayer(BlockState blockstate, Level world, BlockPos pos, Player entity, boolean willHarvest, FluidState fluid) {
		// The superclass result is captured before the procedure and returned unchanged, so
		// MelonStage5BrokenProcedure runs whether it is true or false and cannot change it;
		// player, willHarvest and fluid are not forwarded.
		boolean retval = super.onDestroyedByPlayer(blockstate, world, pos, entity, willHarvest, fluid);
		MelonStage5BrokenProcedure.execute(world, pos.m_123341_(), pos.m_123342_(), pos.m_123343_());
		return retval;
	}
}
