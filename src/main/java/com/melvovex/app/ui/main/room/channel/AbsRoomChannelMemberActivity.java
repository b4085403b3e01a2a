/*
 * Builds a paged list screen of channel members with a filter panel, pull-to-refresh and a
 * recycler list. The adapter exists from construction, but the paged view model comes from the
 * subclass's createPageModel() as the last step of onCreate. A subclass must call observeData()
 * after that to connect the model's list and load-more LiveData to the adapter. Pull-to-refresh
 * and confirming the filter panel both call postInit() to reload from the first page. Tapping a
 * row's accompany action opens a dialog whose text is sent through the presenter, and the
 * presenter reports back through onSetInteractionGameSucc or onSetInteractionGameFail.
 */
package com.melvovex.app.ui.main.room.channel;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedViewModel;
import com.melvovex.app.container.acmp.ui.PayBillData;
import com.melvovex.app.container.relation.HyGameRelationListRoomInfo;
import com.melvovex.app.container.relation.HyRelationAccompRoomInfo;
import com.melvovex.app.container.relation.RelationListAdapter;
import com.melvovex.app.container.relation.RelationListPage;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.room.RoomListItemInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.DrawableDividerDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.ui.widget.room.member.ChannelChooserPanel;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.List;

/**
 * Base screen for a paged list of channel members, filtered by a chooser panel. Subclasses supply
 * the PagedViewModel through createPageModel().
 */
