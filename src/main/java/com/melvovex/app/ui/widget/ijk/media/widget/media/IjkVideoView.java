/*
 * Drives one AndroidMediaPlayer through the IMediaPlayer interface and tracks its progress in the
 * state field, so that start, pause and the getters only touch the player once it is prepared.
 * setVideoURI and surfaceCreated both call openVideo, which builds a fresh player and prepares it
 * asynchronously. The prepared, completion and error callbacks update state before passing each
 * event to the listeners set on the view. When the surface is destroyed while paused, the position
 * and paused state go into seekWhenPrepared and stateWhenPrepared and are applied again once the
 * next player is prepared.
 */
package com.melvovex.app.ui.widget.ijk.media.widget.media;

import android.content.Context;
import android.net.Uri;
import android.util.AttributeSet;
import android.view.SurfaceHolder;
import android.view.SurfaceView;

import java.io.IOException;

import tv.danmaku.ijk.media.player.AndroidMediaPlayer;
import tv.danmaku.ijk.media.player.IMediaPlayer;

/**
 * Plays one video on its surface through an IMediaPlayer. The player is opened once both the URI
 * and the surface are there; the listeners hear that player. resume() continues a paused video.
 */
public class IjkVideoView extends SurfaceView implements SurfaceHolder.Callback {

    /**
     * STATE_ERROR is -1 while the others count up from 0; the code only ever tests these for
     * equality, so their order carries no meaning.
     */
    private static final int STATE_IDLE = 0;
    private static final int STATE_PREPARING = 1;
    private static final int STATE_PREPARED = 2;
    private static final int STATE_PLAYING = 3;
    private static final int STATE_PAUSED = 4;
    private static final int STATE_COMPLETED = 5;
    private static final int STATE_ERROR = -1;

    private Uri uri;
    private SurfaceHolder surfaceHolder;
    private IMediaPlayer player;
    private int state = STATE_IDLE;
    /**
     * Position to seek to once the next player is prepared; 0 means no seek, and it is cleared
     * after use.
     */
    private long seekWhenPrepared;
    /**
     * State to enter after the next prepare: STATE_PAUSED keeps the new player paused,
     * STATE_PLAYING starts it, and STATE_PREPARED (the default) leaves it prepared but not
     * started; onPrepared sets it back to STATE_PREPARED.
     */
    private int stateWhenPrepared = STATE_PREPARED;
    private IMediaPlayer.OnPreparedListener preparedListener;
    private IMediaPlayer.OnCompletionListener completionListener;
    private IMediaPlayer.OnErrorListener errorListener;

    public IjkVideoView(Context context) {
        super(context);
        // Registers for surface callbacks so that surfaceCreated can open the video once the
        // surface exists.
        getHolder().addCallback(this);
    }

