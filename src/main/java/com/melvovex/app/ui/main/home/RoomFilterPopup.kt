/*
 * Subclass of GameFilterPopup that accepts room filter configs. setData converts each one to the
 * user filter config type and hands the list to bindData, so all display and callback logic stays
 * in the parent class.
 */
package com.melvovex.app.ui.main.home

import android.content.Context
import com.melvovex.app.proto.GameGroup
import com.melvovex.app.proto.RetGameUserFilterConfig
import com.melvovex.app.proto.RetRoomGameFilterConfig
import com.melvovex.app.ui.main.room.game.GameFilterPopup

/**
 * The gang home's room filter sheet. It is the find-playmate filter sheet filled from the room
 * filter config: each room FilterConfig carries the same game and option groups.
 */
class RoomFilterPopup(context: Context) : GameFilterPopup(context) {

    interface FilterCallback : GameFilterPopup.FilterCallback

    /**
     * The game-specific option groups shown under the game tags.
     */
    val mRecyclerListAdapter get() = gameAdapter

    fun setData(games: List<RetRoomGameFilterConfig.FilterConfig>?, sexItem: GameGroup?) {
        // A null list is passed on as null. Each converted config carries only the room config's
        // Game and Items.
        bindData(games?.map { RetGameUserFilterConfig.FilterConfig(it.Game, it.Items) }, sexItem)
    }

    companion object {
        /**
         * Id of the "想玩" game group; the same id GameFilterPopup keeps for it.
         */
        fun getDefaultId(): Int {
            return GameFilterPopup.getDefaultId()
        }
    }
}
