/*
 * Keeps one app-wide playlist player that plays local music files by passing their paths to
 * VoiceEngineManager's audio mix, calling the engine only when it reports audio active. Callers
 * set a playlist and then call play with a track; play finds the track's index by file path and
 * plays it. Pause, resume, next, previous and stop change the state field and forward to the
 * engine. PlayerListener callbacks report each change, and a main-looper handler sends progress
 * once a second while ticks are scheduled. When the engine reports that a mix finished, the mix
 * callback picks the next track by play mode and either plays it or releases the player.
 */
package com.melvovex.app.container.music;

import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;

import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.voice.VoiceEngineManager;
import com.melvovex.app.model.MusicInfo;
import com.melvovex.app.util.AppPreferences;

import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Random;

public class MusicPlayer {


    /**
     * onProgress is delivered from the main-looper handler; the other callbacks run synchronously
     * inside the player method that triggers them, and onComplete runs inside the engine's mix
     * callback.
     */
    public interface PlayerListener {

        /**
         * Both values come from getPosition and getDuration, which return 0 when the engine audio
         * is inactive.
         */
        void onProgress(int position, int duration);

        void onLoad(MusicInfo info);

        void onPause(MusicInfo info);

        void onResume(MusicInfo info);

        void onStop(MusicInfo info);

        void onComplete(MusicInfo info);

        /**
         * Fired for a null track or an empty playlist in play, for an empty path, and for a
         * missing file; in the first case the argument may be null.
         */
        void onError(MusicInfo info);
    }

    private static MusicPlayer instance;

    private MusicInfo currentMusic;

    /**
     * Index of currentMusic in playlist; playAt and setPlaylist keep it in step, and release
     * resets it to 0.
     */
    private int currentIndex;

    private List<PlayerListener> listeners;

    /**
     * Only read and written through isPaused, setPaused and applyVolume; the playback state itself
     * lives in state.
     */
    private boolean paused = false;


    private int maxVolume = 100;

    /**
     * Stored by setVolume and applyVolume, and pushed to the engine only in playAt, pause and
     * applyVolume; the constructor sets it to 60.
     */
    private int volume = 50;

    // 0: sequential, 1: repeat current, other: shuffle
    private int playMode = 0;

    // 0: stopped, 1: playing, 2: paused
    private int state = 0;

    private int previousState = 0;

    private Random random = new Random();

    /**
     * Stamped when playAt selects a track; the completion callback compares against it to detect a
     * track that ends within 500 ms of starting.
     */
    private long lastPlayTime;

    private final int progressInterval = 1000;

    /**
     * Bound to the main looper, so progress ticks reach listeners on the UI thread. Message 1
     * re-posts itself before reporting, so ticks repeat every progressInterval ms until
     * scheduleProgress(false) or release removes them.
     */
    private Handler handler = new Handler(Looper.getMainLooper()) {

        @Override
        public void handleMessage(Message msg) {

            switch (msg.what) {

                case 1:

                    // Clearing first keeps at most one tick pending, even if scheduleProgress has
                    // also queued one.
                    handler.removeMessages(1);

                    Message message = handler.obtainMessage(1);

                    handler.sendMessageDelayed(message, progressInterval);

                    int position = getPosition();

                    int duration = getDuration();

                    for (PlayerListener listener : listeners) listener.onProgress(position, duration);

                    break;
            }

        }
    };

    private List<MusicInfo> playlist = new ArrayList<>();

    private MusicPlayer() {

        listeners = new ArrayList<>();

        // Restores the play mode last saved by setPlayMode, using the persisted value as is.
        playMode = AppPreferences.getInstance().getMusicMode();

        maxVolume = 100;

        volume = 60;

    }

    /**
     * Created lazily on the first call and shared after that.
     */
    public static MusicPlayer getInstance() {

        if (instance == null) instance = new MusicPlayer();

        return instance;

    }

    /**
     * Duplicate registrations are ignored through contains, which compares with equals.
     */
    public void addListener(PlayerListener listener) {

        if (!listeners.contains(listener)) listeners.add(listener);

    }


