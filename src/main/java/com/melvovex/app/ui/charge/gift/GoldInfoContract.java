/*
 * Pairs a gold-info view, which receives a RetGoldUser with a boolean flag or a failure message,
 * with a presenter whose loadGoldInfo starts the fetch.
 */
package com.melvovex.app.ui.charge.gift;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.proto.RetGoldUser;

public class GoldInfoContract {
    static interface GoldInfoView extends LoadingView {

        void onGetGoldInfoSucceed(RetGoldUser result, boolean update);

        void onGetGoldInfoFailed(String type);

    }

    interface GoldInfoPresenter extends Presenter {
        void loadGoldInfo();
    }
}
