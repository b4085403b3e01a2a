/*
 * Shows the clan notice list. ClanMessageDataSource supplies a paged list that ClanMessageAdapter
 * renders, choosing a holder by item class. Pull to refresh, single or bulk agree results from
 * ClanMessageViewModel, and a RESULT_OK return from the detail screen all call postInit on the
 * data source to reload from the first page. After each list update, the agree-all toolbar text is
 * hidden, enabled or greyed according to the data source's canAllAgree. Row holders reach back
 * into the activity through a soft reference to open a notice or agree to it.
 */
package com.melvovex.app.container.clan.message;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.DiffUtil;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.mvvm.BaseViewModel;
import com.melvovex.app.acore.mvvm.HyBaseActivity2;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.container.clan.cover.ClanLoadingActivity;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.message.acore.OfficialUsers;
import com.melvovex.app.container.message.chat.ChatSettingActivity;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.FamilyNoticeItem;
import com.melvovex.app.proto.RetFamilyPresidentAgreeAll;
import com.melvovex.app.ui.main.conversation.ConversationViewModel;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.DrawableDividerDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.SoftReference;
import java.util.Objects;

/**
 * 行会消息列表
 */
public class HyClanMessageListActivity extends HyBaseActivity2 implements OnRefreshListener {

    /**
     * This is the agree-all toolbar text. Its visibility, colour and clickability are reset on
     * every list update.
     */
    private TextView menuText;
    public static final void start(Context context) {
        Intent intent = new Intent(context, HyClanMessageListActivity.class);
        // Starting an activity from a non-Activity context needs FLAG_ACTIVITY_NEW_TASK, because
        // that context has no task to add the activity to.
        if(!(context instanceof Activity))
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
    }

    /**
     * getViewModel can fetch each class listed here. The data source, the conversation model used
     * to mark the conversation read, and the action model are all used below.
     */
    @Override
    protected Class<BaseViewModel>[] getViewModelClasses() {
        return new Class[] {ClanMessageDataSource.class, ConversationViewModel.class, ClanMessageViewModel.class};
    }

    @Override
    protected void onProgressChanged(int seq, int code) {
        super.onProgressChanged(seq, code);
        // Stops the pull-to-refresh header after a 200 ms delay once sequence 12 reports a code of
        // zero or less. ClanMessageViewModel.loadNoticeDetail runs under that sequence.
        if (seq == 12 && code <= 0) {
            refreshLayout.finishRefresh(200);
        }
    }

