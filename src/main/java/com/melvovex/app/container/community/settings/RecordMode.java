package com.melvovex.app.container.community.settings;

/**
 * Stages of the voice recording panel (RecordFragment.setMode): start screen, countdown,
 * recording, and playback with effects.
 */
public class RecordMode {
    public static final int IDLE = 0;
    public static final int PREPARE = 1;
    public static final int RECORDING = 2;
    public static final int PREVIEW = 3;
}
