/*
 * Drives two room indicators from one shared instance: a draggable reminder bubble added to the
 * resumed activity's content FrameLayout next to a remove target it can be dropped on, and a float
 * ball window showing the current room state. updateRoomState feeds the float ball, while activity
 * lifecycle calls show or hide the bubble, saving its position on each hide and restoring it on
 * the next show. Voice callbacks post to a main-looper handler, where volume pulses the float ball
 * icon and speaking changes show or hide the bubble; dropping the bubble on the remove target
 * exits the room.
 */
package com.melvovex.app.manager.room;

import android.app.Activity;
import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.view.View;
import android.widget.FrameLayout;

import com.ga.bigbang.lib.life.helper.ActivityLifecycleHelper;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ExitRoomEvent;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.FloatPermissionHelper;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.ui.drawable.PulseDrawable;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.room.floatball.FloatWindow;
import com.melvovex.app.manager.voice.VoiceEngineManager;
import com.melvovex.app.manager.voice.VoiceRange;
import com.melvovex.app.manager.voice.VoiceSegment;
import com.melvovex.app.model.room.ExitRoomInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.ui.widget.RemoveRemindView;
import com.melvovex.app.ui.widget.RoomReminderView;
import com.melvovex.app.util.AppPreferences;

import java.lang.ref.SoftReference;

public class RoomReminderManager {

    /**
     * Built once by getInstance; the constructor registers the voice listeners, so they are added
     * only once.
     */
    private static RoomReminderManager instance;

    /**
     * Latest state from updateRoomState; a null room hides the float ball and keeps the bubble
     * from being shown.
     */
    private FloatWindow.FloatRoomState floatBallState = new FloatWindow.FloatRoomState();
    private SoftReference<RoomReminderView> reminderViewRef;
    private SoftReference<RemoveRemindView> removeViewRef;

    /**
     * Bubble width and height in pixels; it must stay declared above defaultX and defaultY because
     * field initializers run in textual order.
     */
    private int reminderSize = HyApplicationProxy.getInstance().getApplicationContext().getResources().getDimensionPixelOffset(R.dimen.room_remider_l);
    /**
     * Translation restored on the next show, captured by hideReminder.
     */
    private float positionX = 0;
    private float positionY = 0;
    /**
     * Float ball coordinates saved whenever it is hidden and reapplied when it is shown again.
     */
    private float lastPositionX = 0;
    private float lastPositionY = 0;

    /**
     * Cleared together with a hide by message 1 and set together with a show by message 2;
     * starting true lets the first resume show the bubble.
     */
    private boolean reminderShown = true;
    /**
     * Flags that make each remove-target move run once per drag or hover transition rather than on
     * every callback.
     */
    private boolean removeMovedLeft = false;
    private boolean removeExpanded = true;
    private boolean removeAtHome = true;
    private boolean canSyncRemove = true;

    /**
     * Set by either exit callback so the next hide resets the saved position to the default
     * instead of capturing the drop spot.
     */
    private boolean hasExitedRoom = false;

