/*
 * A relation list item that also carries the PayBillData given to its constructor, readable but
 * never replaced.
 */
package com.melvovex.app.container.relation;

import com.melvovex.app.container.acmp.ui.PayBillData;
import com.melvovex.app.model.BaseInfo;

public class HyRelationAccompRoomInfo extends HyRelationListRoomInfo {

    private PayBillData accompany;

    public PayBillData getAccompany() {
        return accompany;
    }

    public HyRelationAccompRoomInfo(BaseInfo baseInfo, long targetId, int friendStatus,
            PayBillData accompany) {
        super(baseInfo, targetId, friendStatus);
        this.accompany = accompany;
    }
}
