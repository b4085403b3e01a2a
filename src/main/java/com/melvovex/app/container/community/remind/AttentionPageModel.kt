/*
 * Loads the logged-in user's followed users from ActivityApi and turns each entry into a
 * HyRelationListRoomInfo for the paged list. The initial load requests everything in one call
 * (Int.MAX_VALUE entries, page 1). It places at most three special-care users first and then sets
 * loadedAll, so every later load-more returns an empty list. groupCount records how many of the
 * two groups were non-empty in the latest initial load.
 */
package com.melvovex.app.container.community.remind

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.arepository.page.PagedViewModel
import com.melvovex.app.container.relation.HyRelationListRoomInfo
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.manager.LoginManager2

class AttentionPageModel : PagedViewModel<HyRelationListRoomInfo>() {

    /**
     * Nothing in this class changes it, so it stays false and both loaders always set friend type
     * and sort order.
     */
    private var showDetails = false

    fun isShowDetails(): Boolean = showDetails
    /**
     * Ranges 0 to 2 and is reset at the start of each initial load.
     */
    private var groupCount = 0 // 关注用户分组
    /**
     * Once true, getMoreDataSync returns an empty list without calling the API.
     */
    private var loadedAll = false


    override fun getInitDataSync(index: Int): List<HyRelationListRoomInfo> {
        return loadInitData(index)
    }

    protected fun loadInitData(index: Int): ArrayList<HyRelationListRoomInfo> {
        groupCount = 0
        val result = ArrayList<HyRelationListRoomInfo>()
        val list = ArrayList<HyRelationListRoomInfo>()
        val doCareList = ArrayList<HyRelationListRoomInfo>()
        var listResult = ActivityApi.getInstance().getAttentionList(LoginManager2.getInstance().uid, Int.MAX_VALUE, 1).UserList
        loadedAll = true
        listResult.forEach {
            var info = HyRelationListRoomInfo(ModelConverter.toBaseInfo(it.User));
            info.setStatus(it.Status)
            // UserInRoom must be non-null; the !! throws NullPointerException otherwise and fails
            // the whole load.
            info.targetId = it.UserInRoom!!.toLong()
            if (it.LastOnlineTime != null) {
                // The server value is scaled by 1000, so 5 becomes 5000.
                info.timestamp = it.LastOnlineTime!! * 1000L
            }

            if (it.Time != null) {
                info.interactionTime = it.Time!! * 1000L
            }
            if (isShowDetails() == false) {
                info.setFriendType(it.RType!!)
                if (it.Intimacy != null) {
                    // Integer division, so an Intimacy of 250 gives sort order 2 and 99 gives 0.
                    info.setSortOrder(it.Intimacy!! / 100)
                }
            }

            // 特别关心的用户最多取 3 个，排在最前面
            if (info.friendStatus.isDoCareed()) {
                // After three, further special-care users go to the normal list.
                if (doCareList.size < 3) {
                    doCareList.add(info)
                } else {
                    list.add(info)
                }
            } else {
                list.add(info)
            }
        }

        // Worked example: five special-care users and two others give three in doCareList and four
        // in list. That makes a result of 7 items with groupCount 2.
        if (doCareList.size > 0) {
            groupCount++
            result.addAll(doCareList)
        }
        if (list.size > 0) {
            groupCount++
            result.addAll(list)
        }
        return result
    }


    override fun getMoreDataSync(position: Int, pageNum: Int): List<HyRelationListRoomInfo> {
        if (loadedAll) {
            return ArrayList()
        }
        val list = ArrayList<HyRelationListRoomInfo>()
        val result = ArrayList<HyRelationListRoomInfo>()
        // The page number comes from the position: 0 gives page 1, 20 gives page 2, 45 gives page
        // 3. pageNum is passed as the size argument.
        var listResult = ActivityApi.getInstance().getAttentionList(LoginManager2.getInstance().uid, pageNum, position / 20 + 1).UserList
        listResult.forEach {
            var info = HyRelationListRoomInfo(ModelConverter.toBaseInfo(it.User))
            // Unlike the initial load, this path sets no status and does no special-care grouping;
            // items keep server order.
            info.targetId = it.UserInRoom!!.toLong()
            if (it.LastOnlineTime != null) {
                info.timestamp = it.LastOnlineTime!! * 1000L
            }

            if (it.Time != null) {
                info.interactionTime = it.Time!! * 1000L
            }
            if (isShowDetails() == false) {
                info.setFriendType(it.RType!!)
                if (it.Intimacy != null) {
                    info.setSortOrder(it.Intimacy!! / 100)
                }
            }
            list.add(info)
        }
        result.addAll(list)
        return result
    }

}
