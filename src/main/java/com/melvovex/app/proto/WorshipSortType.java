/*
 * Wire enum for two sort orders, by likes descending (wire value 0) and by time descending (1);
 * ADAPTER encodes each constant as its getValue() number.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum WorshipSortType implements WireEnum {
    By_Likes_Desc(0),

    By_Time_Desc(1);

    public static final int By_Likes_Desc_VALUE = 0;

    public static final int By_Time_Desc_VALUE = 1;

    public static final ProtoAdapter<WorshipSortType> ADAPTER = ProtoAdapter.newEnumAdapter(WorshipSortType.class);

    private final int value;

    WorshipSortType(int value) {
        this.value = value;
    }

    /**
     * Maps a wire number back to its constant; any number other than 0 or 1 gives null rather than
     * an exception.
     */
    public static WorshipSortType fromValue(int value) {
        switch (value) {
            case 0:
                return By_Likes_Desc;
            case 1:
                return By_Time_Desc;
            default:
                return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
