/*
 * Maps the five share-record states to the numbers 0 to 4 used on the wire. getValue() gives the
 * number for encoding, and fromValue() turns a received number back into a constant.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ShareRecordType implements WireEnum {
    ShareRecordType_None(0),

    ShareRecordType_Start(1),

    ShareRecordType_Ok(2),

    ShareRecordType_Cancel(3),

    ShareRecordType_View(4);

    /**
     * The enum adapter writes getValue() rather than ordinal(); here the two coincide because the
     * constants are declared in value order.
     */
    public static final ProtoAdapter<ShareRecordType> ADAPTER = ProtoAdapter.newEnumAdapter(ShareRecordType.class);

    public static final int ShareRecordType_None_VALUE = 0;

    public static final int ShareRecordType_Start_VALUE = 1;

    public static final int ShareRecordType_Ok_VALUE = 2;

    public static final int ShareRecordType_Cancel_VALUE = 3;

    public static final int ShareRecordType_View_VALUE = 4;

    private final int value;

    ShareRecordType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ShareRecordType fromValue(int value) {
        switch(value) {
            case 0: return ShareRecordType_None;
            case 1: return ShareRecordType_Start;
            case 2: return ShareRecordType_Ok;
            case 3: return ShareRecordType_Cancel;
            case 4: return ShareRecordType_View;
            // Any number outside 0 to 4, such as 5 or -1, yields null, so callers must check the
            // result.
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
