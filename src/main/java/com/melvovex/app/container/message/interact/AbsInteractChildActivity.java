/*
 * Provides a base screen for a paged, pull-to-refresh list of interaction items, which subclasses
 * reuse by supplying the presenter and the item type. The refresh layout sends refresh and
 * load-more gestures to the subclass through the OnRefreshLoadMoreListener callbacks. The subclass
 * asks its presenter for data and passes the results back through showItems or showError. Those
 * methods update the adapter, the no-more-data flag, the empty view and the toolbar clear action
 * together. Row holders turn taps and long presses into onItemClick and onDeleteItem calls on the
 * activity, and the toolbar clear action ends in clearAll.
 */
package com.melvovex.app.container.message.interact;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.app.LoadingView;
import com.melvovex.app.acore.app.Presenter;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.interaction.InteractionLikeInfo;
import com.melvovex.app.model.interaction.InteractionMessageInfo;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;

import java.lang.ref.SoftReference;
import java.util.List;

/**
 * T is the presenter type, and ITEM is the element type the subclass passes to showItems and
 * receives in onDeleteItem and onItemClick.
 */
public abstract class AbsInteractChildActivity<T extends Presenter, ITEM> extends HyBaseActivity<T> implements LoadingView, com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener {
    private SmartRefreshLayout refreshLayout;
    private View emptyView;
    private BToolBar toolBar;

    /**
     * Registers one holder creator per item class: InteractionMessageInfo rows use MessageHolder
     * and InteractionLikeInfo rows use LikeHolder. Each holder gets this activity so that it can
     * call back into it.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(InteractionMessageInfo.class, new ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new MessageHolder(parent,AbsInteractChildActivity.this);
                }
            });
            register(InteractionLikeInfo.class, new ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new LikeHolder(parent,AbsInteractChildActivity.this);
                }
            });
        }
    };

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.commen_list_activity);
        toolBar = findViewById(R.id.tool_bar);
        emptyView = findViewById(R.id.empty);
        refreshLayout = findViewById(R.id.refresh_layout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));
        // Both gestures are enabled, but auto load-more is off, so the next page loads only when
        // the user pulls past the end. Both gestures arrive in onRefresh and onLoadMore, which
        // subclasses implement.
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableAutoLoadMore(false);
        refreshLayout.setOnRefreshLoadMoreListener(this);

        // Starts the first refresh as soon as the screen is built, so the list fills without a
        // manual pull.
        refreshLayout.autoRefresh();

        RecyclerView list = findViewById(R.id.recycler_view);
        list.setAdapter(adapter);
        list.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
    }

    protected void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    /**
     * Ends whichever gesture is running, then replaces the rows on a refresh (loadMore false) or
     * appends them on a load-more. A page with fewer than 20 items is treated as the last one: 13
     * items sets no-more-data, while a full 20 leaves load-more open. The items list must be
     * non-null; an empty refresh result leaves the list empty and shows the empty view.
     */
    protected void showItems(List<ITEM> items, boolean loadMore) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();

        if (!loadMore) {
            adapter.clear();
        }

