/*
 * Declares the view and presenter sides for loading a user's personal card, each extending the
 * relation contract's follow interfaces so one presenter serves both.
 */
package com.melvovex.app.container.room.dialog;

import com.melvovex.app.container.relation.RelationContract;
import com.melvovex.app.model.PersonalCardInfo;

public class PersonalCardContract {

    public interface PersonalCardView extends RelationContract.AttentionView {
        void showPersonalCard(PersonalCardInfo card);
        void showError(String msg);
    }

    public interface PersonalCardPresenterCallback extends RelationContract.AttentionPresenter {
        void requestPersonalCard(long userId);
    }

}
