/*
 * Pairs the share-type constants None and Room with the wire numbers 0 and 1, converted in each
 * direction by getValue() and fromValue().
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum ShareType implements WireEnum {
    ShareType_None(0),

    ShareType_Room(1);

    public static final ProtoAdapter<ShareType> ADAPTER = ProtoAdapter.newEnumAdapter(ShareType.class);

    public static final int ShareType_None_VALUE = 0;

    public static final int ShareType_Room_VALUE = 1;

    private final int value;

    ShareType(int value) {
        this.value = value;
    }

    /**
     * Return the constant for {@code value} or null.
     */
    public static ShareType fromValue(int value) {
        switch(value) {
            case 0: return ShareType_None;
            case 1: return ShareType_Room;
            // Returns null for any number other than 0 or 1, for example 2.
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
