/*
 * Loads a game's attention list and hands it to a GameFriend view. The reply is read from a local
 * cache keyed by the MD5 of the game id. It falls back to the server when the entry is absent or
 * cannot be decoded, and the server reply is then cached. Each entry becomes a
 * HyRelationListRoomInfo with millisecond timestamps and a sort order taken from intimacy. The
 * work runs on an io thread, and results or errors come back on the main thread.
 */
package com.melvovex.app.ui.main.room.channel;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.b.HttpCache;
import com.melvovex.app.container.relation.HyRelationListRoomInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.proto.AttentionData;
import com.melvovex.app.proto.RetGetAttentionGameInfo;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class RoomMemberListPresenter extends DefaultPresenter<GameFriendContract.GameFriendView>
        implements GameFriendContract.GameFriendPresenter {

    public RoomMemberListPresenter(GameFriendContract.GameFriendView view) {
        super(view);
    }

    @Override
    public void loadMembers(int gameId) {
        // The loading dialog is shown before the background work starts.
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return fetchMembers((Integer) o);
                    }

                    public List<HyRelationListRoomInfo> fetchMembers(Integer integer) {
                        // The key is the MD5 of the game id's decimal text; for example, game 42
                        // hashes the string "42".
                        String key = CommonUtils.md5String("" + gameId);
                        HttpCache httpCache = new HttpCache();
                        try {
                            byte[] bytes = httpCache.get(key);
                            RetGetAttentionGameInfo info = null;
                            if (bytes != null) {
                                // A decode failure is swallowed, leaving info null so that the
                                // server is asked instead.
                                try {
                                    info = RetGetAttentionGameInfo.ADAPTER.decode(bytes);
                                } catch (Exception e) {
                                }
                            }

                            // Cache miss or unreadable cache: fetch from the server and cache the result
                            if (info == null) {
                                info = model.getAttentionGameInfo(gameId);
                                // Once saved, later loads for this game reuse the cached bytes
                                // without a server call. The shown code removes the entry only
                                // when this block throws.
                                httpCache.save(key, RetGetAttentionGameInfo.ADAPTER.encode(info));
                            }

                            List<HyRelationListRoomInfo> list = new ArrayList<>();
                            // A null List would throw here and end in the catch below, which
                            // removes the cache entry.
                            int nCount = info.List.size();
                            List<AttentionData> l = info.List;
                            for (int i = 0; i < nCount; ++i) {
                                AttentionData msInfo = l.get(i);
                                HyRelationListRoomInfo i1 =
                                        new HyRelationListRoomInfo(
                                                ModelConverter.toBaseInfo(msInfo.User));
                                i1.setTargetId(msInfo.UserInRoom);

                                if (msInfo.LastOnlineTime != null) {
                                    // Converts seconds to milliseconds. The long literal keeps the
                                    // multiply in long, so 3000000 seconds gives 3000000000 ms,
                                    // which is beyond int range.
                                    long t = msInfo.LastOnlineTime * 1000L;
                                    i1.setTimestamp(t);
                                }
                                if (msInfo.Time != null) {
                                    long t = msInfo.Time * 1000L;
                                    i1.setInteractionTime(t);
                                }
                                if (msInfo.Intimacy != null) {
                                    // With an integer intimacy, division drops the remainder: an
                                    // intimacy of 250 gives a sort order of 2, and 99 gives 0.
                                    i1.setSortOrder(msInfo.Intimacy / 100);
                                }
                                // The relation type is copied as is, with no null check.
                                i1.setFriendType(msInfo.RType);
                                list.add(i1);
                            }
                            return list;
                        } catch (Exception e) {
                            // Any failure in reading, fetching or converting removes the cache
                            // entry, so the next load goes to the server instead of reusing
                            // possibly bad data.
                            httpCache.remove(key);
                            e.printStackTrace();
                            // Rethrown unchecked so the stream fails and onError below reports the
                            // message to the view.
                            throw new RuntimeException(e);
                        }
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<List<HyRelationListRoomInfo>>() {
                    @Override
                    public void onResult(List<HyRelationListRoomInfo> hyRelationListRoomInfos) {
                        view.onGetMemberListSucc(hyRelationListRoomInfos);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        super.onError(error);
                        view.onGetMemberListFail(error.getMessage());
                    }
                }));
    }
}
