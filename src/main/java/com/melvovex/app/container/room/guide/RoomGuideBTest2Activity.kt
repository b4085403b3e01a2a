/*
 * Second and last step of the room guide, started without extras by RoomGuideBTest1Activity. It
 * fills the window, sizes the optional status-bar spacer, and closes when the add_room view, the
 * OK button or the root layout is tapped; each of the three handlers only calls finish. Unlike
 * step one, it has no back-key override.
 */
package com.melvovex.app.container.room.guide

import android.content.Context
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.constraintlayout.widget.ConstraintLayout
import com.melvovex.app.R
import com.melvovex.app.acore.mvvm.BaseViewModel
import com.melvovex.app.acore.mvvm.HyBaseActivity2
import com.melvovex.app.lib.view.util.UiUtils

class RoomGuideBTest2Activity : HyBaseActivity2() {
    companion object {
        fun launch(context: Context) {
            context.startActivity(Intent(context, RoomGuideBTest2Activity::class.java))
        }
    }

    override fun getViewModelClasses(): Array<Class<out BaseViewModel>>? {
        return null
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_room_guide2)
        // Same full-window sizing as step one, written with the named MATCH_PARENT constant
        // instead of -1.
        window.setLayout(ConstraintLayout.LayoutParams.MATCH_PARENT, ConstraintLayout.LayoutParams.MATCH_PARENT)

        // The spacer is resized only on KITKAT and later, and only when the layout contains
        // status_bar.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
            val lp = ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT, UiUtils.getStatusBarHeight(this))
            if (findViewById<View?>(R.id.status_bar) != null) {
                findViewById<View>(R.id.status_bar).layoutParams = lp
            }
        }

        findViewById<View>(R.id.add_room).setOnClickListener { view ->
            onAddRoomClick(view)
        }
        findViewById<ConstraintLayout>(R.id.root_layout).setOnClickListener { view ->
            onRootClick(view)
        }
        findViewById<Button>(R.id.btn_ok).setOnClickListener { view ->
            onOkClick(view)
        }
    }

    private fun onAddRoomClick(view: View) {
        finish()
    }

    private fun onRootClick(view: View) {
        finish()
    }

    private fun onOkClick(view: View) {
        finish()
    }
}
