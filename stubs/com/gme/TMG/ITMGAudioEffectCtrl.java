// Stand-in for com.gme.TMG.ITMGAudioEffectCtrl of the Tencent GME voice SDK: voice changer, karaoke and accompaniment (the music is timed, not played).
package com.gme.TMG;

import android.media.MediaMetadataRetriever;
import android.os.SystemClock;

import java.io.File;

public class ITMGAudioEffectCtrl {

    private final ITMGContext context;
    private int karaokeType;
    private int voiceType;
    private int accompanyVolume = 100;
    private String accompanyPath;
    private long accompanyDuration;
    /** Elapsed-realtime the accompaniment would have started at; paused time is kept in pausedPosition. */
    private long accompanyStart;
    private long pausedPosition = -1;

    ITMGAudioEffectCtrl(ITMGContext context) {
        this.context = context;
    }

    /**
     * The type is only stored and never changes any audio here, while the SDK applies the karaoke
     * or voice effect to the voice it captures.
     */
    public int SetKaraokeType(int type) {
        karaokeType = type;
        return ITMGContext.AV_OK;
    }

    public int SetVoiceType(int type) {
        voiceType = type;
        return ITMGContext.AV_OK;
    }

    /** Starts the accompaniment; its end is reported as ITMG_MAIN_EVENT_TYPE_ACCOMPANY_FINISH once its length has passed. */
    public int StartAccompany(String filePath, boolean loopBack, int loopCount) {
        if (filePath == null || !new File(filePath).exists()) {
            return ITMGContext.AV_ERR_FILE_CANNOT_ACCESS;
        }
        accompanyPath = filePath;
        // A loopCount of -1 or 0 counts as one play here, while the SDK loops the file without end
        // at -1; loopBack is ignored here.
        accompanyDuration = durationOf(filePath) * Math.max(loopCount, 1);
        accompanyStart = SystemClock.elapsedRealtime();
        pausedPosition = -1;
        context.scheduleAccompanyFinish(accompanyPath, accompanyDuration);
        return ITMGContext.AV_OK;
    }

    private static long durationOf(String path) {
        MediaMetadataRetriever retriever = new MediaMetadataRetriever();
        try {
            retriever.setDataSource(path);
            String duration = retriever.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION);
            return duration != null ? Long.parseLong(duration) : 0;
        } catch (RuntimeException e) {
            return 0;
        } finally {
            try {
                retriever.release();
            } catch (Exception ignored) {
                // nothing to release
            }
        }
    }

    /**
     * duckerTime is ignored here, so the accompaniment stops at once.
     */
    public int StopAccompany(int duckerTime) {
        accompanyPath = null;
        pausedPosition = -1;
        context.scheduleAccompanyFinish(null, 0);
        return ITMGContext.AV_OK;
    }

    public int PauseAccompany() {
        if (accompanyPath != null && pausedPosition < 0) {
            pausedPosition = GetAccompanyFileCurrentPlayedTimeByMs();
            context.scheduleAccompanyFinish(null, 0);
        }
        return ITMGContext.AV_OK;
    }

    public int ResumeAccompany() {
        if (accompanyPath != null && pausedPosition >= 0) {
            accompanyStart = SystemClock.elapsedRealtime() - pausedPosition;
            pausedPosition = -1;
            context.scheduleAccompanyFinish(accompanyPath, accompanyDuration - GetAccompanyFileCurrentPlayedTimeByMs());
        }
        return ITMGContext.AV_OK;
    }

    /**
     * The volume is only stored here and affects nothing.
     */
    public int SetAccompanyVolume(int vol) {
        accompanyVolume = vol;
        return ITMGContext.AV_OK;
    }

    public long GetAccompanyFileTotalTimeByMs() {
        return accompanyPath != null ? accompanyDuration : 0;
    }

    public long GetAccompanyFileCurrentPlayedTimeByMs() {
        if (accompanyPath == null) {
            return 0;
        }
        if (pausedPosition >= 0) {
            return pausedPosition;
        }
        return Math.min(SystemClock.elapsedRealtime() - accompanyStart, accompanyDuration);
    }

    public int SetAccompanyFileCurrentPlayedTimeByMs(long time) {
        if (accompanyPath == null) {
            return ITMGContext.AV_ERR_FILE_CANNOT_ACCESS;
        }
        long position = Math.max(0, Math.min(time, accompanyDuration));
        if (pausedPosition >= 0) {
            pausedPosition = position;
        } else {
            accompanyStart = SystemClock.elapsedRealtime() - position;
            context.scheduleAccompanyFinish(accompanyPath, accompanyDuration - position);
        }
        return ITMGContext.AV_OK;
    }
}
