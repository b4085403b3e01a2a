/*
 * Pairs a view, which extends LoadingView and can show a message or a list of seated users, with a
 * presenter that adds a single refresh call.
 */
package com.melvovex.app.container.room.seat;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.UserInfo;

import java.util.List;

public interface SeatContract {
    interface SeatContractView extends LoadingView {
        void showMessage(String msg);
        void showSeats(List<UserInfo> users);
    }
    interface SeatContractActions extends Presenter{
        void refresh();
    }
}
