/*
 * Hosts InvitePlaymateListFragment in a toolbar screen titled for playmate invitations. The
 * fragment is placed in the contain_fragment container.
 */
package com.melvovex.app.ui.main.home

import android.os.Bundle
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.HyBaseActivity2
import com.melvovex.app.ui.main.room.relation.InvitePlaymateListFragment
import com.melvovex.app.ui.widget.BToolBar

class HyInvitePlaymateListActivity: HyBaseActivity2() {

    companion object {

    }

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_invite_palymate_list)
        val toolbar = findViewById<BToolBar>(R.id.toolbar)
        toolbar.setTitle("玩伴邀请")
        // A new fragment is built on every onCreate, but it is only used on a first creation.
        val fragment = InvitePlaymateListFragment()

        // After recreation, the fragment manager restores the earlier fragment, so adding it again
        // would stack a duplicate.
        if (savedInstanceState == null) {
            val transaction = supportFragmentManager.beginTransaction()
            transaction.add(R.id.contain_fragment, fragment)
            transaction.commit()
        }
    }
}
