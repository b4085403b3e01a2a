/*
 * Lists gift type numbers carried in protobuf messages, each constant holding its wire value;
 * ADAPTER converts between numbers and constants through the Wire runtime, and the _VALUE ints
 * repeat the same numbers.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum GiftType implements WireEnum {
    GT_None(0),
    TT_Sticker(1),
    TT_Gift(2),
    TT_Skin(3);

    public static final ProtoAdapter<GiftType> ADAPTER = ProtoAdapter.newEnumAdapter(GiftType.class);
    public static final int GT_None_VALUE = 0;
    public static final int TT_Gift_VALUE = 2;
    public static final int TT_Skin_VALUE = 3;
    public static final int TT_Sticker_VALUE = 1;
    private final int value;

    private GiftType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any number other than 0 to 3, so callers must handle an unrecognized type.
     */
    public static GiftType fromValue(int value) {
        if (value == 0) {
            return GT_None;
        }
        if (value == 1) {
            return TT_Sticker;
        }
        if (value == 2) {
            return TT_Gift;
        }
        if (value != 3) {
            return null;
        }
        return TT_Skin;
    }

    public int getValue() {
        return this.value;
    }
}
