/*
 * Pairs the push screen's view callbacks with its presenter requests. Each presenter request is
 * answered by a matching succeed or fail view callback, and the type and coins from loadPushData's
 * success decide which send request follows.
 */
package com.melvovex.app.container.clan.push;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;

public class ClanPushContract {

    interface ClanPushView extends LoadingView {

        void onGetClanPushDataSucceed(int type, long coins);

        void onGetClanPushDataFail(String info);

        void onPushClanDataFreeSucceed();

        void onPushClanDataFreeFail(String info);

        void onPushClanDataPaySucc();

        void onPushClanDataPayFailed(String info);

    }

    interface ClanPushPresenter extends Presenter {

        void loadPushData(long clanId, String text);

        void pushFree(long clanId, long uid, String text);

        void pushPaid(long clanId, long coins, long uid, String text);

    }
}
