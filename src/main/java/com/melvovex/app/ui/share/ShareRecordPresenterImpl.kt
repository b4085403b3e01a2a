package com.melvovex.app.ui.share

import com.melvovex.app.acore.app.DefaultPresenter

/**
 * 分享记录的Presenter
 */
class ShareRecordPresenterImpl(view: ShareContract.ShareRecordView) : DefaultPresenter<ShareContract.ShareRecordView>(view), OnActionListener {


}
