/*
 * Builds the list of mutually followed users for roomList, sorted by most recent interaction.
 * loadRoomList passes a LoadRoomListTask holding roomList to exec. The task's call fetches the
 * double-attention list from ApiService2, converts each user with ModelConverter, sorts the result
 * with RoomInfoComparator and returns it.
 */
package com.melvovex.app.container.message.chat

import com.melvovex.app.acore.api.ApiService2
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.container.relation.HyRelationListRoomInfo
import com.melvovex.app.convert.ModelConverter
import java.util.Comparator

class FriendListViewModel : BaseViewModel() {
    val roomList = BaseViewModel.ResultLiveData<List<HyRelationListRoomInfo>>()

    fun loadRoomList() {
        exec(LoadRoomListTask(roomList))
    }

    private inner class LoadRoomListTask(liveData: BaseViewModel.ResultLiveData<List<HyRelationListRoomInfo>>) :
        BaseViewModel.LiveDataTask<List<HyRelationListRoomInfo>>(liveData) {
        override fun call(): List<HyRelationListRoomInfo> {
            return this.fetchRoomList()
        }

        private fun fetchRoomList(): List<HyRelationListRoomInfo> {
            val arrayList = mutableListOf<HyRelationListRoomInfo>()
            val retDoubleAttentionList = ApiService2.getInstance().fetchDoubleAttentionList()
            var i = 0
            while (true) {
                // An empty UserList gives an empty list, which is still sorted and returned rather
                // than treated as an error.
                if (i >= retDoubleAttentionList.UserList.size) {
                    break
                } else {
                    arrayList.add(ModelConverter.toRelationListRoomInfo(retDoubleAttentionList.UserList[i]))
                    i++
                }
            }
            // sortWith is stable, so users with equal interactionTime keep the server's order.
            arrayList.sortWith(RoomInfoComparator())
            return arrayList
        }
    }

    private class RoomInfoComparator : Comparator<HyRelationListRoomInfo> {
        override fun compare(a: HyRelationListRoomInfo, b: HyRelationListRoomInfo): Int {
            return compareRooms(a, b)
        }

        // Sorts by interaction time, newest first
        private fun compareRooms(a: HyRelationListRoomInfo, b: HyRelationListRoomInfo): Int {
            // Returning 1 when b is newer puts b first: with a at 5000 and b at 9000 the result is
            // 1, so b sorts ahead of a.
            return if (b.interactionTime > a.interactionTime) {
                1
            } else if (b.interactionTime == a.interactionTime) {
                0
            } else {
                -1
            }
        }
    }
}
