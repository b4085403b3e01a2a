/*
 * Shows a toolbar screen that hosts one RoomRelationFragment in its container, and is opened
 * through the companion launch helper.
 */
package com.melvovex.app.ui.main.room.relation

import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.HyBaseActivity2
import com.melvovex.app.ui.widget.BToolBar

class FollowOnlineActivity : HyBaseActivity2() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_relation_room)
        val bToolBar: BToolBar = findViewById(R.id.toolbar)
        bToolBar.setTitle("关注在线")

        // The fragment is added only on first creation, because after recreation the fragment
        // manager restores it itself and adding it again would stack a duplicate.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction()
                .add(
                    R.id.contain_fragment,
                    RoomRelationFragment()
                )
                .commit()
        }
    }

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? = null

    companion object {
        /**
         * Builds an explicit intent with no extras and starts this screen from the caller's
         * context.
         */
        fun launch(context: Context) {
            val intent = Intent(context, FollowOnlineActivity::class.java)
            context.startActivity(intent)
        }
    }
}
