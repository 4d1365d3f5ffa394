/*
 * Each frame, before the game draws its own HUD, the handler asks a row of yes/no procedures and
 * draws the fixed label of each one that answers true. The four season tests share the point (6,
 * 6), and all the can tests share one point beside the hotbar. So the labels read cleanly only
 * while at most one test in each group holds, a rule those procedures must keep. Nothing is
 * cached: every frame asks every procedure again.
 */
package net.li.morefarming.client.screens;

import net.li.morefarming.procedures.CobberCanInHan1Procedure;
import net.li.morefarming.procedures.CobberCanInHan2Procedure;
import net.li.morefarming.procedures.CobberCanInHandProcedure;
import net.li.morefarming.procedures.ShowAutumProcedure;
import net.li.morefarming.procedures.ShowGoldenCanInHandWaterHave1Procedure;
import net.li.morefarming.procedures.ShowGoldenCanInHandWaterHave2Procedure;
import net.li.morefarming.procedures.ShowGoldenCanInHandWaterHave3Procedure;
import net.li.morefarming.procedures.ShowGoldenCanInHandWaterHave4Procedure;
import net.li.morefarming.procedures.ShowGoldenCanWaterHaveInHand0Procedure;
import net.li.morefarming.procedures.ShowIridiumWater1Procedure;
import net.li.morefarming.procedures.ShowIridiumWater2Procedure;
import net.li.morefarming.procedures.ShowIridiumWater3Procedure;
import net.li.morefarming.procedures.ShowIridiumWater4Procedure;
import net.li.morefarming.procedures.ShowIridiumWaterHave0Procedure;
import net.li.morefarming.procedures.ShowIronWaterCanWaterHaveInHand0Procedure;
import net.li.morefarming.procedures.ShowIronWaterCanWaterHaveInHand1Procedure;
import net.li.morefarming.procedures.ShowIronWaterCanWaterHaveInHand2Procedure;
import net.li.morefarming.procedures.ShowIronWaterCanWaterHaveInHand3Procedure;
import net.li.morefarming.procedures.ShowIronWaterCanWaterHaveInHand4Procedure;
import net.li.morefarming.procedures.ShowSpringProcedure;
import net.li.morefarming.procedures.ShowSummerProcedure;
import net.li.morefarming.procedures.ShowWinterProcedure;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.Font;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.client.event.RenderGuiEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * The HUD: the season's name in the top left corner, in the colours of the seed tooltips, and the
 * water of the can in hand beside the hotbar. Both come from the client's synced variables.
 */
