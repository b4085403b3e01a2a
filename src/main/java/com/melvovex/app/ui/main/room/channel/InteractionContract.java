/*
 * Defines the view and presenter pair for sending a game invitation. The view hears back through a
 * success call carrying the bill, receiver id and message, or through a failure call with an error
 * message.
 */
package com.melvovex.app.ui.main.room.channel;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.container.acmp.ui.PayBillData;

public interface InteractionContract {

    interface InteractionView extends LoadingView {

        void onSetInteractionGameSucc(PayBillData billData, long receiveId, String message);

        void onSetInteractionGameFail(String message);
    }

    interface InteractionPresenter extends Presenter {

        void setInteraction(PayBillData billData, long receiveId, String message, int priceId);
    }
}
