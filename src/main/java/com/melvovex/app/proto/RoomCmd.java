/*
 * Lists the room commands as a Wire enum, where each constant carries a fixed integer that is what
 * actually travels on the wire. getValue gives a constant's number for encoding, and fromValue
 * maps a received number back to its constant, or to null when no constant uses that number.
 * ADAPTER lets message adapters read and write fields of this type. Each constant also has a
 * matching int constant ending in _VALUE, so code can switch on raw numbers. Adding a command
 * therefore means adding the constant, its _VALUE field and a fromValue branch, all with the same
 * number.
 */
package com.melvovex.app.proto;

import com.squareup.wire.ProtoAdapter;
import com.squareup.wire.WireEnum;

public enum RoomCmd implements WireEnum {

    /**
     * The numbers are grouped in blocks (1–22, 100–173, 250) with gaps, so ordinal() and
     * declaration order have no relation to the wire value.
     */
    Owner_RoomInfoSet(1),
    Owner_AdminSet(2),
    Owner_OperateMicrophone(10),
    Owner_KickUser(11),
    Owner_PullUserToMic(12),
    Owner_PullHyidToMic(13),
    Owner_DisableTalkUser(14),
    Owner_Microphone(20),
    Owner_Screen(21),
    Owner_MicSwitch(22),
    User_JoinRoom(100),
    User_ExitRoom(101),
    User_Close(102),
    User_Open(103),
    User_ChannelKey(104),
    User_ImplictJoinRoom(105),
    User_ScoutRoom(106),
    User_StartLive(107),
    User_OperateMicrophone(110),
    User_Talk(111),
    User_ImplictOnMic(112),
    User_RoomMember(120),
    User_RoomList(121),
    User_RoomTalk_Message(130),
    User_RoomGift_Message(131),
    User_Room_TopChan(132),
    User_RoomTalk_Face(133),
    User_RoomGame_Play(134),
    User_Room_SendGift(135),
    User_Room_MicroFace(136),
    User_Room_SendPackageGift(137),
    BBTeam_Create(150),
    BBTeam_Invite(151),
    BBTeam_Kick(152),
    BBTeam_Join(160),
    BBTeam_Leave(161),
    User_JoinRoomKai(170),
    User_ClearRoom(171),
    User_TryClearRoom(172),
    User_JoinRoomMatch(173),
    Mic_Warning(250),
    ;

    /**
     * As compile-time int constants these can serve as case labels in a switch over raw numbers,
     * which the enum constants themselves cannot.
     */
    public static final int BBTeam_Create_VALUE = 150;
    public static final int BBTeam_Invite_VALUE = 151;
    public static final int BBTeam_Join_VALUE = 160;
    public static final int BBTeam_Kick_VALUE = 152;
    public static final int BBTeam_Leave_VALUE = 161;
    public static final int Mic_Warning_VALUE = 250;
    public static final int Owner_AdminSet_VALUE = 2;
    public static final int Owner_DisableTalkUser_VALUE = 14;
    public static final int Owner_KickUser_VALUE = 11;
    public static final int Owner_MicSwitch_VALUE = 22;
    public static final int Owner_Microphone_VALUE = 20;
    public static final int Owner_OperateMicrophone_VALUE = 10;
    public static final int Owner_PullHyidToMic_VALUE = 13;
    public static final int Owner_PullUserToMic_VALUE = 12;
    public static final int Owner_RoomInfoSet_VALUE = 1;
    public static final int Owner_Screen_VALUE = 21;
    public static final int User_ChannelKey_VALUE = 104;
    public static final int User_ClearRoom_VALUE = 171;
    public static final int User_Close_VALUE = 102;
    public static final int User_ExitRoom_VALUE = 101;
    public static final int User_ImplictJoinRoom_VALUE = 105;
    public static final int User_ImplictOnMic_VALUE = 112;
    public static final int User_JoinRoomKai_VALUE = 170;
    public static final int User_JoinRoomMatch_VALUE = 173;
    public static final int User_JoinRoom_VALUE = 100;
    public static final int User_Open_VALUE = 103;
    public static final int User_OperateMicrophone_VALUE = 110;
    public static final int User_RoomGame_Play_VALUE = 134;
    public static final int User_RoomGift_Message_VALUE = 131;
    public static final int User_RoomList_VALUE = 121;
    public static final int User_RoomMember_VALUE = 120;
    public static final int User_RoomTalk_Face_VALUE = 133;
    public static final int User_RoomTalk_Message_VALUE = 130;
    public static final int User_Room_MicroFace_VALUE = 136;
    public static final int User_Room_SendGift_VALUE = 135;
    public static final int User_Room_SendPackageGift_VALUE = 137;
    public static final int User_Room_TopChan_VALUE = 132;
    public static final int User_ScoutRoom_VALUE = 106;
    public static final int User_StartLive_VALUE = 107;
    public static final int User_Talk_VALUE = 111;
    public static final int User_TryClearRoom_VALUE = 172;
    /**
     * The wire number passed in through the constructor; it never changes after construction.
     */
    private final int value;

