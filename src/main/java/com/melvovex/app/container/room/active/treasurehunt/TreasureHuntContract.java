/*
 * Defines the treasure-hunt screen's view: member-list callbacks inherited from the member view,
 * plus showing loaded detail or an error text.
 */
package com.melvovex.app.container.room.active.treasurehunt;

import com.melvovex.app.container.room.member.MemberContract;
import com.melvovex.app.model.room.treasurehunt.TreasureHuntDetailInfo;

public interface TreasureHuntContract {

    interface TreasureHuntView extends MemberContract.MemberView {

        void showDetail(TreasureHuntDetailInfo info);

        void showError(String error);

    }

}