    public void removeListener(PlayerListener listener) {

        if (listeners.contains(listener)) listeners.remove(listener);

    }


    /**
     * Keeps the given list itself rather than a copy, and treats null as empty. If a track is
     * loaded, its index is looked up again by file path. The loop does not break, so with
     * duplicates the last match wins: paths [a, b, a] with current a give index 2. An empty path
     * on either side never matches, and if no match is found the player is released.
     */
    public void setPlaylist(List<MusicInfo> playlist) {

        this.playlist = playlist == null ? new ArrayList<>() : playlist;

        if (currentMusic != null) {

            String currPath = currentMusic.getTargetFilePath();

            boolean release = true;

            for (int i = 0; i < this.playlist.size(); i++) {

                String listPath = this.playlist.get(i).getTargetFilePath();

                if (TextUtils.isEmpty(currPath) || TextUtils.isEmpty(listPath)) continue;

                if (currPath.equals(listPath)) {

                    currentIndex = i;

                    release = false;

                }

            }

            // the current track is no longer in the list
            if (release) release();
        }
    }

    public boolean isPaused() {

        return paused;
    }

    public void setPaused(boolean paused) {
        this.paused = paused;
    }

    public int getVolume() {
        return volume;
    }

    public int getMaxVolume() {
        return maxVolume;
    }

    public void setVolume(int volume) {
        this.volume = volume;

    }

    public int getPlayMode() {

        return playMode;

    }

    /**
     * Also persists the mode, so the next instance starts with it.
     */
    public void setPlayMode(int mode) {

        this.playMode = mode;

        AppPreferences.getInstance().setMusicMode(mode);
    }

    public MusicInfo getCurrentMusic() {

        return currentMusic;

    }

    public boolean isPlaying() {

        return state == 1;
    }

    public void setState(int state) {

        previousState = this.state;

        this.state = state;

    }

    public int getState() {

        return state;

    }

    /**
     * Finds the track by comparing file paths against the playlist. If nothing matches, index 0
     * stays, so the first playlist track plays instead.
     */
    public void play(MusicInfo music) {

        if (music == null || playlist == null || playlist.size() == 0) {

            for (PlayerListener listener : listeners) listener.onError(music);

            return;

        }

        currentIndex = 0;

        for (int i = 0; i < playlist.size(); i++) {

            MusicInfo info = playlist.get(i);

            if (music.getTargetFilePath().equals(info.getTargetFilePath())) {

                currentIndex = i;

                break;
            }
        }

        playAt(currentIndex);

    }

    /**
     * Ignores an out-of-range index without notice. The track becomes currentMusic and
     * lastPlayTime is stamped before the path checks, so a failing track still becomes current. A
     * missing file reports onError and shows a toast, while an exception during the file check is
     * only printed and playback goes on. State is set to playing and the mix callback is
     * registered even when the engine audio is inactive; then only listeners and progress ticks
     * run.
     */
    private void playAt(int index) {

        if (playlist == null || playlist.size() == 0 || index < 0 || index >= playlist.size()) return;

        currentIndex = index;

        currentMusic = playlist.get(index);

        lastPlayTime = System.currentTimeMillis();

        String path = currentMusic.getTargetFilePath() ;

        if (TextUtils.isEmpty(path)) {

            for (PlayerListener listener : listeners) listener.onError(currentMusic);

            return;
        }

        try {

            File file = new File(path);

            if (!file.exists()) {

                for (PlayerListener listener : listeners) listener.onError(currentMusic);

                ToastUtils.show("该音乐已在本地删除");

                return;

            }

        } catch (Exception e) {

            e.printStackTrace();

        }

        setState(1);

        VoiceEngineManager.getInstance().addMixCallback(engineListener);

        if (VoiceEngineManager.getInstance().isAudioActive()) {

            VoiceEngineManager.getInstance().setAudioMixVolume(volume);

            VoiceEngineManager.getInstance().startAudioMix(path);

            VoiceEngineManager.getInstance().setAudioMixVolume(volume);

        }

        for (PlayerListener listener : listeners) listener.onLoad(currentMusic);

        scheduleProgress(true);

    }

