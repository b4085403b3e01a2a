/*
 * Pairs the PK privacy settings screen with its presenter: the presenter loads or updates a
 * PrivateSwitch and reports back through showSwitch, toasts, errors and the loading calls.
 */
package com.melvovex.app.container.room.pk;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.proto.PrivateSwitch;
import com.melvovex.app.proto.RetGetPrivateSwitch;

public interface PkSettingContract {
    interface PkSettingView extends LoadingView {
        void showToast(String message);
        void setLoading(boolean isLoading);
        void showSwitch(RetGetPrivateSwitch ret);
        void showError(String message);
    }

    interface PkSettingPresenter extends Presenter {
        void loadSwitch();
        void updateSwitch(PrivateSwitch request);
    }
}
