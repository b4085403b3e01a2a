/*
 * Shows a transparent prompt after a match fails: a centered dialog asks whether to create a party
 * and invite friends. The dialog only appears when a channelId extra is present. Choosing create
 * closes the activity and starts room creation for that channel. Choosing no simply closes it.
 */
package com.melvovex.app.ui.main.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.HyBaseActivity2
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity
import com.melvovex.app.manager.LoginManager2
import com.melvovex.app.ui.widget.dialog.CommonDialogs

class HomeTransparentActivity : HyBaseActivity2() {

    companion object {
        /**
         * The "channelId" key must match the one read in onCreate.
         */
        fun start(context: Context, channelId: String) {
            val intent = Intent(context, HomeTransparentActivity::class.java)
            intent.putExtra("channelId", channelId)
            context.startActivity(intent)
        }
    }

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val channelId = intent.getStringExtra("channelId")
        // If the extra is null or blank, the activity finishes at once and no dialog is shown.
        if (channelId.isNullOrBlank()) {
            finish()
        } else {
            CommonDialogs.showCenterMessageDialog(
                this@HomeTransparentActivity,
                "没有匹配到合适的队友，是否自己创建派对，邀请好友来玩？",
                "创建", "否",
                { onCreateClick(this@HomeTransparentActivity, channelId!!, it) },
                { onCancelClick(this@HomeTransparentActivity, it) }
            )
        }
    }

    private fun onCreateClick(context: HomeTransparentActivity, channelId: String, v: View) {
        // finish() does not end this method, so createRoom still runs with this activity as its
        // context.
        context.finish()

        val myId = LoginManager2.getInstance().roomId
        // channelId is parsed with toInt, so "12" becomes 12, while a non-numeric id throws
        // NumberFormatException.
        HyRoomJoinLoadingActivity.createRoom(context, myId, channelId!!.toInt())
    }

    private fun onCancelClick(context: HomeTransparentActivity, v: View) {
        context.finish()
    }
}
