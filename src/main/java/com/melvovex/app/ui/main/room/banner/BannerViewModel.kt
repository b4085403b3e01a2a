/*
 * Loads the notice list for the logged-in user and exposes it as a ResultLiveData of
 * HotBannerInfo; refresh starts a request aimed at banners, and getBanners hands that same holder
 * to observers.
 */
package com.melvovex.app.ui.main.room.banner

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.coroutine.CoroutineViewModel
import com.melvovex.app.acore.coroutine.CoroutineViewModel.LiveDataSource
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.manager.LoginManager
import com.melvovex.app.model.room.HotBannerInfo

class BannerViewModel : CoroutineViewModel() {

    private val banners = ResultLiveData<List<HotBannerInfo>>()


    fun getBanners(): ResultLiveData<List<HotBannerInfo>> {
        return banners
    }

    fun refresh() {
        // The block's last expression, result, is its value; entries keep the response order, and
        // an empty response gives an empty list.
        request(LiveDataSource(banners)) {
            val result = ArrayList<HotBannerInfo>()
            val resp = ActivityApi.getInstance().getNotice(LoginManager.getInstance().uid)

            for (i in 0 until resp.List.size) {
                val item = ModelConverter.toHotBannerInfoFromNotice(resp.List.get(i))
                result.add(item)
            }
            result
        }
    }

}
