/*
 * Shows a spinning music icon in a room for a user who is on a seat, and opens the music list when
 * tapped. Visibility is recomputed from RoomEngine whenever the room view model's status or type
 * LiveData changes. The setVisibility override then runs syncWithPlayer, so rotation follows both
 * visibility and the player's isPlaying(). Player events reach the same sync through a listener
 * added in onAttachedToWindow and removed in onDetachedFromWindow, which also calls release. The
 * public state field records rotation, and toggleRotation and stopRotation move it between 1, 2
 * and 3.
 */
package com.melvovex.app.container.room.music;

import android.animation.ObjectAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.LinearInterpolator;
import android.widget.FrameLayout;
import android.widget.ImageView;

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
public class MusicRoomIcon extends FrameLayout {

    private ViewGroup container;
    private ObjectAnimator rotateAnimator;
    private ImageView iconView;
    /**
     * Set to 3 by init and stopRotation, to 1 when toggleRotation starts the animator, and to 2
     * when it ends a running one; public, so outside code can read or change it.
     */
    public int state;

    /**
     * Every player event except onProgress goes to syncWithPlayer; progress ticks are ignored
     * because rotation depends only on playing state and visibility.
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

    public MusicRoomIcon(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context);
    }

    public MusicRoomIcon(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context);
    }

    private void init(Context context) {
        LayoutInflater.from(context).inflate(R.layout.music_player_widget_icon_layout, this);

        container = (ViewGroup) findViewById(R.id.music_widget_icon_layout);
        // The tap first requests media-audio permission; the list dialog opens only when it is
        // granted and the view's context is a FragmentActivity, and a denial does nothing.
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
        // One full turn every 4000 ms at constant speed, restarting without end until end() is
        // called.
        rotateAnimator = ObjectAnimator.ofFloat(iconView, "rotation", 0, 360);
        rotateAnimator.setDuration(4000);
        rotateAnimator.setInterpolator(new LinearInterpolator());
        rotateAnimator.setRepeatCount(ObjectAnimator.INFINITE);
        rotateAnimator.setRepeatMode(ObjectAnimator.RESTART);
        state = 3;

        // This first sync uses the visibility the view was inflated with; refreshVisibility below
        // calls the overridden setVisibility, which syncs again with the room-derived value.
        syncWithPlayer();

        // The context must be a FragmentActivity, or this cast throws ClassCastException. The
        // observers follow that activity's lifecycle, not this view's attachment.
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
        // This local holds the user's seat state and is unrelated to the rotation field of the
        // same name. The icon is shown only when mic mode is non-zero and the user is ON_SEAT.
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
        // States 3 and 2 both call start(), which runs the rotation from 0 again, so resuming does
        // not continue from the angle where it ended.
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
        // Rotation starts only from state 3 and stops only from state 1, so an icon left in state
        // 2 by toggleRotation is not restarted by player events. Example: playing and visible with
        // state 3 moves to 1; a later pause event finds the player not playing with state 1 and
        // resets to 3.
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
        stopRotation();
    }

    @Override
    public void setVisibility(int visibility) {
        // The parent's visibility is set before syncing, so syncWithPlayer reads the new value
        // through getVisibility().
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
