/*
 * Loads pages of a user's fan list from ActivityApi and turns each FanData into a HyFansInfo for
 * the paged list. Callers set uid, sort type and the hide flag first, and both load methods read
 * those fields on every call. The two methods share the same per-item logic and differ only in the
 * page number they request. Corner and nearby badges are computed only when uid is the logged-in
 * user's own id.
 */
package com.melvovex.app.container.relation.fans;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.proto.FanData;
import com.melvovex.app.proto.RetFansList;

import java.util.ArrayList;
import java.util.List;

public class FansPageLoader extends PagedViewModel {

    /**
     * When true, each item's friend type is forced to 0.
     */
    private boolean hideStatus;
    private long uid;
    private int sortType;

    public void setUid(long uid) {
        this.uid = uid;
    }

    public void setSortType(int sortType) {
        this.sortType = sortType;
    }

    @Override
    protected List getInitDataSync(int position) throws Exception {
        // The first load always asks for page 1, and position is passed through unchanged.
        RetFansList fansList = ActivityApi.getInstance().getFansList(uid, sortType, position, 1);
        List list =  new ArrayList();

        int count = fansList.FanList.size();
        // Badges apply only to the viewer's own fan list; for anyone else both flags are cleared.
        boolean self = uid == LoginManager2.getInstance().getUid();
        List<FanData> fanDataList = fansList.FanList;
        for (int i = 0; i < count; i++) {
            FanData data = fanDataList.get(i);
            HyFansInfo info = ModelConverter.toFansInfo(data);
            if (self) {
                if (fansList.Time != null && fansList.Time.intValue() > 0) {
                    // A fan gets the corner badge when its Time is later than the list's Time:
                    // list Time 100 with fan Time 150 gives true, and fan Time 100 gives false. A
                    // missing or non-positive list Time turns the badge off.
                    info.setCorner(fansList.Time.intValue() < data.Time.intValue());
                } else {
                    info.setCorner(false);
                }

                // Nearby uses the same time test but also needs the fan's IsNearby flag.
                if (data.IsNearby && fansList.Time != null && fansList.Time.intValue() > 0) {
                    info.setNearby(fansList.Time.intValue() < data.Time.intValue());
                } else {
                    info.setNearby(false);
                }

            } else {
                info.setCorner(false);
                info.setNearby(false);
            }

            if (hideStatus) {
                info.setFriendType(0);
            }

            list.add(info);
        }
        return list;
    }

    @Override
    protected List getMoreDataSync(int more, int position) throws Exception {
        // The page number is the count already loaded divided by 20, plus 1: more 0 gives page 1,
        // more 20 gives page 2, and more 45 gives page 3.
        RetFansList fansList = ActivityApi.getInstance().getFansList(uid, sortType, position, more / 20 + 1);
        List list =  new ArrayList();

        int count = fansList.FanList.size();
        boolean otherSelf = uid == LoginManager2.getInstance().getUid();
        List<FanData> fanDataList = fansList.FanList;
        for (int i = 0; i < count; i++) {
            FanData data = fanDataList.get(i);
            HyFansInfo info = ModelConverter.toFansInfo(data);
            if (otherSelf) {
                if (fansList.Time != null && fansList.Time.intValue() > 0) {
                    info.setCorner(fansList.Time.intValue() < data.Time.intValue());
                } else {
                    info.setCorner(false);
                }

                if (data.IsNearby && fansList.Time != null && fansList.Time.intValue() > 0) {
                    info.setNearby(fansList.Time.intValue() < data.Time.intValue());
                } else {
                    info.setNearby(false);
                }

            } else {
                info.setCorner(false);
                info.setNearby(false);
            }

            if (hideStatus) {
                info.setFriendType(0);
            }

            list.add(info);
        }
        return list;
    }

    public void setHideStatus(boolean hideStatus) {
        this.hideStatus = hideStatus;
    }
}
