/*
 * Declares a presenter–view pair: the presenter has one call to load the entrance, and the view
 * adds showing messages and enabling submit to loading support.
 */
package com.melvovex.app.container.room.active.lottery;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;

public interface LotteryContract2 {

    interface LotteryPresenter extends Presenter {

        void loadEntrance();
    }

    interface LotteryView extends LoadingView {

        void showMessage(String message);

        void setSubmitEnabled(boolean enabled);
    }
}
