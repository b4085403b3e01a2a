/*
 * Declares the two sides of the award screen. The presenter is asked for awards by a numeric id.
 * The view receives either the list of award entries or an error message.
 */
package com.melvovex.app.ui.charge.order;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.proto.RetPk2RankListAward;

import java.util.List;

public interface AwardContracts {

    interface AwardPresenterContract extends Presenter {

        void requestAwards(long awardId);
    }

    interface AwardViewContract extends LoadingView {

        void showAwards(List<RetPk2RankListAward.Pk2RankListAwardInfo> awards);
        void showError(String error);
    }
}
