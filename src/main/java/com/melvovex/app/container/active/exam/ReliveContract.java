/*
 * Pairs the view callbacks for a relive success or failure with the presenter call that submits an
 * integer code.
 */
package com.melvovex.app.container.active.exam;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;

public class ReliveContract {
    interface ReliveView extends LoadingView {
        void onSetResurrectionSucc(int relive);

        void onSetResurrectionFailed(String msg);

    }

    interface RelivePresenter extends Presenter {
        void reliveUser(int code);
    }
}
