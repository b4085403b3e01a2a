/*
 * Builds the answer screen's list from one fetch. A header row with the user's profile and counts
 * comes first, then the ongoing session if there is one, then each upcoming session, flagged 1 and
 * 0 for isFirstStart. Only the initial load returns rows; loading more always yields an empty
 * list.
 */
package com.melvovex.app.container.active.exam;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.exam.AnswerUserInfo;
import com.melvovex.app.model.room.exam.HotActiveInfo;
import com.melvovex.app.proto.HAInfo;
import com.melvovex.app.proto.RetHAInfo;

import java.util.ArrayList;
import java.util.List;

public class AnswerDataSource extends PagedViewModel<AnswerUserInfo> {

    @Override
    protected List<AnswerUserInfo> getInitDataSync(int page) {
        // Raw-typed list that receives both the AnswerUserInfo header and HotActiveInfo session
        // objects.
        List list = new ArrayList<>();
        RetHAInfo ret = ActivityApi.getInstance().fetchHAInfo();
        //redCoin（红钻）  rank（排名）  relive(复活次数) node( 未开始活动节点) ingNode （已开始节点）
        List<HAInfo> nodes = ret.node;
        BaseInfo userInfo = ModelConverter.toBaseInfo(ret.user);
        // The argument after ret.relive is 1 when an ongoing session exists, otherwise the number
        // of upcoming sessions; with none ongoing and 3 upcoming it is 3.
        AnswerUserInfo sectionInfo = new AnswerUserInfo(userInfo.getHyId(), userInfo.getUid(), userInfo.getIcon(), userInfo.getName(), userInfo.getMark(), userInfo.getSign(), userInfo.getWidget(), userInfo.getDynamicWidget(),
                userInfo.getSex(), userInfo.getLevel(), userInfo.getActiveLevel(), ret.redCoin, ret.rank,ret.relive,(ret.ingNode != null)?1:ret.node.size(),ret.canFetchCard,userInfo.getAge(),userInfo.getRole(),userInfo.isStealth(),userInfo.getViplevInfo(),userInfo.getStarLevelInfo());

        list.add(sectionInfo);
        // With an ongoing session and two upcoming ones, the list holds four rows in this order:
        // header, ongoing, upcoming, upcoming.
        if (ret.ingNode != null) {
            HotActiveInfo ongoingInfo = ModelConverter.toHotActiveInfo(ret.ingNode);
            ongoingInfo.setIsFirstStart(1);
            list.add(ongoingInfo);
        }
        for(int i=0;i<nodes.size();i++) {
            HotActiveInfo hh = ModelConverter.toHotActiveInfo(ret.node.get(i));
            hh.setIsFirstStart(0);
            list.add(hh);
        }
        return list;
    }

    @Override
    protected List<AnswerUserInfo> getMoreDataSync(int page, int pageSize) {
        return new ArrayList<>();
    }

    @Override
    protected boolean isEnableLock() {
        return true;
    }

}
