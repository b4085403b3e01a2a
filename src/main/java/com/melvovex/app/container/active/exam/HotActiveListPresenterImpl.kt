/*
 * Fetches the hot active type list on an io thread and passes it to the view on the main thread
 * after ModelConverter turns it into IDValue items. fetchHotActiveList shows the loading dialog
 * before subscribing, and requestTypeList makes the model call inside the stream.
 */
package com.melvovex.app.container.active.exam

import com.melvovex.app.acore.api.BaseCallback
import com.melvovex.app.acore.app.DefaultPresenter
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.proto.RetHATypeList
import io.reactivex.Observable

class HotActiveListPresenterImpl(view: HotActiveListContract.HotActiveListView) :
        DefaultPresenter<HotActiveListContract.HotActiveListView>(view), HotActiveListContract.HotActiveListPresenter {


    override fun fetchHotActiveList() {
        view?.showLoadingDialog()

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(io.reactivex.functions.Function<Int, RetHATypeList> { requestTypeList() })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver<RetHATypeList>(object : BaseCallback<RetHATypeList>() {
                    override fun onResult(info: RetHATypeList) {
                        view?.onGeHotActiveListtSucceed(ModelConverter.toHotActiveTypeList(info.typelist))
                    }

                    override fun onError(error: ErrorInfo) {
                        // The base callback handles the error first, and then the view is told
                        // with the same ErrorInfo.
                        super.onError(error)
                        view?.onGeHotActiveListFailed(error)
                    }
                }))
    }

    private fun requestTypeList(): RetHATypeList {
        return model.getHATypeList()
    }
}