public abstract class AbsRoomChannelMemberActivity<T extends InteractionContract.InteractionPresenter>
		extends HyBaseActivity<T>
		implements InteractionContract.InteractionView, ChannelChooserPanel.OnConfirmListener, OnRefreshListener {

	private BToolBar toolBar;
    protected SmartRefreshLayout refreshLayout;
    private int extraId;
	private RecyclerView recyclerView;
	private View emptyView;
	private String extraName;
	private ChannelChooserPanel chooserPanel = null;
	private PagedViewModel pageModel = null;

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		setContentView(R.layout.room_channel_member_activity);

		toolBar = findViewById(R.id.tool_bar);
		// getExtraName() reads "extra_name" from the intent on first use, and a fixed suffix is
		// appended for the title.
		toolBar.setTitle(getExtraName()+"队友");
        // Defaults to 0 when the intent has no "extra". This must be read before createPageModel(),
        // because subclasses pass getExtraId() (this value) into their view model.
        extraId = getIntent().getIntExtra("extra", 0);

		chooserPanel = findViewById(R.id.chooser_panel);
		chooserPanel.setCallBack(this);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);
		emptyView = findViewById(R.id.task_empty);

		recyclerView = findViewById(R.id.recyclerView);
        // The adapter is a field initializer, so it is already built when it is attached here.
        recyclerView.setAdapter(adapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
		recyclerView.addItemDecoration(
				new DrawableDividerDecoration(
						getResources().getDrawable(R.drawable.z_line_vertical_separator)));
		// pageModel stays null until this returns, which is why retry and onConfirm check it for
		// null.
		pageModel = createPageModel();
	}

	/**
	 * Guards observeData so observers are added once; the game subclass calls it on every
	 * successful game-info load, and without the flag each refresh would add another pair of
	 * observers.
	 */
	private boolean observing = false;
	/**
	 * Requires pageModel to be set, so call it only after onCreate has finished.
	 */
	protected void observeData() {
		if (observing) {
			return;
		}
		observing = true;
		pageModel.getList().observe(this, new Observer<PagedList<RoomListItemInfo>>() {
			@Override
			public void onChanged(PagedList<RoomListItemInfo> pagedList) {
				adapter.submitList(pagedList);
			}
		});
		pageModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
			@Override
			public void onChanged(PageLoadMoreStatus pageLoadMoreStatus) {
				// Stops the refresh header after 200 ms only when the status both has more data
				// and is not 0; other statuses leave the header as it is.
				if (pageLoadMoreStatus.hasMore() && pageLoadMoreStatus.getStatus() != 0) {
					refreshLayout.finishRefresh(200);
				}

				adapter.setMoreStatus(pageLoadMoreStatus);
				// handle error status
				if (pageLoadMoreStatus.getError() != null && !pageLoadMoreStatus.getError().isSilent()) {
					ToastUtils.show(pageLoadMoreStatus.getError().getMessage());
				}
			}
		});
	}

    protected abstract PagedViewModel createPageModel();

    /**
     * Runs after each list the adapter commits (see onCurrentListChanged), so the empty view
     * follows the displayed page data.
     */
    protected void updateEmptyView() {
		emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
	}

	protected void showChooserTabs(List<ChannelChooserPanel.TabData> tabs) {
		// A null or empty list returns early and leaves the panel's visibility as the layout set
		// it.
		if (tabs == null || tabs.isEmpty()) {
			return;
		}
		chooserPanel.setVisibility(View.VISIBLE);
		chooserPanel.setTabs(tabs);
	}

    /**
     * Row adapter for both item types. Retry requests from the load-more footer go to the view
     * model, and they do nothing if it does not exist yet.
     */
    RelationListPage adapter = new RelationListPage(new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if (pageModel != null) {
                pageModel.reTryLoadMore();
            }
        }
    }) {
    	{
    		// View types are chosen by item class: accompany rooms and game relation rooms each
    		// get their own holder. Both holders receive this adapter, so their clicks reach
    		// onAccompanyClick.
    		addViewType(HyRelationAccompRoomInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new RelationListAdapter.RelationGodViewHolder<>(parent, adapter);
                }
            });
            addViewType(HyGameRelationListRoomInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {

                    return new RelationListAdapter.RelationCommonGameViewHolder(parent, adapter);
                }
            });
        }

        @Override
        public void onAccompanyClick(PayBillData payBillData) {
            final InteractionGameDialog dialog = new InteractionGameDialog();
            dialog.show(
                    getSupportFragmentManager(),
                    LoginManager2.UserInfoWrapper.getUserInfo(),
                    getExtraName(), new InteractionGameDialog.OnSendListener() {
                        @Override
                        public void onSend(final String content) {
                            presenter.setInteraction(payBillData, payBillData.getInfo().getUid(), content, getExtraId());
                            // The send has already been issued, so any Throwable from dismissing
                            // is swallowed and cannot interrupt it.
                            try {
                                dialog.dismiss();
                            } catch (Throwable e) {
                            }

                        }
                    }
            );
        }

        @Override
        public void onCurrentListChanged(PagedList currentList) {
            super.onCurrentListChanged(currentList);
            // Calling super first lets the adapter finish its own list handling before the item
            // count is used.
            updateEmptyView();
        }
    };

    /**
     * Returns 0 before onCreate reads the intent, or when the intent has no "extra".
     */
    protected int getExtraId() {
        return extraId ;
    }

    @Override
    public void onSetInteractionGameFail(String message) {
        ToastUtils.show(message);
    }

    @Override
    public void onSetInteractionGameSucc(PayBillData billData, long expireMs, String content) {
        ToastUtils.show("Sent successfully");
        // Rebinds every visible row so they show the state after a successful send.
        adapter.notifyDataSetChanged();
    }

	/**
	 * The cached name wins once it is non-empty; for example, after setExtraName("") the next call
	 * reads "extra_name" from the intent again.
	 */
	final String getExtraName() {
		if(TextUtils.isEmpty(extraName)) {
			extraName = getIntent().getStringExtra("extra_name");
		}
		return extraName;
	}

	protected void setExtraName(String extraName) {
		this.extraName = extraName;
	}

	@Override
	public void onRefresh(RefreshLayout refreshLayout) {
		// Restarts paging from the first page; subclasses may override this to reload their
		// filters first.
		pageModel.postInit();
	}

	protected List<ChannelChooserPanel.TabData> getChooserTabs() {
    	return chooserPanel.getTabsData();
	}

	@Override
	public void onConfirm() {
		if (pageModel != null) {
			pageModel.postInit();
		}
	}

	@Override
	public void onBackPressed() {
		// Back first closes an open filter tab and only leaves the screen when no tab is open.
		if (chooserPanel.isTabOpen()) {
			chooserPanel.closeTab();
		} else {
			super.onBackPressed();
		}
	}

	@Override
	public void hideLoading() {
		refreshLayout.finishRefresh(200);
		hideProgressDialog();
	}

	@Override
	public void showLoadingDialog() {
		showLoadingDialog("");
	}
}
