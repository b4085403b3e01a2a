/*
 * Every load runs through exec with a LiveDataTask bound to conversationList. A reload from the
 * constructor, from the fragment's onResume or from the ContentObserver therefore replaces the
 * value that observers see. Mark-read and delete run as tasks whose results are discarded. The
 * observer's registration lasts exactly as long as the view model: it is added in the constructor
 * and removed in onCleared.
 */
package com.melvovex.app.ui.main.conversation;

import android.database.ContentObserver;
import android.os.Handler;
import android.os.Looper;

import androidx.lifecycle.LifecycleOwner;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.message.model.Conversation;
import com.melvovex.app.lib.application.HyApplicationProxy;

import java.util.List;

/**
 * The conversation list of the logged-in user. It loads when created and again whenever the stored
 * conversations change, so every screen observing it stays current.
 */
public class ConversationViewModel extends BaseViewModel {

    private final ConversationListData conversationList = new ConversationListData();

    /**
     * The main-looper Handler makes onChange run on the main thread. selfChange is ignored, so any
     * change triggers a full reload.
     */
    private final ContentObserver conversationObserver = new ContentObserver(new Handler(Looper.getMainLooper())) {
        @Override
        public void onChange(boolean selfChange) {
            loadConversations();
        }
    };

    public ConversationViewModel() {
        // Passing true means changes to any URI below the conversation URI fire the observer too.
        HyApplicationProxy.getInstance().getApplicationContext().getContentResolver()
                .registerContentObserver(MessageManager.getInstance().getConversationUri(), true, conversationObserver);
        loadConversations();
    }

    public ConversationListData getConversationList() {
        return conversationList;
    }

    public void loadConversations() {
        exec(PROGRESS_TYPE_UNBLOCK, new LiveDataTask<List<Conversation>>(conversationList) {
            @Override
            public List<Conversation> call() {
                return MessageManager.getInstance().listConversations();
            }
        });
    }

    public void markConversationRead(final String conversationKey) {
        exec(PROGRESS_TYPE_UNBLOCK, new Task<String>() {
            @Override
            public String call() {
                MessageManager.getInstance().markConversationRead(conversationKey);
                return conversationKey;
            }

            // Both callbacks are empty: failures are dropped, and conversationList changes only
            // when a later load runs.
            @Override
            public void onError(com.melvovex.app.acore.b.ErrorInfo error) {
            }

            @Override
            public void onSuccess(String result) {
            }
        });
    }

    public void deleteConversation(final String conversationKey) {
        exec(PROGRESS_TYPE_UNBLOCK, new Task<String>() {
            @Override
            public String call() {
                MessageManager.getInstance().deleteConversation(conversationKey);
                return conversationKey;
            }

            // Handled the same way as mark-read: errors are swallowed and the result is unused.
            @Override
            public void onError(com.melvovex.app.acore.b.ErrorInfo error) {
            }

            @Override
            public void onSuccess(String result) {
            }
        });
    }

    @Override
    protected void onCleared() {
        super.onCleared();
        // Without this, the content resolver would keep holding the observer, and through it this
        // view model, after the screen is gone.
        HyApplicationProxy.getInstance().getApplicationContext().getContentResolver()
                .unregisterContentObserver(conversationObserver);
    }

    public static class ConversationListData extends ResultLiveData<List<Conversation>> {
        /**
         * Drops the observers the owner registered before, so observing again does not deliver
         * every change twice.
         */
        public void removeSticky(LifecycleOwner owner) {
            removeObservers(owner);
        }
    }
}
