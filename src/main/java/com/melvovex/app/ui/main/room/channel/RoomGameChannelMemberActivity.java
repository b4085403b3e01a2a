/*
 * Game-specific member screen built on the base list screen. It loads the game's config through
 * the presenter, builds filter tabs from the config items, shows them and starts observing the
 * paged list. The view model is a RoomChannelMemberViewModel whose source type is the game id.
 * Confirming filters copies the panel's tabs into the view model before the base reload.
 * Pull-to-refresh reloads the game info while no tabs exist, and otherwise reloads the pages.
 */
package com.melvovex.app.ui.main.room.channel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.util.Pair;

import androidx.lifecycle.ViewModelProviders;

import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.container.game.data.HyGameInfo;
import com.melvovex.app.container.game.data.filter.HyGameEnumFilter;
import com.melvovex.app.container.game.data.filter.HyGameRangeFilter;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.analytics.SensorsTimeTracker;
import com.melvovex.app.ui.widget.room.member.ChannelChooserPanel;
import com.scwang.smart.refresh.layout.api.RefreshLayout;

import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public class RoomGameChannelMemberActivity
		extends AbsRoomChannelMemberActivity<GameInfoContract.GameInfoPresenter>
		implements GameInfoContract.GameInfoView {

	private RoomChannelMemberViewModel viewModel;

	@Override
	public void onConfirm() {
		// Copies the panel's current tabs into an array in order, one slot per tab.
		final int size = getChooserTabs().size();
		ChannelChooserPanel.TabData[] tabDatas = new ChannelChooserPanel.TabData[size];
		for (int i = 0; i < size; i++) {
			ChannelChooserPanel.TabData tabData = getChooserTabs().get(i);
			tabDatas[i] = tabData;
			if (tabData instanceof ChannelChooserPanel.RangeTabData) {
				ChannelChooserPanel.RangeTabData rangeTabData = (ChannelChooserPanel.RangeTabData) tabData;
			} else if (tabData instanceof ChannelChooserPanel.PairTabData) {
				ChannelChooserPanel.PairTabData pairTabData = (ChannelChooserPanel.PairTabData) tabData;
			}
		}
		// The tabs must be set before super.onConfirm(), because the reload it starts reads them
		// in the view model's request.
		viewModel.setTabs(tabDatas);
		super.onConfirm();
	}

	public static void start(Context context, String gameName, int extraId) {
		Intent intent = new Intent(context, RoomGameChannelMemberActivity.class);
		intent.putExtra("extra", extraId);
		intent.putExtra("extra_name", gameName);
		context.startActivity(intent);
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		// The presenter is created after super.onCreate, so nothing in the base onCreate can use
		// it. The game-info result arrives in onGetGameInfoSucc or onGetGameInfoFail.
		createPresenter(new GameInfoPresenterImpl(this));
		presenter.loadGameInfo(getExtraId());
	}

	@Override
	protected void onResume() {
		super.onResume();
		SensorsTimeTracker.getInstance().saveJoinRoomPage(14);
	}

	@Override
	protected PagedViewModel createPageModel() {
		// The provider scopes the model to this activity, and the source type is set again on each
		// create.
		viewModel = ViewModelProviders.of(this).get(RoomChannelMemberViewModel.class);
		viewModel.setSourceType(getExtraId());
		return viewModel;
	}

	@Override
	public void onRefresh(RefreshLayout layout) {
		// No tabs means the game info has not produced filters yet, so refresh retries it. Then
		// observeData's guard keeps repeated successes from adding extra observers.
		if (getChooserTabs().isEmpty()) {
			presenter.loadGameInfo(getExtraId());
		} else {
			super.onRefresh(refreshLayout);
		}
	}

	@Override
	public void onGetGameInfoSucc(HyGameInfo hyGameInfo) {
		hideProgressDialog();
		// The toolbar title was already set in onCreate; this only updates the cached name used
		// later, for example in the send dialog.
		setExtraName(hyGameInfo.getName());
		List<ChannelChooserPanel.TabData> tabs = new ArrayList<>();
		List<HyGameInfo.Item> itemList = hyGameInfo.getItems();
		List<HyGameInfo.Item> items = new ArrayList<>();
		items.addAll(itemList);
		// Sorts the copy by getSort in ascending order, so values 3, 1, 2 come out as 1, 2, 3.
		// Items with sort 0 or below are then skipped.
		Collections.sort(items, new Comparator() {
			@Override
			public int compare(Object o1, Object o2) {
				return compareItems((HyGameInfo.Item)o1, (HyGameInfo.Item)o2);
			}

			public int compareItems(HyGameInfo.Item a, HyGameInfo.Item b) {
				return a.getSort() - b.getSort();
			}
		});
		for (int i = 0; i < items.size(); i++) {
			HyGameInfo.Item item = items.get(i);
			if (item.getSort() <= 0) {
				continue;
			}
			switch (item.getType()) {
				// Enum filters become a pair tab with a leading option of id -1 followed by every
				// enum value; types other than 2 and 3 add no tab.
				case 2: {
					HyGameEnumFilter hyGameEnumFilter = (HyGameEnumFilter) item.getFilter();
					List<Pair<Integer, String>> values = new ArrayList<>();
					final int size = hyGameEnumFilter.getItems().size();
					values.add(new Pair<>(-1, "全部"));
					for (int m = 0; m < size; m++) {
						HyGameEnumFilter.Item child = hyGameEnumFilter.getItems().get(m);
						values.add(new Pair<>(child.getId(), child.getValue()));
					}
					tabs.add(new ChannelChooserPanel.PairTabData(values)
							.setTitle(item.getTitle())
							.setIndex(item.getIndex()));
					break;
				}
				case 3: {
					HyGameRangeFilter hyGameRangeFilter = (HyGameRangeFilter) item.getFilter();
					// Range filters pass their min, max and step directly to the range tab.
					tabs.add(new ChannelChooserPanel.RangeTabData(hyGameRangeFilter.getMin(), hyGameRangeFilter.getMax(), hyGameRangeFilter.getStep())
							.setTitle(item.getTitle())
							.setIndex(item.getIndex()));
					break;
				}
			}
		}
		// Tabs are shown first, then list observation starts. An empty tab list leaves the panel
		// hidden, but the list is still observed.
		showChooserTabs(tabs);
		observeData();
	}

	@Override
	public void onGetGameInfoFail(String message) {
		// Failure only toasts and no tabs are built, so the next pull-to-refresh retries the
		// game-info load.
		ToastUtils.show(message);
	}
}
