/*
 * Renders one row of a music list and turns taps on it into player commands. bind stores the track
 * and calls updateView, which reads the shared MusicPlayer singleton to choose colours, the time
 * text, the animated playing icon and whether the one-second refresh loop runs, and then
 * reinstalls the click handler. The refresh loop is a main-looper Handler whose Runnable calls
 * updateView again and reschedules itself. onDetachedFromWindow clears that Handler, so a removed
 * row stops ticking. A tap first checks that the track's file exists, then pauses, resumes or
 * starts playback depending on the player's current track and state.
 */
package com.melvovex.app.container.room.music;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.arepository.socket.ThreadPoolHolder;
import com.melvovex.app.container.music.MusicListDao;
import com.melvovex.app.container.music.MusicPlayer;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.MusicInfo;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.voice.VoicePlayingIcon;
import com.melvovex.app.util.TimeFormatter;

import java.io.File;

public class MusicListPlayItem extends FrameLayout {

    private TextView nameView;
    private TextView artistView;
    private TextView timeView;
    private TextView positionView;
    private ImageView typeIcon;
    private MusicInfo musicInfo;
    private VoicePlayingIcon playingIcon;

    // 1000ms刷新一次
    private final int refreshInterval = 1000;
    /**
     * Bound to the main looper, so the delayed refreshRunnable and the updateView call inside it
     * run on the UI thread, where views may be touched.
     */
    private Handler handler = new Handler(Looper.getMainLooper());
    private Runnable refreshRunnable = new Runnable() {
        @Override
        public void run() {
            // The loop continues only while getState() returns 1; any other value lets it lapse
            // until a later updateView posts it again. removeCallbacks comes before postDelayed
            // because updateView may have just queued this same Runnable through
            // startProgressUpdates, and without it two copies would tick each interval.
            if (MusicPlayer.getInstance().getState() == 1) {
                updateView();
                handler.removeCallbacks(refreshRunnable);
                handler.postDelayed(refreshRunnable, refreshInterval);
            }
        }
    };

    public MusicListPlayItem(Context context, AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.music_list_play_item_view, this);

