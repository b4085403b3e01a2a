/*
 * Names the member presenter contract for investment, adding no methods.
 */
package com.melvovex.app.container.room.active.investment;

import com.melvovex.app.container.room.member.MemberContract;

public interface InvestmentView extends MemberContract.MemberPresenter {
}