        adapter.addAll(items);
        if (items.size() < 20) {
            refreshLayout.setNoMoreData(true);
        } else {
            refreshLayout.setNoMoreData(false);
        }
        updateEmptyView();
    }

    /**
     * Stops both gesture animations and shows the message as a toast while keeping the rows
     * already shown. The empty view is rechecked so that a failed first load still shows it.
     */
    protected void showError(String msg) {
        refreshLayout.finishRefresh();
        refreshLayout.finishLoadMore();
        ToastUtils.showToast(msg);
        updateEmptyView();
    }

    /**
     * Subclasses use this as the offset for the next page and to choose between removing a row
     * locally and reloading.
     */
    protected int getItemCount() {
        return adapter.getItemCount();
    }

    /**
     * Removes one row without reloading, then rechecks the empty state so that the toolbar and the
     * empty view match the new count.
     */
    protected void removeItem(Object item) {
        adapter.remove(item);
        updateEmptyView();
    }

    protected void clearItems() {
        adapter.clear();
        updateEmptyView();
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    /**
     * Keeps the clear action and the empty view in step with the adapter. With 3 rows the clear
     * action is shown and the empty view is hidden; with 0 rows the clear action is removed and
     * the empty view is shown.
     */
    private void updateEmptyView() {
        updateClearAction(adapter.getItemCount() != 0);
        emptyView.setVisibility(adapter.getItemCount() != 0 ? View.GONE : View.VISIBLE);
    }

    /**
     * With status true, the toolbar shows the clear text, and tapping it opens a confirmation
     * dialog whose confirm button calls clearAll. With status false, an id of 0 and a null
     * listener take the action away.
     */
    protected void updateClearAction(boolean status) {
        if (status){
            toolBar.setMenuTextById(R.string.clear, new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    CommonDialogs.createConfirmDialog(AbsInteractChildActivity.this, "清空所有消息?", new View.OnClickListener(){
                        @Override
                        public void onClick(View v) {
                            clearAll();
                        }
                    });

                }
            });
        }else{
            toolBar.setMenuTextById(0, null);
        }

    }

    /**
     * Called only after the user confirms the clear dialog; the rows stay until the subclass calls
     * clearItems.
     */
    protected abstract void clearAll();

    /**
     * Called from a row's long-press menu with that row's item. The row is not removed here, so
     * the subclass must call removeItem or refresh.
     */
    protected abstract void onDeleteItem(ITEM item);

    /**
     * Called when a row is tapped, with the item currently bound to that row.
     */
    protected abstract void onItemClick(ITEM item);

    /**
     * Shared row holder for both item types. Both types inflate the same item layout, so the
     * subclasses only fill different fields of it.
     */
    private static class BaseInteractHolder<T> extends RecyclerListAdapter.BaseViewHolder<T> {
        private View container;
        protected TextView nameView;
        protected TextView timeView;
        protected ImageView avatarView;
        protected ImageView previewView;
        protected ImageView playView;
        protected TextView messageView;

        /**
         * Holds the activity through a soft reference, so the rows do not keep it strongly
         * reachable. Each callback checks it for null and does nothing once it has been cleared.
         */
        protected SoftReference<AbsInteractChildActivity> activityRef;

        public  BaseInteractHolder(ViewGroup parent,AbsInteractChildActivity activity) {

            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.interaction_like_item, parent, false));
            activityRef = new SoftReference<>(activity);
            container = itemView.findViewById(me.kareluo.ui.R.id.content);
            nameView = itemView.findViewById(R.id.name);
            timeView = itemView.findViewById(com.dl7.tag.R.id.time);
            avatarView = itemView.findViewById(com.dl7.tag.R.id.icon);
            previewView = itemView.findViewById(R.id.preview);
            playView = itemView.findViewById(R.id.play);
            messageView = itemView.findViewById(R.id.message);


        }

        @Override
        public void bind(final T data, int position) {
            // Alternates row backgrounds by position: even positions, starting at 0, use
            // color_list_bg, and odd positions use color_list_bg_light.
            if (position % 2 == 0) {
                container.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg));
            } else {
                container.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg_light));
            }
            // Listeners are set again on every bind because holders are reused. Each new listener
            // captures the item that is in this row now.
            container.setOnLongClickListener(new View.OnLongClickListener() {
                @Override
                public boolean onLongClick(View v) {
                    // Applies the app theme to the context before the popup is built, so the menu
                    // inflated next uses that theme.
                    v.getContext().setTheme(R.style.Melvovex);
                    PopupMenu popupMenu = new PopupMenu(v.getContext(), itemView);
                    popupMenu.getMenuInflater().inflate(R.menu.del_option, popupMenu.getMenu());
                    popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                        @Override
                        public boolean onMenuItemClick(MenuItem item) {
                            // Only the delete entry is forwarded to the activity; returning true
                            // marks every menu click as handled.
                            if (item.getItemId() == R.id.del_option) {
                                if (activityRef!=null&&activityRef.get()!= null) {
                                    // Because the activity reference is a raw type, the row's item
                                    // reaches the activity as ITEM without a check. A subclass
                                    // must therefore show only items of the type it declares.
                                    activityRef.get().onDeleteItem(data);
                                }
                            }

                            return true;
                        }
                    });
                    popupMenu.show();
                    return true;
                }
            });
            container.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityRef!=null&&activityRef.get() != null) {
                        activityRef.get().onItemClick(data);
                    }
                }
            });
        }
    }

    private static class MessageHolder extends BaseInteractHolder<InteractionMessageInfo> {
        public MessageHolder(ViewGroup parent, AbsInteractChildActivity activity) {
            super(parent,activity);
        }

        @Override
        public void bind(final InteractionMessageInfo msg, int position) {
            super.bind(msg, position);

            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(v.getContext(), msg.getUserId());
                }
            });
            // The timestamp is formatted with the server-time offset passed in alongside it.
            timeView.setText(CommonUtils.formatDateChineseYmd(msg.getTime(), ServerTime.getOffset()));
            nameView.setText(msg.getName());
            ImageUtil.loadCenterCropped(itemView.getContext(), msg.getIcon(), avatarView);
            ImageUtil.loadWithColorPlaceholder(itemView.getContext(), msg.getCommentUrl(), previewView);

            // The play overlay is hidden for photos and shown for everything else.
            playView.setVisibility(msg.isPhoto() ? View.GONE : View.VISIBLE);

            // A status of 0 replaces the text with a fixed placeholder in the muted color_ignore.
            // Any other status shows the content in color_main; this color must be set again
            // because a reused row may still hold the muted color.
            if (msg.getStatus() == 0){
                messageView.setText("该评论已删除");
                messageView.setTextColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_ignore));
            }else {
                messageView.setTextColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_main));

                // When refUid is nonzero, the reply target's name is placed in front of the
                // content and highlighted in color_sub. For example, with name R and content C,
                // the text is RC with R coloured.
                if (msg.getRefUid() != 0 ){
                    String replyName = msg.getRefName();
                    String message = "" + replyName + "" + msg.getContent();
                    CharSequence span = UiUtils.highlightText(message, UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_sub), replyName);
                    messageView.setText(span);
                }else{

                    messageView.setText(msg.getContent());
                }
            }
        }
    }

    /**
     * Like rows fill the same fields as message rows but never set the message text.
     */
    private static class LikeHolder extends BaseInteractHolder<InteractionLikeInfo> {
        public LikeHolder(ViewGroup parent,AbsInteractChildActivity activity) {
            super(parent,activity);
        }

        @Override
        public void bind(final InteractionLikeInfo msg, int position) {
            super.bind(msg, position);

            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyAccountActivity.start(v.getContext(), msg.getUserId());
                }
            });
            timeView.setText(CommonUtils.formatDateChineseYmd(msg.getTime(), ServerTime.getOffset()));
            nameView.setText(msg.getName());
            ImageUtil.loadCenterCropped(itemView.getContext(), msg.getIcon(), avatarView);
            ImageUtil.loadWithColorPlaceholder(itemView.getContext(), msg.getCommentUrl(), previewView);

            playView.setVisibility(msg.isPhoto() ? View.GONE : View.VISIBLE);
        }
    }
}
