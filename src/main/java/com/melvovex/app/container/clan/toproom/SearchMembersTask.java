/*
 * Background task behind ClanMemberSearchViewModel that searches a family's members by keyword and
 * converts the response's Members into ClanMemberItemInfo2 objects. Before the list goes back to
 * the live data, it removes the members that the pick type excludes.
 */
package com.melvovex.app.container.clan.toproom;

import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.mvvm.BaseViewModel.LiveDataTask;
import com.melvovex.app.acore.mvvm.BaseViewModel.ResultLiveData;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.clan.ClanMemberItemInfo2;

import java.util.ArrayList;
import java.util.List;

class SearchMembersTask extends LiveDataTask {

    private final ClanMemberSearchViewModel viewModel;

    final long familyId;
    final String keyword;
    final int pickType;


    SearchMembersTask(ClanMemberSearchViewModel viewModel, ResultLiveData liveData, long familyId, String keyword, int type) {
        viewModel.super(liveData);
        this.viewModel = viewModel;
        this.familyId = familyId;
        this.keyword = keyword;
        this.pickType = type;
    }

    @Override
    public Object call() throws Exception {
        return fetchMembers();
    }

    public List<ClanMemberItemInfo2> fetchMembers() throws Exception {
        List<ClanMemberItemInfo2> clanMemberItemInfo2List = new ArrayList<>();
        // Exceptions from the search call are not caught here and propagate out of call.
        clanMemberItemInfo2List = ModelConverter.toClanMemberItemInfo2List(ApiService2.getInstance().searchFamilyMember(familyId, keyword).Members);
        // Walk backwards so removing an entry does not skip the next one
        for (int i = clanMemberItemInfo2List.size() - 1; i >= 0; i--) {
            // Pick type 2 drops top-room members and role 1, 1 drops role 1, 0 drops roles 1 and
            // 2, and any other value keeps everyone; for example, with pickType 0 the roles
            // [0,2,1,0] leave two entries.
            if (pickType == 2) {
                if (clanMemberItemInfo2List.get(i).getIsTopRoom() == 1 || clanMemberItemInfo2List.get(i).getRole() == 1)
                    clanMemberItemInfo2List.remove(i);
            } else if (pickType == 1) {
                if (clanMemberItemInfo2List.get(i).getRole() == 1)
                    clanMemberItemInfo2List.remove(i);
            } else if (pickType == 0) {
                if (clanMemberItemInfo2List.get(i).getRole() == 1 || clanMemberItemInfo2List.get(i).getRole() == 2)
                    clanMemberItemInfo2List.remove(i);
            }
        }
        return clanMemberItemInfo2List;
    }
}
