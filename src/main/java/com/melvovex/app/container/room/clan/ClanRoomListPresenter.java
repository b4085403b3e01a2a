/*
 * Loads a clan's party rooms for the view, page by page. refresh and loadMore both go through
 * requestRooms, which fetches and converts the rooms on an RxJava io thread and drops
 * password-protected rooms. It then hands a RoomPage to the callback on the main thread. lastTime
 * and hasMore are shared state written during that mapping step and read afterwards.
 */
package com.melvovex.app.container.room.clan;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.room.clan.ClanRoomListItemInfo;
import com.melvovex.app.proto.RetFamilyRooms;

import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.Observable;
import io.reactivex.functions.Function;

import java.util.ArrayList;
import java.util.List;

class ClanRoomListPresenter extends DefaultPresenter<ClanRoomContract.ClanRoomView> implements ClanRoomPresenter {

    /**
     * Paging cursor: the Time of the last node in the latest response, reset to 0 by refresh.
     */
    private long lastTime = 0;
    /**
     * Whether the last response was a full page of 20 nodes, counted before rooms with a password
     * are filtered out. Written inside the mapping Function like lastTime.
     */
    private boolean hasMore;

    public ClanRoomListPresenter(ClanRoomContract.ClanRoomView view) {
        super(view);
    }

    public void refresh(long clanId) {
        // Without this reset, a refresh would continue from the cursor left by the last loaded
        // page.
        lastTime = 0;
        requestRooms(clanId, new BaseCallback<RoomPage>() {
            @Override
            public void onResult(RoomPage roomPage) {
                // The mapping step of this request has already set hasMore before the result
                // reaches the main thread.
                view.showRooms(roomPage.rooms, roomPage.total, true, hasMore);
            }

            @Override
            public void onError(ErrorInfo error) {
                // The base handling runs first, then the view gets the message text.
                super.onError(error);
                view.showError(error.getMessage());
            }
        });
    }

    public void loadMore(long clanId) {
        requestRooms(clanId, new BaseCallback<RoomPage>() {
            @Override
            public void onResult(RoomPage roomPage) {
                view.showRooms(roomPage.rooms, roomPage.total, false, hasMore);
            }

            @Override
            public void onError(ErrorInfo error) {
                super.onError(error);
                view.showError(error.getMessage());
            }
        });
    }

    // Fetches the next page after lastTime; rooms with a password are skipped
    private void requestRooms(long clanId, BaseCallback<RoomPage> callback) {
        Observable.just(clanId)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new Function<Long, RoomPage>() {
                    @Override
                    public RoomPage apply(Long clanId1) throws Exception {
                        // Uses the outer clanId rather than the mapped value; both are equal
                        // because the stream starts from just(clanId).
                        RetFamilyRooms rooms = ActivityApi.getInstance().getFamilyRooms(clanId, lastTime, 20);
                        long total = rooms.Total;
                        List<RetFamilyRooms.RetFamilyRoomsNode> nodes = rooms.List;
                        List<ClanRoomListItemInfo> roomInfos = new ArrayList<>();
                        for (int i = 0; i < nodes.size(); i++) {
                            ClanRoomListItemInfo info = ModelConverter.toClanRoomListItemInfo(nodes.get(i));
                            // Password-protected rooms are dropped but still advance the cursor,
                            // so a page may show fewer than 20 rooms while hasMore is true.
                            if (!info.isPwdSet()) {
                                roomInfos.add(info);
                            }

                            // With an empty node list this never runs, so lastTime is left
                            // unchanged.
                            if (i == nodes.size() - 1) {
                                lastTime = nodes.get(i).Time;
                            }
                        }
                        // The 20 must match the page size requested above.
                        hasMore = nodes.size() >= 20;
                        return new RoomPage(total, roomInfos);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(createObserver(callback));
    }
}
