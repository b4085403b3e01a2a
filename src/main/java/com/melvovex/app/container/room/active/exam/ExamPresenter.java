/*
 * Declares the exam actions: sending a gift to a user, following or unfollowing a user, and
 * loading the choice list.
 */
package com.melvovex.app.container.room.active.exam;

import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.gift.GiftInfo;

/**
 * The exam-specific presenter type.
 */
public interface ExamPresenter extends Presenter{
    void sendGift(long userid, int gtype, GiftInfo giftInfo, int count);

    void changeAttention(boolean cancel, long userId);

    void loadChoseList();
}
