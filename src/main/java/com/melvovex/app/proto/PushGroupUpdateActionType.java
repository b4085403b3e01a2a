/*
 * Maps the four group-update action codes 1 to 4 to named constants for Wire, with int constants
 * repeating the same numbers.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum PushGroupUpdateActionType implements WireEnum {
    GUAT_Update(1),
    GUAT_Update_GroupName(2),
    GUAT_Update_GroupNotice(3),
    GUAT_Update_GroupInviteNeedAgree(4);

    /**
     * Built by Wire's newEnumAdapter over this enum, which works with the numbers from getValue.
     */
    public static final ProtoAdapter<PushGroupUpdateActionType> ADAPTER = ProtoAdapter.newEnumAdapter(PushGroupUpdateActionType.class);
    public static final int GUAT_Update_GroupInviteNeedAgree_VALUE = 4;
    public static final int GUAT_Update_GroupName_VALUE = 2;
    public static final int GUAT_Update_GroupNotice_VALUE = 3;
    public static final int GUAT_Update_VALUE = 1;
    private final int value;

    private PushGroupUpdateActionType(int value) {
        this.value = value;
    }

    /**
     * Returns the constant whose code equals value; any other number, including 0 and negatives,
     * gives null, so callers must handle null.
     */
    public static PushGroupUpdateActionType fromValue(int value) {
        if (value != 1) {
            if (value == 2) {
                return GUAT_Update_GroupName;
            }
            if (value == 3) {
                return GUAT_Update_GroupNotice;
            }
            if (value != 4) {
                return null;
            }
            return GUAT_Update_GroupInviteNeedAgree;
        }
        return GUAT_Update;
    }

    @Override
    public int getValue() {
        return value;
    }
}
