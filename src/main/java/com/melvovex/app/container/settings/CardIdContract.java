/*
 * Defines the card-ID check: the presenter takes the ID, name and uid, and the loading-capable
 * view hears either success or an ErrorInfo.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.acore.b.ErrorInfo;

public interface CardIdContract {
    interface CardIdView extends LoadingView {
        void onCheckUserIdInfoSucceed();
        void onCheckUserIdInfoFailed(ErrorInfo error);
    }

    interface CardIdPresenter extends Presenter {
        void checkCardId(String userId, String userName, long uid);
    }
}
