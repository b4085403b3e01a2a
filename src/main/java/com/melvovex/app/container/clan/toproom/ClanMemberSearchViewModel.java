/*
 * Runs a clan member search in the background and publishes the filtered list to the members live
 * data, which ClanMemberSearchFragment observes.
 */
package com.melvovex.app.container.clan.toproom;

import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData;
import com.melvovex.app.model.clan.ClanMemberItemInfo2;

import java.util.List;

/**
 * Search Clan Members.
 */
public class ClanMemberSearchViewModel extends BaseViewModel {

    /**
     * One shared holder: every searchMembers call posts into this same instance.
     */
    private ResultLiveData<List<ClanMemberItemInfo2>> members = new ResultLiveData<>();

    public ResultLiveData<List<ClanMemberItemInfo2>> getMembers() {
        return members;
    }

    /**
     * 获取业务所需数据
     *
     * @param keyword 搜索关键字
     */
    public void searchMembers(long familyId, String keyword, int type) {
        exec(new SearchMembersTask(this, members, familyId, keyword, type));
    }
}
