/*
 * Loads the icon-plus list from ActivityApi inside the coroutine loader, converts it with
 * ModelConverter into UserHeaderGroup lists, and publishes the success or failure through
 * badgeLiveData, which callers observe after calling loadBadges.
 */
package com.melvovex.app.container.account.headerwidget

import com.melvovex.app.acore.api.ActivityApi
import com.melvovex.app.acore.coroutine.CoroutineViewModel
import com.melvovex.app.acore.coroutine.CoroutineViewModel.LiveDataSource
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData
import com.melvovex.app.convert.ModelConverter

class BadgeViewModel : CoroutineViewModel() {

    private val badgeLiveData = ResultLiveData<List<UserHeaderGroup>>()

    fun getBadgeLiveData() = badgeLiveData

    fun loadBadges() {
        load(LiveDataSource(badgeLiveData)) {
            ModelConverter.toIconPlusGroups(ActivityApi.getInstance().iconPlusList)
        }
    }
}