    /**
     * Built from RoomCmd.class; it encodes a constant through getValue and decodes by looking the
     * number up through fromValue.
     */
    public static final ProtoAdapter<RoomCmd> ADAPTER = ProtoAdapter.newEnumAdapter(RoomCmd.class);

    /**
     * Tests 1, 2, 250, 110, 112 and 111 first, then passes the rest through a chain of switches,
     * each of which falls to the next switch on a miss; for example 133 misses every earlier block
     * and returns User_RoomTalk_Face from the 130–137 switch.
     */
    public static RoomCmd fromValue(int value) {
        if (value == 1) {
            return Owner_RoomInfoSet;
        }
        if (value == 2) {
            return Owner_AdminSet;
        }
        // The value != 250 condition inverts the test, so Mic_Warning is returned at the very end
        // of the method, after this whole block is skipped.
        if (value != 250) {
            if (value == 110) {
                return User_OperateMicrophone;
            }
            // Likewise, 112 skips to the User_ImplictOnMic return near the end, and the nested
            // test below sends 111 to User_Talk.
            if (value != 112) {
                if (value != 111) {
                    // Reached only for values other than 1, 2, 250, 110, 111 and 112; the
                    // remaining switches cover 10–14, 20–22, 100–107, 120–121, 160–161, 130–137,
                    // 150–152 and 170–173.
                    switch (value) {
                        case 10:
                            return Owner_OperateMicrophone;
                        case 11:
                            return Owner_KickUser;
                        case 12:
                            return Owner_PullUserToMic;
                        case 13:
                            return Owner_PullHyidToMic;
                        case 14:
                            return Owner_DisableTalkUser;
                        default:
                            switch (value) {
                                case 20:
                                    return Owner_Microphone;
                                case 21:
                                    return Owner_Screen;
                                case 22:
                                    return Owner_MicSwitch;
                                default:
                                    switch (value) {
                                        case 100:
                                            return User_JoinRoom;
                                        case 101:
                                            return User_ExitRoom;
                                        case 102:
                                            return User_Close;
                                        case 103:
                                            return User_Open;
                                        case 104:
                                            return User_ChannelKey;
                                        case 105:
                                            return User_ImplictJoinRoom;
                                        case 106:
                                            return User_ScoutRoom;
                                        case 107:
                                            return User_StartLive;
                                        default:
                                            switch (value) {
                                                case 120:
                                                    return User_RoomMember;
                                                case 121:
                                                    return User_RoomList;
                                                default:
                                                    // 160–161 are tested before 130–137, which is
                                                    // harmless because no two switches share a number.
                                                    switch (value) {
                                                        case 160:
                                                            return BBTeam_Join;
                                                        case 161:
                                                            return BBTeam_Leave;
                                                        default:
                                                            switch (value) {
                                                                case 130:
                                                                    return User_RoomTalk_Message;
                                                                case 131:
                                                                    return User_RoomGift_Message;
                                                                case 132:
                                                                    return User_Room_TopChan;
                                                                case 133:
                                                                    return User_RoomTalk_Face;
                                                                case 134:
                                                                    return User_RoomGame_Play;
                                                                case 135:
                                                                    return User_Room_SendGift;
                                                                case 136:
                                                                    return User_Room_MicroFace;
                                                                case 137:
                                                                    return User_Room_SendPackageGift;
                                                                default:
                                                                    switch (value) {
                                                                        case 150:
                                                                            return BBTeam_Create;
                                                                        case 151:
                                                                            return BBTeam_Invite;
                                                                        case 152:
                                                                            return BBTeam_Kick;
                                                                        default:
                                                                            switch (value) {
                                                                                case 170:
                                                                                    return User_JoinRoomKai;
                                                                                case 171:
                                                                                    return User_ClearRoom;
                                                                                case 172:
                                                                                    return User_TryClearRoom;
                                                                                case 173:
                                                                                    return User_JoinRoomMatch;
                                                                                default:
                                                                                    // Any number no constant uses, such as 108 or 0,
                                                                                    // ends here and yields null, so callers of fromValue
                                                                                    // must handle null.
                                                                                    return null;
                                                                            }
                                                                    }
                                                            }
                                                    }
                                            }
                                    }
                            }
                    }
                }
                // Reached only when value is 111, because every other value inside this branch
                // returns from a switch.
                return User_Talk;
            }
            // Reached only when value is 112.
            return User_ImplictOnMic;
        }
        // Reached only when value is 250.
        return Mic_Warning;
    }

    private RoomCmd(int _value) {
        this.value = _value;
    }

    /**
     * This is the number written on the wire, not ordinal(); for example User_JoinRoom returns
     * 100.
     */
    public int getValue() {
        return this.value;
    }
}
