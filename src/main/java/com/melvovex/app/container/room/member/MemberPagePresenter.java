/*
 * Fetches one page of a room's members off the main thread and hands it to the member view. The
 * blocking model call runs on the RxJava IO scheduler, and the result is delivered on the Android
 * main thread. Each returned user is converted into a RoomMemberInfo. For a first page with the
 * show flag set, the room owner is converted too and put at index 0. The view then receives the
 * list with the total and tourist count, or the error message on failure.
 */
package com.melvovex.app.container.room.member;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.RoomMemberInfo;
import com.melvovex.app.proto.RetRoomMemberPage;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class MemberPagePresenter extends DefaultPresenter<MemberContract.MemberView> implements MemberContract.MemberPresenter {

    public MemberPagePresenter(MemberContract.MemberView view) {
        super(view);
    }

    @Override
    public void loadMembers(final long roomId, final int offset, final int limit, final boolean show) {

        // Called before the background work starts, on the caller's thread.
        view.showLoadingDialog();

        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Integer, RetRoomMemberPage>() {
                    @Override
                    public RetRoomMemberPage apply(Integer integer) throws Exception {
                        // Runs on an IO thread; a thrown exception reaches onError below.
                        return model.getRoomMemberPage(roomId, offset, limit);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<RetRoomMemberPage>() {
                    @Override
                    public void onResult(RetRoomMemberPage ret) {
                        int size = ret.UserList.size();
                        int total = ret.Total;
                        List<RoomMemberInfo> memberInfos = new ArrayList<>();
                        for (int i = 0; i < size; ++i) {
                            memberInfos.add(ModelConverter.fillRoomMember(new RoomMemberInfo(), ret.UserList.get(i)));
                        }
                        // The owner is added only to the first page and only when show is true, so
                        // load-more pages never repeat it.
                        if (offset == 0 && show) {
                            RoomMemberInfo ownerInfo = ModelConverter.fillRoomMember(new RoomMemberInfo(), ret.UserOwner);
                            // The owner row is marked as shown before it is placed at index 0.
                            ownerInfo.setShow(true);
                            memberInfos.add(0, ownerInfo);
                        }
                        // The last flag is true for any nonzero offset, and the fragment then
                        // appends rather than replaces.
                        view.onGetRoomMemberListSucceed(memberInfos, total, ret.TouriseNum, offset != 0);
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        super.onError(errorInfo);
                        // The base handling runs first; the view then receives the error's
                        // message.
                        view.onGetRoomMemberListFail(errorInfo.getMessage());
                    }
                }));
    }
}
