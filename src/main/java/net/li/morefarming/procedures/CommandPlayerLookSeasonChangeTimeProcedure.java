/*
 * Sends the player who runs it a chat message built from SeasonChangeTime in the world's
 * MapVariables.
 */
package net.li.morefarming.procedures;

import net.li.morefarming.network.MorefarmingModVariables;
import net.minecraft.network.chat.Component;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.LevelAccessor;

public class CommandPlayerLookSeasonChangeTimeProcedure {
    public static void execute(LevelAccessor world, Entity entity) {
        if (entity == null)
            return;
        // Only a Player whose m_9236_ level gives false from m_5776_ gets the message.
        // SeasonChangeTime is divided by 60 and by 3600 and floored. For example, 7260 gives 121.0
        // and 2.0, since Math.floor returns a double and both numbers print with ".0".
        if (entity instanceof Player _player && !_player.m_9236_().m_5776_())
            _player.m_5661_(Component.m_237113_("\u8ddd\u79bb\u6362\u5b63\u8fd8\u6709: " + Math.floor((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime / 60.0)) + "\u79d2|"
                    + Math.floor((MorefarmingModVariables.MapVariables.get(world).SeasonChangeTime / 3600.0)) + "\u591a\u5206\u949f"), false);
    }
}
