/*
 * Declares the view and presenter pair for creating a hot activity. The presenter takes a
 * sensitive-word check and a create request, and the view receives one success callback and one
 * failure callback for each.
 */
package com.melvovex.app.container.active.exam

import com.melvovex.app.acore.app.LoadingView
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.model.room.exam.HotActiveGiftInfo
import com.melvovex.app.model.room.exam.HotActiveInfo
import com.melvovex.app.proto.RetCheckDirty

interface ExamCreateContract {
    interface CreateView : LoadingView {
        /**
         * 创建热门成功
         */
        fun onCreateHotActiveSucceed(info: HotActiveInfo)


        /**
         * 创建热门失败
         */
        fun onCreateHotActiveFailed(bean: ErrorInfo)

        /**
         * 检查内容成功
         */
        fun onCheckSensitiveSucceed(info: RetCheckDirty)

        /**
         * 检查内容失败
         */
        fun onCheckSensitiveFailed(bean: ErrorInfo)
    }


    interface CreatePresenter : Presenter {
        fun checkSensitive(word: String)
        /**
         * timeMillis is in milliseconds. ExamCreatePresenter turns it into whole seconds before
         * calling the model.
         */
        fun createHotActive(timeMillis: Long, type: Int, count: Int, talkWord: String, gift: HotActiveGiftInfo, level: Int)
    }
}
