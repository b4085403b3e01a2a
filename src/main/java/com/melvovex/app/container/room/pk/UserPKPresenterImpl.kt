/*
 * Runs the PK screen's model calls off the main thread and hands their results to the view. Each
 * public method shows the loading dialog, does blocking model work inside an RxJava map on the io
 * scheduler, switches to the Android main thread, and delivers the result to a BaseCallback
 * wrapped by createObserver. Both the success and error branches end in the matching UserPKView
 * callback, and the view is null-checked each time.
 */
package com.melvovex.app.container.room.pk

import com.melvovex.app.acore.api.BaseCallback
import com.melvovex.app.acore.app.DefaultPresenter
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.convert.ModelConverter
import com.melvovex.app.model.room.userpk.UserPKInviteStatusInfo
import com.melvovex.app.proto.RetActivePkInvite
import com.melvovex.app.proto.RetPkTimeCfg
import io.reactivex.Observable

public class UserPKPresenterImpl
constructor(view: UserPKContract.UserPKView) : DefaultPresenter<UserPKContract.UserPKView>(view), UserPKContract.UserPKPresenter {

    // Bundles both loading results so one map step can emit them together; the lateinit fields are
    // set in init, so they are filled once construction returns.
    class PkIndexData(retTime: RetPkTimeCfg, invStatus: UserPKInviteStatusInfo) {
        lateinit var timeList: RetPkTimeCfg
        lateinit var userStatus: UserPKInviteStatusInfo

        init {
            timeList = retTime
            userStatus = invStatus
        }
    }

    override fun loadPKIndexInfo() {
        view?.showLoadingDialog()
        // The seed value 0 is ignored; it only starts a one-item stream so the map body runs on
        // the io thread.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(io.reactivex.functions.Function<Int, PkIndexData> {
                    // The two model calls run one after the other; an exception from either ends
                    // the stream with an error, so the view never gets partial data.
                    val invStatus = model.getActivePkInviteStatus()
                    val list = model.getPkTimeCfg()
                    PkIndexData(list, ModelConverter.toUserPKInviteStatusInfo(invStatus))
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver<PkIndexData>(object: BaseCallback<PkIndexData>() {
                    override fun onResult(item: PkIndexData) {
                        view?.onGetPKIndexInfoSucceed(item.timeList.PkTimes, item.timeList.DefaultTime, item.userStatus)
                    }

                    override fun onError(error: ErrorInfo) {
                        super.onError(error)
                        view?.onGetPKIndexInfoFailed(error)
                    }
                }))
    }

    override fun createUserPK(invitedUserId: Long, faceUserId: Long, duration: Long) {
        view?.showLoadingDialog()
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(io.reactivex.functions.Function<Int, RetActivePkInvite> {
                    // The returned RetActivePkInvite is not inspected; reaching onResult alone
                    // counts as success.
                    model.activePkInvite(invitedUserId, faceUserId, duration)
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver<RetActivePkInvite>(object: BaseCallback<RetActivePkInvite>() {
                    override fun onResult(item: RetActivePkInvite) {
                        view?.onCreateUserPKSucceed()
                    }

                    override fun onError(error: ErrorInfo) {
                        super.onError(error)
                        view?.onCreateUserPKFailed(error)
                    }
                }))
    }

}