    /**
     * From paused, it resumes the engine mix in place. From any other state, including already
     * playing, it restarts currentMusic from the beginning through play. Progress ticks are
     * rescheduled either way.
     */
    public void resume() {

        if (currentMusic == null) return;

        if (getState() == 2) {

            setState(1);

            if (VoiceEngineManager.getInstance().isAudioActive())

                VoiceEngineManager.getInstance().resumeAudioMix();

            for (PlayerListener listener : listeners) listener.onResume(currentMusic);

        } else {

            play(currentMusic);

        }

        scheduleProgress(true);

    }

    /**
     * Sets the paused state and notifies listeners even when the engine is inactive; progress
     * ticks stop.
     */
    public void pause() {

        if (currentMusic == null) return;

        setState(2);

        if (VoiceEngineManager.getInstance().isAudioActive()) {

            VoiceEngineManager.getInstance().setAudioMixVolume(volume);

            VoiceEngineManager.getInstance().pauseAudioMix();
        }

        for (PlayerListener listener : listeners) listener.onPause(currentMusic);

        scheduleProgress(false);
    }

    /**
     * Uses pickNextIndex, so in repeat-current mode a manual next still advances; it does nothing
     * unless a track is loaded.
     */
    public void playNext() {

        if (currentMusic == null) return;

        if (playlist.size() == 0) return;

        int index = pickNextIndex();

        playAt(index);
    }


    /**
     * Works like playNext but steps backwards, wrapping from index 0 to the last index.
     */
    public void playPrevious() {

        if (currentMusic == null) return;

        if (playlist.size() == 0) return;

        int index = pickPrevIndex();

        playAt(index);

    }

    /**
     * Stops the engine mix and sets the stopped state first. When no track is loaded, it returns
     * before notifying onStop and before cancelling progress ticks.
     */
    public void stop() {

        setState(0);

        if (VoiceEngineManager.getInstance().isAudioActive()) {

            VoiceEngineManager.getInstance().stopAudioMix();

        }

        if (currentMusic == null) return;

        for (PlayerListener listener : listeners) listener.onStop(currentMusic);

        scheduleProgress(false);

    }


    /**
     * Unregisters the mix callback, stops, forgets the current track and drops every pending
     * handler message, so no progress tick remains.
     */
    public void release() {

        VoiceEngineManager.getInstance().removeMixCallback(engineListener);

        stop();

        currentMusic = null;

        currentIndex = 0;

        handler.removeCallbacksAndMessages(null);

    }




    /**
     * Stores both values. The engine receives 0 while isPause is true, but volume keeps
     * currentVolume, so a later playAt or pause applies the stored level.
     */
    public void applyVolume(boolean isPause , int currentVolume){

        MusicPlayer.getInstance().setPaused(isPause);

        MusicPlayer.getInstance().setVolume(currentVolume);

        if (VoiceEngineManager.getInstance().isAudioActive()) {

            VoiceEngineManager.getInstance().setAudioMixVolume(isPause ? 0 : currentVolume);

        }

    }

    /**
     * Has no effect when the engine audio is inactive; the position goes to the engine unchanged.
     */
    public void seekTo(int position) {

        if (VoiceEngineManager.getInstance().isAudioActive()) {

            VoiceEngineManager.getInstance().setAudioMixPosition(position);

        }

    }

    /**
     * The engine value is cast from long to int, and the result is 0 when the audio is inactive.
     */
    public int getDuration() {

        return VoiceEngineManager.getInstance().isAudioActive() ?

                (int) VoiceEngineManager.getInstance().getAudioMixDuration() :

                0;

    }

    public int getPosition() {

        return VoiceEngineManager.getInstance().isAudioActive() ?

                (int) VoiceEngineManager.getInstance().getAudioMixPosition() :

                0;

    }

