/*
 * View model that loads and changes star stamps and a fan gift. Each public loader runs its work
 * through exec with a LiveDataTask bound to one of the four ResultLiveData fields the getters
 * expose. loadChosenStamps fetches the chosen stamps and stores them as the shared StarStampsObj
 * in RoomRecyclable. toggleStampLoad sends a load or unload action and then rewrites the statuses
 * in that cached object, so it only updates anything once the cache holds an object. loadStarStamp
 * and loadGiftInfo each fetch a single item and share no state with the others.
 */
package com.melvovex.app.container.room.dialog;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.gift.GiftInfo;
import com.melvovex.app.model.room.RoomRecyclable;
import com.melvovex.app.model.room.star.StarStampInfo;
import com.melvovex.app.model.room.star.StartStatusInfo;
import com.melvovex.app.proto.GiftMessage;
import com.melvovex.app.proto.RetGuardChosedstamps;
import com.melvovex.app.proto.RetStarInfo;
import com.melvovex.app.proto.StampAction;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

public class StarStampViewModel extends BaseViewModel {

    private ResultLiveData<RoomRecyclable.StarStampsObj> starStampsObjData = new ResultLiveData<>();
    private ResultLiveData<StarStampInfo> selectedStampData = new ResultLiveData<>();
    private ResultLiveData<StarStampInfo> toggledStampData = new ResultLiveData<>();

    private ResultLiveData<GiftInfo> giftInfoData = new ResultLiveData<>();

    public ResultLiveData<RoomRecyclable.StarStampsObj> getStarStampsObj() {
        return starStampsObjData;
    }

    public ResultLiveData<StarStampInfo> getSelectedStamp() {
        return selectedStampData;
    }

    public ResultLiveData<StarStampInfo> getToggledStamp() {
        return toggledStampData;
    }

    public ResultLiveData<GiftInfo> getGiftInfo() {
        return giftInfoData;
    }

    /**
     * The load or unload action is sent first, so if it throws the cached statuses stay as they
     * were; afterwards at most one cached item has status 1.
     */
    public void toggleStampLoad(final StarStampInfo stampInfo, final boolean load) {
        exec(new LiveDataTask<StarStampInfo>(toggledStampData) {
            @Override
            public StarStampInfo call() throws Exception {
                if (load)
                    ActivityApi.getInstance().doStampAction(stampInfo.getStampId(), StampAction.StampAction_Load);
                else
                    ActivityApi.getInstance().doStampAction(stampInfo.getStampId(), StampAction.StampAction_UnLoad);

                StartStatusInfo selectStartStatusInfo = null;
                RoomRecyclable.StarStampsObj stampsObj = RoomRecyclable.getInstance().getStarStampsObj();
                if (stampsObj != null) {
                    List<StartStatusInfo> stampList = stampsObj.getStarStampListInfo();
                    if (stampList != null) {
                        int count = stampList.size();
                        // Every item is rewritten: the matching one gets 1 on load or 0 on unload,
                        // and all others get 0. With stamps A, B, C and B loaded, the result is
                        // A=0, B=1, C=0 and B is selected; unloading B leaves all at 0 and the
                        // selection null.
                        for (int i = 0; i < count; i++) {
                            StartStatusInfo item = stampList.get(i);
                            if (stampInfo.getStampId() == item.getStampId()) {
                                if (load) {
                                    item.setStatus(1);
                                    selectStartStatusInfo = item;
                                } else {
                                    item.setStatus(0);
                                }
                            } else {
                                item.setStatus(0);
                            }
                            // After the rewrite only the loaded item can have status 1, so this
                            // check picks the same item as the branch above.
                            if (item.getStatus() == 1) {
                                selectStartStatusInfo = item;
                            }
                        }
                    }
                    // A fresh StarStampsObj replaces the cached one and reuses the same list; if
                    // that list was null, the new object carries a null list and a null selection.
                    RoomRecyclable.getInstance().setStarStampsObj(new RoomRecyclable.StarStampsObj(selectStartStatusInfo, stampList));
                }

                // The task result is the stamp passed in, not the cached StartStatusInfo.
                return stampInfo;
            }
        });
    }

    public void loadGiftInfo() {
        exec(new LiveDataTask<GiftInfo>(giftInfoData) {
            @Override
            public GiftInfo call() throws Exception {
                GiftMessage giftMessage = ApiService2.getInstance().fetchFansAssignGift().Gift;
                GiftInfo gift = new GiftInfo();
                gift.setId(giftMessage.GiftID);
                // Wire.get substitutes the default when the optional field is null, so a missing
                // Coin becomes GiftMessage.DEFAULT_COIN and a missing URL becomes an empty string.
                gift.setPrice(Wire.get(giftMessage.Coin, GiftMessage.DEFAULT_COIN).intValue());
                gift.setType(GiftInfo.GIFT_INFO_TYPE_GOLD_COIN);
                gift.setUrl(Wire.get(giftMessage.GiftUrl, ""));
                gift.setName(giftMessage.GiftName);
                gift.setGiftType(0);

                return gift;
            }
        });
    }

    public void loadChosenStamps() {
        exec(12, new LiveDataTask<RoomRecyclable.StarStampsObj>(starStampsObjData) {
            @Override
            public RoomRecyclable.StarStampsObj call() throws Exception {
                List<StartStatusInfo> retItems = new ArrayList<>();
                RetGuardChosedstamps msg = ApiService2.getInstance().fetchGuardChosenStamps();
                // Nodes are converted in order. If several come back with status 1, the last one
                // becomes the selection; if none do, it stays null.
                int count = msg.List.size();
                StartStatusInfo selectStartStatusInfo = null;
                for (int i = 0; i < count; i++) {
                    RetGuardChosedstamps.Node node = msg.List.get(i);
                    StartStatusInfo item = new StartStatusInfo(ModelConverter.toStarStampInfo(node.Stamp), ModelConverter.toBaseInfo(node.User));
                    if (item.getStatus() == 1)
                        selectStartStatusInfo = item;
                    retItems.add(item);
                }
                RoomRecyclable.StarStampsObj rtn = new RoomRecyclable.StarStampsObj(selectStartStatusInfo, retItems);
                // The result is cached in RoomRecyclable before it is returned; this is the cache
                // that toggleStampLoad later edits.
                RoomRecyclable.getInstance().setStarStampsObj(rtn);
                return rtn;
            }
        });
    }

    public void loadStarStamp(final long userId) {
        exec(12, new LiveDataTask<StarStampInfo>(selectedStampData) {
            @Override
            public StarStampInfo call() throws Exception {
                RetStarInfo starInfo = ApiService2.getInstance().fetchStarInfo(userId);
                // A missing info or stamp becomes an ApiException with code -11 instead of a null
                // result.
                if (starInfo.Info == null || starInfo.Info.Stamp == null)
                    throw new NetworkClient.ApiException(-11, "没有勋章信息");
                return ModelConverter.toStarStampInfo(starInfo.Info.Stamp);
            }
        });
    }
}
