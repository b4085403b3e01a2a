/*
 * View callbacks for a join attempt: success carries the user's choice and the server response,
 * failure carries the error message, and the loading hooks come from LoadingView.
 */
package com.melvovex.app.container.room.active.prediction.consume;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.proto.RetJoinPredict;

public interface JoinContract {

    interface JoinView extends LoadingView {
        public void onJoinSuccess(int result, RetJoinPredict proto);

        public void onJoinFailed(String message);
    }

}