    /**
     * Reacts only to completion of the file whose path equals currentMusic's path; other files and
     * non-completion events are ignored. The next track comes from nextIndex, so repeat-current
     * replays the same track, and a one-track list in any mode also yields the same track.
     * getMusicAt returns null for an empty playlist, which releases the player.
     */
    private VoiceEngineManager.MixCallback engineListener = new VoiceEngineManager.MixCallback(true) {

        @Override
        public void onMixChanged(String file, boolean completed) {

            if (!completed) return;

            boolean isCurrentCompleted = currentMusic != null && !TextUtils.isEmpty(file) && file.equals(currentMusic.getTargetFilePath());

            if (isCurrentCompleted) {

                LogUtil.debug("musicPlayer", currentMusic.getTargetFilePath() + "   " + file + "  " + nextIndex());

                for (PlayerListener listener : listeners) listener.onComplete(currentMusic);

                MusicInfo nextMusic = getMusicAt(nextIndex());

                if (nextMusic == null) {

                    release();

                } else {

                    // Identity comparison, true when nextIndex chose the current slot.
                    if (nextMusic == currentMusic) {

                        // a track that finishes right after starting is not replayed
                        if (Math.abs(System.currentTimeMillis() - lastPlayTime) > 500) {

                            play(nextMusic);

                        } else {

                            release();

                        }

                    } else {

                        play(nextMusic);

                    }

                }

            }

        }
    };

    /**
     * Used for manual skips. Modes 0 and 1 both step forward with wraparound, so index 4 of 5
     * gives 0. Shuffle picks a different random index when there are more than two tracks,
     * alternates when there are two, and returns 0 when there is one.
     */
    private int pickNextIndex() {

        int index = 0;

        if (playMode == 0 || playMode == 1) {

            index = currentIndex + 1;

            if (index >= playlist.size()) index = 0;

        } else {

            if (playlist.size() > 2) {

                index = randomIndex(currentIndex);

            } else if (playlist.size() == 2) {

                index = currentIndex + 1;

                if (index >= playlist.size()) index = 0;

            }

        }

        return index;

    }

    /**
     * Follows the same rules but steps backwards, so index 0 of 5 wraps to 4.
     */
    private int pickPrevIndex() {

        int index = 0;

        if (playMode == 0 || playMode == 1) {

            index = currentIndex - 1;

            if (index < 0) index = playlist.size() - 1;

        } else {

            if (playlist.size() > 2) {

                index = randomIndex(currentIndex);

            } else if (playlist.size() == 2) {

                index = currentIndex - 1;

                if (index < 0) index = playlist.size() - 1;

            }

        }

        return index;

    }

    /**
     * Used on completion. Unlike pickNextIndex, mode 1 returns the current index, so the track
     * repeats.
     */
    private int nextIndex() {

        int index = 0;

        if (playMode == 0) {

            index = currentIndex + 1;

            if (index >= playlist.size()) index = 0;

        } else if (playMode == 1) {

            index = currentIndex;

        } else {

            if (playlist.size() > 2) {

                index = randomIndex(currentIndex);

            } else if (playlist.size() == 2) {

                index = currentIndex + 1;

                if (index >= playlist.size()) index = 0;

            }

        }

        return index;

    }

    /**
     * Bounds-checked lookup that returns null instead of throwing.
     */
    private MusicInfo getMusicAt(int index) {

        if (playlist == null || playlist.size() == 0 || index < 0 || index >= playlist.size()) return null;

        return playlist.get(index);

    }

    /**
     * Only called with more than two tracks, so a different index always exists. It retries until
     * the result differs from exclude.
     */
    private int randomIndex(int exclude) {

        int index = random.nextInt(playlist.size());

        if (index != exclude) return index;
        else return randomIndex(exclude);
    }

    /**
     * Always cancels the pending tick first, so calling with true restarts the one-second
     * countdown rather than adding a second tick.
     */
    private void scheduleProgress(boolean on) {

        handler.removeMessages(1);

        if (on) {

            Message message = handler.obtainMessage(1);

            handler.sendMessageDelayed(message, progressInterval);

        }

    }

}
