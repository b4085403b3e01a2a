package com.melvovex.app.ui.main.community

import android.net.Uri
import android.content.ContentValues
import com.melvovex.app.lib.application.HyApplicationProxy

class RedDotRepository {
    companion object {


        /**
         * 插入数据
         */
        fun insertRedDot(userId: Long, infoList: RedDotInfo, dotStatus: Int): Uri? {
            val redDotTableUri = Uri.parse("content://com.melvovex.app.manager.trend.MomentRedDotProvider/$userId/red_dot")

            val contentValues = ContentValues()
            // ID is always 1, and the provider inserts with replace, so each call overwrites the
            // single row and a user's table holds at most one row.
            contentValues.put(HyCommunityRedDotProvider.RedDotTable.idColumn, 1)
            contentValues.put(HyCommunityRedDotProvider.RedDotTable.messageTypeColumn, infoList.messageType)
            contentValues.put(HyCommunityRedDotProvider.RedDotTable.countColumn, infoList.count)
            contentValues.put(HyCommunityRedDotProvider.RedDotTable.descrColumn, infoList.desc)
            contentValues.put(HyCommunityRedDotProvider.RedDotTable.statusColumn, dotStatus)
            // Returns the URI it was given on success, or null when the provider cannot route it,
            // for example when userId is 0.
            return HyApplicationProxy.getInstance().applicationContext.contentResolver.insert(redDotTableUri, contentValues)
        }

        fun hasUnread(userId: Long): Boolean {
            val dotTableUri = Uri.parse("content://com.melvovex.app.manager.trend.MomentRedDotProvider/$userId/red_dot")
            var cursor = HyApplicationProxy.getInstance().applicationContext.contentResolver.query(dotTableUri,
                    arrayOf(
                            HyCommunityRedDotProvider.RedDotTable.statusColumn
                    ), null, null, null)
            // Starts false, so a null cursor or an empty table means nothing is unread. Statuses 1
            // then 2 give true; 1 then 0 give false.
            var result = false
            if (cursor != null) {
                try {
                    // status 0 clears the flag, status 1 sets it, other values leave it unchanged
                    while (cursor.moveToNext()) {
                        if (cursor.getInt(0) == 0) {
                            result = false
                            continue
                        }
                        if (cursor.getInt(0) == 1) {
                            result = true
                        }
                    }
                } finally {
                    cursor.close()
                }
            }
            return result
        }
    }
}
