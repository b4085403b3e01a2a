/*
 * Maps the three wire numbers 1, 2 and 3 to enum constants; ADAPTER, built by Wire from this
 * class, carries each constant as its number.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum MPhoneState implements WireEnum {
    MPS_OK(1),
    MPS_Close(2),
    MPS_Stop(3),

    ;

    public static final ProtoAdapter<MPhoneState> ADAPTER;
    public static final int MPS_Close_VALUE = 2;
    public static final int MPS_OK_VALUE = 1;
    public static final int MPS_Stop_VALUE = 3;
    private final int value;

    MPhoneState(int value) {
        this.value = value;
    }

    /**
     * Any number other than 1, 2 or 3 yields null rather than an exception.
     */
    public static MPhoneState fromValue(int value) {
        if (value == 1) {
            return MPS_OK;
        }
        if (value == 2) {
            return MPS_Close;
        }
        if (value != 3) {
            return null;
        }
        return MPS_Stop;
    }

    static {
        ADAPTER = ProtoAdapter.newEnumAdapter(MPhoneState.class);
    }

    public int getValue() {
        return this.value;
    }
}
