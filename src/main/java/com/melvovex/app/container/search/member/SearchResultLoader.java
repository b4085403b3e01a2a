/*
 * Presenter that turns a search type and keyword into a list of display items, each type using its
 * own data call and conversion. Types 2, 5 and 6 page through the inherited model with count and
 * page. Types 4, 7, 8 and 10 ignore paging, and types 8 and 9 also ask MessageManager about clan
 * membership. The clan id must be set through setClanId before types 4, 8, 9 or 10 are used; it
 * stays 0 until then. An unknown type returns an empty list.
 */
package com.melvovex.app.container.search.member;

import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.message.model.group.ChatGroupMember;
import com.melvovex.app.container.relation.HyRelationListRoomInfo;
import com.melvovex.app.container.relation.fans.HyFansInfo;
import com.melvovex.app.container.search.acore.BaseSearchPresenter;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.clan.ClanRelationListRoomInfo;
import com.melvovex.app.proto.AttentionData;
import com.melvovex.app.proto.FanData;
import com.melvovex.app.proto.RetSearchAttention;
import com.melvovex.app.proto.RetSearchUser;

import java.util.ArrayList;
import java.util.List;

/**
 * 搜索映射器
 */
class SearchResultLoader extends BaseSearchPresenter<Object, SearchDataSource.SearchCallback<Object>> implements SearchProvider {
    /**
     * Clan that clan-scoped searches and membership checks refer to.
     */
    private long clanId;

    public SearchResultLoader(SearchDataSource.SearchCallback searchCallback) {
        super(searchCallback);
    }

    public void setClanId(long clanId) {
        this.clanId = clanId;
    }

    @Override
    protected int getSearchType() {
        return 0;
    }

    @Override
    protected List<Object> querySearchResults(int type, String keyword, int count, int page) {
        // Raw list shared by the branches that add items one by one; type 4 returns its own
        // converted list instead.
        List result = new ArrayList();
        if (type == 4) {// 家族成员
            return (List<Object>) (List) ModelConverter.toClanMemberItemInfoList(model.searchMember(clanId, keyword).FamilyUsers);
        } else if (type == 2) {// 普通用户
            RetSearchUser ret = model.searchUser(keyword, count, page);
            for (int i = 0, size = ret.UserList.size(); i < size; i++) {
                result.add(ModelConverter.toBaseInfo(ret.UserList.get(i)));
            }
        } else if (type == 5) {// 关注用户列表
            List<AttentionData> attentions = model.searchAttention(keyword, count, page).List;
            for (int i = 0, size = attentions.size(); i < size; i++) {
                AttentionData data = attentions.get(i);
                HyRelationListRoomInfo hyRelationListRoomInfo = new HyRelationListRoomInfo(ModelConverter.toBaseInfo(data.User));
                hyRelationListRoomInfo.setTargetId(data.UserInRoom);
                hyRelationListRoomInfo.setFriendType(data.RType.intValue());
                if (data.Intimacy != null) {
                    // Intimacy becomes the sort order in whole hundreds, so 1250 gives 12; without
                    // intimacy the sort order is left unset.
                    hyRelationListRoomInfo.setSortOrder(data.Intimacy.intValue() / 100);
                }
                ClanRelationListRoomInfo item = new ClanRelationListRoomInfo();
                item.setRoomsInfo(hyRelationListRoomInfo);
                // Items from this branch are always marked with clan id 0.
                item.setClanId(0);
                result.add(item);
            }
        } else if (type == 6) {// 用户粉丝列表
            List<FanData> fans = model.searchFans(keyword, count, page).List;
            for (int i = 0, size = fans.size(); i < size; i++) {
                FanData data = fans.get(i);
                HyFansInfo hyFansInfo = ModelConverter.toFansInfo(data);
                // Copies the fan's room data from the raw record, which the converter result does
                // not carry.
                hyFansInfo.setTargetId(data.UserInRoom);
                result.add(hyFansInfo);
            }
        } else if (type == 7) { // 关注列表
            RetSearchAttention ret = model.searchAttentionByName(keyword);
            for (int i = 0, size = ret.List.size(); i < size; i++) {
                result.add(ModelConverter.toClanRelationListRoomInfo(ret.List.get(i)));
            }
        } else if (type == 8) {// 关注列表，标记是否为家族成员
            RetSearchAttention ret = model.searchAttentionByName(keyword);
            List<ClanRelationListRoomInfo> nullClanFamilies = new ArrayList<ClanRelationListRoomInfo>();

            List<Long> ids = new ArrayList<Long>();

            // First pass only gathers the uids so membership can be fetched in one call. The
            // second pass converts each record again and keeps the server order.
            for (int i = 0, size = ret.List.size(); i < size; i++) {
                ClanRelationListRoomInfo item = ModelConverter.toClanRelationListRoomInfo(ret.List.get(i));
                ids.add(item.getRoomsInfo().getUid());
            }
            androidx.collection.LongSparseArray<ChatGroupMember.Member> memberMap = MessageManager.getInstance().getGroupMembersByIds(clanId, ids);

            for (int i = 0, size = ret.List.size(); i < size; i++) {
                ClanRelationListRoomInfo item = ModelConverter.toClanRelationListRoomInfo(ret.List.get(i));
                // A user with no group member entry gets clan id 0, and a member gets this clan's
                // id; every user is kept either way.
                if(memberMap.get(item.getRoomsInfo().getUid()) == null){
                    item.setClanId(0);
                    nullClanFamilies.add(item);
                }else {
                    item.setClanId(clanId);
                    nullClanFamilies.add(item);
                }

            }
            result.addAll(nullClanFamilies);

        } else if (type == 9) {// 家族成员搜索
            // Errors from the local member search are printed and shown as a toast, and the search
            // then returns an empty list.
            try {
                List<ChatGroupMember.Member> results = MessageManager.getInstance().searchMembers(clanId, keyword);
                result.addAll(results);
            } catch (Exception e) {
                e.printStackTrace();
                ToastUtils.showToast(e.getMessage());
            }
        } else if (type == 10) {// 关注列表，排除本家族的用户
            RetSearchAttention ret = model.searchAttentionByName(keyword);
            for (int i = 0, size = ret.List.size(); i < size; i++) {
                ClanRelationListRoomInfo item = ModelConverter.toClanRelationListRoomInfo(ret.List.get(i));
                // Users whose converted clan id equals this clan are left out, so only users
                // outside it are returned.
                if (item.getClanId() != clanId) {
                    result.add(item);
                }
            }
        }
        return result;
    }
}
