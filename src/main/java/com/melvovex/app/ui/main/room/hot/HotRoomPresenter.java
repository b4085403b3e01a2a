/*
 * Loads the hot-room screen data for HotRoomFragment2 in three independent requests. Each one
 * wraps blocking model calls in Observable.just(0) mapped on the io scheduler, observes on the
 * main thread and reports through createObserver with a BaseCallback. loadRoomList answers with
 * showAll or showTip, loadRoomDetail with showHeader or showError, and refresh with showRecommend
 * or showMessage. The private holder classes carry each mapped result across the thread switch.
 */
package com.melvovex.app.ui.main.room.hot;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.clan.MyClanInfo;
import com.melvovex.app.model.room.HotBannerInfo;
import com.melvovex.app.proto.RetFamilyWho;
import com.melvovex.app.proto.RetHotRoomBanner;
import com.melvovex.app.proto.RetMainIndex;
import com.melvovex.app.proto.RetRecGetGameConfig;
import com.melvovex.app.proto.RetRoomChanList;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

public class HotRoomPresenter extends DefaultPresenter<HotContract.HotView> implements HotContract.HotPresenter {
    public HotRoomPresenter(HotContract.HotView view) {
        super(view);
    }

    @Override
    public void loadRoomList(long hyId) {
        // The emitted 0 is ignored; it only starts the chain so the mapping runs on an io thread.
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, HotIndexData>() {
            @Override
            public HotIndexData apply(Integer a) throws Exception {
                List<HotBannerInfo> hotBannerInfos = new ArrayList<>();
                List<IDValue> roomChannels = new ArrayList<>();

                // A single getMainIndex call supplies both the banner nodes and the room channel
                // list.
                RetMainIndex mainIndex = model.getMainIndex(hyId);
                RetHotRoomBanner banner = mainIndex.HotRoomBanner;
                for(int i = 0; i < banner.BannerNodes.size(); ++i) {
                    hotBannerInfos.add(ModelConverter.toHotBannerInfo(banner.BannerNodes.get(i)));
                }
                RetRoomChanList retRoomChanList = mainIndex.RoomChanList;
                for(int i = 0; i < retRoomChanList.list.size(); ++i) {
                    roomChannels.add(ModelConverter.toRoomChannelIdValue(retRoomChanList.list.get(i)));
                }
                MyClanInfo clanInfo = null;
                // The clan lookup is optional: an exception is swallowed so the rooms still show,
                // and clanInfo stays null when no Family is returned.
                try {
                    RetFamilyWho familyWho = model.getFamilyWho(hyId);
                    if(familyWho.Family != null) {
                        clanInfo = ModelConverter.toMyClanInfo(familyWho);
                    }
                }catch (Exception e) {
                    // clan info is optional, failures are ignored
                }
                return new HotIndexData(roomChannels, hotBannerInfos, clanInfo);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<HotIndexData>() {
            @Override
            public void onResult(HotIndexData result) {
                // The holder stores rooms first, but showAll takes the banners first.
                view.showAll(result.banners, result.rooms, result.clan);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                view.showTip(errorInfo.getMessage());
            }
        }));
    }

    @Override
    public void loadRoomDetail(long hyId) {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, HotBannerClanData>() {
            @Override
            public HotBannerClanData apply(Integer integer) throws Exception {
                List<HotBannerInfo> hotBannerInfos = new ArrayList<>();

                RetHotRoomBanner banner = model.getHotRoomBanner(hyId);
                for(int i = 0; i < banner.BannerNodes.size(); ++i) {
                    hotBannerInfos.add(ModelConverter.toHotBannerInfo(banner.BannerNodes.get(i)));
                }
                // The clan is always null on this path, and showHeader ignores it.
                MyClanInfo clanInfo = null;
                return new HotBannerClanData(hotBannerInfos, clanInfo);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<HotBannerClanData>() {
            @Override
            public void onResult(HotBannerClanData result) {
                view.showHeader(result.banners, result.clan);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                view.showError(errorInfo.getMessage());
            }
        }));
    }

    @Override
    public void refresh() {
        Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io()).map(new io.reactivex.functions.Function<Integer, HotGameConfig>() {
            @Override
            public HotGameConfig apply(Integer a) throws Exception {

                List<HotGameItem> gameItems = new ArrayList<>();
                RetRecGetGameConfig recGetGameConfig = model.getRecGameConfig();
                for(int i = 0; i < recGetGameConfig.List.size(); ++i) {
                    gameItems.add(ModelConverter.toGameConfigItem(recGetGameConfig.List.get(i)));
                }
                // NoticeVer becomes the notice version that showHeader compares with the stored
                // banner version.
                return new HotGameConfig(gameItems, recGetGameConfig.NoticeVer);
            }
        }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread()).subscribe(createObserver(new BaseCallback<HotGameConfig>() {
            @Override
            public void onResult(HotGameConfig result) {
                view.showRecommend(result);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                view.showMessage(errorInfo.getMessage());
            }
        }));
    }

    /**
     * Result of loadRoomDetail: the banners and an always-null clan.
     */
    private static class HotBannerClanData {
        List<HotBannerInfo> banners;
        MyClanInfo clan;

        public HotBannerClanData(List<HotBannerInfo> banners, MyClanInfo clan) {
            this.banners = banners;
            this.clan = clan;
        }
    }

    /**
     * Result of loadRoomList: the room channels, the banners and an optional clan.
     */
    private static class HotIndexData {
        List<IDValue> rooms;
        List<HotBannerInfo> banners;
        MyClanInfo clan;

        public HotIndexData(List<IDValue> rooms, List<HotBannerInfo> banners, MyClanInfo clan) {
            this.rooms = rooms;
            this.banners = banners;
            this.clan = clan;
        }
    }
}
