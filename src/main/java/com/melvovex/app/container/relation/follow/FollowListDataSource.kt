/*
 * Loads a user's attention list for a paged list, turning each entry into a
 * HyRelationListRoomInfo. The first page comes from getInitDataSync via loadInitData. It splits
 * entries into a special-care section of up to three items and a general section, adds a TitleItem
 * before each section when showHeaders is false, and counts the non-empty sections in
 * sectionCount. Later pages come from getMoreDataSync, which builds the same items but returns
 * them as one flat run. userId should be set before either load, since both send it to
 * ActivityApi.
 */
package com.melvovex.app.container.relation.follow

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.arepository.page.PagedViewModel
import com.melvovex.app.container.relation.HyRelationListRoomInfo
import com.melvovex.app.convert.ModelConverter

class FollowListDataSource : PagedViewModel<Any>() {
    /**
     * Number of non-empty sections from the last first-page load, from 0 to 2.
     */
    private var sectionCount = 0
    /**
     * When false, section titles are added, and friend type and sort order are copied onto each
     * item.
     */
    var showHeaders = false
    /**
     * Whose attention list is fetched; it stays 0 until a caller sets it.
     */
    var userId: Long = 0

    public override fun getInitDataSync(pageSize: Int): List<Any> {
        return loadInitData(pageSize)
    }

    protected fun loadInitData(pageSize: Int): ArrayList<Any> {
        // Reset so a repeated first-page load does not add to the previous count.
        sectionCount = 0
        val result = ArrayList<Any>()
        // The first page is always page 1, holding pageSize entries.
        val attentionList = ActivityApi.getInstance().getAttentionList(
            userId,
            pageSize,
            1
        ).UserList
        val friendItems = ArrayList<com.melvovex.app.container.relation.HyRelationListRoomInfo>()
        val concernItems = ArrayList<com.melvovex.app.container.relation.HyRelationListRoomInfo>()
        var i = 0
        while (i < attentionList.size) {
            val roomInfo = com.melvovex.app.container.relation.HyRelationListRoomInfo(
                ModelConverter.toBaseInfo(
                    attentionList[i].User
                )
            )
            roomInfo.setStatus(attentionList[i].Status)
            roomInfo.targetId = attentionList[i].UserInRoom
            if (attentionList[i].LastOnlineTime != null) {
                // Seconds become milliseconds, so a value of 1700000000 gives 1700000000000; a
                // null field leaves the item's default untouched.
                roomInfo.timestamp = attentionList[i].LastOnlineTime.toInt() * 1000L
            }
            if (attentionList[i].Time != null) {
                roomInfo.interactionTime = attentionList[i].Time.toInt() * 1000L
            }
            if (!showHeaders) {
                roomInfo.setFriendType(attentionList[i].RType)
                if (attentionList[i].Intimacy != null) {
                    // Integer division drops the remainder, so an Intimacy of 250 sets a sort
                    // order of 2.
                    roomInfo.setSortOrder(attentionList[i].Intimacy.toInt() / 100)
                }
            }
            // At most three special-care entries are kept in their section; any further ones are
            // moved into friendItems.
            if (roomInfo.friendStatus.isDoCareed) {
                if (concernItems.size < 3) {
                    concernItems.add(roomInfo)
                } else {
                    friendItems.add(roomInfo)
                }
            } else {
                friendItems.add(roomInfo)
            }
            i++
        }
        // The special-care section always comes before the general one, giving title, care items,
        // title, then the other items.
        if (concernItems.size > 0) {
            sectionCount++
            if (!showHeaders) {
                result.add(TitleItem("特别关心"))
            }
            result.addAll(concernItems)
        }
        if (friendItems.size > 0) {
            sectionCount++
            if (!showHeaders) {
                result.add(TitleItem("按关注时间排序"))
            }
            result.addAll(friendItems)
        }
        return result
    }

    override fun getMoreDataSync(pSize: Int, pageCount: Int): List<Any> {
        val result = ArrayList<Any>()
        // Here pageCount is sent as the page size and the page number is derived from pSize: 0 to
        // 19 gives page 1, and 40 gives page 3.
        val attentionList = ActivityApi.getInstance().getAttentionList(
            this.userId,
            pageCount,
            pSize / 20 + 1
        ).UserList
        val roomInfos = ArrayList<com.melvovex.app.container.relation.HyRelationListRoomInfo>()
        var i = 0
        while (i < attentionList.size) {
            val roomInfo = com.melvovex.app.container.relation.HyRelationListRoomInfo(
                ModelConverter.toBaseInfo(
                    attentionList[i].User
                )
            )
            // Later pages skip the special-care split; every entry is
            // appended as a plain item.
            roomInfo.setStatus(attentionList[i].Status)
            roomInfo.targetId = attentionList[i].UserInRoom
            if (attentionList[i].LastOnlineTime != null) {
                roomInfo.timestamp = attentionList[i].LastOnlineTime.toInt() * 1000L
            }
            if (attentionList[i].Time != null) {
                roomInfo.interactionTime = attentionList[i].Time.toInt() * 1000L
            }
            if (!showHeaders) {
                roomInfo.setFriendType(attentionList[i].RType)
                if (attentionList[i].Intimacy != null) {
                    roomInfo.setSortOrder(attentionList[i].Intimacy.toInt() / 100)
                }
            }
            roomInfos.add(roomInfo)
            i++
        }
        result.addAll(roomInfos)
        return result
    }
}
