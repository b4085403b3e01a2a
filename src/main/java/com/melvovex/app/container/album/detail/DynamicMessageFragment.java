/*
 * Full-screen bottom dialog that lists the messages on one dynamic and lets the user post, reply
 * to and delete them. bindDynamicInfo supplies the dynamic whose content string is the id for each
 * presenter call. Refresh and load-more gestures from SmartRefreshLayout drive
 * DynamicMessagePresenter.loadList in pages of 20. showList fills the adapter, updates the title
 * count and notifies the bound listener. Replies go through MessageInputDialog, with drafts kept
 * in memory per target, and rows call back through a soft reference to open replies or delete the
 * user's own messages.
 */
package com.melvovex.app.container.album.detail;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.PopupMenu;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.dl7.tag.R;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.album.HyDynamicInfo;
import com.melvovex.app.container.album.model.DynamicMessageInfo;
import com.melvovex.app.container.album.model.RepoDynamicMessage;
import com.melvovex.app.container.room.dialog.MessageInputDialog;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.ui.widget.BaseFullScreenDialog;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.DividerDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshLoadMoreListener;

import java.lang.ref.SoftReference;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

public class DynamicMessageFragment
        extends BaseFullScreenDialog<DynamicListContract.ListPresenter>
        implements DynamicListContract.ListView2, OnRefreshLoadMoreListener {

    /**
     * Notified from showList after each page has been shown.
     */
    public interface OnDataChangedListener{
        void onDataChanged();
    }

    /**
     * Set by bindDynamicInfo. Loads, sends and deletes all use its getContent() as the dynamic id,
     * so it must be bound before any of them run.
     */
    private HyDynamicInfo dynamicInfo;
    /**
     * Adapter with one row type: each DynamicMessageInfo item is drawn by a MessageViewHolder that
     * holds this fragment through a soft reference.
     */
    protected RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(DynamicMessageInfo.class, new ViewHolderCreator<BaseViewHolder>() {
                @Override
                public BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new MessageViewHolder(parent, DynamicMessageFragment.this);
                }
            });
        }
    };
    private TextView emptyView;
    private TextView titleView;
    private View inputView;
    private SmartRefreshLayout refreshLayout;
    private OnDataChangedListener listener = null;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }


    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        super.onViewCreated(v, savedInstanceState);
    }

    @Override
    public void initView(View mView) {
        emptyView = mView.findViewById(com.melvovex.app.R.id.empty_tv);
        titleView = mView.findViewById(R.id.title);
        // The input bar only acts as a click target; tapping it opens a reply dialog addressed to
        // the dynamic itself.
        inputView = mView.findViewById(com.melvovex.app.R.id.message);

        RecyclerView mRecyclerView = mView.findViewById(com.melvovex.app.R.id.recyclerView);
        mRecyclerView.setLayoutManager(new LinearLayoutManager(mView.getContext()));
        mRecyclerView.setAdapter(adapter);
        mRecyclerView.addItemDecoration(new DividerDecoration(getContext(), UiUtils.dp2px(getContext(), 16.0), 0));
        refreshLayout = mView.findViewById(com.melvovex.app.R.id.refresh);
        // 下拉刷新
        refreshLayout.setRefreshHeader(new MyRefreshHead(getActivity()));// 设置下拉刷新Header

        // This fragment handles both pull-to-refresh, which loads the first page, and load-more,
        // which loads the next page by item count.
        refreshLayout.setOnRefreshLoadMoreListener(this);
        refreshLayout.setEnableRefresh(true);
        refreshLayout.setEnableLoadMore(true);
        refreshLayout.autoRefresh();

        this.setPresenter(new DynamicMessagePresenter(this));

        mView.findViewById(com.melvovex.app.R.id.close).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });
        inputView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Any exception while opening the reply dialog is swallowed, so the tap does
                // nothing instead of failing.
                try {
                    showReplyDialog(null);
                }catch (Exception e){}
            }
        });
        // A tap on the outer area closes the dialog, the same as the close button.
        mView.findViewById(com.melvovex.app.R.id.outer).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

        autoRefresh();

        // An optional RepoDynamicMessage in the hosting activity's intent under "message" asks for
        // a reply dialog when the view opens.
        final RepoDynamicMessage message = getActivity().getIntent().getParcelableExtra("message");

        // intentHandled makes the intent's message be considered at most once per fragment
        // instance, even if initView runs again.
        if(!intentHandled){

            // A reply is offered only for a non-null, unread message whose getTimestamp() differs
            // from the logged-in uid.
            if(message != null && !message.isRead() && message.getTimestamp() != LoginManager2.getInstance().getUid()){

                // The dialog opens 300 ms later, and the same condition is checked again inside
                // the delayed task before it is shown.
                inputView.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        if(message != null && !message.isRead() && message.getTimestamp() != LoginManager2.getInstance().getUid()){
                            try {
                                showReplyDialog(message);
                            }catch (Exception e){}
                        }
                    }
                }, 300);
            }

            intentHandled = true;
        }
    }

    public void autoRefresh() {
        refreshLayout.autoRefresh();
    }

    @Override
    public int getLayoutId() {
        return com.melvovex.app.R.layout.dynamic_mssage_layout;
    }

    @Override
    public int getTheme() {
        return com.melvovex.app.R.style.BottomDialog;
    }

    protected void setTitle(String title){
        titleView.setText(title);
    }

    /**
     * Should be called before the list loads. listener may be null, in which case showList skips
     * the notification.
     */
    public void bindDynamicInfo(HyDynamicInfo dynamicInfo, OnDataChangedListener listener) {
        this.dynamicInfo = dynamicInfo;
        this.listener = listener;
    }

    /**
     * Asks the presenter to remove the message on the server; when that succeeds, showItem updates
     * the list.
     */
    private void deleteMessage(DynamicMessageInfo info) {
        presenter.updateItem(getDynamicInfo().getContent(), info);

    }

    protected HyDynamicInfo getDynamicInfo() {
        return dynamicInfo;
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }

    /**
     * Ends both indicators, because the same result path serves refresh and load-more.
     */
    protected void finishLoading() {
        refreshLayout.finishLoadMore();
        refreshLayout.finishRefresh();
    }



    /**
     * Unsent reply text, keyed by target: 0L for a reply to the dynamic itself, otherwise the
     * replied message's getTimestamp() value. Entries last only as long as this fragment.
     */
    private Map<Long,String> drafts = new HashMap<>();
    private boolean intentHandled = false;

    /**
     * Opens the input dialog for a reply to message, or to the dynamic when message is null. The
     * dialog is prefilled with any saved draft for that target, or an empty string if there is
     * none.
     */
    private void showReplyDialog(final RepoDynamicMessage message){

        String draft = null;
        if(message == null){
            draft = drafts.get(0L);
        }else{
            draft = drafts.get(message.getTimestamp());
        }
        if(draft == null){
            draft = "";
        }

        MessageInputDialog dialog = new MessageInputDialog(getContext(), draft, false, new MessageInputDialog.MessageInputListener() {
            @Override
            public void onTextSent(String text) {
                // Nothing is sent without a bound dynamic and a presenter, and the draft is
                // cleared only when a send is issued, so a skipped send keeps its draft.
                if(getDynamicInfo() != null && presenter != null){
                    // A top-level message sends 0 for both the replied id and the recipient. A
                    // reply sends the message's getTimestamp() and getUserId().
                    presenter.sendMessage(getDynamicInfo().getContent(), text, message == null ? 0 : message.getTimestamp(), message == null ? 0 : message.getUserId());
                    if(message == null){
                        drafts.remove(0L);
                    }else{
                        drafts.remove(message.getTimestamp());
                    }
                }
            }

            @Override
            public void onKeyboardChanged(int height) {


            }

            @Override
            public void onKeyboardShown(int height) {

            }

            // Each edit overwrites the draft under the same key that the send path clears.
            @Override
            public void onTextChanged2(String text) {
                if(message == null){
                    drafts.put(0L, text);
                }else{
                    drafts.put(message.getTimestamp(), text);
                }
            }
        });

        // A reply uses the replied message's text as the hint; a top-level message gets an empty
        // hint.
        if(message == null){
            dialog.setHint("");
        }else{
            String u = "" + message.getText();
            dialog.setHint(u);
        }
        dialog.setInputPadding(UiUtils.dp2px(getContext(), 16.0), 0, 0, 0);
        dialog.setInputTextSize(14.0F);
        // Input is capped at 100 characters.
        dialog.setMaxLength(100);
        dialog.show();

    }

    /**
     * The empty label is visible only when the adapter has no rows, for example after an error on
     * a first load.
     */
    private void updateEmptyView() {
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    /**
     * When loadMore is false the rows are replaced, and when it is true they are appended. The
     * total is shown as the title, written back to the bound dynamic through setPrivacy, and
     * followed by the listener call.
     */
    @Override
    public void showList(List<DynamicMessageInfo> list, int total, boolean loadMore) {
        finishLoading();
        if(!loadMore){
            adapter.clear();
        }
        adapter.addAll((Collection) list);
        // A page shorter than 20 marks the end: 20 rows keep load-more enabled, while 13 rows
        // disable it. This 20 matches the count passed to loadList.
        refreshLayout.setNoMoreData(list.size() < 20);
        updateEmptyView();
        setTitle("" + CommonUtils.formatCount(total));

        getDynamicInfo().setPrivacy(total);

        if(listener != null){
            listener.onDataChanged();
        }
    }

    @Override
    public void dismiss() {

        try {
            super.dismiss();
        }catch (Exception e){}

    }

    @Override
    public void showError(String errorMessage) {
        finishLoading();
        updateEmptyView();
        ToastUtils.show(errorMessage);
    }

    @Override
    public void showEmpty() {
        ToastUtils.show("");
        autoRefresh();

    }

    @Override
    public void showLoadError(String message) {
        ToastUtils.show(message);
    }

    /**
     * Called after a delete succeeds. With 20 or more rows, the deleted object is removed from the
     * adapter in place and the loaded pages are kept. With fewer rows, such as 8, the whole list
     * is reloaded instead. Removal errors are ignored.
     */
    @Override
    public void showItem(DynamicMessageInfo messageInfo) {
        if(adapter.getItemCount() >= 20){
            try {
                adapter.remove(messageInfo);
            }catch (Exception e){}
        }else{
            autoRefresh();
        }
    }

    @Override
    public void showMessage(String message) {
        ToastUtils.show(message);
    }

    /**
     * The offset is the current row count, so with 40 rows loaded the next request asks for rows
     * 40 to 59. A bound dynamic is assumed here, because there is no null check.
     */
    @Override
    public void onLoadMore(RefreshLayout refreshLayout) {
        presenter.loadList(getDynamicInfo().getContent(),adapter.getItemCount(), 20);

    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        if (getDynamicInfo() != null)
            presenter.loadList(getDynamicInfo().getContent(),0, 20);
    }

    /**
     * Both loading hooks do nothing in this fragment; progress shows through the refresh layout's
     * indicators.
     */
    @Override
    public void hideLoading() {
    }

    @Override
    public void showLoadingDialog() {
    }

    /**
     * Row for one message, showing avatar, sender name, date, text and a more-options button. Taps
     * are routed back to the owning fragment.
     */
    static class MessageViewHolder extends RecyclerListAdapter.BaseViewHolder<DynamicMessageInfo> {


        /**
         * Soft reference to the owning fragment. Every use checks both the reference and its
         * target for null before calling back.
         */
        private SoftReference<DynamicMessageFragment> fragmentRef;
        private ImageView iconView;
        private TextView nameView;
        private TextView timeView;
        private TextView contentView;
        private ImageView moreView;

        public MessageViewHolder(ViewGroup parent, DynamicMessageFragment fragment) {
            super(LayoutInflater.from(parent.getContext()).inflate(com.melvovex.app.R.layout.dynamic_detial_message_item, parent, false));

            fragmentRef = new SoftReference<>(fragment);
            iconView = itemView.findViewById(R.id.icon);
            nameView = itemView.findViewById(com.melvovex.app.R.id.nick);
            timeView = itemView.findViewById(R.id.time);
            contentView = itemView.findViewById(com.melvovex.app.R.id.message);
            moreView = itemView.findViewById(com.melvovex.app.R.id.option_more);
        }

        @Override
        public void bind(final DynamicMessageInfo itemData, int position) {

            // Tapping the avatar opens the sender's account screen.
            iconView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {

                    HyAccountActivity.start(view.getContext(), itemData.getSender());
                }
            });

            ImageUtil.loadCenterCropped(itemView.getContext(), itemData.getSender().getIcon(), iconView);
            nameView.setText(itemData.getSender().getName());
            // The time is formatted as a date using the server time offset.
            timeView.setText(CommonUtils.formatDateChineseYmd(itemData.getTime(), ServerTime.getOffset()));

            // A reply starts with the receiver's name, highlighted in the theme's color_sub color.
            // A plain message shows its content as it is.
            if(itemData.getReceiver() != null){

                String r = itemData.getReceiver().getName();

                String c = "" + r + "" + itemData.getContent();

                contentView.setText(UiUtils.highlightText(c, UiUtils.getThemeColorAttr(itemView.getContext(), com.melvovex.app.R.attr.color_sub), r));
            }else{
                contentView.setText(itemData.getContent());
            }



            //显示更多操作
            moreView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                }
            });

            // Rows are recycled, so the no-op listener set just above replaces any delete listener
            // from an earlier bind. The delete menu is attached only when the dynamic owner's uid
            // equals the logged-in uid; otherwise the button is made invisible but keeps its
            // space.
            if(fragmentRef != null && fragmentRef.get() != null  && fragmentRef.get().getDynamicInfo().getUser().getUid() == LoginManager2.getInstance().getUid()){
                //如果是自己的动态显示删除选项
                moreView.setVisibility(View.VISIBLE);
                moreView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {

                        // The Melvovex style is applied to the context before the popup menu is
                        // built from it.
                        v.getContext().setTheme(com.melvovex.app.R.style.Melvovex);
                        PopupMenu popupMenu = new PopupMenu(v.getContext(), moreView);
                        MenuInflater inflater = popupMenu.getMenuInflater();
                        inflater.inflate(com.melvovex.app.R.menu.del_option, popupMenu.getMenu());

                        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {

                                // Only del_option deletes; every menu click is reported as handled
                                // by returning true.
                                if(menuItem.getItemId() == com.melvovex.app.R.id.del_option){
                                    //删除
                                    if(fragmentRef != null && fragmentRef.get() != null){
                                        fragmentRef.get().deleteMessage(itemData);
                                    }
                                }
                                return true;
                            }
                        });
                        popupMenu.show();
                    }
                });

            }else{
                moreView.setVisibility(View.INVISIBLE);
            }


            // A tap on a message the current user sent opens the same delete menu, anchored on the
            // more button. A tap on anyone else's message opens a reply built from the sender's
            // name and uid and the message id.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    if(itemData.getSender().getUid() == LoginManager2.getInstance().getUid()){

                        view.getContext().setTheme(com.melvovex.app.R.style.Melvovex);

                        PopupMenu popupMenu = new PopupMenu(view.getContext(), moreView);
                        MenuInflater inflater = popupMenu.getMenuInflater();
                        inflater.inflate(com.melvovex.app.R.menu.del_option, popupMenu.getMenu());

                        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
                            @Override
                            public boolean onMenuItemClick(MenuItem menuItem) {

                                if(menuItem.getItemId() == com.melvovex.app.R.id.del_option){
                                    //删除
                                    if(fragmentRef != null && fragmentRef.get() != null){
                                        fragmentRef.get().deleteMessage(itemData);
                                    }
                                }
                                return true;
                            }
                        });
                        popupMenu.show();

                    }else{

                        if(fragmentRef != null && fragmentRef.get() != null){
                            try {
                                // Failures while opening the reply dialog are swallowed.
                                fragmentRef.get().showReplyDialog(new RepoDynamicMessage(itemData.getSender().getName(), itemData.getId(), itemData.getSender().getUid()));
                            }catch (Exception e){}
                        }

                    }
                }
            });
        }

    }

}
