/*
 * Presenter that reports a share to the server through its model and ignores the record that comes
 * back.
 */
package com.melvovex.app.ui.share

import com.melvovex.app.acore.app.DefaultPresenter
import com.melvovex.app.lib.core.utils.LogUtil
import com.melvovex.app.proto.RetShareRecord
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers

class ShareRecordUploadPresenter(view: UploadContract.UploadView?) : DefaultPresenter<UploadContract.UploadView>(view), OnSelectListener {

    /**
     * The single item from just(0) triggers exactly one shareRecord call. The RetShareRecord is
     * dropped, and failures are only logged under the share tag.
     */
    override fun uploadShare(shareType: Int, shareRoomId: Long, shareFromId: Int, reward: Int) {
        // 在后台线程上传，结果回到主线程
        Observable.just(0).subscribeOn(Schedulers.io()).map(Function<Int, RetShareRecord> { model.shareRecord(shareType, shareRoomId, shareFromId, reward) })
            .observeOn(AndroidSchedulers.mainThread()).subscribe({ retShareRecord -> }, { throwable -> LogUtil.e("share", "分享上传失败", throwable) })
    }

}
