/*
 * Pairs a view that receives the hot active type list as IDValue items, or an error, with a
 * presenter that fetches that list.
 */
package com.melvovex.app.container.active.exam

import com.melvovex.app.acore.app.LoadingView
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.model.IDValue

interface HotActiveListContract {

    interface HotActiveListView : LoadingView {
        fun onGeHotActiveListtSucceed(list: List<IDValue>)

        fun onGeHotActiveListFailed(error: ErrorInfo)

    }

    interface HotActiveListPresenter : Presenter {
        fun fetchHotActiveList()
    }

}
