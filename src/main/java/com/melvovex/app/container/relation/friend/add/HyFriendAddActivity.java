/*
 * Hosts the add-friend screen, a pull-to-refresh list whose rows come from a mixed items list
 * rendered by a FriendAddAdapter subclass. A refresh asks the presenter for recommendations, and
 * the success or failure callback rebuilds the fixed entry rows, adding the recommended users only
 * on success. A follow tap stores the user in selectedUser and asks RelationViewModel for the
 * current relation; its observer then sends a follow directly or confirms and sends an unfollow. A
 * successful change flips the stored user's flag and rebinds every row.
 */
package com.melvovex.app.container.relation.friend.add;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModelProviders;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.container.relation.RelationViewModel;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.proto.RetRecommendList;
import com.melvovex.app.ui.main.room.relation.RecommendInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.util.ArrayList;
import java.util.List;

public class HyFriendAddActivity extends HyBaseActivity<FriendAddContract.Presenter> implements FriendAddContract.View2, OnRefreshListener {

    /**
     * Starts the screen with no extras, since it loads its own data.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HyFriendAddActivity.class);
        context.startActivity(intent);
    }

    private SmartRefreshLayout refreshLayout;

    private RecyclerListAdapter adapter;
    private RecyclerView recyclerView;

    /**
     * Holds mixed row types. The adapter picks a view holder by each element's class, so every
     * type added here needs a matching register call in initViews.
     */
    private ArrayList items = new ArrayList<Object>();
    /**
     * User whose follow icon was tapped last; set before the relation lookup and read by the
     * relation observer and by onSendFollowSucceed.
     */
    private RecommendInfo selectedUser;

