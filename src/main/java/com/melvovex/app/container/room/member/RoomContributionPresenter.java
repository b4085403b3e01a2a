/*
 * Fetches a room's contribution list on an IO thread, keeps users whose VIP level is above zero,
 * converts them to RoomMemberInfo and hands them to the view on the main thread. Failures reach
 * the view's showError after the base callback handles them.
 */
package com.melvovex.app.container.room.member;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.model.room.RoomMemberInfo;
import com.melvovex.app.proto.RetRoomLiveContribution;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class RoomContributionPresenter extends DefaultPresenter<RoomContributionContract.View2>
        implements RoomContributionContract.Presenter {

    public RoomContributionPresenter(RoomContributionContract.View2 view) {
        super(view);
    }

    @Override
    public void loadContribution(final long roomId, int index, int offset) {
        view.showLoadingDialog();
        // The value 0 only seeds the chain; subscribeOn moves the blocking model call in map onto
        // the IO scheduler, and observeOn brings the result back to the main thread for the view.
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, RetRoomLiveContribution>() {
                    @Override
                    public RetRoomLiveContribution apply(Integer i) throws Exception {
                        // Always asks from 0 with Integer.MAX_VALUE, so index and offset do not
                        // affect the request and each call returns the full list.
                        return model.getRoomLiveContribution(roomId, 0, Integer.MAX_VALUE);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetRoomLiveContribution>() {
                    @Override
                    public void onResult(RetRoomLiveContribution result) {
                        int startNum = result.UserList.size();
                        int vipCount = result.Total;
                        List<RoomMemberInfo> members = new ArrayList<>();
                        for (int i = 0; i < startNum; i++) {
                            RetRoomLiveContribution.UserListNode node = result.UserList.get(i);
                            LogUtil.log("RoomMemberListPresenter", (node.User.VipInfo_ != null ? node.User.VipInfo_.Level : null) + ",,,,node.User.VipInfo===" + node.User.VipInfo_);
                            // only members with a VIP level are listed
                            if ((node.User.VipInfo_ != null && node.User.VipInfo_.Level > 0)) {
                                members.add(ModelConverter.fillRoomMemberFromContribution(new RoomMemberInfo(), node));
                            }
                        }
                        // The count passed on is the number of kept members, not result.Total: 10
                        // users with 4 above level 0 gives 4.
                        view.showMembers(members, members.size());
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        // The base handling runs first, then the message reaches the view.
                        super.onError(error);
                        view.showError(error.getMessage());
                    }
                }));
    }
}
