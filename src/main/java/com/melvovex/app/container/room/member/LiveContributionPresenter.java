/*
 * Fetches one page of a room's gift-contribution ranking off the main thread and delivers it to
 * the member view. loadMembers calls the view's loading hook, runs the model request on the RxJava
 * IO scheduler, and switches back to the Android main thread. It then converts each returned user
 * into a RoomMemberInfo and reports either the converted list with its total or the error message.
 */
package com.melvovex.app.container.room.member;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.RoomMemberInfo;
import com.melvovex.app.proto.RetRoomLiveContribution;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class LiveContributionPresenter extends DefaultPresenter<MemberContract.MemberView> implements MemberContract.MemberPresenter {

    public LiveContributionPresenter(MemberContract.MemberView view) {
        super(view);
    }

    @Override
    public void loadMembers(final long roomId, final int offset, final int limit, final boolean show) {

        // Called synchronously on the caller's thread, before the background request is even
        // scheduled.
        view.showLoadingDialog();

        // The dummy item 0 exists only to start the chain, so that the blocking model call inside
        // map runs on the IO scheduler.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetRoomLiveContribution>() {
                    @Override
                    public RetRoomLiveContribution apply(Integer integer) throws Exception {
                        // Runs on an IO thread; anything it throws travels down the chain to the
                        // observer's onError.
                        return model.getRoomLiveContribution(roomId, offset, limit);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetRoomLiveContribution>() {
                    @Override
                    public void onResult(RetRoomLiveContribution ret) {
                        int size = ret.UserList.size();
                        int total = ret.Total;
                        List<RoomMemberInfo> memberInfos = new ArrayList<>();
                        for (int i = 0; i < size; ++i) {
                            memberInfos.add(ModelConverter.fillRoomMemberFromContribution(new RoomMemberInfo(), ret.UserList.get(i)));
                        }
                        // The tourist count is passed as 0, and the last flag is offset != 0:
                        // offset 0 reports a first page, and offset 20 reports a page to append.
                        view.onGetRoomMemberListSucceed(memberInfos, total, 0L, offset != 0);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        // The base handling runs first; the view is then told about the failure
                        // through its message.
                        super.onError(errorInfo);
                        view.onGetRoomMemberListFail(errorInfo.getMessage());
                    }
                }));
    }
}
