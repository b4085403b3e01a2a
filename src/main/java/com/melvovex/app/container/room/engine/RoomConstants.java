/*
 * Integer codes for seat states and user roles; MIC_OFF shares 2 with ADMIN and ON_SEAT shares 1
 * with OWNER.
 */
package com.melvovex.app.container.room.engine;

public class RoomConstants {

    public static class SeatState {
        public static int UNSET = -1;
        public static int NORMAL = 0;
        public static int OWNER = 1;
        public static int ADMIN = 2;
        public static int LOCKED = 3;
        public static int MIC_OFF = 2;
        public static int ON_SEAT = 1;
    }
}