    private SmartRefreshLayout refreshLayout;
    /**
     * This adapter is built during field initialisation, before onCreate runs, so the retry
     * callback looks up the data source only when it is invoked.
     */
    protected PagedRecyclerAdapter adapter = new ClanMessageAdapter(this, new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            // Retries a failed next-page load. If the view model is not available, the retry does
            // nothing.
            if (getViewModel(ClanMessageDataSource.class) != null) {
                getViewModel(ClanMessageDataSource.class).reTryLoadMore();
            }
        }
    }, new DiffUtil.ItemCallback<ClanMessageItemFactory.ClanMessageItem>() {
        @Override
        public boolean areItemsTheSame(ClanMessageItemFactory.ClanMessageItem oldItem, ClanMessageItemFactory.ClanMessageItem newItem) {
            // Rows are matched by MsgId. A reloaded notice with the same id counts as the same row
            // and is rebound only if isSame reports a change.
            return Objects.equals(oldItem.getItem().MsgId, newItem.getItem().MsgId);
        }

        @Override
        public boolean areContentsTheSame(ClanMessageItemFactory.ClanMessageItem oldItem, ClanMessageItemFactory.ClanMessageItem newItem) {
            return isSame(oldItem, newItem);
        }
    });

    @Override
    protected boolean shouldTrackMessage() {
        return true;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.clan_messagelist_activity);

        TextView title = findViewById(R.id.toolbar_title);
        title.setText(R.string.clan_notification);

        menuText = findViewById(R.id.toolbar_menu_text);
        menuText.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Sends agree-all. A successful result reloads the list through the agree-all
                // observer further down.
                getViewModel(ClanMessageViewModel.class).agreeAll();
            }
        });

        ImageView setImg = findViewById(R.id.toolbar_menu_icon);
        setImg.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Opens chat settings for the conversation with OfficialUsers.userFour, the same
                // conversation key that is marked read at the end of onCreate.
                ChatSettingActivity.start(HyClanMessageListActivity.this , MessageManager.conversationKeyFor(OfficialUsers.userFour) , new BaseInfo(OfficialUsers.userFour) );
            }
        });

        findViewById(R.id.toolbar_back).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        refreshLayout = findViewById(2131233955);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        // Pulls are handled by this activity's onRefresh, which reloads from the first page.
        refreshLayout.setOnRefreshListener(this);

        RecyclerView recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this,
                RecyclerView.VERTICAL, false));

        recyclerView.addItemDecoration(new DrawableDividerDecoration(getResources().getDrawable(R.drawable.z_line_vertical_separator)));
        // With no item animator, rows changed by a diff are redrawn in place without change
        // animations.
        recyclerView.setItemAnimator(null);

        recyclerView.setAdapter(adapter);

        getViewModel(ClanMessageDataSource.class).getList().observe(this, new Observer<PagedList<ClanMessageItemFactory.BaseMessageItem>>() {
            @Override
            public void onChanged(PagedList<ClanMessageItemFactory.BaseMessageItem> baseMessageItems) {
                // Each new PagedList goes to the adapter, which diffs it against the current list
                // with the callbacks given at construction.
                adapter.submitList(baseMessageItems);
                // canAllAgree is read here because the page load that produced this list has just
                // updated it. For example, 3 hides the text, 1 shows it in black and clickable,
                // and any other value, such as 2, shows it in grey and not clickable.
                int agreeAll = getViewModel(ClanMessageDataSource.class).canAllAgree;
                if (agreeAll == 3) {
                    menuText.setVisibility(View.GONE);
                } else {
                    menuText.setVisibility(View.VISIBLE);
                    if (agreeAll == 1) {
                        menuText.setTextColor(getColor(R.color.black));
                        menuText.setClickable(true);
                    } else {
                        menuText.setTextColor(getColor(R.color.normal_text_color_99));
                        menuText.setClickable(false);
                    }
                }
            }
        });

        getViewModel(ClanMessageDataSource.class).getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus pageLoadMoreStatus) {
                // Passes the footer state to the adapter and shows the error message in a toast
                // when a page load failed.
                adapter.setMoreStatus(pageLoadMoreStatus);
                // A status with no error object, or with a successful one, shows no toast.
                if (pageLoadMoreStatus.getError() != null && !pageLoadMoreStatus.getError().getSuccess()) {
                    ToastUtils.show(pageLoadMoreStatus.getError().getMessage());
                }
            }
        });

        // The list reloads after a single agree succeeds, or after it fails with a positive error
        // code, so the affected row is fetched again. Errors with a code of zero or less get only
        // the handling in super.onError.
        getViewModel(ClanMessageViewModel.class).getAgreeResult().observe(this, new BaseViewModel.ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                getViewModel(ClanMessageDataSource.class).postInit();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                if (errorInfo.getCode() > 0) {
                    getViewModel(ClanMessageDataSource.class).postInit();
                }
            }
        });

        // Follows the same reload rule as agree results, for the processNotice path that role 1
        // takes.
        getViewModel(ClanMessageViewModel.class).getProcessResult().observe(this, new BaseViewModel.ResultObserver<Boolean>() {
            @Override
            public void onSuccess(Boolean aBoolean) {
                getViewModel(ClanMessageDataSource.class).postInit();
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                super.onError(errorInfo);
                if (errorInfo.getCode() > 0) {
                    getViewModel(ClanMessageDataSource.class).postInit();
                }
            }
        });

        // Only success reloads here; errors are left to ResultObserver's own onError.
        getViewModel(ClanMessageViewModel.class).getAgreeAllResult().observe(this, new BaseViewModel.ResultObserver<RetFamilyPresidentAgreeAll>() {
            @Override
            public void onSuccess(RetFamilyPresidentAgreeAll agreeAll) {
                getViewModel(ClanMessageDataSource.class).postInit();
            }
        });

        // Opening the list marks the conversation for OfficialUsers.userFour as read.
        getViewModel(ConversationViewModel.class).markConversationRead(MessageManager.conversationKeyFor(OfficialUsers.userFour));
    }

    /**
     * A row's agree button calls this with the notice's MsgReceiveRole. Both paths send type 2:
     * role 1 goes through processNotice, and any other role goes through agreeNotice with accept
     * set to false. Either result observer then reloads the list.
     */
    private void handleAgree(int role , long noticeId) {

        if (role == 1) {
            getViewModel(ClanMessageViewModel.class).processNotice(noticeId, 2);
        } else {
            getViewModel(ClanMessageViewModel.class).agreeNotice(noticeId, 2, false);
        }
    }

    private void openMessage(long messageId) {
        // Request code 100 ties the detail screen's result to the check in onActivityResult.
        HyClanMessageActivity.start(this, messageId, 100);
    }


    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Reloads only when the detail screen returns RESULT_OK under request code 100. A
        // cancelled result or any other result leaves the list as it is.
        if (requestCode == 100 && resultCode == Activity.RESULT_OK) {
            getViewModel(ClanMessageDataSource.class).postInit();
        }
    }

    /**
     * Returns false if either item is null. Otherwise every field below must match. Icon,
     * NickName and MsgContent are compared by calling equals on the old item's value, MsgSubHead
     * with Objects.equals, and BtnNode is read on both items.
     */
    public boolean isSame(ClanMessageItemFactory.ClanMessageItem oldItem, ClanMessageItemFactory.ClanMessageItem newItem) {
        if (oldItem != null &&  newItem != null && oldItem != null && newItem != null) {
            // This method serves as the diff's content check, so a false result makes the adapter
            // rebind that row.
            FamilyNoticeItem oldNoticeItem = oldItem.getItem();
            FamilyNoticeItem newNoticeItem = newItem.getItem();

            if (!oldNoticeItem.Icon.equals(newNoticeItem.Icon)) {
                return false;
            }

            if (!oldNoticeItem.NickName.equals(newNoticeItem.NickName)) {
                return false;
            }

            if (!oldNoticeItem.MsgContent.equals(newNoticeItem.MsgContent)) {
                return false;
            }

            if (!Objects.equals(oldNoticeItem.MsgSubHead, newNoticeItem.MsgSubHead)) {
                return false;
            }

            // The remaining fields go through Objects.equals, which also treats two nulls as
            // equal.
            if (!Objects.equals(oldNoticeItem.IconType, newNoticeItem.IconType)) {
                return false;
            }

            if (!Objects.equals(oldNoticeItem.MsgType, newNoticeItem.MsgType)) {
                return false;
            }

            if (!Objects.equals(oldNoticeItem.ShowUserId, newNoticeItem.ShowUserId)) {
                return false;
            }

            if (!Objects.equals(oldNoticeItem.MsgReceiveRole, newNoticeItem.MsgReceiveRole)) {
                return false;
            }

            if (!Objects.equals(oldNoticeItem.FamilyId, newNoticeItem.FamilyId)) {
                return false;
            }

            if (!Objects.equals(oldNoticeItem.MsgId, newNoticeItem.MsgId)) {
                return false;
            }

            if (!Objects.equals(oldNoticeItem.CreateTime, newNoticeItem.CreateTime)) {
                return false;
            }

            // A change in BtnType alone is enough to rebind, because bindButton switches on it.
            if (!Objects.equals(oldNoticeItem.BtnNode.BtnType, newNoticeItem.BtnNode.BtnType)) {
                return false;
            }

            // A null BtnTip and an empty BtnTip count as equal. For example, null against an empty
            // string returns true, while an empty tip against a non-empty one returns false before
            // the string comparison is reached.
            if (TextUtils.isEmpty(oldNoticeItem.BtnNode.BtnTip) && TextUtils.isEmpty(newNoticeItem.BtnNode.BtnTip)) {
                return true;
            } else {
                if (TextUtils.isEmpty(oldNoticeItem.BtnNode.BtnTip) && !TextUtils.isEmpty(newNoticeItem.BtnNode.BtnTip)) {
                    return false;
                }

                if (!TextUtils.isEmpty(oldNoticeItem.BtnNode.BtnTip) && TextUtils.isEmpty(newNoticeItem.BtnNode.BtnTip)) {
                    return false;
                }

                if (!oldNoticeItem.BtnNode.BtnTip.equals(newNoticeItem.BtnNode.BtnTip)) {
                    return false;
                }
            }
            return true;
        } else {
            return false;
        }
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Pull-to-refresh reloads the list from the first page.
        getViewModel(ClanMessageDataSource.class).postInit();
    }


    /**
     * Handles the row binding that both notice layouts share: the text, the sub-head, the action
     * button and the click that opens the notice. Subclasses add the avatar.
     */
    public static class ClanMessageViewHolder<T extends ClanMessageItemFactory.ClanMessageItem> extends RecyclerListAdapter.BaseViewHolder<T> {
        /**
         * The holder keeps the activity only softly reachable. Once the reference is cleared, row
         * and button clicks are ignored.
         */
        private SoftReference<HyClanMessageListActivity> activityRef;

        protected TextView nickText;
        protected ImageView avatarView;
        protected TextView contentText;
        protected TextView subHeadText;
        private TextView buttonView;

        public ClanMessageViewHolder(View view, HyClanMessageListActivity activity) {
            super(view);
            activityRef = new SoftReference<>(activity);
            bindViews();
        }

        /**
         * Both row layouts are searched with the same ids, so each layout must contain all five
         * views for bind to work.
         */
        private void bindViews() {
            if (itemView != null) {
                nickText = itemView.findViewById(2131232708);
                avatarView = itemView.findViewById(com.dl7.tag.R.id.icon);
                contentText = itemView.findViewById(2131233934);
                subHeadText = itemView.findViewById(R.id.from);
                buttonView = itemView.findViewById(R.id.btn);
            }
        }

        @Override
        public void bind(T messageItem, int position) {
            nickText.setText(messageItem.getItem().NickName);
            contentText.setText(messageItem.getItem().MsgContent);

            // Rows are reused, so the sub-head is hidden explicitly when empty instead of keeping
            // a previous row's text.
            if (!TextUtils.isEmpty(messageItem.getItem().MsgSubHead)) {
                subHeadText.setText(messageItem.getItem().MsgSubHead);
                subHeadText.setVisibility(View.VISIBLE);
            } else {
                subHeadText.setVisibility(View.GONE);
            }

            bindButton(messageItem);
            // The listener captures this row's item, so it is replaced on every bind.
            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (activityRef != null && activityRef.get() != null) {
                        activityRef.get().openMessage(messageItem.getItem().MsgId);
                    }
                }
            });
        }

        /**
         * BtnType  0:不显示按钮;1:显示同意按钮;2:显示按钮不可点击,显示BtnTip
         */
        private void bindButton(T messageItem) {
            // Every case sets the button's visibility, so a recycled row never keeps a previous
            // row's button state.
            switch (messageItem.getItem().BtnNode.BtnType) {
                default:
                    buttonView.setVisibility(View.GONE);
                    break;
                case 1:
                    // Only this case installs a click listener. It forwards the notice's
                    // MsgReceiveRole and MsgId to handleAgree.
                    buttonView.setClickable(true);
                    buttonView.setBackgroundResource(R.drawable.radius_8_solid_8b72f7);
                    buttonView.setTextColor(Color.WHITE);
                    buttonView.setText(R.string.agree);

                    buttonView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            if (activityRef != null && activityRef.get() != null) {
                                activityRef.get().handleAgree(messageItem.getItem().MsgReceiveRole, messageItem.getItem().MsgId);
                            }
                        }
                    });

                    buttonView.setVisibility(View.VISIBLE);
                    break;
                case 2:
                    // Clears the background that case 1 sets, so the tip shows as plain text in
                    // the theme colour.
                    buttonView.setBackgroundResource(0);
                    buttonView.setTextColor(UiUtils.getThemeColor(itemView.getContext()));
                    buttonView.setClickable(false);
                    buttonView.setText(messageItem.getItem().BtnNode.BtnTip);
                    buttonView.setVisibility(View.VISIBLE);
                    break;
            }
        }
    }

    /**
     * Row for user-avatar notices. After the shared binding, the avatar is loaded center-cropped.
     */
    public static class OutUserViewHolder extends ClanMessageViewHolder<ClanMessageItemFactory.OutUserMessageItem> {

        public OutUserViewHolder(ViewGroup parent, HyClanMessageListActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.clan_message_out_user_item, parent, false), activity);
        }

        @Override
        public void bind(ClanMessageItemFactory.OutUserMessageItem messageItem, int position) {
            super.bind(messageItem, position);
            ImageUtil.loadCenterCropped(itemView.getContext(), messageItem.getItem().Icon, avatarView);
        }
    }

    /**
     * Row for clan-avatar notices. Tapping the avatar starts ClanLoadingActivity with the notice's
     * FamilyId.
     */
    public static class OutClanViewHolder extends ClanMessageViewHolder<ClanMessageItemFactory.OutClanMessageItem> {

        public OutClanViewHolder(ViewGroup parent, HyClanMessageListActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.clan_message_out_clan_item, parent, false), activity);
        }

        @Override
        public void bind(ClanMessageItemFactory.OutClanMessageItem messageItem, int position) {
            super.bind(messageItem, position);
            ImageUtil.loadWithGlideDefault(itemView.getContext(), messageItem.getItem().Icon, avatarView);

            // The listener is set on each bind, so it always uses the current row's FamilyId.
            avatarView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    ClanLoadingActivity.startJoinByUid(v.getContext(), messageItem.getItem().FamilyId);
                }
            });
        }
    }
}
