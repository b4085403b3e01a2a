/*
 * Level rules contract: loadRulesDetail fetches all level tiers. RulesPresenter answers with
 * onGetLevelRulesDetailSucceed carrying the list, or with onGetLevelRulesDetailFail and an error
 * message.
 */
package com.melvovex.app.container.account.level;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.UserLevel;

import java.util.List;

public interface RulesContract {
    interface RulesView extends LoadingView {
        void onGetLevelRulesDetailSucceed(List<UserLevel> data);

        void onGetLevelRulesDetailFail(String errorMessage);
    }

    interface RulesPresenterContract extends Presenter {
        void loadRulesDetail();
    }
}
