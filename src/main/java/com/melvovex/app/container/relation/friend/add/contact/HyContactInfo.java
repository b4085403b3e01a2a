/*
 * Wraps a BaseInfo as a row with a follow status and adds the phone value that ContactLoader
 * copies from each server relation.
 */
package com.melvovex.app.container.relation.friend.add.contact;

import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.BaseStatusInfo;

public class HyContactInfo extends BaseStatusInfo {
    private long phone;

    public HyContactInfo(BaseInfo info) {
        super(info);
    }

    public long getPhone() {
        return phone;
    }

    public void setPhone(long phone) {
        this.phone = phone;
    }
}