    public boolean paused = false;
    private SoftReference<HyBaseActivity> activityRef;
    /**
     * Main-looper handler so voice callbacks touch views on the UI thread: what 0 pulses the float
     * ball icon with the volume in arg1, 1 hides the bubble, 2 shows it again.
     */
    private Handler messageHandler = new Handler(Looper.getMainLooper()) {
        @Override
        public void handleMessage(Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 0:
                    if (null != floatBallView && floatBallView.isShown()) {
                        setReminderAlpha(floatBallView.getBallIcon(), msg.arg1);
                    }
                    break;
                case 1:
                    onActivityPaused(null);
                    break;
                case 2:
                    resumeReminder();
                    break;
            }
        }
    };

    private FloatWindow floatBallView = null;
    /**
     * When true a newly created bubble goes in at child index 0, drawn beneath the root's other
     * children.
     */
    private boolean addAtTop = false;
    /**
     * Right edge, and 130dp plus one bubble above the bottom: a 1080x1920 screen, a 150px bubble
     * and 130dp as 390px give (930, 1380).
     */
    private float defaultX = UiUtils.getScreenWidth(HyApplicationProxy.getInstance().getApplicationContext()) - reminderSize;
    private float defaultY = UiUtils.getScreenHeight(HyApplicationProxy.getInstance().getApplicationContext()) - UiUtils.dp2px(HyApplicationProxy.getInstance().getApplicationContext(), 130.0) - reminderSize;

    private RoomReminderManager() {
        positionX = defaultX;
        positionY = defaultY;
        lastPositionX = defaultX;
        lastPositionY = defaultY;

        registerVoiceListeners();
    }
    /**
     * Sets no alpha: arg1 is scaled by 1/255 into a pulse level on the view's background, so 255
     * gives 1.0 and 51 gives 0.2. Detached or background-less views are skipped, and any other
     * background type fails the PulseDrawable cast.
     */
    private void setReminderAlpha(View reminderView, int arg1) {
        if (null == reminderView) {
            return;
        }
        if (reminderView.getParent() != null) {
            Drawable reminderBG = reminderView.getBackground();
            if (reminderBG != null) {
                PulseDrawable pd = (PulseDrawable) reminderBG;
                pd.pulse(((float) arg1) / 255.0f);
            }
        }
    }
    /**
     * A fresh tinted PulseDrawable for each new bubble; SRC_ATOP applies the theme colour only
     * where the drawable draws.
     */
    private Drawable createReminderBackground() {
        PulseDrawable pd = new PulseDrawable(HyApplicationProxy.getInstance().getApplicationContext(), 0.75f, 1.0f);
        pd.setColorFilter(HyApplicationProxy.getInstance().getApplicationContext().getResources().getColor(R.color.v_theme_yellow_yellow_main), PorterDuff.Mode.SRC_ATOP);
        return pd;
    }
    public static RoomReminderManager getInstance() {
        if (instance == null) {
            synchronized (RoomReminderManager.class) {
                if (instance == null) {
                    instance = new RoomReminderManager();
                }
            }
        }
        return instance;
    }
    /**
     * Acts only after a pause-style hide, so repeated speaking messages do not rebuild a visible
     * bubble.
     */
    private void resumeReminder() {
        if (!reminderShown) {
            reminderShown = true;
            showReminder();
        }
    }
    private void showReminder() {
        // Hiding first stores the current translation in positionX and positionY, which is where
        // the bubble is placed below.
        hideReminder();

        // Each early return leaves the bubble hidden: no activity yet, an activity collected or
        // destroyed, or no current room.
        if (null == activityRef) {
            return;
        }
        final HyBaseActivity activity = activityRef.get();
        if (activity == null) {
            return;
        }
        if (activity.isActivityDestroyed()) {
            return;
        }
        if (floatBallState.getRoom() == null) {
            return;
        }

        final View decorView = activity.getWindow().findViewById(android.R.id.content);
        final FrameLayout root = (FrameLayout) decorView;

        // Finding the bubble by id lets a repeat show on the same activity reuse it instead of
        // stacking another; the remove target follows the same rule.
        View existingReminderView = root.findViewById(R.id.reminder_view);

        // The remove target is added first, so a bubble appended after it draws above it.
        addRemoveView(root,activity);

        RoomReminderView reminderView;
        if (existingReminderView != null && existingReminderView instanceof RoomReminderView) {
            reminderView = (RoomReminderView) existingReminderView;
        } else {
            Drawable reminderBG = createReminderBackground();
            reminderView = new RoomReminderView(activity);
            reminderView.setId(R.id.reminder_view);

            if (Build.VERSION.SDK_INT >= 16) {
                reminderView.setBackground(reminderBG);
            } else {
                reminderView.setBackgroundDrawable(reminderBG);
            }
            if (addAtTop) {
                root.addView(reminderView, 0, new FrameLayout.LayoutParams(reminderSize, reminderSize));
            } else {
                root.addView(reminderView, new FrameLayout.LayoutParams(reminderSize, reminderSize));
            }
        }
        if ( reminderViewRef!= null){
            reminderViewRef.clear();
        }
        reminderViewRef = new SoftReference<>(reminderView);

        // The listener is rewired on every show, reused view or not, against the remove target
        // just stored.
        setupReminderView(reminderView);

        reminderView.setRoomInfo(floatBallState.getRoom());
        reminderView.setSavedPosition(positionX, positionY);
        reminderView.setVisibility(View.VISIBLE);

    }

    private void addRemoveView(final FrameLayout root, Activity activity) {
        View existingRemoveView = root.findViewById(R.id.remove_view);
        RemoveRemindView removeView;
        if (existingRemoveView != null) {
            // The cast assumes any view with the remove_view id is a RemoveRemindView.
            removeView = (RemoveRemindView) existingRemoveView;
        } else {
            removeView = new RemoveRemindView(activity);
            removeView.setId(R.id.remove_view);
            root.addView(removeView, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.WRAP_CONTENT, FrameLayout.LayoutParams.WRAP_CONTENT));
            removeView.setVisibility(View.VISIBLE);
        }
        if ( removeViewRef!= null){
            removeViewRef.clear();
        }
        removeViewRef = new SoftReference<>(removeView);
    }

    public void setupReminderView(final RoomReminderView reminderView) {
        // The listener is wired only when a remove target is referenced; showReminder calls
        // addRemoveView first to set it.
        if (removeViewRef != null) {
            final RemoveRemindView removeView = removeViewRef.get();
            reminderView.setRemoveView(removeView);
            reminderView.setShowRemoveRoomView(new RoomReminderView.RemoveRoomListener() {
                @Override
                public void onDragStateChanged(int state) {
                    reminderView.setAlpha(1.0f);

                    // Drag states 0 and 3 behave alike: the target is marked expanded and sent to
                    // the edge once, with canSyncRemove blocking repeats until state 1 or 2
                    // re-arms it.
                    switch (state) {
                        case 0:
                            removeExpanded = true;
                            removeMovedLeft = false;
                            if (canSyncRemove) {
                                canSyncRemove = false;
                                moveRemoveViewToEdge(removeView);
                            }
                            break;
                        // State 1 shows the target and moves it to the 120dp spot once per
                        // expanded phase.
                        case 1:
                            removeView.setVisibility(View.VISIBLE);
                            canSyncRemove = true;
                            if (removeExpanded) {
                                removeExpanded = false;
                                removeMovedLeft = true;
                                showRemoveView(removeView);
                            }
                            break;
                        case 2:
                            removeMovedLeft = false;
                            canSyncRemove = true;
                            break;
                        case 3:
                            removeExpanded = true;
                            removeMovedLeft = false;
                            if (canSyncRemove) {
                                canSyncRemove = false;
                                moveRemoveViewToEdge(removeView);
                            }
                            break;
                    }
                }

                @Override
                public void onRemoveHoverChanged(int hoverState) {
                    // Hover 0 and 1 swap the target between its restored and collapsed spots and
                    // the bubble between full and 0.4 alpha; the helpers' flags make each move
                    // happen once.
                    switch (hoverState) {
                        case 0:
                            reminderView.setAlpha(1.0f);
                            restoreRemoveView(removeView);
                            break;
                        case 1:
                            reminderView.setAlpha(0.4f);
                            collapseRemoveView(removeView);
                            break;
                        // Hover 2 is the drop: pulses stop, the bubble hides, queued volume
                        // messages are removed and the room is exited; only room type 1 posts
                        // ExitRoomEvent.
                        case 2:
                            PulseDrawable reminderBG = (PulseDrawable) reminderView.getBackground();
                            if (reminderBG != null) {
                                reminderBG.clearPulses();
                            }
                            if (canSyncRemove) {
                                moveRemoveViewToEdge(removeView);
                            }
                            reminderView.setAlpha(1.0f);
                            reminderView.setVisibility(View.GONE);
                            messageHandler.removeMessages(0);
                            final int roomType = RoomEngine.getInstance().getRoomType();
                            RoomEngine.getInstance().exitRoom(new ResultCallback<ExitRoomInfo>() {
                                @Override
                                public void onSuccess(ExitRoomInfo roomInfo) {
                                    hasExitedRoom = true;
                                    if (roomType == 1) {
                                        RxBus.getInstance().post(new ExitRoomEvent(roomInfo));
                                    }
                                }

                                @Override
                                public void onError(ErrorInfo error) {
                                    // Both outcomes mark the room as exited; the toast shows only
                                    // when getSuccess is false.
                                    hasExitedRoom = true;
                                    if (!error.getSuccess()) {
                                        ToastUtils.show(error.getMessage());
                                    }
                                }
                            });
                            break;
                    }
                }
            });
        }
    }

    public void showRemoveView(RemoveRemindView removeView) {
        removeView.setVisibility(View.VISIBLE);
        // x is 120dp in pixels but y is a raw 100, so at density 2 this is moveTo(240, 100);
        // collapseRemoveView uses the same spot.
        int newX = UiUtils.dp2px(removeView.getContext(), 120.0);
        removeView.moveTo(newX, 100);
    }
    public void restoreRemoveView(RemoveRemindView removeView) {
        removeView.setVisibility(View.VISIBLE);
        // Returns to the 100dp, 150 spot only if the target was moved off it, then marks it home
        // so collapse can move it again.
        if (removeMovedLeft) {
            int newX = UiUtils.dp2px(removeView.getContext(), 100.0);
            removeView.moveTo(newX, 150);
            removeMovedLeft = false;
            removeAtHome = true;
        }
    }
    public void collapseRemoveView(RemoveRemindView removeView) {
        removeView.setVisibility(View.VISIBLE);
        if (removeAtHome) {
            int newX = UiUtils.dp2px(removeView.getContext(), 120.0);
            removeView.moveTo(newX, 100);
            removeAtHome = false;
            removeMovedLeft = true;
        }
    }
    public void moveRemoveViewToEdge(RemoveRemindView removeView) {
        removeView.setVisibility(View.VISIBLE);
        int newX = 0;
        removeView.moveTo(newX, 150);
    }

    private void hideReminder() {
        // Starting from the default means a detached bubble, a missing view or an exited room all
        // restore to the default spot.
        positionX = defaultX;
        positionY = defaultY;
        if (reminderViewRef != null && (reminderViewRef.get() != null)) {
            final RoomReminderView reminderView = reminderViewRef.get();
            if (reminderView != null) {
                if (reminderView.getParent() != null) {
                    if (hasExitedRoom) {
                        positionX = defaultX;
                        positionY = defaultY;
                    } else {
                        // A translation of exactly (0, 0) is treated as unset. For the clamp
                        // below, a 1920px screen with 140dp as 420px and 150dp as 450px turns a
                        // saved y of 1600, past 1500, into 1470.
                        positionX = reminderView.getTranslationX();
                        positionY = reminderView.getTranslationY();
                        if (positionX == 0.0f && positionY == 0.0f) {
                            positionX = defaultX;
                            positionY = defaultY;
                        }

                        // keep the reminder clear of the bottom of the screen
                        if (positionY > UiUtils.getScreenHeight(HyApplicationProxy.getInstance().getApplicationContext()) - UiUtils.dp2px(HyApplicationProxy.getInstance().getApplicationContext(), 140.0))
                            positionY = UiUtils.getScreenHeight(HyApplicationProxy.getInstance().getApplicationContext()) - UiUtils.dp2px(HyApplicationProxy.getInstance().getApplicationContext(), 150.0);
                    }
                }

                PulseDrawable reminderBG = (PulseDrawable) reminderView.getBackground();
                if (reminderBG != null) {
                    reminderBG.clearPulses();
                }
                // A pause-triggered hide has already cleared reminderShown, so it keeps
                // hasExitedRoom for the next hide.
                if (reminderShown) {
                    hasExitedRoom = false;
                }
                reminderView.setVisibility(View.GONE);
            }
        }
        // Drops queued volume pulses only; queued show and hide messages stay.
        messageHandler.removeMessages(0);
    }

    /**
     * The argument is ignored, so message 1 passes null; reminderShown makes repeat hides do
     * nothing until resumeReminder.
     */
    private void onActivityPaused(HyBaseActivity activity) {

        if (reminderShown) {
            reminderShown = false;
            hideReminder();
        }
    }
    public void refreshFloatBall() {
        applyFloatBallState(HyApplicationProxy.getInstance().getApplicationContext().getApplicationContext(), floatBallState);
    }
    private void applyFloatBallState(Context context, FloatWindow.FloatRoomState state) {
        // With no room the ball's position is saved before hiding so the next show puts it back;
        // the branch below does the same.
        if (state.getRoom() == null) {
            if (floatBallView != null) {
                lastPositionX = floatBallView.getBallX();
                lastPositionY = floatBallView.getBallY();
                floatBallView.hide();
            }
        } else {
            boolean isActivityBlock = ActivityLifecycleHelper.isBlocking();
            boolean isNeedShowMinFloatBall = AppPreferences.getInstance().isFloatIconEnabled();
            boolean isFloatPermissionForAndroidO = FloatPermissionHelper.getInstance().hasPermission(HyApplicationProxy.getInstance().getApplicationContext());
            // Also hidden while ActivityLifecycleHelper reports blocking, the float icon
            // preference is off or FloatPermissionHelper denies permission.
            if (isActivityBlock || !isNeedShowMinFloatBall || !isFloatPermissionForAndroidO) {
                if (floatBallView != null) {
                    lastPositionX = floatBallView.getBallX();
                    lastPositionY = floatBallView.getBallY();
                    floatBallView.hide();
                }
            } else {
                try {
                    if (floatBallView == null) {
                        floatBallView = createFloatBall();
                    }
                    // Position is restored only on the step from hidden to shown; room state is
                    // pushed on every call.
                    if (!floatBallView.isShown()) {
                        floatBallView.show();
                        floatBallView.moveBall((int) lastPositionX, (int) lastPositionY);
                    }
                    floatBallView.setRoomState(state);
                } catch (Exception e) {
                    try {
                        floatBallView.hide();
                    } catch (Exception ex) {
                    }
                }
            }
        }
    }
    private FloatWindow createFloatBall() {
        Context app = HyApplicationProxy.getInstance().getApplicationContext();
        // Both callbacks return false whatever they do, and act only while RoomEngine is in a room
        // and a room is known; left toggles recording but only while muted, right toggles
        // playback.
        return new FloatWindow(app, new FloatWindow.FloatClickListener() {
            @Override
            public boolean canDismissLeft() {
                if (RoomEngine.getInstance().isInRoom()) {
                    if (floatBallState.getRoom() != null) {
                        if (floatBallState.isMuted()) {
                            boolean isRecordingNow = !floatBallState.isRecording();
                            RoomEngine.getInstance().applyRecordState(isRecordingNow, true);
                        }
                    }
                }
                return false;
            }

            @Override
            public boolean canDismissRight() {
                if (RoomEngine.getInstance().isInRoom()) {
                    if (floatBallState.getRoom() != null) {
                        boolean isPlayingNow = !floatBallState.isPlaying();
                        RoomEngine.getInstance().setPlayState(isPlayingNow, true);
                    }
                }
                return false;
            }
        });
    }

    public void onActivityResumed(HyBaseActivity activity) {
        if ( activityRef!= null){
            activityRef.clear();
        }
        // Each resume replaces the activity the bubble attaches to; it shows only when no pause
        // message hid it, a room exists and the public paused flag is off.
        activityRef = new SoftReference<>(activity);

        if (reminderShown && floatBallState.getRoom() != null) {
            if (!paused) {
                showReminder();
            }
        }
    }

    public void setAddAtTop(boolean addAtTop) {
        // Only bubbles created afterwards are affected; a reused view keeps its place in the child
        // order.
        this.addAtTop = addAtTop;
    }

    public void setReminderMovable(boolean movable) {
        if ((reminderViewRef != null) && (reminderViewRef.get() != null)) {
            // Passes the negation, so setReminderMovable(true) calls setCanMove(false).
            reminderViewRef.get().setCanMove(!movable);
        }
    }

    public void onActivityStopped(HyBaseActivity activity) {
        // Unlike message 1 this leaves reminderShown set, so the next resume shows the bubble
        // again at its saved spot.
        hideReminder();
    }

    public void updateRoomState(RoomInfo room, int index, boolean recording, boolean playing, boolean muted) {
        floatBallState.setRoom(room);
        floatBallState.setIndex(index);
        floatBallState.setRecording(recording);
        floatBallState.setPlaying(playing);
        floatBallState.setMuted(muted);
        // Only the float ball is refreshed; a visible bubble picks up the new room on its next
        // show.
        refreshFloatBall();
        floatBallState.getRoom();
    }

    private void registerVoiceListeners() {
        VoiceEngineManager.getInstance().addEventCallback(new VoiceEngineManager.EventCallback(false) {
            @Override
            public void onEvent(VoiceRange[] ranges, int totalVolume) {
                if (totalVolume > 0) {
                    Message msg = messageHandler.obtainMessage(0);
                    msg.arg1 = totalVolume;
                    messageHandler.sendMessage(msg);
                }
            }

            @Override
            public void onEvent(int arg1, int arg2) {

            }

            @Override
            public void onEvent(VoiceSegment voiceSegment) {
            }


        });
        // 监听说话状态
        VoiceEngineManager.getInstance().addSpeakingCallback(new VoiceEngineManager.SpeakingCallback(false) {
            @Override
            public void onSpeakingChanged(boolean speaking) {
                // Clearing all pending messages first means only the latest speaking change takes
                // effect, and queued volume pulses are dropped with it.
                messageHandler.removeCallbacksAndMessages(null);
                if (speaking) {
                    messageHandler.sendMessage(messageHandler.obtainMessage(2));
                } else {
                    messageHandler.sendMessage(messageHandler.obtainMessage(1));
                }
            }
        });
    }
}
