/*
 * Builds one row of event columns and inserts it through the application's content resolver at
 * AnalyticsProvider's URI, which routes it to AnalyticsProvider.insert.
 */
package com.melvovex.app.arepository.analytics;

import android.content.ContentValues;
import android.net.Uri;
import android.text.TextUtils;

import com.melvovex.app.lib.application.HyApplicationProxy;

class EventWriter {

    static Uri insertEvent(long userId, long timestamp, int eventType, String eventName, String builtinParams) {
        Uri insertUri = AnalyticsProvider.contentUri();
        ContentValues cv = new ContentValues();
        // TYPE is always stored as 0 for these events.
        cv.put(AnalyticsProvider.AnalyticsTable.COLUMN_TYPE, 0);
        cv.put(AnalyticsProvider.AnalyticsTable.COLUMN_TIME, timestamp);
        cv.put(AnalyticsProvider.AnalyticsTable.COLUMN_UID, userId);
        cv.put(AnalyticsProvider.AnalyticsTable.COLUMN_EVENT_ID, eventName);
        cv.put(AnalyticsProvider.AnalyticsTable.COLUMN_EVENT_TYPE, eventType);
        // A null or empty params string is stored as "", so EXTRA never holds SQL NULL from here.
        cv.put(AnalyticsProvider.AnalyticsTable.COLUMN_EXTRA, TextUtils.isEmpty(builtinParams) ? "" : builtinParams);
        return HyApplicationProxy.getApplication().getApplicationContext().getContentResolver().insert(insertUri, cv);
    }
}
