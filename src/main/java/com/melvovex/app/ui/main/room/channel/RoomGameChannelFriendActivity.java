/*
 * Shows a non-paged list of friends in a game, loaded through RoomMemberListPresenter for the
 * intent's "extra" id. onCreate reads the id, creates the presenter and then makes the first load
 * call. Pull-to-refresh repeats the same call. Success replaces the adapter data, and failure
 * toasts the message and keeps the old rows. Both paths stop the refresh header and update the
 * empty view. Tapping a row opens the account screen only when the network is connected.
 */
package com.melvovex.app.ui.main.room.channel;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.relation.HyRelationListRoomInfo;
import com.melvovex.app.container.relation.RelationListAdapter;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

public class RoomGameChannelFriendActivity
		extends HyBaseActivity<GameFriendContract.GameFriendPresenter>
		implements GameFriendContract.GameFriendView {

	public static void start(Context context, String gameName, int extraId) {
		Intent intent = new Intent(context, RoomGameChannelFriendActivity.class);
		intent.putExtra("extra", extraId);
		intent.putExtra("extra_name", gameName);
		context.startActivity(intent);
	}

	private int extraId;
	private RecyclerView recyclerView;
	private View emptyView;
	private SmartRefreshLayout refreshLayout;
	/**
	 * The id is stored as an int, so the casts back to int in loadMembers lose nothing.
	 */
	protected long getExtraId() {
		return extraId;
	}
	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.room_game_friends_activity);

		BToolBar toolBar = findViewById(R.id.tool_bar);
		toolBar.setTitle("正在开黑的好友");
		// Defaults to 0 when the intent has no "extra".
		extraId = getIntent().getIntExtra("extra", 0);
		// The presenter must exist before the load below and before any refresh callback uses it.
		createPresenter(new RoomMemberListPresenter(this));
		emptyView = findViewById(R.id.task_empty);

		refreshLayout = findViewById(R.id.refreshLayout);
		refreshLayout.setRefreshHeader(new MyRefreshHead(this));
		refreshLayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(RefreshLayout refreshLayout) {
				presenter.loadMembers((int) getExtraId());
			}
		});


		recyclerView = findViewById(R.id.recyclerView);
		recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		recyclerView.setAdapter(adapter);
		presenter.loadMembers((int) getExtraId());
	}

	@Override
	public void hideLoading() {
	}

	@Override
	public void showLoadingDialog() {
	}

	private RelationListAdapter adapter = new RelationListAdapter() {

		{
			// Registers the single row type, backed by the adapter's own holder factory.
			register(HyRelationListRoomInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
				@Override
				public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
					return createViewHolder(parent);
				}
			});
		}

		@Override
		public void bindItem(HyRelationListRoomInfo detailInfo) {
			// With no network the account screen is not opened, and a bad-network toast is shown
			// instead.
			if (NetworkUtils.isConnected()) {
				HyAccountActivity.start(RoomGameChannelFriendActivity.this, detailInfo);
			} else {
				ToastUtils.show(R.string.bad_net_info);
			}
		}
	};

	@Override
	public void onGetMemberListSucc(List members) {
		adapter.setData(members);
		refreshLayout.finishRefresh(200);
		// The empty view is checked after the new data is set, so a successful empty result shows
		// it.
		updateEmptyView();
	}

	@Override
	public void onGetMemberListFail(String s) {
		refreshLayout.finishRefresh(200);
		ToastUtils.show(s);
		// On failure the previous rows stay, so the empty view appears only when nothing had
		// loaded before.
		updateEmptyView();

	}

	private void updateEmptyView() {
		emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
	}


}
