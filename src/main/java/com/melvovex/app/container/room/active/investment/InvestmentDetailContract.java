/*
 * Declares the investment detail view: a member view that can also render detail info and show a
 * text message.
 */
package com.melvovex.app.container.room.active.investment;

import com.melvovex.app.container.room.member.MemberContract;
import com.melvovex.app.model.room.investment.InvestmentDetailInfo;

public interface InvestmentDetailContract {
    interface DetailView extends MemberContract.MemberView {
        void showDetail(InvestmentDetailInfo info);

        void showMessage(String message);
    }
}
