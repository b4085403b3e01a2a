/*
 * Wire enum with two constants, UrlType_Video as 0 and UrlType_Voice as 1.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum UrlType implements WireEnum {
    UrlType_Video(0),

    UrlType_Voice(1);

    public static final ProtoAdapter<UrlType> ADAPTER = ProtoAdapter.newEnumAdapter(UrlType.class);

    public static final int UrlType_Video_VALUE = 0;

    public static final int UrlType_Voice_VALUE = 1;

    private final int value;

    UrlType(int value) {
        this.value = value;
    }

    /**
     * Any other number, such as 2, returns null rather than throwing.
     */
    public static UrlType fromValue(int value) {
        switch (value) {
            case 0: return UrlType_Video;
            case 1: return UrlType_Voice;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
