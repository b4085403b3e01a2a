/*
 * Room music icon that spins while the player is playing and the view is visible, and that opens
 * the music list after media-audio permission is granted. Unlike the other room icon, it shrinks
 * its track-name label to 10sp. Room status and type LiveData drive visibility through RoomEngine,
 * and each setVisibility call runs syncWithPlayer. A player listener registered while attached
 * runs the same sync, and detaching removes it and calls release. The public state field holds 3
 * after init or stopRotation, 1 after the animator starts and 2 after toggleRotation ends it.
 */
package com.melvovex.app.container.room.music;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import com.melvovex.app.R;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.container.music.MusicPlayer;
import com.melvovex.app.container.music.ui.MusicListDialog;
import com.melvovex.app.container.room.engine.RoomConstants;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.engine.RoomViewModel;
import com.melvovex.app.lib.permission.PermissionManager;
import com.melvovex.app.model.MusicInfo;

// 房间图标
public class MusicRoomLiveIcon extends FrameLayout {

    private ViewGroup container;
    private ObjectAnimator rotateAnimator;
    private ImageView iconView;
    /**
     * Written by init, toggleRotation and stopRotation; left public, so other code can read it to
     * see whether the icon is spinning (1).
     */
    public int state;

    /**
     * All track events resync the rotation; onProgress is empty since elapsed time does not change
     * whether the icon should spin.
     */
    private MusicPlayer.PlayerListener musicListener = new MusicPlayer.PlayerListener() {
        @Override
        public void onLoad(MusicInfo musicInfo) {
            syncWithPlayer();
        }

        @Override
        public void onPause(MusicInfo musicInfo) {
            syncWithPlayer();
        }

        @Override
        public void onResume(MusicInfo musicInfo) {
            syncWithPlayer();
        }

        @Override
        public void onStop(MusicInfo musicInfo) {
            syncWithPlayer();
        }

        @Override
        public void onComplete(MusicInfo musicInfo) {
            syncWithPlayer();
        }

        @Override
        public void onError(MusicInfo musicInfo) {
            syncWithPlayer();
        }

        @Override
        public void onProgress(int cur, int total) {
        }
    };

    public MusicRoomLiveIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MusicRoomLiveIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.music_player_widget_icon_layout, this);

        TextView tvMusicName = (TextView) findViewById(R.id.tv_music_name);
        // Only this class changes the label size; the shared layout keeps its own size elsewhere.
        tvMusicName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 10);

        container = (ViewGroup) findViewById(R.id.music_widget_icon_layout);
        // Permission comes before the dialog; the dialog opens only for a granted request whose
        // view context is a FragmentActivity, and onDenied leaves everything unchanged.
        container.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                AnalyticsTracker.getInstance().trackClick("MINE_MUSIC_ENTER");
                PermissionManager.getInstance().requestMediaAudio(new PermissionManager.PermissionCallback() {
                    @Override
                    public void onGranted() {
                        if (v.getContext() != null && v.getContext() instanceof FragmentActivity) {
                            MusicListDialog dialog = new MusicListDialog();
                            dialog.show2(((FragmentActivity) v.getContext()).getSupportFragmentManager());
                        }
                    }

                    @Override
                    public void onDenied() {

                    }
                });
            }
        });

        iconView = findViewById(R.id.music_widget_icon);
        // Rotates the icon from 0 to 360 degrees in 4000 ms linearly and repeats indefinitely, so
        // each call to start() begins at 0.
        rotateAnimator = ObjectAnimator.ofFloat(iconView, "rotation", 0, 360);
        rotateAnimator.setDuration(4000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        state = 3;

        // Syncs with the inflated visibility first; refreshVisibility at the end of init then sets
        // the room-based visibility, which syncs again.
        syncWithPlayer();

        // Casting getContext() requires a FragmentActivity host, or ClassCastException is thrown;
        // observers registered here stay active for that activity's lifecycle, not this view's
        // attachment.
        FragmentActivity fragmentActivity = (FragmentActivity) getContext();
        RoomViewModel roomViewModel = RoomEngine.getInstance().getRoomViewModel(fragmentActivity);
        roomViewModel.getRoomStatus().observe(fragmentActivity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer status) {
                refreshVisibility();
            }
        });
        roomViewModel.getRoomType().observe(fragmentActivity, new Observer<Integer>() {
            @Override
            public void onChanged(Integer type) {
                refreshVisibility();
            }
        });

        refreshVisibility();
    }

    private void refreshVisibility() {
        // Seat state, shadowing the rotation field; the icon is visible only with a non-zero mic
        // mode and the user ON_SEAT, otherwise GONE.
        int state = RoomEngine.getInstance().getUserMicState();
        if (RoomEngine.getInstance().getMicMode() != 0
                && state == RoomConstants.SeatState.ON_SEAT) {
            setVisibility(VISIBLE);
        } else {
            setVisibility(GONE);
        }
    }

    // 暂停或恢复动画
    public void toggleRotation() {
        // Moves 3 or 2 to 1 by starting the animator and 1 to 2 by ending it; any other value is
        // left unchanged.
        if (state == 3) {
            rotateAnimator.start();
            state = 1;
        } else if (state == 2) {
            rotateAnimator.start();
            state = 1;
        } else if (state == 1) {
            rotateAnimator.end();
            state = 2;
        }
    }

    public void stopRotation() {
        rotateAnimator.end();
        state = 3;
    }

    private void syncWithPlayer() {
        // Stopping needs state 1, and starting needs state 3, so state 2 holds across player
        // events. Trace: hidden while playing with state 1 calls stopRotation and gives 3; shown
        // again while still playing moves 3 to 1.
        if (MusicPlayer.getInstance().isPlaying() && getVisibility() == VISIBLE) {
            if (state == 3) {
                toggleRotation();
            }
        } else {
            if (state == 1) {
                stopRotation();
            }
        }
    }

    public void release() {
        container.setOnClickListener(null);
        iconView.setOnClickListener(null);
        // Also called on every detach; it clears the click handler and resets rotation to state 3.
        stopRotation();
    }

    @Override
    public void setVisibility(int visibility) {
        super.setVisibility(visibility);
        syncWithPlayer();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        MusicPlayer.getInstance().addListener(musicListener);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        MusicPlayer.getInstance().removeListener(musicListener);
        release();
    }
}
