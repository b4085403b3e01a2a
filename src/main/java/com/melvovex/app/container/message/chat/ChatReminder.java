/*
 * Keeps one process-wide link to ChatNotifyService and forwards conversations to it.
 * startChatService starts the service and binds to it. The ServiceConnection stores the bound
 * service instance, and notifyConversation enqueues onto that instance when it is present.
 */
package com.melvovex.app.container.message.chat;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.content.ServiceConnection;
import android.os.IBinder;

import com.melvovex.app.container.message.model.Conversation;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.LogUtil;

/**
 * ChatReminder：聊天消息提醒
 */
public class ChatReminder {
    private static ChatReminder instance;
    /**
     * Set only when the binder is a ChatNotifyService.LocalBinder, and cleared on disconnect, so
     * it stays null until a bind completes.
     */
    private ChatNotifyService chatNotifyService;
    private ServiceConnection connection = new ServiceConnection() {
        @Override
        public void onServiceConnected(ComponentName name, IBinder service) {
            if (service instanceof ChatNotifyService.LocalBinder) {
                ChatNotifyService.LocalBinder binder = (ChatNotifyService.LocalBinder) service;
                chatNotifyService = binder.getService();
            }
        }

        @Override
        public void onServiceDisconnected(ComponentName name) {
            chatNotifyService = null;
        }
    };

    private ChatReminder() {
    }

    public static ChatReminder getInstance() {
        if (instance == null) {
            instance = new ChatReminder();
        }

        return instance;
    }

    /**
     * A failure to start the service is only logged, and binding is still attempted afterwards.
     */
    public void startChatService() {
        try {
            Context context = HyApplicationProxy.getInstance().getApplication();
            Intent intent = new Intent(context, ChatNotifyService.class);
            context.startService(intent);
        } catch (Exception e) {
            LogUtil.log("ChatReminderService", "e:" + e.getLocalizedMessage());
        }
        bindChatService();
    }

    private void bindChatService() {
        Context context = HyApplicationProxy.getInstance().getApplication();
        Intent intent = new Intent(context, ChatNotifyService.class);
        context.bindService(intent, connection, Context.BIND_AUTO_CREATE);
    }

    /**
     * While no service is bound, the conversation is not enqueued; the call only requests a bind,
     * so that later calls can reach the service.
     */
    public void notifyConversation(Conversation conversation) {
        if (chatNotifyService != null) {
            chatNotifyService.enqueueConversation(conversation);
        } else {
            bindChatService();
        }
    }
}
