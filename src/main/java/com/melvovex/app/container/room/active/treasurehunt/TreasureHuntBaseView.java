/*
 * Treasure-hunt alias of the member presenter contract, declaring no members of its own.
 */
package com.melvovex.app.container.room.active.treasurehunt;

import com.melvovex.app.container.room.member.MemberContract;

public interface TreasureHuntBaseView extends MemberContract.MemberPresenter {
}