        nameView = (TextView) findViewById(R.id.title);
        artistView = (TextView) findViewById(R.id.artist);
        timeView = (TextView) findViewById(com.dl7.tag.R.id.time);
        positionView = (TextView) findViewById(R.id.position);
        typeIcon = (ImageView) findViewById(R.id.type);
        playingIcon = (VoicePlayingIcon) findViewById(R.id.voise_playint_icon);
    }

    public void bind(MusicInfo musicInfo, int position) {
        // The stored track is replaced only when the ids differ, so binding a different object
        // with the same id keeps the earlier instance and its fields.
        if (this.musicInfo == null || !this.musicInfo.getId().equals(musicInfo.getId())) {
            this.musicInfo = musicInfo;
        }
        updateView();
        // Shown 1-based: position 0 displays "1".
        positionView.setText("" + (position + 1));
    }

    private void updateView() {
        MusicInfo musicInfo = this.musicInfo;
        artistView.setText(musicInfo.getArtist());
        nameView.setText(musicInfo.getName().trim());

        // The type icon appears only for non-local tracks whose type is 0; local tracks always
        // hide it.
        if (!musicInfo.isLocale() && musicInfo.getType() == 0) {
            typeIcon.setVisibility(VISIBLE);
        } else {
            typeIcon.setVisibility(GONE);
        }
        // Rows whose id matches the player's current track get one shared text colour, hide the
        // index and show the playing icon; every other row resets to its default colours, so a
        // reused row never keeps the current-track look.
        if (MusicPlayer.getInstance().getCurrentMusic() != null
                && MusicPlayer.getInstance().getCurrentMusic().getId().equals(musicInfo.getId())) {
            positionView.setTextColor(0xFFFF4B73);
            positionView.setVisibility(GONE);
            nameView.setTextColor(0xFFFF4B73);
            artistView.setTextColor(0xFFFF4B73);
            timeView.setTextColor(0xFFFF4B73);

            // Shows time left: a duration of 215000 with player position 65000 gives remain
            // 150000, so 150 is passed to formatMmSs. Integer division truncates, so 1999 becomes
            // 1; the else branch applies the same split to the full duration.
            int remain = musicInfo.getDuration() - MusicPlayer.getInstance().getPosition();
            timeView.setText(TimeFormatter.formatMmSs(remain / 1000));
            playingIcon.setVisibility(VISIBLE);
        } else {
            playingIcon.setVisibility(GONE);
            positionView.setVisibility(VISIBLE);
            positionView.setTextColor(0xFF101010);
            nameView.setTextColor(0xFF000000);
            artistView.setTextColor(0xFF7D7B7C);
            timeView.setTextColor(0xFF7D7B7C);
            timeView.setText(TimeFormatter.formatMmSs(musicInfo.getDuration() / 1000));
        }

        // 当前歌曲正在播放时定时刷新进度
        if (MusicPlayer.getInstance().isPlaying() &&
                (MusicPlayer.getInstance().getCurrentMusic() != null)
                        && MusicPlayer.getInstance().getCurrentMusic().getId()
                        .equals(musicInfo.getId())) {
            // Unlike the colour check above, this also needs isPlaying(), so a paused current
            // track stays highlighted but stops refreshing.
            startProgressUpdates();
        } else {
            stopProgressUpdates();
        }

        // playingIcon is VISIBLE only on the current track's row at this point, so only that row
        // animates; the isPlaying() check keeps each one-second refresh from restarting an
        // animation that is already running.
        if (MusicPlayer.getInstance().isPlaying() && playingIcon.getVisibility() == VISIBLE) {
            if (!playingIcon.isPlaying()) {
                playingIcon.start();
            }
        } else {
            playingIcon.stop();
        }

        // The listener is rebuilt on every updateView, including each refresh tick, and captures
        // the track held at that moment.
        final MusicInfo finalMusicInfo = musicInfo;
        this.setOnClickListener(new OnClickListener() {
            @Override
            public void onClick(View v) {
                // check file
                File file = new File(finalMusicInfo.getTargetFilePath());
                // A missing file ends the tap here: a confirm/cancel dialog is shown and no
                // playback call is made. The confirm action runs MusicListDao.insertMusic with the
                // logged-in uid on ThreadPoolHolder, off the UI thread; cancel does nothing.
                if (!file.exists()) {
                    CommonDialogs.showOkCancelButtonsDialog(v.getContext(),
                            (CharSequence) getResources().getString(R.string.music_list_not_exists,
                                    finalMusicInfo.getName(), finalMusicInfo.getArtist()),
                            getResources().getString(R.string.delete), getResources().getString(R.string.cancel),
                            new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    ThreadPoolHolder.execute(new Runnable() {
                                        @Override
                                        public void run() {
                                            MusicListDao.insertMusic(LoginManager2.getInstance().getUid(), finalMusicInfo);
                                        }
                                    });
                                }
                            }, new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {

                                }
                            });
                    return;
                }

                // Tapping the current track branches on player state: 1 calls pause, 2 calls
                // resume, and any other value calls play with this track. Tapping a different
                // track releases the player first, then plays the new one.
                if (MusicPlayer.getInstance().getCurrentMusic() != null
                        && MusicPlayer.getInstance().getCurrentMusic().getId()
                        .equals(finalMusicInfo.getId())) {
                    if (MusicPlayer.getInstance().getState() == 1) {
                        MusicPlayer.getInstance().pause();
                    } else if (MusicPlayer.getInstance().getState() == 2) {
                        MusicPlayer.getInstance().resume();
                    } else {
                        MusicPlayer.getInstance().play(finalMusicInfo);
                    }
                } else {
                    MusicPlayer.getInstance().release();
                    MusicPlayer.getInstance().play(finalMusicInfo);
                }
            }
        });
    }

    private void startProgressUpdates() {
        handler.postDelayed(refreshRunnable, refreshInterval);
    }

    private void stopProgressUpdates() {
        // A null token removes every pending callback and message on this row's own Handler, which
        // in this class only ever carries refreshRunnable.
        handler.removeCallbacksAndMessages(null);
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        stopProgressUpdates();
    }
}
