/*
 * Shows a two-button dialog whose text is the error-table message for code -20101. One button
 * force-exits the room through RoomEngine and then closes this activity; the other only closes it.
 */
package com.melvovex.app.ui.error

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.melvovex.app.acore.b.ErrorCodeTable
import com.melvovex.app.container.room.engine.RoomEngine
import com.melvovex.app.ui.widget.dialog.CommonDialogs

class DeviceOccupiedActivity : Activity() {

    companion object {
        fun start(context: Context) {
            val intent = Intent(context, DeviceOccupiedActivity::class.java)
            // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK,
            // because there is no calling task to join; without it startActivity throws.
            if (context !is Activity) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            }
            context.startActivity(intent)
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val ss = ErrorCodeTable.getInstance().getErrorMessage(-20101)
        CommonDialogs.createPartyExitDialog(this,
                ss,
                View.OnClickListener {
                    RoomEngine.getInstance().forceExitRoom()
                    finish()
                },
                View.OnClickListener {
                    finish()
                })
    }
}
