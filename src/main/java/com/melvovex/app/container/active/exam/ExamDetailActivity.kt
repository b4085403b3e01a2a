/*
 * Shows the details of a created hot activity passed in through the intent, and lets the user
 * invite friends by sharing. onCreate reads the HotActiveInfo and room id and fills the labels by
 * whether the type id is 1. It then asks the room-info presenter to load the room, whose result is
 * kept in roomInfo. Sharing depends on that RoomInfo: without it a tap only reloads the room. Only
 * one ShareDialog is referenced at a time; it is replaced on each open and dropped in onPause.
 */
package com.melvovex.app.container.active.exam

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melvovex.app.R
import com.melvovex.app.acore.app.HyBaseActivity
import com.melvovex.app.acore.b.ErrorInfo
import com.melvovex.app.container.room.RoomActionItem
import com.melvovex.app.container.room.active.exam.RoomInfoContract
import com.melvovex.app.container.room.active.exam.RoomInfoPresenterImpl
import com.melvovex.app.container.room.dialog.ShareDialog
import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.manager.share.HyShareManagerActivity
import com.melvovex.app.model.ShareDataItemInfo
import com.melvovex.app.model.room.RoomInfo
import com.melvovex.app.model.room.exam.HotActiveInfo
import com.melvovex.app.ui.widget.BToolBar
import kotlinx.android.synthetic.main.exam_detail_layout.*
import java.text.SimpleDateFormat
import java.util.Date

/**
 * The activity is its own RoomInfoView2, so the presenter calls back into the overrides below.
 */
class ExamDetailActivity : HyBaseActivity<RoomInfoContract.RoomInfoPresenter>(), RoomInfoContract.RoomInfoView2 {
    override fun hideLoading() {
        hideProgressDialog()
    }

    override fun showLoadingDialog() {
        showLoadingDialog("")
    }

    /**
     * Only stores the room for later share taps; nothing on screen is redrawn.
     */
    override fun onGetRoomInfoSucceed(info: RoomInfo) {
        roomInfo = info
    }

    override fun onGetRoomInfoFailed(bean: ErrorInfo) {
        // Toasts only when the error is not flagged as successful.
        if (!bean.isSuccess) {
            ToastUtils.show(bean.message)
        }
    }

