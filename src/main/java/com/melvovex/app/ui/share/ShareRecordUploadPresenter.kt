package com.melvovex.app.ui.share

import com.melvovex.app.acore.app.DefaultPresenter
import com.melvovex.app.lib.core.utils.LogUtil
import com.melvovex.app.proto.RetShareRecord
import io.reactivex.e_2

class ShareRecordUploadPresenter(view: UploadContract.UploadView?) : DefaultPresenter<UploadContract.UploadView>(view), OnSelectListener {

    /**
     * The upload result is discarded and failures are only logged, so callers get no success or
     * error signal.
     */
    override fun uploadShare(shareType: Int, shareRoomId: Long, shareFromId: Int, reward: Int) {
        // 在后台线程上传，结果回到主线程
        e_2.b_(0).b(io.reactivex.e.a.b()).a(io.reactivex.c.e<Int, RetShareRecord> { model.uploadShareRecord(shareType, shareRoomId, shareFromId, reward) })
            .a(io.reactivex.android.b.a.a()).a({ retShareRecord -> }, { throwable -> LogUtil.e("share", "分享上传失败", throwable) })
    }

}
