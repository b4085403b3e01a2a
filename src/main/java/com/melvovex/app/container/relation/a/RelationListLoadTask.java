/*
 * Runs a keyword search over the current user's relations for RelationListViewModel and turns each
 * hit into a HyRelationListRoomInfo row. Type 5 searches followed users and type 6 searches fans.
 * Any other type returns an empty list without a request.
 */
package com.melvovex.app.container.relation.a;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.relation.HyRelationListRoomInfo;
import com.melvovex.app.container.relation.fans.HyFansInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.proto.AttentionData;
import com.melvovex.app.proto.FanData;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

class RelationListLoadTask extends BaseViewModel.LiveDataTask {
    final int type;
    final String keyword;
    RelationListLoadTask(RelationListViewModel owner, BaseViewModel.ResultLiveData liveData, int type, String keyword) {
        owner.super(liveData);
        this.type = type;
        this.keyword = keyword;
    }

    @Override
    public Object call() throws Exception {
        return queryRelations();
    }


    public List<HyRelationListRoomInfo> queryRelations() throws Exception {
        List<HyRelationListRoomInfo> list = new ArrayList<>();
        if (this.type == 5) {
            // search among followed users
            List<AttentionData> rets = ActivityApi.getInstance().searchAttention(keyword, 0, 0).List;
            for (AttentionData data : rets) {
                // Each followed user gets the room they are in as target id and their relation
                // type, with Wire.get substituting DEFAULT_RTYPE when the field is absent.
                HyRelationListRoomInfo member = new HyRelationListRoomInfo(ModelConverter.toBaseInfo(data.User));
                member.setTargetId(data.UserInRoom);
                member.setFriendType(Wire.get(data.RType, AttentionData.DEFAULT_RTYPE));
                // Intimacy is optional. When it is absent the sort order keeps its default;
                // otherwise it is the intimacy divided by 100.
                if (data.Intimacy != null) {
                    member.setSortOrder(data.Intimacy/100);
                }
                list.add(member);
            }
        } else if (this.type == 6) {
            // search among fans
            List<FanData> rets = ActivityApi.getInstance().searchFans(keyword, 0, 0).List;
            for (FanData data : rets) {
                // Fan rows are HyFansInfo objects, which the list accepts as
                // HyRelationListRoomInfo, and get the room target id set here on top of the
                // converter's fields.
                HyFansInfo member = ModelConverter.toFansInfo(data);
                member.setTargetId(data.UserInRoom);
                list.add(member);
            }
        }


        return list;
    }


}
