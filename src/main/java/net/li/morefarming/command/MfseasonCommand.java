/*
 * Registers the whole command tree each time commands are registered. Every subcommand is a
 * literal node with no arguments. Each executor only forwards the source's level, and for most
 * also the source's entity, to one procedure.
 */
package net.li.morefarming.command;

import net.li.morefarming.procedures.CommandPlayerLookSeasonChangeTimeProcedure;
import net.li.morefarming.procedures.SeasonAutoChangeShowTimeByProcedure;
import net.li.morefarming.procedures.SetSeasonChangeTimeProcedure;
import net.li.morefarming.procedures.SetSeasonShowInfineFalseProcedure;
import net.li.morefarming.procedures.SetSeasonShowInfineTrueProcedure;
import net.minecraft.commands.Commands;
import net.minecraftforge.event.RegisterCommandsEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;

/**
 * /mfseason time, show, settime and showtype long|short: each runs its procedure with the
 * source's level and entity.
 */
@Mod.EventBusSubscriber
public class MfseasonCommand {
	@SubscribeEvent
	public static void registerCommand(RegisterCommandsEvent event) {
		event.getDispatcher().register(Commands.m_82127_("mfseason")
				.then(Commands.m_82127_("time").executes(arguments -> {
					// The source entity is null when the command comes from the server console or
					// a command block, and it is passed on as is.
					CommandPlayerLookSeasonChangeTimeProcedure.execute(arguments.getSource().m_81372_(), arguments.getSource().m_81373_());
					// Every branch returns 0 whatever the procedure did, so /execute store result
					// records 0.
					return 0;
				}))
				.then(Commands.m_82127_("show").executes(arguments -> {
					SeasonAutoChangeShowTimeByProcedure.execute(arguments.getSource().m_81372_(), arguments.getSource().m_81373_());
					return 0;
				}))
				.then(Commands.m_82127_("settime").executes(arguments -> {
					// settime passes only the level; the caller's entity plays no part.
					SetSeasonChangeTimeProcedure.execute(arguments.getSource().m_81372_());
					return 0;
				}))
				.then(Commands.m_82127_("showtype")
						.then(Commands.m_82127_("long").executes(arguments -> {
							SetSeasonShowInfineTrueProcedure.execute(arguments.getSource().m_81372_(), arguments.getSource().m_81373_());
							return 0;
						}))
						.then(Commands.m_82127_("short").executes(arguments -> {
							SetSeasonShowInfineFalseProcedure.execute(arguments.getSource().m_81372_(), arguments.getSource().m_81373_());
							return 0;
						}))));
	}
}
