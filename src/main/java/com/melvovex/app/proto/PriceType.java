/*
 * Maps the three price kinds to their protobuf integer values 0, 1 and 2, and exposes an enum
 * adapter for reading and writing them.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PriceType implements WireEnum {
    Gold(0),
    Coin(1),
    RedCoin(2);

    public static final ProtoAdapter<PriceType> ADAPTER = ProtoAdapter.newEnumAdapter(PriceType.class);
    public static final int Coin_VALUE = 1;
    public static final int Gold_VALUE = 0;
    public static final int RedCoin_VALUE = 2;
    private final int value;

    private PriceType(int i) {
        this.value = i;
    }

    /**
     * Any number other than 0, 1 or 2 gives null rather than an exception.
     */
    public static PriceType fromValue(int i) {
        if (i == 0) {
            return Gold;
        }
        if (i == 1) {
            return Coin;
        }
        if (i != 2) {
            return null;
        }
        return RedCoin;
    }

    public int getValue() {
        return this.value;
    }
}
