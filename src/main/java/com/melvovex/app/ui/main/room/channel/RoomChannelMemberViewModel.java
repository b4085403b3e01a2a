/*
 * Loads pages of channel members from the API, filtered by the source type and the selected tabs,
 * and turns each returned node into a list row. The first page starts at index 0, and later pages
 * use the paging start index. Nodes that carry game ids become game relation rows built with the
 * game config. That config is fetched once per source type and cached for the model's lifetime.
 * All other nodes become accompany rows.
 */
package com.melvovex.app.ui.main.room.channel;

import android.util.SparseArray;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.container.acmp.ui.PayBillData;
import com.melvovex.app.container.game.data.HyGameInfo;
import com.melvovex.app.container.relation.HyRelationAccompRoomInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.RetBattleOfOtherFilter125;
import com.melvovex.app.ui.widget.room.member.ChannelChooserPanel;
import com.squareup.wire.Wire;

import java.util.ArrayList;
import java.util.List;

public class RoomChannelMemberViewModel extends BaseChannelViewModel {

	/**
	 * Null until setTabs is called, and passed to the request as it is; the screen sets it on
	 * filter confirmation before reloading.
	 */
	private ChannelChooserPanel.TabData[] tabs;
	private SparseArray<HyGameInfo> infoCache = new SparseArray<>();

	public void setTabs(ChannelChooserPanel.TabData[] tabs) {
		this.tabs = tabs;
	}

	@Override
	protected List getInitDataSync(int defaultPageSize) throws Exception {
		return loadRoomList(0, defaultPageSize);
	}

	@Override
	protected List getMoreDataSync(int startIndex, int pageSize) throws Exception {
		return loadRoomList(startIndex, pageSize);
	}

	private List loadRoomList(int startIndex, int pageSize) {
		RetBattleOfOtherFilter125 wireResult = ActivityApi.getInstance().getBattleOfOtherFilter(
				getSourceType(), pageSize, startIndex, tabs);

		List list = new ArrayList();
		final int size = wireResult.users.size();
		for (int i = 0; i < size; i++) {
			final RetBattleOfOtherFilter125.BobNode bobNode = wireResult.users.get(i);
			final BaseInfo baseInfo = ModelConverter.toBaseInfo(bobNode.user);
			final PayBillData payBillData = new PayBillData(baseInfo,
					bobNode.IsGod.intValue(),
					bobNode.RoomId, Wire.get(bobNode.ButtonType, RetBattleOfOtherFilter125.BobNode.DEFAULT_BUTTONTYPE).intValue()
					);
			if (bobNode.gameInfo.ids.size()>0){

				final int extraId = getSourceType();
				// The cache is keyed by the source type, so a page with 20 game rows makes at most
				// one getGameConfig call, and later pages reuse it.
				HyGameInfo gameInfo = infoCache.get(extraId);
				if (gameInfo == null) {
					gameInfo = ActivityApi.getInstance().getGameConfig(extraId);
					infoCache.put(extraId, gameInfo);
				}

				list.add(ModelConverter.toHyGameRelationListRoomInfo(gameInfo,
						bobNode.gameInfo.ids,
						baseInfo,
						bobNode.RoomId.longValue(),
						bobNode.Relation.intValue(),
						payBillData));

			}else {
				// The user is converted again here rather than reusing baseInfo, so this row gets
				// its own BaseInfo object.
				list.add(new HyRelationAccompRoomInfo(ModelConverter.toBaseInfo(bobNode.user),
						bobNode.RoomId.longValue(),bobNode.Relation.intValue(), payBillData));
			}
		}

		return list;
	}

	@Override
	protected void onCleared() {
		super.onCleared();
		// Dropping the cached configs with the model means a new model fetches them again.
		infoCache.clear();
	}
}
