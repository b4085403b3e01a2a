/*
 * Integer seat states, where several names share one value: NORMAL, ACTIVE and OCCUPIED are all 1.
 * Only one of them can serve as a switch case label, because duplicate case values do not compile.
 * The own mic values add 0 for a user who is not seated.
 */
package com.melvovex.app.container.room.engine;

/**
 * Seat and own-mic states as the server sends them in RoomSeatInfo.getState() (MPhoneState 1 ok,
 * 2 closed, 3 stopped) and as RoomEngine.getSeatState() reports the user's own mic.
 */
public class SeatState {

    //座位状态
    public static final int NORMAL = 1;
    public static final int ACTIVE = 1;
    public static final int OCCUPIED = 1;
    //禁麦
    public static final int MUTED = 2;
    public static final int FORBIDDEN = 2;
    //封麦
    public static final int LOCKED = 3;
    public static final int SEALED = 3;

    //自己的麦状态
    public static final int NOT_ON_SEAT = 0;
    public static final int ON_SEAT = 1;
    public static final int ON_SEAT_MUTED = 2;
    public static final int ON_SEAT_BANNED = 3;
}