    private RelationViewModel relationViewModel = null;


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_friend_add);

        // The presenter must exist before initViews, which starts the first load through
        // onRefresh.
        FriendAddPresenter presenter = new FriendAddPresenter(this);
        createPresenter(presenter);

        // Get relation Data
        relationViewModel = ViewModelProviders.of(this).get(RelationViewModel.class);
        // Handles the relation loaded by onSendFollowBtnClick; selectedUser identifies which user
        // the result belongs to.
        relationViewModel.getStatusData().observe(this, new BaseViewModel.ResultObserver<RelationViewModel.RelationStatus>() {
            @Override
            public void onSuccess(RelationViewModel.RelationStatus relation) {

                if (relation.getStatus().isFollow()) {
                    // A positive intimacy, for example 5, shows a confirm dialog that quotes that
                    // value before unfollowing; with 0 the stop-follow dialog naming the user is
                    // shown instead.
                    if (relation.getIntimacy() > 0) {
                        CommonDialogs.showOkCancelButtonsDialog(HyFriendAddActivity.this.getContext2(), "你们的亲密度是" + relation.getIntimacy() + "，停止关注后亲密度将会清0，是否停止关注", "停止关注","取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // The first listener sends the unfollow, and null is passed for
                                // the second button.
                                if (selectedUser != null) {
                                    HyFriendAddActivity.this.presenter.sendFollow(selectedUser.getUser().getUid(), true);
                                }
                            }
                        }, null);
                    }
                    else if (selectedUser != null) {
                        CommonDialogs.showStopFollowDialog(HyFriendAddActivity.this.getContext2(), selectedUser.getUser().getName(), new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                HyFriendAddActivity.this.presenter.sendFollow(selectedUser.getUser().getUid(), true);
                            }
                        });
                    }
                }
                else {
                    // Not followed yet, so the follow request goes out directly with no dialog.
                    if (selectedUser != null) {
                        HyFriendAddActivity.this.presenter.sendFollow(selectedUser.getUser().getUid(), false);
                    }
                }
            }
        });

        initViews();
    }

    private void initViews() {
        BToolBar titleBar = findViewById(R.id.title_bar);
        titleBar.setTitle("添加好友");
        // The initializer block registers one creator per row class; String maps to the search
        // row, so any String placed in items is shown as the search entry.
        adapter = new FriendAddAdapter() {
            {
                register(ContactEntry.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                    @Override
                    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                        return new ContactHolder(parent, HyFriendAddActivity.this);
                    }
                });
                register(NearbyEntry.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                    @Override
                    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                        return new NearbyHolder(parent);
                    }
                });
                register(RecommendInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                    @Override
                    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                        return new RecommendUserHolder(parent, HyFriendAddActivity.this);
                    }
                });
                register(TitleEntry.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                    @Override
                    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                        return new RecommendTitleHolder(parent, HyFriendAddActivity.this);
                    }
                });
                register(String.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                    @Override
                    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                        return new SearchHolder(parent, HyFriendAddActivity.this);
                    }
                });
                register(NoMoreMarker.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                    @Override
                    public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                        return new NetworkStateHolder(parent);
                    }
                });
            }

        };
        recyclerView = (RecyclerView) findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        recyclerView.setAdapter(adapter);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.smart_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        // The activity handles pull-to-refresh itself, and the first load is started by calling
        // onRefresh directly below.
        refreshLayout.setOnRefreshListener(this);

        onRefresh(refreshLayout);
    }

    /**
     * Does nothing until the presenter exists; otherwise it records the user and starts the
     * relation lookup whose observer in onCreate picks follow or unfollow.
     */
    public void onSendFollowBtnClick(RecommendInfo user) {
        if (presenter != null) {
            selectedUser = user;
            relationViewModel.loadRelation(false, user.getUser().getUid());
        }
    }

    public void onRecommendChangeClick() {
        if (presenter != null) {
            presenter.loadRecommendList();
        }
    }


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // Home finishes the screen but still passes the item to the base handler.
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        // Delegates to the base class overload that takes a message string.
        showLoadingDialog("");
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (this.presenter != null) {
            presenter.loadRecommendList();
        }
    }

    /**
     * Empty marker classes; only their types matter, each selecting a row holder registered in
     * initViews.
     */
    class ContactEntry {

    }

    class NearbyEntry {

    }

    class TitleEntry {

    }

    @Override
    public void onGetRecommendUserListSucceed(RetRecommendList response) {
        // Ends the refresh indicator after a 200 ms delay.
        refreshLayout.finishRefresh(200);
        // The list is rebuilt in display order: search, contacts, nearby, the recommendation
        // title, then the converted users; with 3 recommended users it holds 7 items.
        items.clear();
        items.add("search");
        items.add(new ContactEntry());
        items.add(new NearbyEntry());
        items.add(new TitleEntry());

        List<RecommendInfo> recommendUsers = ModelConverter.toRecommendList(response).getItems();
        items.addAll(recommendUsers);
        adapter.setData(items);
    }

    @Override
    public void onGetRecommendUserListFailed(ErrorInfo error) {
        refreshLayout.finishRefresh(200);
        // On failure only the search and contact rows remain, so recommended users from an earlier
        // load are removed.
        items.clear();
        items.add("search");
        items.add(new ContactEntry());
        adapter.setData(items);

        // The server message is shown only for an error not marked successful.
        if (!error.getSuccess()) {
            ToastUtils.show(error.getMessage());
        }
    }

    @Override
    public void onSendFollowSucceed(int relationType) {
        hideProgressDialog();

        // The local flag is toggled, so a followed user becomes unfollowed and the rebind switches
        // the icon to focus_icon; each sendFollow call in this class uses selectedUser's uid after
        // checking it is set.
        selectedUser.setFollowed(!selectedUser.isFollowed());

        if (adapter != null) {
            // Every row is rebound because the changed user's position is not tracked.
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSendFollowFailed(String message) {
        // Closes the dialog opened by sendFollow before showing the error message.
        hideProgressDialog();

        ToastUtils.show(message);
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        // A result for request code 100 reloads recommendations; other request codes only reach
        // the base handler.
        if (requestCode == 100) {
            onRefresh(refreshLayout);
        }
    }
}
