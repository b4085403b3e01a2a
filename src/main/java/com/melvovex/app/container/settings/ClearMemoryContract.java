/*
 * Declares the view and presenter for the cache-clearing settings screen. Each side also extends
 * the profile-edit, chat-switcher and update contracts, so one presenter and one view carry those
 * calls as well. The view gets the cache size as a ready-made String, the beta-list answer, or an
 * error message.
 */
package com.melvovex.app.container.settings;

import android.app.Activity;

import com.melvovex.app.container.account.ProfileEditContract;
import com.melvovex.app.container.update.UpdateContract;

public interface ClearMemoryContract {
    interface ClearMemoryView extends ProfileEditContract.ProfileEditView, ChatSwitcherContract.ChatSwitcherView, UpdateContract.UpdateView  {
        void onClearMemorySucc(String currentSize);
        void onGetClearMemorySizeSucc(String currentSize);
        void onClearMemoryFailed(String msg);
        void onCheckInBetaList(boolean inBetaList);
        void onCheckInBetaListFailed(String msg);
    }

    interface ClearMemoryPresenter extends ProfileEditContract.ProfileEditPresenter, ChatSwitcherContract.ChatSwitcherPresenter, UpdateContract.UpdatePresenter {
        void clearMemory(Activity activity);
        void checkInBetaList(long uid);
        void getClearMemorySize(Activity activity);
    }
}
