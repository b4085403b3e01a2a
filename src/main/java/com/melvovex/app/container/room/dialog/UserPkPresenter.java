/*
 * Runs two server requests for the PK dialog with RxJava. Each request starts from a one-item
 * Observable, calls the model on the io scheduler, switches to the Android main thread and passes
 * the outcome to a BaseCallback wrapped by createObserver. Callbacks reach the view only while it
 * is non-null. followUser sends a follow request, and setPkMicroSet sets the room's PK microphone
 * switch.
 */
package com.melvovex.app.container.room.dialog;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.RetPkMicroSet;
import com.melvovex.app.proto.RetRelation;

import io.reactivex.Observable;

import java.io.IOException;

public class UserPkPresenter extends DefaultPresenter<UserPkContract.View2> implements UserPkContract.Presenter {

    public UserPkPresenter(UserPkContract.View2 view) {
        super(view);
    }

    @Override
    public void followUser(int value, long destUid) {
        // The action is always DoAttention. The value argument does not change the request and is
        // only echoed back to onFollowed.
        RelationAction action = RelationAction.DoAttention;
        // The item 0 only triggers the map step, so the blocking model call runs on an io thread
        // and not on the caller's thread.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, RetRelation>() {
            @Override
            public RetRelation apply(Integer integer) throws IOException {
                return model.updateRelation(destUid, action);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.<RetRelation>createObserver(new BaseCallback<RetRelation>() {
            @Override
            public void onError(ErrorInfo ei) {
                // When no view is attached, the result is dropped and nothing is shown.
                if (null != view) {
                    view.showError(ei.getMessage());
                }
            }

            @Override
            public void onResult(RetRelation data) {
                if (null != view) {
                    FriendStatus status = new FriendStatus(data.Type);
                    // The view receives the caller's value, not data from the response.
                    view.onFollowed(value);
                }
            }
        }));
    }

    @Override
    public void setPkMicroSet(long roomId, int pkSwitch, long speakerId) {
        // The request parameters are logged before the call, so failures can be matched to their
        // inputs.
        LogUtil.info("UserPK2Dialog", "setPkMicroSet 发起音频操作setPkMicroSet--->roomId=" + roomId + ",pkSwitch---->" + pkSwitch + ",speekerId---->" + speakerId);
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, RetPkMicroSet>() {
            @Override
            public RetPkMicroSet apply(Integer integer) throws IOException {
                // Only roomId and pkSwitch go to the model. speakerId is carried through to the
                // success callback.
                return model.setPkMicroSwitch(roomId, pkSwitch);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(this.<RetPkMicroSet>createObserver(new BaseCallback<RetPkMicroSet>() {
            @Override
            public void onError(ErrorInfo ei) {
                if (null != view) {
                    LogUtil.info("UserPK2Dialog", "setPkMicroSet onError......", null);
                    view.showToast(ei.getMessage());
                }
            }

            @Override
            public void onResult(RetPkMicroSet data) {
                if (null != view) {
                    LogUtil.debug("UserPK2Dialog", "setPkMicroSet onNext......");
                    // On success the view gets back the same three arguments this request was made
                    // with.
                    view.onPkMicroSetSuccess(roomId, pkSwitch, speakerId);
                }
            }
        }));
    }
}
