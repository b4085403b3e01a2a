/*
 * Shows, in a three-column grid, the people who liked a given user, with pull-to-refresh, paged
 * loading and an empty state. start checks the network and passes the profile user as the "extras"
 * parcelable; onCreate reads it back, falling back to the logged-in user, and closes if neither
 * exists. LikeListViewModel supplies the PagedList, which the observer hands to LikeAdapter and
 * uses to switch between the list and the empty view. Its load-more status drives the footer, the
 * refresh spinner and error toasts. LikeViewHolder binds each LikeItem to one grid cell.
 */
package com.melvovex.app.container.account.like;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.RetryCallback;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.EmptyView2;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.functions.Consumer;

public class HyLikeActivity extends HyBaseActivity2 {

    private RecyclerView recyclerView;
    private SmartRefreshLayout refreshLayout;
    private EmptyView2 emptyView;
    GridLayoutManager layoutManager;
    private LikeListViewModel viewModel= null;
    /**
     * Built at field initialisation, before onCreate has assigned viewModel, so the footer's retry
     * forwards to reTryLoadMore only once the view model exists.
     */
    private LikeAdapter adapter = new LikeAdapter(new RetryCallback() {
        @Override
        public void retry() {
            if(viewModel != null)
                viewModel.reTryLoadMore();
        }
    });

    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        // LikeListViewModel is the one class this screen later fetches through getViewModel.
        return new Class[]{LikeListViewModel.class};
    }

    /**
     * When offline it only shows a toast and opens nothing. The user travels under the "extras"
     * key that getProfileUser reads.
     */
    public static void start(Context context, BaseInfo user){
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, HyLikeActivity.class);
        intent.putExtra("extras", user);
        context.startActivity(intent);
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.like_layout);
        emptyView = findViewById(R.id.empty);
        emptyView.setEmptyText(R.string.like_layout_empty);
        viewModel = getViewModel(LikeListViewModel.class);
        viewModel.getList().observe(this, new Observer() {
            @Override
            public void onChanged(Object o) {
                updateList((PagedList<Object>) o);
            }

            public void updateList(PagedList<Object> items){
                // An empty page hides the whole refresh layout, pull-to-refresh included, and
                // shows the empty view in its place. Otherwise the two views are swapped back.
                if(items.size() == 0)
                {
                    emptyView.setVisibility(View.VISIBLE);
                    refreshLayout.setVisibility(View.GONE);
                }
                else {
                    emptyView.setVisibility(View.GONE);
                    refreshLayout.setVisibility(View.VISIBLE);
                }
                adapter.submitList(items);
            }
        });
        // Maps LikeItem rows to LikeViewHolder. The paging footer is handled by the base adapter.
        adapter.addViewType(LikeItem.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
            @Override
            public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup viewGroup)
            {
                return new LikeViewHolder(viewGroup);
            }
        });
        Toolbar toolbar = findViewById(R.id.toolbar);

        // getProfileUser already falls back to the logged-in user, so null here means neither an
        // extra nor a logged-in user exists. The screen then closes before any list setup.
        if(null != getProfileUser()){
            // Equal uids mean the viewer is looking at their own likes, which chooses the first
            // title. Any other uid chooses the second.
            if(getProfileUser().getUid() == LoginManager2.getInstance().getUid()){
                toolbar.setTitle("谁喜欢了你");
            }else{
                toolbar.setTitle("谁喜欢了Ta");
            }
        }else{
            finish();
            return;
        }
        // Three cells per row. LikeAdapter widens the footer to all three.
        layoutManager = new GridLayoutManager(this, 3) ;
        recyclerView = findViewById(R.id.list);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setItemAnimator(null);
        recyclerView.setAdapter(adapter);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(RefreshLayout layout) {
                // Pulling down restarts from the first page through postInit.
                viewModel.postInit();
            }
        });
        // Only one instance of this screen is kept: an older one closes when a newer one announces itself
        addSubscription(RxBus.getInstance().toObservable(KeyValueEvent.class).subscribe(new Consumer<KeyValueEvent>() {
            @Override
            public void accept(KeyValueEvent event) throws Exception {
                // The value is an instance's toString. The instance that posted the event matches
                // its own value and stays open, while any other open instance finishes.
                if(event.getKey().equals(HyLikeActivity.class.getName()) && !(HyLikeActivity.this.toString().equals(event.getValue()))) {
                    finish();
                }
            }
        }));
        // Posted after the subscription above, so this instance also receives its own announcement
        // and ignores it.
        KeyValueEvent event = new KeyValueEvent(HyLikeActivity.class.getName());
        event.setValue(HyLikeActivity.this.toString());
        RxBus.getInstance().post(event);
        // Both page fetches in LikeListViewModel send this uid to the API.
        viewModel.setUserId(getProfileUser().getUid());
        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus status) {
                // The spinner is closed after a 200 ms delay only when more pages remain and the
                // status code is non-zero. In every other case it is left as it is.
                if(status.hasMore() && status.getStatus() != 0)
                    refreshLayout.finishRefresh(200);
                adapter.setMoreStatus(status);
                // A toast appears only when an error object is present and reports failure.
                if(status.getError() != null && !status.getError().isSuccess())
                    ToastUtils.show(status.getError().getMessage());
            }
        });
    }

    private BaseInfo getProfileUser() {
        // Reads the intent extra on every call, so each caller sees the same user.
        BaseInfo baseInfo = (BaseInfo) getIntent().getParcelableExtra("extras");
        return (null == baseInfo) ? LoginManager2.UserInfoWrapper.getUserInfo() : baseInfo;
    }

    private static class LikeViewHolder extends RecyclerListAdapter.BaseViewHolder<LikeItem> {

        private TextView likeCountView;
        private ImageView avatarView;
        private TextView nameView;
        private View cornerView;
        private TextView tagView;
        public LikeViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.like_item, parent, false));
            likeCountView = itemView.findViewById(R.id.count);
            avatarView = itemView.findViewById(com.dl7.tag.R.id.icon);
            nameView = itemView.findViewById(R.id.name);
            cornerView = itemView.findViewById(R.id.cornor);
            tagView = itemView.findViewById(R.id.tag);
        }

        @Override
        public void bind(final LikeItem item, int position) {
            // The avatar is requested at 300×300, whatever the cell size.
            ImageUtil.loadPicResized(avatarView.getContext(), item.getUser().getIcon(), avatarView, 300, 300);
            likeCountView.setText(CommonUtils.formatCount(item.getLikeNum()));
            nameView.setText(item.getUser().getName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping a cell opens that liker's account screen.
                    HyAccountActivity.start(v.getContext(), item.getUser());
                }
            });
            // The corner badge follows isNew and the tag follows isNearbyNew. Both are computed by
            // LikeListViewModel from the response time.
            cornerView.setVisibility(item.isNew() ? View.VISIBLE : View.GONE);
            tagView.setVisibility(item.isNearbyNew ? View.VISIBLE : View.GONE);
        }
    }
}
