/*
 * Holds the upload view contract, which only extends LoadingView.
 */
package com.melvovex.app.ui.share

import com.melvovex.app.acore.app.LoadingView

/**
 * 上传分享的View
 */
interface UploadContract {

    interface UploadView : LoadingView

}
