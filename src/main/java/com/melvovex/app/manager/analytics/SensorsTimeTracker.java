/*
 * Keeps per-session analytics marks (page numbers, start times, a pay-page pair) in one shared
 * SensorsDataStore, created on the first getInstance call. Savers write under fixed keys, and
 * readers turn a stored start time into elapsed seconds, returning a default when the key is
 * absent.
 */
package com.melvovex.app.manager.analytics;

import android.util.Pair;

public class SensorsTimeTracker {

    private SensorsDataStore store;

    private final String tag = "SensorsDataKeeper";

    private static SensorsTimeTracker instance;

    private static String  loginPageKey = "loginPage";
    private static String  loginTypeKey = "loginType";
    private static String joinRoomPageKey = "joinRoomPage";
    private static String createRoomPageKey = "createRoomPage";
    private static String upMicPhoneTimeKey = "up_mic_phone_time";
    private static String userInRoomTimeKey = "user_in_room_time";
    private static String userInKaiheiTimeKey = "user_in_kaihei_time";
    private static String payPageKey = "pay_page";

    private SensorsTimeTracker() {
        store = new SensorsDataStore();
    }

    public static SensorsTimeTracker getInstance(){
        if (instance == null){
            instance = new SensorsTimeTracker();
        }
        return instance;
    }

    public void clearStore(){
        store.clear();
    }

    public void saveLoginPage(int loginPage){
        // The int is boxed to Integer, so it passes putValue's type check.
        store.putValue(loginPageKey,loginPage);
    }

    public void saveJoinRoomPage(int joinRoomPage){
        store.putValue(joinRoomPageKey,joinRoomPage);
    }

    public int getCreateRoomPage(){
        return store.getInt(createRoomPageKey);
    }

    public void saveUpMicPhoneTime( ){
        // Stores the current wall-clock time in milliseconds as a Long, which getLong can read
        // back.
        store.putValue(upMicPhoneTimeKey,System.currentTimeMillis());
    }

    public long getUserInKaiheiDuration(){
        // A missing or non-Long entry gives -1, which fails the check below and yields 0. Example:
        // a start of 10000 ms and a current time of 16500 ms give 6500 ms, returned as 6 seconds
        // by integer division.
        long time = store.getLong(userInKaiheiTimeKey);
        if (time > 0 ){
            long duration = System.currentTimeMillis() - time;
            if (duration > 0){
                return duration / 1000l;
            }
        }
        return 0L;
    }

    /**
     * Leaving a room ends the room timings: the in-room, in-kaihei and on-mic start times are
     * dropped.
     */
    public void onRoomExit(){
        store.remove(userInRoomTimeKey);
        store.remove(userInKaiheiTimeKey);
        store.remove(upMicPhoneTimeKey);
    }

    public void savePayPage(int page,long duration){
        // Goes through putPair, so the scalar-only check in putValue is skipped.
        store.putPair(payPageKey,new Pair(page,duration));
    }


}
