/*
 * Fetches the exam open status off the main thread and hands two booleans, or the error, back to
 * the view on the main thread. fetchExamOpen shows the loading dialog first. requestOpenStatus
 * then runs on an io thread inside the stream, and the callback's result or error is delivered
 * after observeOn switches back to the main thread.
 */
package com.melvovex.app.container.active.exam

import com.melvovex.app.acore.api.BaseCallback
import com.melvovex.app.acore.app.DefaultPresenter
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.proto.RetHAIsOpen
import io.reactivex.Observable

class ExamOpenPresenterImpl(view: ExamOpenContract.ExamOpenView) :
        DefaultPresenter<ExamOpenContract.ExamOpenView>(view), ExamOpenContract.ExamOpenPresenter {


    override fun fetchExamOpen() {
        view?.showLoadingDialog()

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(io.reactivex.functions.Function<Int, RetHAIsOpen> { requestOpenStatus() })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver<RetHAIsOpen>(object : BaseCallback<RetHAIsOpen>() {
                    override fun onResult(info: RetHAIsOpen) {
                        // A missing flag counts as open and only 0 means closed: null or 2 give
                        // true, and 0 gives false.
                        view?.onGetExamOpenSucceed(info.aaOpen == null || info.aaOpen != 0, info.advertOpen == null || info.advertOpen != 0)
                    }

                    override fun onError(error: ErrorInfo) {
                        super.onError(error)
                        view?.onGetExamOpenFailed(error)
                    }
                }))
    }

    private fun requestOpenStatus(): RetHAIsOpen {
        return model.getHAIsOpen()
    }
}
