/*
 * Holds the share record view contract, which only extends LoadingView.
 */
package com.melvovex.app.ui.share

import com.melvovex.app.acore.app.LoadingView

/**
 * 分享记录的结构
 */
interface ShareContract {

    interface ShareRecordView : LoadingView

}
