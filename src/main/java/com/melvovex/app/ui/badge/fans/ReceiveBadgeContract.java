/*
 * Defines the two-way contract for the received-badge screen. The presenter accepts a stamp action
 * or a count request. The view gets a success or failure callback for each, plus the loading
 * methods it inherits from LoadingView.
 */
package com.melvovex.app.ui.badge.fans;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.model.room.star.StartStatusInfo;
import com.melvovex.app.proto.StampAction;

public class ReceiveBadgeContract {
    interface Presenter extends com.melvovex.app.acore.app.Presenter {

        void setBadge(long stamp_id, StampAction stampAction, StartStatusInfo info);

        void loadBadgeCount();

    }

    interface View2 extends LoadingView {

        void onSetReceiveBadgeSucc(StampAction stampAction, StartStatusInfo info);

        void onSetReceiveBadgeFailed(String err);

        void onGetHeyStartDataSucc(int count);

        void onGetHeyStartDataFailed(String err);
    }
}
