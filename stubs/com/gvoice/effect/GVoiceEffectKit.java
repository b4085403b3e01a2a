// Stand-in for com.gvoice.effect.GVoiceEffectKit of the Tencent GVoice effect SDK: records and plays voice clips; with no microphone here it records silence, and playback is timed, not heard.
package com.gvoice.effect;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.io.RandomAccessFile;

public class GVoiceEffectKit {

    public static final int ERROR_NONE = 0;
    public static final int ERROR_FILE = 1;

    private static final int SAMPLE_RATE = 16000;
    private static final int BYTES_PER_SECOND = SAMPLE_RATE * 2;
    private static final int VOLUME_INTERVAL_MS = 200;

    private final Handler handler = new Handler(Looper.getMainLooper());
    private final GVoiceEffectEventHandler eventHandler;
    private int effectType;
    private boolean playerDeviceOpen;

    private String recordPath;
    private long recordStart;
    private long recordedMs;
    private boolean recordPaused;

    private String playPath;
    private int playDuration;
    private long playStart;
    private int pausedPosition = -1;

    private final Runnable volumeTick = new Runnable() {
        @Override
        public void run() {
            if (recordPath != null && !recordPaused) {
                // Every volume report in this stub is 0, whereas the SDK reports the level the
                // microphone picks up while recording.
                eventHandler.onRecordVolumeIndication(0);
                handler.postDelayed(this, VOLUME_INTERVAL_MS);
            }
        }
    };

    private final Runnable playEnd = new Runnable() {
        @Override
        public void run() {
            String path = playPath;
            playPath = null;
            eventHandler.onAudioPlayStop(path);
        }
    };

    private GVoiceEffectKit(GVoiceEffectEventHandler eventHandler) {
        this.eventHandler = eventHandler;
    }

    public static GVoiceEffectKit create(Context context, GVoiceEffectEventHandler handler) {
        return new GVoiceEffectKit(handler);
    }

    public void setAudioEffectType(int type) {
        // This stub only stores the type and never applies it to recording or playback, whereas
        // the SDK uses it to change the voice.
        effectType = type;
    }

    public void openAudioPlayerDevice() {
        // This stub only sets a flag and opens no audio device, unlike the SDK.
        playerDeviceOpen = true;
    }

    public void closeAudioPlayerDevice() {
        playerDeviceOpen = false;
    }

    /** Starts recording to a WAV file (16 kHz, mono, 16 bit). */
    public int startRecord(String path) {
        recordPath = path;
        recordStart = SystemClock.elapsedRealtime();
        recordedMs = 0;
        recordPaused = false;
        handler.postDelayed(volumeTick, VOLUME_INTERVAL_MS);
        return ERROR_NONE;
    }

    public void pauseRecord(boolean pause) {
        if (recordPath == null || pause == recordPaused) {
            return;
        }
        if (pause) {
            recordedMs += SystemClock.elapsedRealtime() - recordStart;
        } else {
            recordStart = SystemClock.elapsedRealtime();
            handler.postDelayed(volumeTick, VOLUME_INTERVAL_MS);
        }
        recordPaused = pause;
    }

    /** Ends the recording: writes the file and reports onAudioRecordStop (or onError when it cannot be written). */
    public void stopRecord() {
        if (recordPath == null) {
            return;
        }
        String path = recordPath;
        long duration = recordedMs + (recordPaused ? 0 : SystemClock.elapsedRealtime() - recordStart);
        recordPath = null;
        handler.removeCallbacks(volumeTick);
        try {
            writeSilentWav(new File(path), duration);
            eventHandler.onAudioRecordStop(path, (int) duration);
        } catch (IOException e) {
            eventHandler.onError(ERROR_FILE);
        }
    }