    public IjkVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
        getHolder().addCallback(this);
    }

    public void setVideoURI(Uri uri) {
        this.uri = uri;
        // A new URI drops any position and paused state saved for the previous one.
        seekWhenPrepared = 0;
        stateWhenPrepared = STATE_PREPARED;
        openVideo();
    }

    public void setOnPreparedListener(IMediaPlayer.OnPreparedListener listener) {
        preparedListener = listener;
    }

    public void setOnCompletionListener(IMediaPlayer.OnCompletionListener listener) {
        completionListener = listener;
    }

    public void setOnErrorListener(IMediaPlayer.OnErrorListener listener) {
        errorListener = listener;
    }

    private void openVideo() {
        if (uri == null || surfaceHolder == null) {
            return;
        }
        // Any earlier player is released first, so only one player is held at a time; release also
        // sets state to STATE_IDLE.
        release();
        player = new AndroidMediaPlayer();
        player.setOnPreparedListener(new IMediaPlayer.OnPreparedListener() {
            @Override
            public void onPrepared(IMediaPlayer mp) {
                state = STATE_PREPARED;
                // A saved position of 0 skips the seek.
                if (seekWhenPrepared > 0) {
                    mp.seekTo(seekWhenPrepared);
                    seekWhenPrepared = 0;
                }
                // A video paused before its surface went away comes back paused, and its player is
                // never started; a resume() made while it was reopening changed this to
                // STATE_PLAYING, so it starts here instead.
                if (stateWhenPrepared == STATE_PAUSED) {
                    state = STATE_PAUSED;
                } else if (stateWhenPrepared == STATE_PLAYING) {
                    start();
                }
                stateWhenPrepared = STATE_PREPARED;
                if (preparedListener != null) {
                    preparedListener.onPrepared(mp);
                }
            }
        });
        player.setOnCompletionListener(new IMediaPlayer.OnCompletionListener() {
            @Override
            public void onCompletion(IMediaPlayer mp) {
                state = STATE_COMPLETED;
                if (completionListener != null) {
                    completionListener.onCompletion(mp);
                }
            }
        });
        player.setOnErrorListener(new IMediaPlayer.OnErrorListener() {
            @Override
            public boolean onError(IMediaPlayer mp, int what, int extra) {
                state = STATE_ERROR;
                // Returns false when no error listener is set, and otherwise whatever the listener
                // returns, as the handled flag.
                return errorListener != null && errorListener.onError(mp, what, extra);
            }
        });
        try {
            player.setDataSource(getContext(), uri);
            player.setDisplay(surfaceHolder);
            player.setScreenOnWhilePlaying(true);
            player.prepareAsync();
            // state becomes STATE_PREPARING only after prepareAsync returns without throwing; if
            // setup throws, the catch sets STATE_ERROR and reports MEDIA_ERROR_UNKNOWN with extra
            // 0 through the same error listener.
            state = STATE_PREPARING;
        } catch (IOException | IllegalArgumentException e) {
            state = STATE_ERROR;
            if (errorListener != null) {
                errorListener.onError(player, IMediaPlayer.MEDIA_ERROR_UNKNOWN, 0);
            }
        }
    }

    private boolean inPlaybackState() {
        // Playback calls act only in PREPARED, PLAYING, PAUSED or COMPLETED with a player present;
        // while idle, preparing or in error they are ignored.
        return player != null && state != STATE_ERROR && state != STATE_IDLE && state != STATE_PREPARING;
    }

    public void start() {
        if (inPlaybackState()) {
            player.start();
            state = STATE_PLAYING;
        }
    }

    public void pause() {
        // Checking player.isPlaying() keeps a prepared or completed video from being marked
        // STATE_PAUSED.
        if (inPlaybackState() && player.isPlaying()) {
            player.pause();
            state = STATE_PAUSED;
        }
    }

    public void resume() {
        // A paused view starts playing now; if instead a pause was saved for a player not yet
        // prepared, the saved state becomes playing so that onPrepared starts it; otherwise
        // nothing happens.
        if (state == STATE_PAUSED) {
            start();
        } else if (stateWhenPrepared == STATE_PAUSED) {
            stateWhenPrepared = STATE_PLAYING;
        }
    }

    public boolean isPlaying() {
        return inPlaybackState() && player.isPlaying();
    }

    public boolean isPaused() {
        return state == STATE_PAUSED;
    }

    public int getDuration() {
        // Outside a playback state the duration is -1 and the position 0; the player's long values
        // are narrowed to int.
        return inPlaybackState() ? (int) player.getDuration() : -1;
    }

    public int getCurrentPosition() {
        return inPlaybackState() ? (int) player.getCurrentPosition() : 0;
    }

    public void stopPlayback() {
        if (player != null) {
            // stop() reaches the live player before release() drops it and resets state to
            // STATE_IDLE.
            player.stop();
        }
        release();
    }

    public void reset() {
        if (player != null) {
            // Unlike stopPlayback, this keeps the player object; with state at STATE_IDLE the
            // playback methods ignore it until openVideo replaces it.
            player.reset();
            state = STATE_IDLE;
        }
    }

    private void release() {
        if (player != null) {
            player.release();
            player = null;
        }
        state = STATE_IDLE;
    }

    @Override
    public void surfaceCreated(SurfaceHolder holder) {
        surfaceHolder = holder;
        // Now that the surface exists, a URI set earlier is opened here, and a saved pause is
        // applied in onPrepared.
        openVideo();
    }

    @Override
    public void surfaceChanged(SurfaceHolder holder, int format, int width, int height) {
    }

    @Override
    public void surfaceDestroyed(SurfaceHolder holder) {
        // Only a paused video saves its position and state; a playing or prepared one reopens on
        // the next surface from the start and is not started.
        if (player != null && state == STATE_PAUSED) {
            seekWhenPrepared = player.getCurrentPosition();
            stateWhenPrepared = STATE_PAUSED;
        }
        // With the holder cleared, a later setVideoURI waits for the next surfaceCreated instead
        // of opening on the destroyed surface.
        surfaceHolder = null;
        release();
    }
}
