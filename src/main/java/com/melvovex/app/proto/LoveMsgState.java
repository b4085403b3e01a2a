/*
 * Enumerates the five message states, each tied to a fixed wire integer that getValue returns and
 * fromValue maps back to a constant. fromValue returns null for any other number. The enum adapter
 * built from this class is what LoveMsg uses for tag 7.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum LoveMsgState implements WireEnum {
    LMS_Recv(0),
    LMS_Read(1),
    LMS_InLove(2),
    LMS_Refuse_Byuser(3),
    LMS_Refuse_Auto(4);
    
    public static final ProtoAdapter<LoveMsgState> ADAPTER = ProtoAdapter.newEnumAdapter(LoveMsgState.class);
    /**
     * These constants repeat the constructor arguments above, and the two sets must stay in step.
     */
    public static final int LMS_InLove_VALUE = 2;
    public static final int LMS_Read_VALUE = 1;
    public static final int LMS_Recv_VALUE = 0;
    public static final int LMS_Refuse_Auto_VALUE = 4;
    public static final int LMS_Refuse_Byuser_VALUE = 3;
    private final int value;

    private LoveMsgState(int value) {
        this.value = value;
    }

    @Override
    public int getValue() {
        return this.value;
    }

    /**
     * The mapping mirrors the constructor arguments. For example, 3 gives LMS_Refuse_Byuser, while
     * 5 or -1 gives null.
     */
    public static LoveMsgState fromValue(int value) {
        switch (value) {
            case 0:
                return LMS_Recv;
            case 1:
                return LMS_Read;
            case 2:
                return LMS_InLove;
            case 3:
                return LMS_Refuse_Byuser;
            case 4:
                return LMS_Refuse_Auto;
            default:
                return null;
        }
    }
}
