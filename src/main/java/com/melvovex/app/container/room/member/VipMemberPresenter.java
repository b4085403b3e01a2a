/*
 * Fetches a room's VIP users on an IO thread, converts every entry to RoomMemberInfo and passes
 * them with the server's total to the view on the main thread. Errors go to showError after the
 * base handling.
 */
package com.melvovex.app.container.room.member;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.RoomMemberInfo;
import com.melvovex.app.proto.RetRoomVipUsers;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.util.ArrayList;
import java.util.List;

public class VipMemberPresenter extends DefaultPresenter<VipMemberContract.View2>
        implements VipMemberContract.Presenter {

    public VipMemberPresenter(VipMemberContract.View2 view) {
        super(view);
    }

    /**
     * isRefresh is not read here, so refresh and load-more make identical requests.
     */
    @Override
    public void loadVipMembers(final long roomId, boolean isRefresh) {
        view.showLoadingDialog();
        // 0 only seeds the chain; the blocking model call in map runs on the IO scheduler and the
        // callback on the main thread.
        Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, RetRoomVipUsers>() {
                    @Override
                    public RetRoomVipUsers apply(Integer i) throws Exception {
                        return model.getRoomVipUsers(roomId);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetRoomVipUsers>() {
                    @Override
                    public void onResult(RetRoomVipUsers result) {
                        int listNum = result.UserList.size();
                        // vipCount is result.Total from the server, not the list size; every user
                        // is kept, with no VIP-level filter here.
                        int vipCount = result.Total;
                        List<RoomMemberInfo> members = new ArrayList<>();
                        for (int i = 0; i < listNum; i++) {
                            members.add(ModelConverter.fillRoomMemberFromVip(new RoomMemberInfo(), result.UserList.get(i)));
                        }
                        view.showMembers(members, vipCount);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        // Base handling runs before the view gets the message.
                        super.onError(error);
                        view.showError(error.getMessage());
                    }
                }));
    }
}
