/*
 * Declares the view and presenter for the nearby-visibility and private-switch settings, both also
 * extending the profile-edit, chat-switcher and update contracts. The presenter writes the nearby
 * status as an int and the private switches as a PrivateSwitch message. The view gets a boolean
 * for most results and the raw RetGetPrivateSwitch for the switch read, or a message string on
 * failure.
 */
package com.melvovex.app.container.settings;

import com.melvovex.app.container.account.ProfileEditContract;
import com.melvovex.app.container.update.UpdateContract;
import com.melvovex.app.proto.PrivateSwitch;
import com.melvovex.app.proto.RetGetPrivateSwitch;

public interface NearbySwitchContract {
    interface NearbySwitchView extends ProfileEditContract.ProfileEditView, ChatSwitcherContract.ChatSwitcherView, UpdateContract.UpdateView {
        void onGetNearSwitcherSuccess(boolean isClose);

        void onGetNearSwitcherFailed(String msg);

        void onNearSwitcherChanged(boolean success);

        void onNearSwitcherChangedFailed(String msg);

        void onGetPkSwitcherSuccess(RetGetPrivateSwitch success);

        void onGetPkSwitcherFailed(String msg);

        void onSetPkSwitcherSuccess(boolean success);

        void onSetPkSwitcherFailed(String msg);
    }

    interface NearbySwitchPresenter extends ProfileEditContract.ProfileEditPresenter, ChatSwitcherContract.ChatSwitcherPresenter, UpdateContract.UpdatePresenter {
        void setNearbySwitch(int nearbySwitchStatus);
        void getNearbySwitch();

        void getPkSwitch();

        void setPkSwitch(PrivateSwitch privateSwitch);
    }
}
