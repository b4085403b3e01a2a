/*
 * Pairs a view that receives the exam open and advert open flags, or an error, with a presenter
 * that fetches them on request.
 */
package com.melvovex.app.container.active.exam

import com.melvovex.app.acore.app.LoadingView
import com.melvovex.app.acore.app.Presenter
import com.melvovex.app.acore.b.ErrorInfo

interface ExamOpenContract {

    interface ExamOpenView : LoadingView {

        fun onGetExamOpenSucceed(open: Boolean, adOpen: Boolean)

        fun onGetExamOpenFailed(error: ErrorInfo)
    }

    interface ExamOpenPresenter : Presenter {

        fun fetchExamOpen()

    }

}