@Mod.EventBusSubscriber(value = Dist.CLIENT)
public class MorefarmingOverlay {
	/**
	 * The Pre phase fires before the vanilla HUD is drawn, so the hotbar and other vanilla
	 * elements paint over these labels where they meet.
	 */
	@SubscribeEvent
	public static void eventHandler(RenderGuiEvent.Pre event) {
		// Both sizes are in scaled GUI units, not pixels: a 1920 by 1080 window with GUI scale 2
		// gives w = 960 and h = 540.
		int w = event.getWindow().m_85445_();
		int h = event.getWindow().m_85446_();
		Level world = Minecraft.m_91087_().f_91073_;
		Player entity = Minecraft.m_91087_().f_91074_;
		// Level and player are null outside a loaded world, for instance on the title screen;
		// returning here keeps every procedure below from receiving null.
		if (world == null || entity == null)
			return;
		GuiGraphics graphics = event.getGuiGraphics();
		Font font = Minecraft.m_91087_().f_91062_;
		// The § code that opens each label sets its colour (green, red, gold, aqua) and overrides
		// the -1 argument, which is opaque white; the final false turns off the drop shadow. The
		// four labels name spring, summer, autumn and winter.
		if (ShowSpringProcedure.execute(world))
			graphics.m_280056_(font, "§a春季", 6, 6, -1, false);
		if (ShowSummerProcedure.execute(world))
			graphics.m_280056_(font, "§c夏季", 6, 6, -1, false);
		if (ShowAutumProcedure.execute(world))
			graphics.m_280056_(font, "§6秋季", 6, 6, -1, false);
		if (ShowWinterProcedure.execute(world))
			graphics.m_280056_(font, "§b冬季", 6, 6, -1, false);
		// Can labels sit 96 units right of the screen centre and 16 up from the bottom. With w =
		// 960 and h = 540 that is (576, 524), just right of the 182-wide hotbar, whose right edge
		// is at 480 + 91 = 571. The CobberCan tests count out of 2.
		if (CobberCanInHandProcedure.execute(entity))
			graphics.m_280056_(font, "0/2", w / 2 + 96, h - 16, -1, false);
		if (CobberCanInHan1Procedure.execute(entity))
			graphics.m_280056_(font, "1/2", w / 2 + 96, h - 16, -1, false);
		if (CobberCanInHan2Procedure.execute(entity))
			graphics.m_280056_(font, "2/2", w / 2 + 96, h - 16, -1, false);
		// The iron, golden and iridium tests each cover levels 0 to 4 with the same strings. If
		// tests from two groups were true at once, a later check would draw over an earlier one at
		// the same spot.
		if (ShowIronWaterCanWaterHaveInHand0Procedure.execute(entity))
			graphics.m_280056_(font, "0/4", w / 2 + 96, h - 16, -1, false);
		if (ShowIronWaterCanWaterHaveInHand1Procedure.execute(entity))
			graphics.m_280056_(font, "1/4", w / 2 + 96, h - 16, -1, false);
		if (ShowIronWaterCanWaterHaveInHand2Procedure.execute(entity))
			graphics.m_280056_(font, "2/4", w / 2 + 96, h - 16, -1, false);
		if (ShowIronWaterCanWaterHaveInHand3Procedure.execute(entity))
			graphics.m_280056_(font, "3/4", w / 2 + 96, h - 16, -1, false);
		if (ShowIronWaterCanWaterHaveInHand4Procedure.execute(entity))
			graphics.m_280056_(font, "4/4", w / 2 + 96, h - 16, -1, false);
		if (ShowGoldenCanWaterHaveInHand0Procedure.execute(entity))
			graphics.m_280056_(font, "0/4", w / 2 + 96, h - 16, -1, false);
		if (ShowGoldenCanInHandWaterHave1Procedure.execute(entity))
			graphics.m_280056_(font, "1/4", w / 2 + 96, h - 16, -1, false);
		if (ShowGoldenCanInHandWaterHave2Procedure.execute(entity))
			graphics.m_280056_(font, "2/4", w / 2 + 96, h - 16, -1, false);
		if (ShowGoldenCanInHandWaterHave3Procedure.execute(entity))
			graphics.m_280056_(font, "3/4", w / 2 + 96, h - 16, -1, false);
		if (ShowGoldenCanInHandWaterHave4Procedure.execute(entity))
			graphics.m_280056_(font, "4/4", w / 2 + 96, h - 16, -1, false);
		if (ShowIridiumWaterHave0Procedure.execute(entity))
			graphics.m_280056_(font, "0/4", w / 2 + 96, h - 16, -1, false);
		if (ShowIridiumWater1Procedure.execute(entity))
			graphics.m_280056_(font, "1/4", w / 2 + 96, h - 16, -1, false);
		if (ShowIridiumWater2Procedure.execute(entity))
			graphics.m_280056_(font, "2/4", w / 2 + 96, h - 16, -1, false);
		if (ShowIridiumWater3Procedure.execute(entity))
			graphics.m_280056_(font, "3/4", w / 2 + 96, h - 16, -1, false);
		if (ShowIridiumWater4Procedure.execute(entity))
			graphics.m_280056_(font, "4/4", w / 2 + 96, h - 16, -1, false);
	}
}
