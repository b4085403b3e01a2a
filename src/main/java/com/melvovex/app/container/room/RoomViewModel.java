/*
 * Loads extra room content in the background and publishes each result to its own ResultLiveData,
 * which screens read through the getters. Each load method wraps one fetch in a LiveDataTask bound
 * to a target field and passes it to exec from BaseViewModel, and the value returned by call()
 * becomes that field's result. Every load method except loadActiveInfos overrides onError with an
 * empty method. loadActiveInfos does the most work, merging room bubbles with two optional entry
 * points into one list sorted for display.
 */
package com.melvovex.app.container.room;

import android.content.Context;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.OnLineInfo;
import com.melvovex.app.model.room.LocalActiveInfo;
import com.melvovex.app.model.room.RoomActiveInfo;
import com.melvovex.app.model.room.luckdraw.LuckDrawInfo;
import com.melvovex.app.model.room.redpacket.RedPackage;
import com.melvovex.app.proto.GetInvestmentConfigResponse;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.RetHasScreenLottery;
import com.melvovex.app.proto.RetOmRoomRecommend;
import com.melvovex.app.proto.RetRelation;
import com.melvovex.app.proto.RetRoomBubbles;
import com.melvovex.app.proto.RetRoomLiveSummary;
import com.melvovex.app.proto.RetTreasureEntrance;
import com.melvovex.app.proto.RoomBubble;
import com.melvovex.app.util.AppPreferences;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RoomViewModel extends BaseViewModel {

    /**
     * The list fields start as empty ArrayLists, so observers can read a non-null list before the
     * first load finishes.
     */
    private ResultLiveData<List<RoomActiveInfo>> activeInfos = new ResultLiveData<>(new ArrayList<>());
    private ResultLiveData<LuckDrawInfo> luckDraw = new ResultLiveData<>();
    private ResultLiveData<List<RedPackage>> redPackages = new ResultLiveData<>(new ArrayList<>());
    private ResultLiveData<RetHasScreenLottery> screenLottery = new ResultLiveData<>();
    private ResultLiveData<RetRoomLiveSummary> liveSummary = new ResultLiveData<>();
    private ResultLiveData<RetOmRoomRecommend> omRecommend = new ResultLiveData<>();
    /**
     * Public as well as returned by getRelation; both give out the same instance.
     */
    public ResultLiveData<RetRelation> relation = new ResultLiveData<>();


    public ResultLiveData<List<RoomActiveInfo>> getActiveInfos() {
        return activeInfos;
    }

    public ResultLiveData<LuckDrawInfo> getLuckDraw() {
        return luckDraw;
    }

    public ResultLiveData<List<RedPackage>> getRedPackages() {
        return redPackages;
    }

    public ResultLiveData<RetHasScreenLottery> getScreenLottery() {
        return screenLottery;
    }

    public ResultLiveData<RetRoomLiveSummary> getLiveSummary() {
        return liveSummary;
    }

    public ResultLiveData<RetOmRoomRecommend> getOmRecommend() {
        return omRecommend;
    }

    public ResultLiveData<RetRelation> getRelation() {
        return relation;
    }

    /**
     * roomId is used only for the bubble request; the treasure and investment requests take no
     * room id.
     */
    public void loadActiveInfos(long roomId) {
        exec(10, new LiveDataTask<List<RoomActiveInfo>>(activeInfos) {

            @Override
            public List<RoomActiveInfo> call() throws Exception {
                return buildActiveInfos();
            }

            // Adds room bubbles, then the treasure entry, then the investment entry, and sorts the
            // result. All of it sits in one try with an empty catch, so a failure at any step
            // returns whatever was added up to that point, unsorted; a failed bubble request
            // returns an empty list.
            List<RoomActiveInfo> buildActiveInfos() throws Exception {
                List<RoomActiveInfo> allInfos = new ArrayList<>();
                Context context = HyApplicationProxy.getInstance().getApplicationContext();
                // The 48dp default size, used for both local entries and as the fallback for
                // bubbles that have no size of their own.
                int defaultWidth = UiUtils.dp2px(context, 48.0);
                int defaultHeight = UiUtils.dp2px(context, 48.0);
                try {
                    RetRoomBubbles retRoomBubbles = ApiService2.getInstance().fetchRoomBubbles(roomId);
                    int count = retRoomBubbles.Bubbles.size();
                    for (int i = 0; i < count; i++) {
                        RoomBubble bubble = retRoomBubbles.Bubbles.get(i);
                        // A null Width or Height falls back to 48, which goes through the same
                        // dp2px conversion as a given size.
                        int bubbleWidth = UiUtils.dp2px(context, bubble.Width == null ? 48.0 : bubble.Width);
                        int bubbleHeight = UiUtils.dp2px(context, bubble.Height == null ? 48.0 : bubble.Height);
                        // Type 0 bubbles take their content from a separate online-activity
                        // request; only the start time, size and top bar come from the bubble.
                        if (bubble.BubbleType == 0) {
                            try {
                                OnLineInfo onLineInfo = ModelConverter.toOnLineInfo(ActivityApi.getInstance().getOnlineActive());
                                onLineInfo.startTime(bubble.StartTime);
                                onLineInfo.setWidth(bubbleWidth);
                                onLineInfo.setHeight(bubbleHeight);
                                onLineInfo.setTopBar(bubble.Topbar);
                                // The built entry is also stored in AppPreferences; if the request
                                // or conversion throws, the stored entry is set to null, this
                                // bubble is left out and the loop continues.
                                AppPreferences.getInstance().setOnLineInfo(onLineInfo);
                                allInfos.add(onLineInfo);
                            } catch (Exception exception) {
                                AppPreferences.getInstance().setOnLineInfo((OnLineInfo) null);
                            }
                        } else {
                            RoomActiveInfo roomActiveInfo = new RoomActiveInfo(bubble.Icon, bubble.Id, bubble.Name, bubble.Redirect);
                            roomActiveInfo.startTime(bubble.StartTime);
                            roomActiveInfo.setWidth(bubbleWidth);
                            roomActiveInfo.setHeight(bubbleHeight);
                            roomActiveInfo.setTopBar(bubble.Topbar);
                            allInfos.add(roomActiveInfo);
                        }
                    }

                    RetTreasureEntrance retTreasureEntrance = ApiService2.getInstance().fetchTreasureEntrance();
                    // Added only when IsShow is true and ActiveId is positive; an ActiveId of 0
                    // hides the entry even if IsShow is true.
                    if (retTreasureEntrance.IsShow && retTreasureEntrance.ActiveId > 0) {
                        LocalActiveInfo localActiveInfo = new LocalActiveInfo(LocalActiveInfo.LOCAL_TREASURE, retTreasureEntrance.ActiveId, retTreasureEntrance.TreasureIcon, "寻宝");
                        localActiveInfo.startTime(retTreasureEntrance.StartTime.intValue());
                        localActiveInfo.setWidth(defaultWidth);
                        localActiveInfo.setHeight(defaultHeight);
                        // The fixed negative id acts as the sort's tie-breaker against entries
                        // with the same start time.
                        localActiveInfo.setId(-10011L);
                        allInfos.add(localActiveInfo);
                    }

                    GetInvestmentConfigResponse investmentEntry = ApiService2.getInstance().fetchInvestmentConfig();
                    if (investmentEntry.IsShow && investmentEntry.ActiveId > 0) {
                        LocalActiveInfo localActiveInfo = new LocalActiveInfo(LocalActiveInfo.LOCAL_INVESTMENT, investmentEntry.ActiveId, investmentEntry.Icon, "投资");
                        localActiveInfo.startTime(investmentEntry.StartTime.intValue());
                        localActiveInfo.setWidth(defaultWidth);
                        localActiveInfo.setHeight(defaultHeight);
                        localActiveInfo.setId(-10012L);
                        allInfos.add(localActiveInfo);
                    }

                    // Latest start time first; equal start times ordered by descending id
                    Collections.sort(allInfos, new Comparator() {
                        // Elements are cast to RoomActiveInfo, the list's element type. Example:
                        // start times 100 and 200 put 200 first; two entries at 100 with ids 5 and
                        // -10011 put 5 first, because compare returns -10011 - 5, a negative
                        // value, when the entry with id 5 is the first argument.
                        @Override
                        public int compare(Object obj1, Object obj2) {
                            RoomActiveInfo info1 = (RoomActiveInfo) obj1;
                            RoomActiveInfo info2 = (RoomActiveInfo) obj2;
                            if (info1.startTime() == info2.startTime())
                                return (int) (info2.getId() - info1.getId());
                            return (info2.startTime() - info1.startTime());
                        }
                    });

                } catch (Exception ex) {

                }
                return allInfos;
            }
        });
    }

    public void loadLuckDraw() {
        exec(10, new LiveDataTask<LuckDrawInfo>(luckDraw) {
            @Override
            public LuckDrawInfo call() throws Exception {
                return fetchLuckDraw();
            }

            public LuckDrawInfo fetchLuckDraw() throws Exception {
                return ModelConverter.toLuckDrawInfo(ActivityApi.getInstance().getLuckGetaward());
            }

            @Override
            public void onError(ErrorInfo ex) {

            }
        });
    }

    public void loadRedPackages(long roomId) {
        exec(10, new LiveDataTask<List<RedPackage>>(redPackages) {
            @Override
            public List<RedPackage> call() throws Exception {
                return fetchRedPackages();
            }

            public List<RedPackage> fetchRedPackages() throws Exception {
                // The second argument is always 0L here; the response is converted into a list of
                // RedPackage models.
                return ModelConverter.toRedPackageList(ActivityApi.getInstance().getActiveRedpackageList(roomId, 0L));
            }

            @Override
            public void onError(ErrorInfo ex) {

            }
        });
    }

    public void loadScreenLottery(long roomId) {
        exec(10, new LiveDataTask<RetHasScreenLottery>(screenLottery) {
            @Override
            public RetHasScreenLottery call() throws Exception {
                return fetchScreenLottery();
            }

            public RetHasScreenLottery fetchScreenLottery() throws Exception {
                return ActivityApi.getInstance().getHasScreenLottery(roomId);
            }

            @Override
            public void onError(ErrorInfo ex) {

            }


        });
    }

    public void loadLiveSummary(long roomId) {
        // Unlike the loaders above, this one uses the exec overload that takes a boolean.
        exec(false, new RoomViewModel.LiveDataTask<RetRoomLiveSummary>(liveSummary) {
            @Override
            public RetRoomLiveSummary call() throws Exception {
                return fetchLiveSummary();
            }

            public RetRoomLiveSummary fetchLiveSummary() throws Exception {
                return ActivityApi.getInstance().getRoomLiveSummary(roomId);
            }

            @Override
            public void onError(ErrorInfo ex) {

            }
        });
    }

    public void loadOmRecommend(long roomId) {
        exec(false, new RoomViewModel.LiveDataTask<RetOmRoomRecommend>(omRecommend) {
            @Override
            public RetOmRoomRecommend call() throws Exception {
                return fetchOmRecommend();
            }

            public RetOmRoomRecommend fetchOmRecommend() throws Exception {
                return ActivityApi.getInstance().getOmRoomRecommend(roomId);
            }

            @Override
            public void onError(ErrorInfo ex) {

            }
        });
    }

    public void loadRelation(Long uid, RelationAction action) {
        exec(false, new RoomViewModel.LiveDataTask<RetRelation>(relation) {
            @Override
            public RetRelation call() throws Exception {
                return fetchRelation();
            }

            public RetRelation fetchRelation() throws Exception {
                // uid and action are captured by the task and sent when it runs, not when
                // loadRelation is called.
                return ActivityApi.getInstance().updateRelation(uid, action);
            }

            @Override
            public void onError(ErrorInfo ex) {

            }
        });
    }
}
