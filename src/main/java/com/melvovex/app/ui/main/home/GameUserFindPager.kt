/*
 * Cursor-paged loader of players matching a channel and filters. Each returned player is wrapped
 * in a GameUserItem that carries its booked flag. getInitDataSync clears the cursor before
 * requesting, and both loaders store the response's NextId for the next call.
 */
package com.melvovex.app.ui.main.home

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.arepository.page.PagedViewModel
import com.melvovex.app.proto.GameGroupValue
import com.melvovex.app.proto.RetGameUserFind

class GameUserFindPager : PagedViewModel<Any>() {
    private var nextId: String = ""
    var channelId: Int = 0
    var filterList: MutableList<GameGroupValue>? = null
    var filterGroup: GameGroupValue? = null

    override fun getInitDataSync(size: Int): MutableList<Any> {
        val re: RetGameUserFind

        nextId = ""

        re = ActivityApi.getInstance()
            .getGameUserFind(channelId, filterList, filterGroup, nextId, size.toLong())

        nextId = re.NextId

        // A null or empty Players list yields an empty page instead of an error; with players p1
        // (HasBook true) and p2 (false), the page is [GameUserItem(p1, true), GameUserItem(p2,
        // false)].
        val list: MutableList<Any> = ArrayList()
        if (re.Players != null && re.Players.isNotEmpty()) {
            for (p in re.Players) {
                list.add(GameUserItem(p, p.HasBook))
            }
        }

        return list
    }

    /**
     * Continues from the stored nextId and ignores page, so it depends on a prior init or
     * more-load having set the cursor.
     */
    override fun getMoreDataSync(page: Int, size: Int): MutableList<Any> {
        val re: RetGameUserFind
        re = ActivityApi.getInstance()
            .getGameUserFind(channelId, filterList, filterGroup, nextId, size.toLong())

        nextId = re.NextId
        val list: MutableList<Any> = ArrayList()
        if (re.Players != null && re.Players.isNotEmpty()) {
            for (p in re.Players) {
                list.add(GameUserItem(p, p.HasBook))
            }
        }

        return list
    }
}
