/*
 * Implements the create contract by running each blocking model call on the RxJava IO scheduler
 * and delivering the outcome on the Android main thread. Both methods show the loading dialog
 * first. They then start from Observable.just(0), so the model call inside map runs off the main
 * thread. createObserver wraps a BaseCallback that routes the result or error to the matching view
 * callback. All view calls go through the nullable view, so nothing is delivered while it is null.
 */
package com.melvovex.app.container.active.exam

import com.melvovex.app.acore.api.BaseCallback
import com.melvovex.app.acore.app.DefaultPresenter
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.container.active.exam.ExamCreateContract.CreatePresenter
import com.melvovex.app.container.active.exam.ExamCreateContract.CreateView
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.model.room.exam.HotActiveGiftInfo
import com.melvovex.app.proto.RetCheckDirty
import com.melvovex.app.proto.RetHACreate
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ExamCreatePresenter : DefaultPresenter<CreateView>, CreatePresenter {
    constructor(view: CreateView) : super(view)

    override fun checkSensitive(word: String) {
        view?.showLoadingDialog()

        // The emitted 0 is ignored. It only gives map a value to run on the IO thread.
        Observable.just(0).subscribeOn(Schedulers.io()).map { model.checkDirty(word) }.observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver<RetCheckDirty>(object : BaseCallback<RetCheckDirty>() {
            override fun onResult(info: RetCheckDirty) {
                view?.onCheckSensitiveSucceed(info)
            }

            override fun onError(bean: ErrorInfo) {
                // The base error handling runs before the view hears of the failure.
                super.onError(bean)
                view?.onCheckSensitiveFailed(bean)
            }
        }))
    }

    override fun createHotActive(timeMillis: Long, type: Int, count: Int, talkWord: String, gift: HotActiveGiftInfo, level: Int) {
        view?.showLoadingDialog()

        // The model takes seconds as an Int and gets type first. For example, 1,700,000,123,456 ms
        // becomes 1,700,000,123 s. Integer division drops the leftover milliseconds.
        Observable.just(0).subscribeOn(Schedulers.io()).map { model.createHotActive(type, (timeMillis / 1000).toInt(), count, talkWord, gift, level) }.observeOn(AndroidSchedulers.mainThread()).subscribe(createObserver<RetHACreate>(object : BaseCallback<RetHACreate>() {
            override fun onResult(info: RetHACreate) {
                view?.let {
                    // The returned node is converted into the app's HotActiveInfo before it
                    // reaches the view.
                    val hotActiveInfo = ModelConverter.toHotActiveInfo(info.node)
                    it.onCreateHotActiveSucceed(hotActiveInfo)
                }
            }

            override fun onError(bean: ErrorInfo) {
                super.onError(bean)
                view?.onCreateHotActiveFailed(bean)
            }
        }))
    }
}
