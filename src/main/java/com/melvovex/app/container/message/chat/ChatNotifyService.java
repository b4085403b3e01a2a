/*
 * Bound service that shows incoming conversation reminders one at a time as a banner overlay at
 * the top of the screen. Callers reach it through LocalBinder and call enqueueConversation. That
 * method shows the reminder at once when nothing is displayed and otherwise appends it to
 * pendingConversations. showReminder adds the ChatReminderView to the WindowManager on first use.
 * After that, animateConversationIn and animateConversationOut call each other through the view's
 * animation-end callbacks, draining the queue until it is empty and the overlay is removed.
 * currentConversation, isShowing and the queue are shared by these callbacks and the click and
 * fling listeners.
 */
package com.melvovex.app.container.message.chat;

import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.graphics.PixelFormat;
import android.os.Binder;
import android.os.Build;
import android.os.Handler;
import android.os.IBinder;
import android.os.Looper;
import android.provider.Settings;
import android.util.Log;
import android.view.Gravity;
import android.view.View;
import android.view.WindowManager;

import com.github.florent37.viewanimator.AnimationListener;
import com.melvovex.app.container.message.model.Conversation;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.room.floatball.FloatWindowParams;
import com.melvovex.app.model.BaseInfo;

import java.util.ArrayList;
import java.util.List;

public class ChatNotifyService extends Service {
    public static String EXTRA_MESSAGE_ID = "message_id";
    /**
     * Local callers receive this binder and get the service instance through getService.
     */
    private LocalBinder binder = new LocalBinder();
    private ChatReminderView reminderView;
    /**
     * Holds the delayed auto-hide runnable. Calling removeCallbacksAndMessages(null) on it cancels
     * any pending hide.
     */
    private Handler mainHandler = new Handler(Looper.getMainLooper());
    private Conversation currentConversation;
    private List<Conversation> pendingConversations = new ArrayList<>();
    /**
     * Set when an in-animation starts and cleared only when an out-animation finishes, so it stays
     * true while the banner is sliding out.
     */
    private boolean isShowing;

    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // START_NOT_STICKY means the system does not recreate the service after killing it. The
        // service is meant to be used through binding.
        return START_NOT_STICKY;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Detaches the overlay so the window does not stay attached after the service is gone.
        removeReminderView();
    }

    public void showReminder(final Conversation conversation) {
        // The overlay view and its window are created only once. Later calls reuse them and only
        // animate the new conversation in.
        if (reminderView == null) {
            Context sApplicationContext = HyApplicationProxy.getInstance()
                    .getApplicationContext();
            reminderView = new ChatReminderView(sApplicationContext);
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);

            WindowManager.LayoutParams layoutParams = FloatWindowParams.createDefaultParams();
            layoutParams.format = PixelFormat.TRANSLUCENT;
            layoutParams.gravity = Gravity.TOP|Gravity.CENTER_HORIZONTAL;
            // FLAG_NOT_FOCUSABLE keeps key input with the window underneath, while the banner
            // itself still receives touches.
            layoutParams.flags = WindowManager.LayoutParams.FLAG_NOT_FOCUSABLE;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            layoutParams.x = 0;
            layoutParams.y = 0;
            windowManager.addView(reminderView, layoutParams);
            reminderView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // A tap drops every queued reminder and removes the overlay. It opens
                    // ChatActivity only when the room id contains a colon, and any exception from
                    // starting the activity is swallowed.
                    if (currentConversation != null) {
                        pendingConversations.clear();
                        removeReminderView();
                        if (currentConversation.getRoomId().contains(":")) {
                            BaseInfo user = currentConversation.getBaseInfo();
                            try {
                                ChatActivity.start(getApplication(), user);
                            } catch (Exception e) {
                                // Ignore this
                            }
                        }
                    }
                }
            });
            reminderView.setOnFlingListener(new ChatReminderView.OnFlingListener() {
                @Override
                public void onFling() {
                    // An upward fling empties the queue before hiding. As a result, the hide
                    // callback finds nothing queued and removes the view.
                    pendingConversations.clear();
                    animateConversationOut();
                }
            });
        }

        animateConversationIn(conversation);
    }

    /**
     * A failure to detach the view is only logged. The view is still released and set to null, so
     * the next showReminder builds a fresh one. Clearing the handler stops a pending auto-hide
     * from firing for a view that is gone.
     */
    private void removeReminderView() {
        if (reminderView == null) {
            return;
        }

        try {
            WindowManager windowManager = (WindowManager) getSystemService(Context.WINDOW_SERVICE);
            windowManager.removeViewImmediate(reminderView);
        } catch (Exception e) {
            LogUtil.log("melvovex", e.getLocalizedMessage());
        }
        reminderView.release();
        reminderView = null;
        mainHandler.removeCallbacksAndMessages(null);
    }

    private void animateConversationIn(final Conversation conversation) {
        isShowing = true;
        currentConversation = conversation;
        reminderView.show(conversation, new AnimationListener.Stop() {
            @Override
            public void onStop() {
                // With nothing queued, any earlier timer is cancelled and the banner hides after
                // 3000 ms. With reminders waiting, it hides right away so the next one can slide
                // in.
                if (pendingConversations.isEmpty()) {
                    mainHandler.removeCallbacksAndMessages(null);
                    mainHandler.postDelayed(new Runnable() {
                        @Override
                        public void run() {
                            animateConversationOut();
                        }
                    }, 3000);

                } else {
                    animateConversationOut();
                }
            }
        });
    }

    private void animateConversationOut() {
        // This guard is needed because the delayed runnable or a fling can arrive after the view
        // was already removed by a tap.
        if (reminderView == null) {
            return;
        }

        reminderView.hide(new AnimationListener.Stop() {
            @Override
            public void onStop() {
                isShowing = false;
                if (pendingConversations.isEmpty()) {
                    removeReminderView();
                } else {
                    // The queue is first-in first-out: the oldest waiting reminder is shown next.
                    Conversation nextConversation = pendingConversations.remove(0);
                    animateConversationIn(nextConversation);
                }
            }
        });
    }


    private boolean isReminderShowing() {
        // After a tap removes the view, isShowing can still be true. The null check makes this
        // method report false, so the next reminder is shown instead of queued forever.
        if (reminderView == null) {
            return false;
        }
        return isShowing;
    }

    /**
     * On API 23 and later, a reminder is dropped with a log line when overlay permission is
     * missing. Otherwise it is shown only when the queue is empty and no banner is up. In every
     * other case it is queued.
     */
    public void enqueueConversation(Conversation conversation) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            if (!Settings.canDrawOverlays(getBaseContext())) {
                Log.e("melvovex", "Settings.canDrawOverlays==false");
                return;
            } else {
                Log.e("melvovex", "Settings.canDrawOverlays==true");
            }
        }
        boolean isEmpty = pendingConversations.isEmpty();
        if (isEmpty && !isReminderShowing()) {
            showReminder(conversation);
        } else {
            // Keep the queue bounded by dropping the oldest entry
            if (pendingConversations.size() > 3) {
                // The size check runs before the add, so the queue holds at most 4. For example,
                // with 4 waiting, a fifth evicts index 0 and the size stays at 4.
                pendingConversations.remove(0);
            }
            pendingConversations.add(conversation);
        }
    }

    public class LocalBinder extends Binder {
        public ChatNotifyService getService() {
            return ChatNotifyService.this;
        }
    }
}
