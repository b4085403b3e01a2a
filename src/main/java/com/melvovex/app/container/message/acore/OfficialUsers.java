/*
 * Decides whether a user id is an official account. It checks fixed ids first, then a list fetched
 * from the server and kept in a static field. isOfficialUser starts a background load when the
 * list is missing and answers false until the list arrives. syncOfficialUsers fetches the list on
 * the caller's thread instead.
 */
package com.melvovex.app.container.message.acore;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.proto.RetOfficialUserIds;

import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.Observable;

import java.io.IOException;

/**
 * company user ids
 */
public class OfficialUsers {

    /**
     * Never assigned here, so it keeps the default 0.
     */
    public static long unknownUid;
    public static long userOne = 1;
    public static long userTwo = 2;
    public static long userThree = 3;

    public static long userFour = 4;

    public static long assistantUid = 3680122;

    public static long serviceUidOne = 900000000L;
    public static long serviceUidTwo= 900000001L;
    public static long serviceUidThree = 900000002L;

    private static RetOfficialUserIds officialUserIds;

    public static boolean isOfficial(long id) {
        // Any id at or below userFour counts, which includes 0 and negative ids. For example, 3
        // gives true, while 5 gives true only if it matches the assistant or one of the two
        // service ids checked.
        return id <= userFour || id == assistantUid || id == serviceUidOne || id == serviceUidTwo;
    }

    public static boolean isOfficialUser(long id) {
        if (isOfficial(id)) {
            return true;
        }

        if (officialUserIds != null && officialUserIds.UserIds != null) {
            for (Long uid : officialUserIds.UserIds) {
                // The Long element is unboxed, so values are compared, not references.
                if (uid == id) {
                    return true;
                }
            }
            return false;
        } else {
            // When the list is missing, a background load starts and this call answers false.
            loadOfficialUsers();
            return false;
        }
    }

    public static void loadOfficialUsers() {
        // This only skips once a list has arrived; calls made while a load is still running each
        // start another request.
        if (officialUserIds != null) {
            return;
        }

        Observable.just(0L).subscribeOn(Schedulers.io()).map(new io.reactivex.functions.Function<Long, RetOfficialUserIds>() {

            @Override
            public RetOfficialUserIds apply(Long aLong) throws IOException {
                // The field is set on the io thread inside map, so the success consumer below has
                // nothing left to do.
                officialUserIds = ActivityApi.getInstance().getOfficialUserIds();
                return officialUserIds;
            }
        }).subscribe(new Consumer<RetOfficialUserIds>() {
            @Override
            public void accept(RetOfficialUserIds ids) {
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) {
                // After an error the field stays null, so the next isOfficialUser call tries
                // again.
                LogUtil.error("ChatID", "ChatID load error", throwable);
            }
        });
    }

    public static void syncOfficialUsers() {
        try {
            // Blocks the calling thread; on failure the previous list is kept.
            officialUserIds = ActivityApi.getInstance().getOfficialUserIds();
        } catch (Exception e) {
            LogUtil.error("ChatID", "ChatID sync error",new RuntimeException(e));
        }
    }
}
