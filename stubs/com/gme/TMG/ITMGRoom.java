// Stand-in for com.gme.TMG.ITMGRoom of the Tencent GME voice SDK: the room the context has entered.
package com.gme.TMG;

public class ITMGRoom {

    private final ITMGContext context;
    private int roomType;

    ITMGRoom(ITMGContext context) {
        this.context = context;
    }

    void setRoomType(int roomType) {
        this.roomType = roomType;
    }

    public int GetRoomType() {
        return roomType;
    }

    /** Changes the audio quality type; the change is reported as ITMG_MAIN_EVENT_TYPE_CHANGE_ROOM_TYPE. */
    public int ChangeRoomType(int nRoomType) {
        if (!context.IsRoomEntered()) {
            return ITMGContext.AV_ERR_ROOM_NOT_EXIST;
        }
        roomType = nRoomType;
        context.changedRoomType(nRoomType);
        return ITMGContext.AV_OK;
    }

    /** Moves to another room; reported as ITMG_MAIN_EVENT_TYPE_SWITCH_ROOM. */
    public int SwitchRoom(String targetRoomID, byte[] authBuffer) {
        return context.switchRoom(targetRoomID);
    }

    /** Sends data to the other members; no member but this one is in a room here, so nobody gets it. */
    public int SendCustomData(byte[] data, int repeatCount) {
        return context.IsRoomEntered() ? ITMGContext.AV_OK : ITMGContext.AV_ERR_ROOM_NOT_EXIST;
    }

    public int StopSendCustomData() {
        return ITMGContext.AV_OK;
    }

    /**
     * Here this only checks that a room is entered and ignores all three arguments, while the SDK
     * links this member's audio with the member in the other room.
     */
    public int StartRoomSharing(String targetRoomID, String targetOpenID, byte[] authBuffer) {
        return context.IsRoomEntered() ? ITMGContext.AV_OK : ITMGContext.AV_ERR_ROOM_NOT_EXIST;
    }

    public int StopRoomSharing() {
        return ITMGContext.AV_OK;
    }
}
