/*
 * Shows a paged list of visitor entries for one room and passes taps and remove taps to an outside
 * listener. setParams should run before onCreateView, because the automatic refresh started there
 * sends roomId and visitorType in the first request. A pull-down asks the presenter for offset 0,
 * and a pull-up asks for the current item count as offset, both with a page size of 20. The
 * presenter answers through onListLoaded or onMessage, and both of these stop the refresh
 * animations and update the empty tip.
 */
package com.melvovex.app.container.room.visitor;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.ui.widget.ClickListener;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.util.List;

public class VisitorListFragment extends HyBaseFragment<RoomVisitorCallbacks.VisitorPageCallback> implements
        RoomVisitorCallbacks.VisitorListCallback {

    private TextView emptyView;
    private SmartRefreshLayout refreshLayout;
    /**
     * One creator is registered for BaseInfo items. Each holder gets a wrapper listener that reads
     * the fragment's listener field on every call, so later setParams or onDestroy changes also
     * reach holders that already exist.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter(){
        {
            register(BaseInfo.class, new ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new VisitorViewHolder(parent, new VisitorActionListener() {
                        @Override
                        public void onRemove(int position, BaseInfo info) {
                            if (listener != null) {
                                listener.onRemove(position, info);
                            }
                        }

                        @Override
                        public void onItemClick(int position, BaseInfo info) {
                            if (listener != null) {
                                listener.onItemClick(position, info);
                            }
                        }
                    });
                }
            });
        }
    };
    /**
     * Both default to 0 and go unchanged into every request until setParams replaces them.
     */
    private long roomId = 0;
    private int visitorType = 0;
    /**
     * Both callbacks receive the position captured when the row was last bound, together with that
     * row's item.
     */
    public interface  VisitorActionListener{
        void onRemove(int position, BaseInfo info);
        void onItemClick(int position, BaseInfo info);
    }
    VisitorActionListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The presenter is set here so it exists before onCreateView triggers the first refresh
        // through it.
        setPresenter(new VisitorListPresenter(this));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.room_visitor_list_fragment, container, false);
        emptyView = view.findViewById(R.id.tips);
        RecyclerView recyclerView = view.findViewById(R.id.recycler_view_template);
        recyclerView.setLayoutManager(new LinearLayoutManager(getContext()));
        recyclerView.setAdapter(adapter);
        refreshLayout = view.findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        // The next page loads only on an explicit pull-up, not when scrolling reaches the end of
        // the list.
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(new OnRefreshLoadMoreListener() {
            @Override
            public void onRefresh(RefreshLayout refreshLayout) {
                presenter.onItemAction(roomId, visitorType, 0, 20);
            }

            @Override
            public void onLoadMore(RefreshLayout refreshLayout) {
                // The offset follows what is on screen: with 20 rows shown the request is offset
                // 20, limit 20, and after one removeItem it becomes offset 19.
                presenter.onItemAction(roomId, visitorType, adapter.getItemCount(), 20);
            }
        });
        // autoRefresh fires onRefresh, so the first page is requested as soon as the view is
        // built.
        refreshLayout.autoRefresh();
        return view;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Holders read this field on every click, so clearing it drops any click arriving after
        // onDestroy().
        listener = null;
    }

    /**
     * Only stores the values; no request is made here, and they take effect on the next refresh,
     * load-more or click.
     */
    public void setParams(long roomId, int visitorType, VisitorActionListener listener){
        this.roomId = roomId;
        this.visitorType = visitorType;
        this.listener = listener;
    }


    /**
     * Removes the row locally with no server request. Removing the last row clears the
     * no-more-data flag so pull-up works again, and the empty tip is recomputed.
     */
    public void removeItem(int pos){
        if(adapter != null){
            adapter.remove(pos);
            if(adapter.getItemCount() == 0){
                refreshLayout.setNoMoreData(false);
            }
            updateEmptyView();
        }
    }

    @Override
    public void onListLoaded(List<BaseInfo> list, int total, boolean fromLoadMore) {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        // A refresh replaces the rows, while a load-more appends the new page to them.
        if (!fromLoadMore) {
            adapter.clear();
        }
        adapter.addAll(list);
        if(adapter.getItemCount() > 0){
            // A page shorter than 20 marks the end. For example, pages of 20 then 7 set
            // no-more-data, while exactly 20 keeps load-more on. If the list is still empty, the
            // flag is left as it was.
            refreshLayout.setNoMoreData(list.size() < 20);
        }
        updateEmptyView();
    }

    @Override
    public void onMessage(String message) {
        ToastUtils.show(message);
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
        updateEmptyView();
    }

    // Shows the empty tip when the list is empty; the tip text depends on the visitor type
    private void updateEmptyView(){
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
        if(visitorType == 3){
            emptyView.setText("\u70b9\u51fb\u516c\u5c4f\u6216\u9ea6\u4e0a\u7528\u6237\uff0c\u5f39\u51fa\u7684\u5361\u7247\u5e95\u90e8\u53ef\u8bbe\u7f6e\u516c\u5c4f\u7981\u8a00");
        }else if(visitorType == 1){
            emptyView.setText("\u5c06\u67d0\u7528\u6237\u8bf7\u51fa\u6d3e\u5bf9\u65f6\uff0c\u53ef\u9009\u62e9\u7981\u6b62\u8be5\u7528\u6237\u518d\u6b21\u52a0\u5165\u6d3e\u5bf9");
        }else {
            // Any other visitor type gets blank tip text, so only the visibility changes.
            emptyView.setText("");
        }
    }

    /**
     * The presenter calls this before each request; it is empty, so progress shows only through
     * the refresh layout.
     */
    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    /**
     * Inflates one visitor row and fills it with avatar, name, signature and gender from a
     * BaseInfo.
     */
    static class VisitorViewHolder extends RecyclerListAdapter.BaseViewHolder<BaseInfo> {


        private ImageView removeButton;
        private ImageView avatarView;
        private TextView nameView, signView;
        private ImageView genderView;
        private VisitorActionListener listener;

        public VisitorViewHolder(ViewGroup parent, VisitorActionListener listener) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.room_visitor_list_item,
                    parent, false));
            avatarView = itemView.findViewById(R.id.icon);
            genderView = itemView.findViewById(R.id.gender);
            nameView = itemView.findViewById(R.id.nick);
            signView = itemView.findViewById(R.id.sign);
            removeButton = itemView.findViewById(R.id.iv_remove);
            this.listener = listener;
        }

        @Override
        public void bind(BaseInfo info, int pos) {
            ImageUtil.loadCenterCropped(itemView.getContext(), info.getIcon(), avatarView);
            nameView.setText(info.getName());
            // A null or empty signature falls back to a string resource.
            if(TextUtils.isEmpty(info.getSign())){
                signView.setText(R.string.sign_empty);
            }else {
                signView.setText(info.getSign());
            }
            // A sex of 0 or 1 picks an icon, and any other value clears the image with resource 0.
            if (info.getSex() == 0) {
                genderView.setImageResource(R.mipmap.circle_girl);
            } else if (info.getSex() == 1) {
                genderView.setImageResource(R.mipmap.circle_boy);
            } else {
                genderView.setImageResource(0);
            }
            // Both click listeners are set again on every bind, so a recycled holder reports the
            // item and position from its latest bind.
            removeButton.setOnClickListener(new ClickListener() {
                @Override
                public void onSingleClick(View view) {
                    if(listener != null){
                        listener.onRemove(pos, info);
                    }
                }
            });
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if(listener != null){
                        listener.onItemClick(pos, info);
                    }
                }
            });
        }
    }
}
