package com.melvovex.app.ui.main.home

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.RelativeLayout
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.HyBaseActivity2
import com.melvovex.app.container.message.acore.OfficialUsers
import com.melvovex.app.container.message.chat.ChatActivity
import com.melvovex.app.container.message.model.Conversation
import com.melvovex.app.lib.badgeview.BadgeView
import com.melvovex.app.ui.main.conversation.ConversationViewModel
import com.melvovex.app.ui.widget.BToolBar
import com.melvovex.app.ui.widget.badge.BadgeUtils

/**
 * Hosts FindPlaymateFragment plus an invite entry whose dot reflects unread messages from the
 * SERVICE_UID_TWO official account.
 */
class HyFindPlaymateActivity : HyBaseActivity2() {

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return arrayOf(ConversationViewModel::class.java)
    }

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, HyFindPlaymateActivity::class.java)
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_find_palymate)
        val translateLayout: RelativeLayout = findViewById(R.id.invate_layout)
        translateLayout.setOnClickListener {onInviteClick(this@HyFindPlaymateActivity, it)}
        val toolbar = findViewById<BToolBar>(R.id.toolbar)
        toolbar.setTitle("找玩伴")
        val fragment = FindPlaymateFragment()

        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.contain_fragment, fragment)
            transaction.commit()
        }

        // The badge is attached to the invite_dot view, so it follows that view's position in the
        // invite entry.
        val badge = BadgeUtils.createAttachedBadge(findViewById<View>(R.id.invate_dot), 4096)
        badge.setOffset(0F, 0F, true)

        getViewModel(ConversationViewModel::class.java).getConversationList().removeSticky(this)
        getViewModel(ConversationViewModel::class.java).getConversationList().observe(this, UnreadCountObserver(badge))
    }

    private fun onInviteClick(activity: HyFindPlaymateActivity, v: View?) {
        // Opens the chat with the same official account whose unread messages drive the badge.
        ChatActivity.start(activity.context2, OfficialUsers.serviceUidTwo)
    }

    /**
     * Shows a dot, not a number: any positive unread total sets -1, and everything else sets 0.
     */
    class UnreadCountObserver(private val mBadge: BadgeView) : BaseViewModel.ResultObserver<List<Conversation>?>() {

        override fun onSuccess(datas: List<Conversation>?) {

            // Sum the unread messages of the conversations with the official account
            var count = 0
            // A null list counts as zero. Example: official conversations with 3 and 2 unread give
            // 5, so the dot is shown.
            datas?.let {
                for (conversation in it) {
                    if (conversation.fromId == OfficialUsers.serviceUidTwo) {
                        count += conversation.messageCount
                    }
                }
            }

            if (count > 0)
                mBadge.setBadgeNumber(-1)
            else
                mBadge.setBadgeNumber(0)
        }
    }
}
