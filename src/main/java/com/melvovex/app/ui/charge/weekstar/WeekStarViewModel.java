/*
 * Loads one ranking from the server in a single call and splits it into header data and list rows
 * for WeekStarFragment. The fragment sets type, style and rank period, then starts the load.
 * getInitDataSync returns the list rows and stores the top group, last winner, own ranking and tip
 * URL in fields. The fragment reads those fields through getters once a non-zero load status
 * arrives.
 */
package com.melvovex.app.ui.charge.weekstar;

import android.util.Log;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.order.HyStarGroupOrderInfo;
import com.melvovex.app.model.order.HyStarMyOrderInfo;
import com.melvovex.app.model.order.HyStarOrderItemInfo;
import com.melvovex.app.proto.ActiveTopListRespNodeNew2;
import com.melvovex.app.proto.RetActiveTopListNew2;

import java.util.ArrayList;
import java.util.List;

public class WeekStarViewModel extends PagedViewModel<Object> {
    /**
     * type, style and rankPeriod are request parameters that the fragment sets before each
     * postInit.
     */
    private int type;
    private int style;
    private BaseInfo firstUser = null;
    private HyStarMyOrderInfo myOrder;
    private HyStarGroupOrderInfo groupOrder;
    private int rankPeriod;
    private String tipUrl = "";

    public void setRankPeriod(int rankPeriod) {
        this.rankPeriod = rankPeriod;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void setStyle(int style) {
        this.style = style;
    }

    public String getTipUrl() {
        return tipUrl;
    }

    public HyStarMyOrderInfo getMyOrder() {
        return myOrder;
    }

    public BaseInfo getFirstUser() {
        return firstUser;
    }

    public HyStarGroupOrderInfo getGroupOrder() {
        return groupOrder;
    }

    @Override
    protected List<Object> getInitDataSync(int param) {
        Log.i("getInitDataSync", "getInitDataSync----type---" + type + "---style---" + style);
        RetActiveTopListNew2 respMsg = ActivityApi.getInstance().fetchActiveTopList(type, style, rankPeriod, 0, 100);
        List<ActiveTopListRespNodeNew2> data = respMsg.Nodes;
        List<Object> list = new ArrayList<>();
        HyStarGroupOrderInfo groupOrderInfo = new HyStarGroupOrderInfo();
        // Ranks are numbered from 1 in response order; for example, five nodes give ranks 1 to 3
        // in the group and ranks 4 and 5 as returned rows.
        for (int i = 0, count = data.size(); i < count; ++i) {
            ActiveTopListRespNodeNew2 node = data.get(i);
            HyStarOrderItemInfo item = new HyStarOrderItemInfo(node.RoomType, node.GameName, i + 1, node.Score, node.RoomId, ModelConverter.toBaseInfo(node.UBase), node.Status);
            // 前三名放在顶部，其余进入列表
            if(groupOrderInfo.getList().size() < 3) {
                groupOrderInfo.add(item);
            } else {
                list.add(item);
            }
        }
        // 上期第一的用户
        if (respMsg.LastFirstUBase != null) {
            // Left unchanged when the response has no last winner, so the value from an earlier
            // load stays.
            firstUser = ModelConverter.toBaseInfo(respMsg.LastFirstUBase);
        }
        // The fields are replaced only after the whole response has been split, so a response with
        // no nodes leaves an empty top group and no rows.
        groupOrder = groupOrderInfo;
        groupOrderInfo.setLeftTime(respMsg.LeftTime);
        tipUrl = respMsg.TipUrl;
        // 我的排行
        myOrder = new HyStarMyOrderInfo(respMsg.Self.Score, respMsg.Self.Ranking);
        return list;
    }

    @Override
    protected List<Object> getMoreDataSync(int param, int pageSize) {
        List<Object> list = new ArrayList<>();
        return list;
    }

    @Override
    protected boolean isEnableLock() {
        return true;
    }
}
