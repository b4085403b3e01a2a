package com.melvovex.app.container.active.exam

import com.melvovex.app.acore.api.BaseCallback
import com.melvovex.app.acore.app.DefaultPresenter
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.proto.RetHATypeList
import io.reactivex.e_2

class HotActiveListPresenterImpl(view: HotActiveListContract.HotActiveListView) :
        DefaultPresenter<HotActiveListContract.HotActiveListView>(view), HotActiveListContract.HotActiveListPresenter {


    override fun fetchHotActiveList() {
        view?.showLoadingDialog()

        // The emitted 0 is ignored; it only makes requestTypeList run once.
        e_2.b_(0)
                .b(io.reactivex.e.a.b())
                .a(io.reactivex.c.e<Int, RetHATypeList> { requestTypeList() })
                .a(io.reactivex.android.b.a.a())
                .a(createObserver(object : BaseCallback<RetHATypeList>() {
                    override fun onResult(info: RetHATypeList) {
                        // The raw typelist is converted here, so the view only sees IDValue
                        // entries.
                        view?.onGeHotActiveListtSucceed(ModelConverter.toHotActiveTypeList(info.typelist))
                    }

                    override fun onError(error: ErrorInfo) {
                        // The base handling runs before the view hears of the failure.
                        super.onError(error)
                        view?.onGeHotActiveListFailed(error)
                    }
                }))
    }

    private fun requestTypeList(): RetHATypeList {
        return model.fetchTypeList()
    }
}
