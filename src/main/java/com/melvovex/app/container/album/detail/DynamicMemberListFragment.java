/*
 * Shows a full-screen bottom dialog with a refreshable, pageable list of users. Each row shows an
 * avatar and a name and opens that user's account page on tap. It uses a CommentDoListPresenter
 * and receives refresh and load-more events, while subclasses supply the pull handlers, title,
 * empty text and onPageLoaded. Results arrive in showComments, which fills the adapter, stops the
 * indicators and toggles the empty label.
 */
package com.melvovex.app.container.album.detail;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dl7.tag.R;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.album.HyDynamicInfo;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.BaseFullScreenDialog;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.util.List;

public abstract class DynamicMemberListFragment extends BaseFullScreenDialog<CommentDoContract.CommentDoPresenter> implements CommentDoContract.CommentDoView, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    private HyDynamicInfo dynamicInfo;
    /**
     * Only BaseInfo rows are registered, and each is drawn by MemberViewHolder.
     */
    protected RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(BaseInfo.class, new ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new MemberViewHolder(parent);
                }
            });
        }
    };
    private SmartRefreshLayout refreshLayout;
    private TextView emptyView;
    private TextView titleView;
    private DataLoadedCallback dataLoadedCallback = null;

    public interface DataLoadedCallback {
        void onDataChanged();
    }

    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.dynamic_member_layout;
    }

    @Override
    public void initView(View root) {
        emptyView = (TextView) root.findViewById(com.melvovex.app.R.id.empty_view);
        titleView = (TextView) root.findViewById(R.id.title);
        RecyclerView recyclerView = (RecyclerView) root.findViewById(com.melvovex.app.R.id.recycler_container);
        recyclerView.setLayoutManager(new LinearLayoutManager(root.getContext()));
        recyclerView.setAdapter(adapter);

        refreshLayout = (SmartRefreshLayout) root.findViewById(com.melvovex.app.R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        // autoRefresh starts the first load through the refresh listener, so the list fills
        // without a user pull.
        refreshLayout.autoRefresh();

        setPresenter(new CommentDoListPresenter(this));
        root.findViewById(com.melvovex.app.R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dismiss();
            }
        });
        // Tapping the outer area dismisses the dialog, just like the close button.
        root.findViewById(com.melvovex.app.R.id.outer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
    }

    public void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    protected void setTitle(String title) {
        titleView.setText(title);
    }

    protected void setEmptyText(String emptyText) {
        emptyView.setText(emptyText);
    }

    /**
     * Stores the post, which subclasses read through getDynamicInfo, and the callback. A null
     * callback is allowed and is simply skipped in showComments.
     */
    public void bindDynamicInfo(HyDynamicInfo dynamicInfo, DataLoadedCallback callback) {
        this.dynamicInfo = dynamicInfo;
        this.dataLoadedCallback = callback;
    }


    protected HyDynamicInfo getDynamicInfo() {
        return dynamicInfo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Both indicators are stopped because the fragment does not track whether a pull-down refresh
     * or a load-more started the request.
     */
    protected void finishLoading() {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();


    }

    /**
     * No dialog is shown for loading; progress appears only through the refresh layout's
     * indicators.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog() {

    }

    /**
     * The error text is not shown. The indicators stop, and the empty label appears if the list
     * has no rows.
     */
    @Override
    public void showError(String msg) {
        finishLoading();
        updateEmptyView();
    }

    @Override
    public void showComments(List<BaseInfo> comments, int pageId, boolean refresh) {
        finishLoading();
        if (!refresh) {
            adapter.clear();
        }
        adapter.addAll(comments);
        onPageLoaded(pageId);
        if (dataLoadedCallback != null) {
            dataLoadedCallback.onDataChanged();
        }

        // The flag passed to setNoMoreData() is true when fewer than 20 rows came back: 15 gives true, 20
        // gives false.
        refreshLayout.setNoMoreData(comments.size() < 20);
        updateEmptyView();
    }

    /**
     * Runs after every result or error, so the label follows the adapter's count: zero rows show
     * it, one or more hide it.
     */
    private void updateEmptyView() {
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * Called with the page id after each successful load, once the rows are in the adapter and
     * before the callback fires.
     */
    protected abstract void onPageLoaded(int pageId);

    @Override
    public int getTheme() {
        return com.melvovex.app.R.style.BottomDialog;
    }

    private static class MemberViewHolder extends RecyclerListAdapter.BaseViewHolder<BaseInfo> {

        private ImageView icon;
        private TextView nameView;

        public MemberViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(com.melvovex.app.R.layout.dynamic_detial_user_item, parent, false));
            icon = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(com.melvovex.app.R.id.name);
        }

        /**
         * Loads the avatar center-cropped and sets the name. It also rebinds the click, so a
         * recycled holder opens the account of the row it now shows.
         */
        @Override
        public void bind(final BaseInfo o, int position) {
            ImageUtil.loadCenterCropped(itemView.getContext(), o.getIcon(), icon);
            nameView.setText(o.getName());
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HyAccountActivity.start(itemView.getContext(), o);
                }
            });
        }
    }
}
