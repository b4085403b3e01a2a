/*
 * Pairs the two share-target constants with the wire numbers 0 and 1; getValue() supplies the
 * number when encoding and fromValue() reverses it.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ShareTarget implements WireEnum {
    ShareTarget_None(0),

    ShareTarget_Msg(1);

    public static final ProtoAdapter<ShareTarget> ADAPTER = ProtoAdapter.newEnumAdapter(ShareTarget.class);

    public static final int ShareTarget_None_VALUE = 0;

    public static final int ShareTarget_Msg_VALUE = 1;

    private final int value;

    ShareTarget(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ShareTarget fromValue(int value) {
        switch(value) {
            case 0: return ShareTarget_None;
            case 1: return ShareTarget_Msg;
            // Values other than 0 and 1 give null rather than an exception.
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
