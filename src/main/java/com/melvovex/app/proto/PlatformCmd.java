/*
 * Lists ten command codes, numbered 100 to 109, each constant carrying its wire number. getValue
 * gives a constant's number, and fromValue maps a number back to its constant. The int constants
 * repeat the same numbers as compile-time values.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PlatformCmd implements WireEnum {
    OpenLog(100),

    CloseAndUploadLog(101),

    ErrorDialog(102),

    ErrorToast(103),

    DompVoiceInfo(104),

    KickOutAndReset(105),

    OpenPlayVoice(106),

    ClosePlayVoice(107),

    OpenRecordVoice(108),

    CloseRecordVoice(109);

    /**
     * Each *_VALUE constant must equal the number passed to its enum constant; being compile-time
     * constants, they can be used as switch case labels.
     */
    public static final int CloseAndUploadLog_VALUE = 101;

    public static final int ClosePlayVoice_VALUE = 107;

    public static final int CloseRecordVoice_VALUE = 109;

    public static final int DompVoiceInfo_VALUE = 104;

    public static final int ErrorDialog_VALUE = 102;

    public static final int ErrorToast_VALUE = 103;

    public static final int KickOutAndReset_VALUE = 105;

    public static final int OpenLog_VALUE = 100;

    public static final int OpenPlayVoice_VALUE = 106;

    public static final int OpenRecordVoice_VALUE = 108;

    /**
     * The adapter converts between these constants and their int numbers on the wire, using the
     * numbers that getValue returns.
     */
    public static final ProtoAdapter<PlatformCmd> ADAPTER = ProtoAdapter.newEnumAdapter(PlatformCmd.class);

    private final int value;

    private PlatformCmd(int value) {
        this.value = value;
    }

    /**
     * Returns the constant whose number matches and null for anything outside 100 to 109, so
     * callers must check for null before use.
     */
    public static PlatformCmd fromValue(int value) {
        switch (value) {
            case 100: return OpenLog;
            case 101: return CloseAndUploadLog;
            case 102: return ErrorDialog;
            case 103: return ErrorToast;
            case 104: return DompVoiceInfo;
            case 105: return KickOutAndReset;
            case 106: return OpenPlayVoice;
            case 107: return ClosePlayVoice;
            case 108: return OpenRecordVoice;
            case 109: return CloseRecordVoice;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
