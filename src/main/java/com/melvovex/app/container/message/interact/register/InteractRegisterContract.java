/*
 * Pairs the invite screen with its presenter: each of the presenter's two requests ends in one
 * matching success or failure callback on View2, which also inherits the loading-dialog calls from
 * LoadingView.
 */
package com.melvovex.app.container.message.interact.register;

import com.melvovex.app.acore.app.LoadingView;

import java.util.List;

public class InteractRegisterContract {
    interface Presenter extends com.melvovex.app.acore.app.Presenter {
        // 获取互动数据
        void loadInteractionData();
        void registerByHeyid(long heyId);
    }

    interface View2 extends LoadingView {
        void onGetInteractionDataSucc(List friendsList, long diamonds, long peopleCount, boolean isSigned);

        void onGetInteractionDataFailed(String error);

        void onsetRegisterbyHeyidSucc(int code);

        void onsetRegisterbyHeyidFailed(String error);
    }
}
