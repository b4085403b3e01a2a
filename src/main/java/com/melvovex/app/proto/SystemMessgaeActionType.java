/*
 * Lists five action constants with wire values 0 to 4 and converts between a constant and its
 * integer for Wire.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum SystemMessgaeActionType implements WireEnum {
    SMA_Group_Create(0),

    SMA_Group_Del_Member(1),

    SMA_Group_Invite_Member(2),

    SMA_Group_Invite_Notice(3),

    SMA_Group_Update_Info(4);

    /**
     * The _VALUE ints repeat the constructor arguments as compile-time constants, so they can
     * serve as switch case labels where the enum itself cannot.
     */
    public static final int SMA_Group_Create_VALUE = 0;

    public static final int SMA_Group_Del_Member_VALUE = 1;

    public static final int SMA_Group_Invite_Member_VALUE = 2;

    public static final int SMA_Group_Invite_Notice_VALUE = 3;

    public static final int SMA_Group_Update_Info_VALUE = 4;

    public static final ProtoAdapter<SystemMessgaeActionType> ADAPTER = ProtoAdapter.newEnumAdapter(SystemMessgaeActionType.class);

    private final int value;

    SystemMessgaeActionType(int value) {
        this.value = value;
    }

    /**
     * Returns null for any integer outside 0 to 4, such as fromValue(5), instead of throwing, so
     * callers must check the result.
     */
    public static SystemMessgaeActionType fromValue(int value) {
        switch (value) {
            case 0: return SMA_Group_Create;
            case 1: return SMA_Group_Del_Member;
            case 2: return SMA_Group_Invite_Member;
            case 3: return SMA_Group_Invite_Notice;
            case 4: return SMA_Group_Update_Info;
            default: return null;
        }
    }

    @Override
    public int getValue() {
        return value;
    }
}
