/*
 * Loads a clan's member list for a paged list view. The first page is fetched from offset 0 with
 * 40 rows and split into managers, titled members and ordinary members. These are flattened into
 * one list, with gap or header rows added depending on mode. Later pages continue from
 * loadedCount, which counts only the ordinary members received, and append rows without markers.
 * The counters set while building the first page (section rows, top-room flags, title quota) are
 * read back through the getters by whatever shows the list.
 */
package com.melvovex.app.container.clan.toproom;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.clan.ClanMemberItemInfo2;
import com.melvovex.app.model.clan.GapIDVlaue;
import com.melvovex.app.proto.RetFamilyMember2;

import java.util.ArrayList;
import java.util.List;

public class ClanMemberPageLoader extends PagedViewModel {
    /**
     * Rows in the manager section of the first page, including the gap row when one is added;
     * getMoreDataSync overwrites it with that page's manager count.
     */
    private int managerCount = 0;
    private int titleCount = 0;
    private int topRoomCount = 0;
    private int titleNum = 0;
    private int titleLimit = 0;
    private int normalTopRoomCount = 0;
    private boolean hasGapItem = true;
    /**
     * Offset for the next fetch; it grows only by the number of ordinary members returned, never
     * by managers or titled members.
     */
    int loadedCount;
    private long familyId;
    private int mode;
    /**
     * Managers on the first page, without the gap row, so it can be smaller than managerCount by
     * one.
     */
    private int managerTotal = 0;

    public int getManagerTotal() {
        return managerTotal;
    }

    public void setFamilyId(long familyId) {
        this.familyId = familyId;
    }

    public int getTotalCount() {
        return managerCount + titleCount;
    }

    public int getManagerCount() {
        return managerCount;
    }

    public int getTitleCount() {
        return titleCount;
    }

    public int getTopRoomCount() {
        return topRoomCount;
    }

    public int getTitleNum() {
        return titleNum;
    }

    public int getTitleLimit() {
        return titleLimit;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public int getNormalTopRoomCount() {
        return normalTopRoomCount;
    }

    @Override
    protected List getInitDataSync(int page) throws Exception {
        // Reset first so a refresh always restarts paging from offset 0.
        loadedCount = 0;
        List finalList = new ArrayList<>();
        RetFamilyMember2 ret = ApiService2.getInstance().fetchFamilyMembers(familyId, 0, 40);
        List<ClanMemberItemInfo2> managers = ModelConverter.toClanMemberItemInfo2List(ret.ManagerFamilyUsers);
        List<ClanMemberItemInfo2> titles = ModelConverter.toClanMemberItemInfo2List(ret.HasTitleFamilyUsers);
        List<ClanMemberItemInfo2> normal = ModelConverter.toClanMemberItemInfo2List(ret.NormalMemFamilyUsers);

        managerCount = managers.size();
        managerTotal = managers.size();
        titleCount = titles.size();
        topRoomCount = 0;
        normalTopRoomCount = 0;

        if (managers.size() > 0) {
            finalList.addAll(managers);

            // In modes 2, 3 and 4, managers flagged as top room are counted. A gap row follows the
            // managers when there are more ordinary members than managers: for example, 3 managers
            // and 5 ordinary members give a gap row and a managerCount of 4.
            if (mode == 2 || mode == 3 || mode == 4) {
                for (int i = 0; i < managerCount; i++) {
                    if (managers.get(i).getIsTopRoom() == 1) {
                        topRoomCount ++;
                    }
                }
                if (normal.size() > managers.size()) {
                    finalList.add(new GapIDVlaue(0, "", false));
                    managerCount++;
                }
            }
        }

        // Mode 1 puts a header row showing HasTitleNum/HasTitleLimitNum before the titled members,
        // even when there are none, and counts it in titleCount.
        if( mode == 1) {
            finalList.add(new GapIDVlaue(1, "拥有家族头衔的成员（" + ret.HasTitleNum + "/" + ret.HasTitleLimitNum + "）", true));
            titleCount ++;
            hasGapItem = false;
        }
        finalList.addAll(titles);

        // Mode 1 adds a second header before ordinary members only when HasNoTitleLimitNum is
        // positive. titleNum and titleLimit are refreshed only here, so they keep their older
        // values when no ordinary members come back. Mode 2 instead counts ordinary members
        // flagged as top room.
        if (normal.size() > 0) {
            if (mode == 1 ) {
                titleNum = ret.HasTitleNum;
                titleLimit = ret.HasTitleLimitNum;
                if (ret.HasNoTitleLimitNum > 0) {
                    finalList.add(new GapIDVlaue(1, "无家族头衔的成员（" + ret.HasNoTitleLimitNum + "人）", false));
                    titleCount ++;
                }
            } else if (mode == 2) {
                for (int i = 0; i < normal.size(); i++) {
                    if (normal.get(i).getIsTopRoom() == 1) {
                        normalTopRoomCount ++;
                    }
                }
            }
            finalList.addAll(normal);
        }

        loadedCount = normal.size();
        return finalList;
    }

    @Override
    protected List getMoreDataSync(int page, int pageSize) throws Exception {
        List finalList = new ArrayList<>();

        // Fetches pageSize rows starting at the ordinary-member offset built up by the earlier
        // calls.
        RetFamilyMember2 ret = ApiService2.getInstance().fetchFamilyMembers(familyId, loadedCount, pageSize);
        List<ClanMemberItemInfo2> managers = ModelConverter.toClanMemberItemInfo2List(ret.ManagerFamilyUsers);
        List<ClanMemberItemInfo2> titles = ModelConverter.toClanMemberItemInfo2List(ret.HasTitleFamilyUsers);
        List<ClanMemberItemInfo2> normal = ModelConverter.toClanMemberItemInfo2List(ret.NormalMemFamilyUsers);

        // From here on these describe only this page, replacing the first page's section counts.
        managerCount = managers.size();
        titleCount = titles.size();

        loadedCount += normal.size();

        finalList.addAll(managers);
        finalList.addAll(titles);
        finalList.addAll(normal);
        return finalList;
    }
}
