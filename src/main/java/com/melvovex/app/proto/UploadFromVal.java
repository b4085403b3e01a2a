/*
 * Maps seven constants to the wire numbers 0 through 6 as a Wire enum. ADAPTER reads and writes
 * them via getValue and fromValue.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UploadFromVal implements WireEnum {
    UploadFromVal_None(0),

    UploadFromVal_Profile(1),

    UploadFromVal_Gallery(2),

    UploadFromVal_Chat(3),

    UploadFromVal_Family(4),

    UploadFromVal_Moment(5),

    UploadFromVal_Comment(6);

    /**
     * Wire builds this adapter from the enum class; it writes getValue and turns read numbers back
     * into constants.
     */
    public static final ProtoAdapter<UploadFromVal> ADAPTER = ProtoAdapter.newEnumAdapter(UploadFromVal.class);

    /**
     * These constants repeat each wire number as a compile-time int, so they can serve as switch
     * labels.
     */
    public static final int UploadFromVal_None_VALUE = 0;

    public static final int UploadFromVal_Profile_VALUE = 1;

    public static final int UploadFromVal_Gallery_VALUE = 2;

    public static final int UploadFromVal_Chat_VALUE = 3;

    public static final int UploadFromVal_Family_VALUE = 4;

    public static final int UploadFromVal_Moment_VALUE = 5;

    public static final int UploadFromVal_Comment_VALUE = 6;

    private final int value;

    UploadFromVal(int value) {
        this.value = value;
    }

    /**
     * An unmapped number, such as 7, returns null instead of throwing, so callers must handle
     * null.
     */
    public static UploadFromVal fromValue(int value) {
        switch (value) {
            case 0: return UploadFromVal_None;
            case 1: return UploadFromVal_Profile;
            case 2: return UploadFromVal_Gallery;
            case 3: return UploadFromVal_Chat;
            case 4: return UploadFromVal_Family;
            case 5: return UploadFromVal_Moment;
            case 6: return UploadFromVal_Comment;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
