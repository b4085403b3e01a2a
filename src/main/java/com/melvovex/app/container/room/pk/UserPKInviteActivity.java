/*
 * Handles a PK invitation by overriding PushInviteActivity's confirm and cancel callbacks. Each
 * callback calls activePkReply on an IO thread with the invite id, the current uid and a reply
 * code: 3 on confirm and 2 on cancel. A successful confirm broadcasts a KeyValueEvent keyed by
 * this class name, which each open instance listens for in order to finish, and schedules a
 * PkManager2 refresh two seconds later.
 */
package com.melvovex.app.container.room.pk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.container.room.PushInviteActivity;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.room.pk.PkManager2;
import com.melvovex.app.model.InviteInfo;
import com.melvovex.app.proto.RetActivePkReply;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class UserPKInviteActivity extends PushInviteActivity {
    /**
     * FLAG_ACTIVITY_NEW_TASK is added only when the context is not an Activity, which Android
     * requires when starting an activity from such a context.
     */
    public static void start(Context context, InviteInfo info) {
        Intent intent = new Intent(context, UserPKInviteActivity.class);
        intent.putExtra("room_invite_info", info);
        if (!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        subscribeEvents();
    }

    /**
     * Any KeyValueEvent whose key equals this class name finishes this screen, so one confirmation
     * closes every open invite screen of this type.
     */
    private void subscribeEvents() {
        addSubscription(RxBus.getInstance().toObservable(KeyValueEvent.class)
                .subscribe(new Consumer<KeyValueEvent>() {
                    @Override
                    public void accept(KeyValueEvent event) throws Exception {
                        if (event.getKey().equals(UserPKInviteActivity.class.getName())) {
                            finish();
                        }
                    }
                }));
    }

    @Override
    public void onConfirmClick(final InviteInfo info) {
        // Failures are ignored without feedback. On success, the broadcast finishes this and any
        // other open invite screen, and PkManager2 is asked to refresh after 2000 ms.
        AnalyticsTracker.getInstance().trackClick("PK_AGRESS");
        Observable.just(info).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<InviteInfo, RetActivePkReply>() {
            @Override
            public RetActivePkReply apply(InviteInfo inviteInfo) throws Exception {
                return ActivityApi.getInstance().activePkReply(inviteInfo.getInviteId(), LoginManager2.getInstance().getUid(), 3);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RetActivePkReply>() {
            @Override
            public void accept(RetActivePkReply retActivePkReply) throws Exception {
                RxBus.getInstance().post(new KeyValueEvent(UserPKInviteActivity.class.getName()));
                PkManager2.getInstance().scheduleRefresh(2000L);
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }

    @Override
    public void onCancelClick(final InviteInfo info) {
        // Cancel sends reply code 2 and does nothing further whether the call succeeds or fails;
        // nothing in this method finishes the screen.
        AnalyticsTracker.getInstance().trackClick("PK_REFUSE");
        Observable.just(info).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new Function<InviteInfo, RetActivePkReply>() {
            @Override
            public RetActivePkReply apply(InviteInfo inviteInfo) throws Exception {
                return ActivityApi.getInstance().activePkReply(inviteInfo.getInviteId(), LoginManager2.getInstance().getUid(), 2);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RetActivePkReply>() {
            @Override
            public void accept(RetActivePkReply retActivePkReply) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
    }
}
