/*
 * Contract between the PK dialog and its presenter: the presenter sends follow and PK-microphone
 * requests and reports results back through View2 callbacks.
 */
package com.melvovex.app.container.room.dialog;

public class UserPkContract {
    public interface View2 extends com.melvovex.app.acore.app.LoadingView {
        void showToast(String msg);
        void showError(String msg);
        void onFollowed(int value);
        void onPkMicroSetSuccess(long roomId, int pkSwitch, long speakerId);
    }

    public static interface Presenter extends com.melvovex.app.acore.app.Presenter {
        void followUser(int value, long destUid);

        void setPkMicroSet(long roomId, int pkSwitch, long speakerId);
    }
}
