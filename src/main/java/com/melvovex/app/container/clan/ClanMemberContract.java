/*
 * Declares the two sides of the clan member screen's MVP contract. The presenter issues each
 * request by clan id. The view receives a success or failure callback for each request, and the
 * failure callbacks carry an error message string.
 */
package com.melvovex.app.container.clan;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.clan.ClanAccountTopInfo;

public class ClanMemberContract {
    interface ClanMemberView extends LoadingView {
        /**
         * isRefresh is passed back unchanged from the loadTopData call that produced this data.
         */
        void onGetClanTopDataSucc(ClanAccountTopInfo accountTopInfo, boolean isRefresh);

        void onGetClanTopDataFailed(String error);

        void onSetReportSucc();

        void onSetReportFailed(String error);

        void onSetContributiontSucc();

        void onSetContributionFailed(String error);

        void onSetClanQuitSucc();

        void onSetClanQuitFailed(String error);

        void onSetJoinClanSucc();

        void onSetJoinClanFailed(String error);


    }

    interface ClanMemberPresenter extends Presenter {
        void loadTopData(long clanId, boolean isRefresh);

        void reportClan(long clanId);

        void contribute(long clanId);

        void quitClan(long clanId);

        void joinClan(long clanId, String reason);
    }
}