    /**
     * Room id from the intent, 0 when absent. Only the HeyHey invite link uses it.
     */
    private var roomId: Long = 0
    /**
     * The open share dialog. It is null before the first share and after onPause.
     */
    private var shareDialog: ShareDialog? = null
    /**
     * Null until the first successful load. showShareDialog refuses to build the dialog while it
     * is null, and it is never reset afterwards.
     */
    var roomInfo: RoomInfo? = null
    /**
     * Verb inserted into the invite button and tip texts; onCreate picks it by activity type.
     */
    private var shareLabel: String = ""
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.exam_detail_layout)
        createPresenter(RoomInfoPresenterImpl(this))
        roomId = intent.getLongExtra("extra_room_id", 0)
        val info = intent.getParcelableExtra<HotActiveInfo>("extra")
        toolbar.setTransparentTheme(true)
        toolbar.setTransparentTheme(BToolBar.ToolBarTheme(true))
        toolbar.title = "热门活动"
        // Without the activity info there is nothing to show, so the screen closes before any
        // label is filled.
        if (info == null) {
            finish()
            return
        }
        // Type id 1 gets the quiz wording and image. Every other type shows the other panel,
        // labelled with the type's own value.
        if (info.type.id == 1) {
            shareLabel = "答题"
            cointext.text = "本场奖励"
            create.text = "邀请好友来" + shareLabel + "吧"
            exam_iv.visibility = View.VISIBLE
            exam_other.visibility = View.GONE
        } else {
            shareLabel = "玩"
            cointext.text = "游客红包"
            create.text = "邀请好友来" + shareLabel
            exam_iv.visibility = View.GONE
            exam_other.visibility = View.VISIBLE
            activename.text = info.type.value
        }
        toolbar.setMenuAction(R.mipmap.toolsbar_qa) {
            //活动规则
            ActiveRegularActivity.start(this, info.type.id == 1)
        }
        create.setOnClickListener {
            showShareDialog()
        }
        // info.time is treated as epoch milliseconds. Both formats use the device's default locale
        // and time zone.
        val format = SimpleDateFormat("HH:mm")
        time.text = format.format(Date(info.time))
        coin.text = info.ncoin.toString()
        // Unlike the HH:mm label above, this format drops leading zeros on month, day and hour.
        val format2 = SimpleDateFormat("M月d日H:mm")
        val dateStr = format2.format(Date(info.time))

        tip.text = "你的派对将在" + dateStr + "开始在热门置顶20分钟，\n赶快邀请好友来" + shareLabel + "吧"

        // Loads the room up front so that a later share tap can find roomInfo already set.
        presenter.loadRoomInfo()
    }

    /**
     * Closes and forgets the share dialog when the screen pauses, so the next share builds a fresh
     * one.
     */
    override fun onPause() {
        super.onPause()
        shareDialog?.let {
            it.dismissDialog()
            shareDialog = null
        }

    }

    private fun showShareDialog() {
        // The tap only retries loading here; the user must tap again once the room arrives.
        if (roomInfo == null) {
            presenter.loadRoomInfo()
            return
        }

        // The previous dialog is dismissed before being replaced, so no older dialog is left
        // showing.
        shareDialog?.dismissDialog()
        shareDialog = ShareDialog()

        val list = arrayOf(QqShareItem(resources.getString(R.string.share_to_qq)), WechatShareItem(resources.getString(R.string.share_to_wechat)), HeyHeyShareItem(resources.getString(R.string.share_to_heyhey)))
        shareDialog?.show2(supportFragmentManager)
        shareDialog?.setContent(resources.getString(R.string.share_friend), 2, *list)
    }

    /**
     * The share items are inner classes so they can read roomInfo and close this activity's
     * shareDialog.
     */
    private inner class QqShareItem internal constructor(itemTitle: String) : RoomActionItem(this@ExamDetailActivity, itemTitle, R.mipmap.qq_share_icon) {
        override fun onItemClick() {
            // Shares the room id from LoginManager2, not the intent's roomId. roomInfo!! holds
            // because the dialog is only built after roomInfo is set, and it is never cleared.
            HyShareManagerActivity.startActivityForShareRoomToQQ(this@ExamDetailActivity, LoginManager2.getInstance().getRoomId(), roomInfo!!.name)
            if (shareDialog != null) {
                shareDialog!!.dismissDialog()
            }
        }
    }

    private inner class WechatShareItem internal constructor(itemTitle: String) : RoomActionItem(this@ExamDetailActivity, itemTitle, R.mipmap.wechat_share_icon) {
        override fun onItemClick() {
            // Same flow as the QQ item, routed to WeChat.
            HyShareManagerActivity.startActivityForShareRoomToWeichat(this@ExamDetailActivity, LoginManager2.getInstance().getRoomId(), roomInfo!!.name, 0)

            if (shareDialog != null) {
                shareDialog!!.dismissDialog()
            }
        }
    }

    private inner class HeyHeyShareItem internal constructor(itemTitle: String) : RoomActionItem(this@ExamDetailActivity, itemTitle, R.mipmap.heyhey_share_icon) {
        override fun onItemClick() {
            var nickName = LoginManager2.getInstance().getUserInfo().name
            // The invite text starts with the current user's nickname. The join link carries the
            // intent's roomId, which is 0 if the extra was missing.
            HyShareManagerActivity.startActivityForShareDataToHeyHey(activity, ShareDataItemInfo("邀请", "邀请好友", "$nickName" + "邀请你加入派对", "用声音交朋友", LoginManager2.getInstance().userInfo.icon,
                    "partyroom://joinroom?roomid=$roomId"), null)
            shareDialog?.dismissDialog()
        }
    }

    companion object {

        /**
         * 启动热门活动详情页
         */
        fun start(context: Context, info: HotActiveInfo, roomId: Long) {
            // Packs the info and room id under the keys that onCreate reads back.
            val intent = Intent(context, ExamDetailActivity::class.java)
            intent.putExtra("extra", info)
            intent.putExtra("extra_room_id", roomId)
            context.startActivity(intent)
        }
    }
}
