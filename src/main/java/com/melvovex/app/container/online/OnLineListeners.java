/*
 * Groups callback contracts for the online screens: a loading-view listener for online status,
 * stay time and load results, a presenter callback for gift records, and a user-and-seat pair.
 */
package com.melvovex.app.container.online;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.model.BaseInfo;

public interface OnLineListeners {

    public interface OnStateListener extends LoadingView {

        void onStatusChanged(boolean onLine, int stayTime);

        void onLoaded(ErrorInfo info);
    }

    public interface OnGiftRecordListener extends Presenter {

        void onGiftRecord(BaseInfo user, long time, int beenEffect, int combo, int count, int itemId);
    }


    class OnLineSeat {
        BaseInfo user;
        int seat;
    }


}
