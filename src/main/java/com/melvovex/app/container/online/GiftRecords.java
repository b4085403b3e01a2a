/*
 * Plain holder for one received gift, filled by GiftHistoryLoader and shown by the history screen.
 */
package com.melvovex.app.container.online;

import com.melvovex.app.model.BaseInfo;

public interface GiftRecords {

    class GiftRecord {
        BaseInfo sender;
        long timeMillis;
        String iconUrl;
        String giftName;
        String effectDesc;
    }
}
