/*
 * Plays one audio file at a time through a single reused MediaPlayer, shared through a singleton
 * that is created on first use. play and playAtMaxVolume both go through prepareAndPlay, which
 * resets the player, prepares it asynchronously and starts it once prepared. Completion goes to a
 * callback for each call, and that callback forwards to the listener set with setListener.
 * playAtMaxVolume raises the music stream to its maximum and restores the saved level when
 * playback completes or fails, or when release or cancel is called.
 */
package com.melvovex.app.manager.audio;

import android.content.Context;
import android.media.AudioManager;
import android.media.MediaPlayer;
import android.media.MediaPlayer.OnCompletionListener;
import android.media.MediaPlayer.OnPreparedListener;

import com.melvovex.app.lib.application.HyApplicationProxy;

public class SoundPlayer {

    private MediaPlayer player = null;
    private static SoundPlayer instance = null;
    private PlayerCallback listener;
    private String currentPath;

    private AudioManager audioManager;
    private int maxVolume;
    /**
     * -1 means no level is saved; only the first boost saves one, so a second boost in a row keeps
     * the original level rather than saving the maximum.
     */
    private int savedVolume = -1;

    public void setListener(PlayerCallback listener2) {
        this.listener = listener2;
    }

    public interface PlayerCallback {
        void onComplete();
        void onError();
    }

    public static SoundPlayer getInstance() {
        if (instance == null) {
            instance = new SoundPlayer();
        }
        return instance;
    }

    // 初始化播放器，对播放器的相关设置也可以放在这里面
    private SoundPlayer() {
        player = new MediaPlayer();
        audioManager =
                (AudioManager) HyApplicationProxy.getInstance().getApplicationContext().getSystemService(Context.AUDIO_SERVICE);
        // The music stream's maximum is read once, at construction, and every later boost uses it.
        maxVolume = audioManager.getStreamMaxVolume(AudioManager.STREAM_MUSIC);
    }

    // 公用的播放方法
    private void prepareAndPlay(String path, final PlayerCallback callback) {
        if(player == null) {
            return;
        }
        try {
            currentPath = path;
            // reset returns the shared player to its idle state, so a new data source can be set
            // even if a previous file is still playing.
            player.reset();
            player.setDataSource(path);
            player.prepareAsync();

            player.setOnPreparedListener(new OnPreparedListener() {
                @Override
                public void onPrepared(MediaPlayer mp) {
                    mp.start();
                }
            });

            player.setOnCompletionListener(new OnCompletionListener() {
                @Override
                public void onCompletion(MediaPlayer arg0) {
                    if (callback != null) callback.onComplete();
                }
            });
        } catch (Exception e) {
            e.printStackTrace();
            // Synchronous failures from reset, setDataSource or prepareAsync reach the callback as
            // onError.
            if (callback != null) callback.onError();
        }
    }

    public void play(final String path) {
        if(player == null) {
            return;
        }
        // The listener field is read when the event fires, not when play is called, so a listener
        // set afterwards receives this playback's result.
        prepareAndPlay(path, new PlayerCallback() {
            @Override
            public void onComplete() {
                if (listener != null) listener.onComplete();
            }
            @Override
            public void onError() {
                if (listener != null) listener.onError();
            }
        });
    }

    public void playAtMaxVolume(final String path) {
        if(player == null || audioManager==null) {
            return;
        }
        // The volume is boosted before preparation starts; both the completion and error callbacks
        // restore it.
        setVolumeBoost(true);
        prepareAndPlay(path, new PlayerCallback() {
            @Override
            public void onComplete() {
                setVolumeBoost(false);
                if (listener != null) listener.onComplete();
            }
            @Override
            public void onError() {
                setVolumeBoost(false);
                if (listener != null) listener.onError();
            }
        });
    }

    /**
     * Stops without notifying, clears the listener and restores any boosted volume; the
     * MediaPlayer itself is kept for the next playback.
     */
    public void release() {
        if(player != null && isPlaying()) {
            player.stop();
        }
        listener = null;
        currentPath = null;
        setVolumeBoost(false);
    }

    /**
     * Like release, except that the current listener first receives onError, so a caller waiting
     * for completion learns that playback ended early.
     */
    public void cancel() {
        if(player != null && isPlaying()) {
            player.stop();
        }
        if(listener != null) {
            listener.onError();
        }
        listener = null;
        currentPath = null;
        setVolumeBoost(false);
    }

    public boolean isPlaying() {
        return player != null && player.isPlaying();
    }

    /**
     * Worked example: with the music stream at 5 of 15, turning the boost on saves 5 and sets 15,
     * and turning it off restores 5 and clears the saved value; turning it off with nothing saved
     * leaves the volume as it is.
     */
    private void setVolumeBoost(boolean on) {
        try {
            if (on) {
                if (savedVolume < 0) {
                    savedVolume = audioManager.getStreamVolume(AudioManager.STREAM_MUSIC);
                }
                audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, maxVolume, 0);
            } else {
                if (savedVolume >= 0) {
                    audioManager.setStreamVolume(AudioManager.STREAM_MUSIC, savedVolume, 0);
                }
                savedVolume = -1;
            }
        } catch (Exception ignored) {}
    }
}
