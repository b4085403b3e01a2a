/*
 * Pairs the presenter call that removes a list of members from a clan with the view callbacks
 * reporting success or a failure message.
 */
package com.melvovex.app.container.clan.list;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;

import java.util.List;

public class ClanMemberContract {


    interface ClanMemberPresenter extends Presenter {
        void deleteMembers(long clanId,List<Long>uids,boolean removeAndBlock);
    }

    interface ClanMemberView extends LoadingView {

        void onSetKickClanerFailed(String desc);

        void onSetKickClanerSucceed();


    }
}
