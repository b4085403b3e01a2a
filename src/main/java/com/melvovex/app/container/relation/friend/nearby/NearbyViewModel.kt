/*
 * Loads the nearby user list for the given filters and coordinates and publishes it through
 * nearbyListData, which the activity observes. requestNearby wraps its arguments in a
 * NearbyUsersTask bound to that live data and passes it to exec.
 */
package com.melvovex.app.container.relation.friend.nearby

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.BaseViewModel.LiveDataTask
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData
import com.melvovex.app.container.relation.HyNearbyItemInfo
import com.melvovex.app.convert.ModelConverter

class NearbyViewModel : BaseViewModel(){


    val nearbyListData = ResultLiveData<List<HyNearbyItemInfo>>()

    fun requestNearby(genderType : Int,listMode : Int,longitude : Double, latitude : Double) {
        exec(false, NearbyUsersTask(genderType,listMode,longitude,latitude,nearbyListData))
    }

    /**
     * Observed by the activity, which stores each received time in preferences.
     */
    val gpsTimeData: ResultLiveData<Long> = ResultLiveData()

    private inner class NearbyUsersTask(
            private val genderType : Int,
            private val listMode : Int,
            private val longitude : Double,
            private val latitude : Double,
            liveData: ResultLiveData<List<HyNearbyItemInfo>>
    ) : LiveDataTask<List<HyNearbyItemInfo>>(liveData) {

        override fun call(): List<HyNearbyItemInfo> {
            return loadNearbyUsers()
        }

        // Calls the API synchronously with the filters, a fixed 2 and the coordinates, then
        // converts the entries in order. An empty UserList gives an empty list.
        private fun loadNearbyUsers(): List<HyNearbyItemInfo> {
            val list: MutableList<HyNearbyItemInfo> = java.util.ArrayList()
            val userListRsp = ActivityApi.getInstance().syncNearbyUserList(genderType,listMode,2,longitude,latitude)
            val size = userListRsp.UserList.size
            for (index in 0 until size) {
                list.add(ModelConverter.toNearbyItemInfo(userListRsp.UserList[index]))
            }
            return list
        }
    }

}
