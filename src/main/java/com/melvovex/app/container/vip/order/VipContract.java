/*
 * Contract for the VIP order dialog: the view shows VIP info or an error message, and the
 * presenter loads info for a target id, on top of user ID info.
 */
package com.melvovex.app.container.vip.order;

import com.melvovex.app.container.settings.UserIdInfoContract;
import com.melvovex.app.model.BaseInfo;

public interface VipContract {

    interface View2 extends UserIdInfoContract.UserIdInfoView {

        void showInfo(BaseInfo info);
        void showError(String msg);
    }

    interface Presenter extends UserIdInfoContract.UserIdInfoPresenter {
        void loadVipInfo(long target);
    }
}
