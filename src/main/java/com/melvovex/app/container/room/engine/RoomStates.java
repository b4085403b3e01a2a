/*
 * Short names for the user's own mic states. Each one takes its value from SeatState, so DOWN is
 * 0, UP 1, STOPPED 2 and LOCKED 3.
 */
package com.melvovex.app.container.room.engine;

/**
 * States of the room the engine keeps for the current user.
 */
public class RoomStates {

    /**
     * The user's own mic: DOWN off the seats, otherwise the state of the seat they sit on.
     */
    public static class SeatState {
        /**
         * The name is written out in full because, inside this nested class, the bare name
         * SeatState means the nested class itself and not the package's SeatState.
         */
        public static final int DOWN = com.melvovex.app.container.room.engine.SeatState.NOT_ON_SEAT;
        public static final int UP = com.melvovex.app.container.room.engine.SeatState.ON_SEAT;
        public static final int STOPPED = com.melvovex.app.container.room.engine.SeatState.ON_SEAT_MUTED;
        public static final int LOCKED = com.melvovex.app.container.room.engine.SeatState.ON_SEAT_BANNED;
    }
}
