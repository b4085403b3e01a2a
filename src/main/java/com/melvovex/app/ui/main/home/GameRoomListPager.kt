/*
 * Cursor-paged loader of game rooms: callers set channelId and the filters first, getInitDataSync
 * starts from an empty cursor, and each response's NextId feeds the following getMoreDataSync
 * request.
 */
package com.melvovex.app.ui.main.home

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.arepository.page.PagedViewModel
import com.melvovex.app.proto.GameGroupValue
import com.melvovex.app.proto.GameRoomInfo
import com.melvovex.app.proto.RetGameRoomList

class GameRoomListPager : PagedViewModel<Any>() {
    /**
     * Cursor shared by both loaders; it is reset to empty on init and replaced by every response's
     * NextId.
     */
    private var nextId: String = ""
    var channelId: Int = 0
    var filterList: MutableList<GameGroupValue>? = null
    var filterGroup: GameGroupValue? = null

    override fun getInitDataSync(size: Int): MutableList<GameRoomInfo> {
        val re: RetGameRoomList

        // Resetting here makes a refresh restart from the top rather than continue from the last
        // cursor.
        nextId = ""

        re = ActivityApi.getInstance()
            .getGameRoomList(channelId, filterList, filterGroup, nextId, size.toLong())

        nextId = re.NextId

        return re.Rooms
    }

    /**
     * page is not consulted; position comes only from nextId, so calls must follow an init or a
     * previous more-load in order.
     */
    override fun getMoreDataSync(page: Int, size: Int): MutableList<GameRoomInfo> {
        val re: RetGameRoomList
        re = ActivityApi.getInstance()
            .getGameRoomList(channelId, filterList, filterGroup, nextId, size.toLong())

        nextId = re.NextId

        return re.Rooms
    }
}
