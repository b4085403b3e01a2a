/*
 * Receives the publish dialog's submission for FindPlaymateFragment. A blank word only shows a
 * toast and keeps the dialog open. Otherwise the dialog closes, the first checked item of sexGroup
 * supplies the channel id, and each group's checked ids become a GameGroupValue. The fragment's
 * filterSexMode then picks which publish load to request, and nothing is requested when no item is
 * checked.
 */
package com.melvovex.app.ui.main.home

import com.melvovex.app.lib.core.utils.ToastUtils
import com.melvovex.app.proto.GameGroupValue

class GameFilterCallback(private val fragment: FindPlaymateFragment) : RoomFilterDialog.RoomFilterListener {

    override fun onFilterChanged(
        sexGroup: MGameGroup?,
        groups: List<MGameGroup>?,
        word: String
    ) {
        if (word.isBlank()) {
            ToastUtils.show("请填写宣言")
            return
        }

        fragment.roomFilterDialog.dismiss()

        val channelId = sexGroup?.items?.firstOrNull { it.isChecked }?.groupItem?.Id

        val values = mutableListOf<GameGroupValue>()
        if (!groups.isNullOrEmpty()) {
            for (group in groups) {
                val ids = mutableListOf<Int>()
                for (item in group.items) {
                    if (item.isChecked) {
                        ids.add(item.groupItem.Id)
                    }
                }
                values.add(GameGroupValue(group.id, ids, ""))
            }
        }

        // null, false and true select three loads, whose observers either redraw the header or
        // resend the pending booking.
        if (channelId != null) {
            if (fragment.filterSexMode == null) {
                fragment.getViewModel(GameHomeViewModel::class.java).loadFilteredPublish(channelId, values, word)
            } else if (fragment.filterSexMode == false) {
                fragment.getViewModel(GameHomeViewModel::class.java).loadFilteredPublishAlt(channelId, values, word)
            } else {
                fragment.getViewModel(GameHomeViewModel::class.java).loadFilteredPublishRetry(channelId, values, word)
            }
        }
    }

    override fun onCancelled() {
        // no-op
    }
}