    private static void writeSilentWav(File file, long durationMs) throws IOException {
        File dir = file.getParentFile();
        if (dir != null && !dir.exists()) {
            dir.mkdirs();
        }
        int dataLength = (int) (durationMs * BYTES_PER_SECOND / 1000) & ~1;
        try (RandomAccessFile out = new RandomAccessFile(file, "rw")) {
            out.setLength(0);
            out.writeBytes("RIFF");
            out.writeInt(Integer.reverseBytes(36 + dataLength));
            out.writeBytes("WAVEfmt ");
            out.writeInt(Integer.reverseBytes(16));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeShort(Short.reverseBytes((short) 1));
            out.writeInt(Integer.reverseBytes(SAMPLE_RATE));
            out.writeInt(Integer.reverseBytes(BYTES_PER_SECOND));
            out.writeShort(Short.reverseBytes((short) 2));
            out.writeShort(Short.reverseBytes((short) 16));
            out.writeBytes("data");
            out.writeInt(Integer.reverseBytes(dataLength));
            out.setLength(44 + dataLength);
        }
    }

    /** The length in ms of a WAV file of this kit, or 0 for any other file. */
    private static int wavDuration(File file) {
        if (!file.isFile() || file.length() <= 44) {
            return 0;
        }
        try (RandomAccessFile in = new RandomAccessFile(file, "r")) {
            byte[] riff = new byte[4];
            in.readFully(riff);
            if (!"RIFF".equals(new String(riff, "US-ASCII"))) {
                return 0;
            }
            in.seek(28);
            int byteRate = Integer.reverseBytes(in.readInt());
            return byteRate > 0 ? (int) ((file.length() - 44) * 1000 / byteRate) : 0;
        } catch (IOException e) {
            return 0;
        }
    }

    /** Plays the file (timed, not heard); onAudioPlayStop follows when it has run through. */
    public int startAudioPlay(String path, int loop) {
        stopAudioPlay();
        File file = new File(path);
        if (!file.exists()) {
            eventHandler.onError(ERROR_FILE);
            return ERROR_FILE;
        }
        playPath = path;
        playDuration = wavDuration(file);
        playStart = SystemClock.elapsedRealtime();
        pausedPosition = -1;
        handler.postDelayed(playEnd, (long) playDuration * Math.max(loop, 1));
        return ERROR_NONE;
    }

    public void pauseAudioPlay(boolean pause) {
        if (playPath == null) {
            return;
        }
        if (pause && pausedPosition < 0) {
            pausedPosition = getAudioPosition();
            handler.removeCallbacks(playEnd);
        } else if (!pause && pausedPosition >= 0) {
            playStart = SystemClock.elapsedRealtime() - pausedPosition;
            handler.postDelayed(playEnd, playDuration - pausedPosition);
            pausedPosition = -1;
        }
    }

    /** Stops playback; only a play that runs through reports onAudioPlayStop. */
    public void stopAudioPlay() {
        handler.removeCallbacks(playEnd);
        playPath = null;
    }

    public int getAudioPosition() {
        if (playPath == null) {
            return 0;
        }
        if (pausedPosition >= 0) {
            return pausedPosition;
        }
        return (int) Math.min(SystemClock.elapsedRealtime() - playStart, playDuration);
    }

    public int getAudioDuration() {
        return playPath != null ? playDuration : 0;
    }

    public boolean isAudioPlaying() {
        return playPath != null && pausedPosition < 0;
    }

    public boolean isAudioRecording() {
        return recordPath != null;
    }

    /** Writes the recording to the output file and reports onSaveAudioFileComplete. */
    public void convertRecordFile(String inputPath, String outputPath, int format, int quality) {
        // This stub copies the input byte for byte and ignores format and quality, whereas the SDK
        // converts the recording into the requested format.
        try (InputStream in = new FileInputStream(inputPath); OutputStream out = new FileOutputStream(outputPath)) {
            byte[] buffer = new byte[8192];
            int read;
            while ((read = in.read(buffer)) != -1) {
                out.write(buffer, 0, read);
            }
            eventHandler.onSaveAudioFileComplete(ERROR_NONE, outputPath);
        } catch (IOException e) {
            eventHandler.onSaveAudioFileComplete(ERROR_FILE, outputPath);
        }
    }
}
