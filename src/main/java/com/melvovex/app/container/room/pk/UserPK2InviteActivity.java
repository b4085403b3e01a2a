/*
 * Invite screen for a PK2 match that sends the user's accept or refuse reply to the server. start
 * opens it with the InviteInfo in an extra, and onCreate subscribes to a close event on RxBus. The
 * confirm and cancel handlers run the reply request on an IO thread and handle the result on the
 * main thread. A successful accept, or an error whose handled code is 29006, posts the close event
 * keyed by this class name, which finishes every instance subscribed to it.
 */
package com.melvovex.app.container.room.pk;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.app.ErrorHandler;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.container.room.PushInviteActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.InviteInfo;
import com.melvovex.app.proto.RetActivePk2Reply;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;

public class UserPK2InviteActivity extends PushInviteActivity {



    /**
     * The InviteInfo travels under the "room_invite_info" extra. A non-Activity context such as an
     * application needs FLAG_ACTIVITY_NEW_TASK for startActivity to work.
     */
    public static void start(Context context, InviteInfo inviteInfo) {
        Intent intent = new Intent(context, UserPK2InviteActivity.class);
        intent.putExtra("room_invite_info", inviteInfo);
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Subscribing after super.onCreate lets the base activity finish its setup first; the
        // subscription is handed to addSubscription.
        this.subscribeEvents();
    }
    private void subscribeEvents() {
        this.addSubscription(RxBus.getInstance().toObservable(KeyValueEvent.class)
                .subscribe(new Consumer<KeyValueEvent>() {
                    @Override
                    public void accept(KeyValueEvent object) throws Exception {
                        // Only events whose key equals this class's name close the screen; other
                        // KeyValueEvents on the bus are ignored.
                        if (object.getKey().equals(UserPK2InviteActivity.class.getName())) {
                            finish();
                        }
                    }
                }));
    }
    @Override
    public void onConfirmClick(final InviteInfo invite) {
        AnalyticsTracker.getInstance().trackClick("PK_AGRESS");
        // The request runs inside map on an IO thread, and results are observed on the main
        // thread, so posting the event and showing the toast happen there.
        Observable.just(invite)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<InviteInfo, RetActivePk2Reply>() {
                    @Override
                    public RetActivePk2Reply apply(InviteInfo inviteInfo) throws Exception {
                        return requestReply(inviteInfo);
                    }
                    // Accepts the invite (reply code 3)
                    private RetActivePk2Reply requestReply(InviteInfo inviteInfo) {
                        // The captured invite and inviteInfo are the same object, because the
                        // stream starts from Observable.just(invite).
                        return ActivityApi.getInstance().replyPk2Invite(inviteInfo.getInviteId(), 3,invite.getPkRedOrBlue());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RetActivePk2Reply>() {
                    @Override
                    public void accept(RetActivePk2Reply object) throws Exception {
                        onReplied(object);
                    }
                    private void onReplied(RetActivePk2Reply replied) throws Exception {
                        // Closing goes through the bus rather than calling finish directly, so
                        // every subscribed instance closes, this one included.
                        RxBus.getInstance().post(new KeyValueEvent(UserPK2InviteActivity.class.getName()));
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Only a handled error code of 29006 gets a response: a toast and the same
                        // close event. Any other failure leaves the screen open without a message.
                        if (ErrorHandler.handleError(throwable).getCode() == 29006) {
                            ToastUtils.showToast("你已经在PK中了，不能再参加啦");
                            RxBus.getInstance().post(new KeyValueEvent(UserPK2InviteActivity.class.getName()));
                        }
                    }
                });
    }

    @Override
    public void onCancelClick(final InviteInfo invite) {
        AnalyticsTracker.getInstance().trackClick("PK_REFUSE");
        // Uses the same threading as the accept path, but sends reply code 2.
        Observable.just(invite)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<InviteInfo, RetActivePk2Reply>() {
                    @Override
                    public RetActivePk2Reply apply(InviteInfo inviteInfo) throws Exception {
                        return requestReply(inviteInfo);
                    }
                    // Refuses the invite (reply code 2)
                    private RetActivePk2Reply requestReply(InviteInfo inviteInfo) {
                        return ActivityApi.getInstance().replyPk2Invite(inviteInfo.getInviteId(), 2,invite.getPkRedOrBlue());
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<RetActivePk2Reply>() {
                    @Override
                    public void accept(RetActivePk2Reply object) throws Exception {
                        onReplied(object);
                    }
                    // The reply is not used, and nothing in this method closes the screen.
                    private void onReplied(RetActivePk2Reply replied) throws Exception {
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        // Failures of a refusal are ignored.
                    }
                });
    }

    @Override
    public int getType() {
        // Overrides the base class's type hook with the constant 1.
        return 1;
    }

}
