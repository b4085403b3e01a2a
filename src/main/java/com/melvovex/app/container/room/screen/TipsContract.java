/*
 * Contract between the tips presenter and its view. The presenter loads tips, and the view
 * receives either the list or an error message, plus the loading behaviour inherited from
 * LoadingView.
 */
package com.melvovex.app.container.room.screen;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.model.IDValue;

import java.util.List;

public interface TipsContract {
    interface Presenter extends com.melvovex.app.acore.app.Presenter {
        void loadTips();
    }

    interface View2 extends LoadingView {
        void showTips(List<IDValue> tips);

        void showError(String error);
    }
}
