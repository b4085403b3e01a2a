/*
 * Contract between the hot page screen and its presenter. The view receives the recommendation
 * block, a header with banners and clan info, or everything at once including the tab list, and it
 * also shows tips, errors and messages. The presenter loads room lists and details by room id and
 * refreshes.
 */
package com.melvovex.app.ui.main.room.hot;

import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.model.IDValue;
import com.melvovex.app.model.clan.MyClanInfo;
import com.melvovex.app.model.room.HotBannerInfo;

import java.util.List;

public interface HotContract {

    interface HotView extends LoadingView{
        void showRecommend(HotGameConfig hotGameConfig);
        void showHeader(List<HotBannerInfo> banners,MyClanInfo clanInfo);
        /**
         * Carries the banners, tabs and clan info together, so one call can fill the header and
         * the tab bar.
         */
        void showAll(List<HotBannerInfo> banners,List<IDValue> tabs,MyClanInfo clanInfo);
        void showTip(String tip);
        void showError(String errorMsg);
        void showMessage(String message);
    }

    interface HotPresenter extends  Presenter{
        void loadRoomList(long roomId);
        void refresh();
        void loadRoomDetail(long roomId);
    }

}
