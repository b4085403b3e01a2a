/*
 * Wire enum with a single constant, HelperMsg, whose protobuf number is 0. ADAPTER maps constants
 * to and from that number.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum FamilyCmd implements WireEnum {
    HelperMsg(0);

    public static final ProtoAdapter<FamilyCmd> ADAPTER = ProtoAdapter.newEnumAdapter(FamilyCmd.class);

    private final int value;

    public static final int HelperMsg_VALUE = 0;

    private FamilyCmd(int value) {
        this.value = value;
    }

    public int getValue() {
        return this.value;
    }

    /**
     * Returns null for any number other than 0.
     */
    public static FamilyCmd fromValue(int value) {
        switch (value) {
        case 0:
            return HelperMsg;
        default:
            return null;
        }
    }
}
