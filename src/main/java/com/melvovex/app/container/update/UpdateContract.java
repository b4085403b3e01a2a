/*
 * Pairs the update presenter, which runs a single version check, with the view that receives
 * either the found version or a failure message.
 */
package com.melvovex.app.container.update;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.UpdateInfo;

public interface UpdateContract {
    interface UpdatePresenter extends Presenter {
        void checkUpdate(boolean isCurPage);
    }

    interface UpdateView extends LoadingView {
        void onNewVersionFound(UpdateInfo updateInfo);

        void onNewVersionFoundFailed(String msg);
    }
}
