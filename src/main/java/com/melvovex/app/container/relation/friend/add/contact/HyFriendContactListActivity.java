/*
 * Shows device contacts as two kinds of rows in one list. Contacts the server returned come first,
 * with a follow button or follow label; contacts to invite by SMS follow them. Loading starts only
 * after the contacts permission is granted: pageSize becomes the device contact count, and
 * onRefresh asks the presenter for everything from offset 0. ContactLoader answers through
 * onGetContactListSucceed, which replaces the rows, or onGetContactListFailed, which keeps them. A
 * follow tap stores its row in selectedInfo and sends the request, and onSendFollowSucceeed writes
 * the returned type back to that row.
 */
package com.melvovex.app.container.relation.friend.add.contact;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.lib.core.utils.CommonUtils;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.permission.PermissionManager;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.share.ShareHelper;
import com.melvovex.app.model.BaseStatusInfo;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ContactsReader;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import java.lang.ref.SoftReference;
import java.util.HashMap;
import java.util.List;

/**
 * 通信录朋友列表
 */
public class HyFriendContactListActivity extends HyBaseActivity<ContactRelationContract.Presenter> implements ContactRelationContract.View2, OnRefreshListener {

    /**
     * Starts the screen with a plain intent carrying no extras.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, HyFriendContactListActivity.class);
        context.startActivity(intent);
    }

    /**
     * Gates startLoadingContacts. It starts true, and onGetContactListSucceed sets it true again
     * 200 ms after a result that passes its size test.
     */
    private boolean refreshEnabled = true;
    private RecyclerView recyclerView;
    private View emptyView;
    /**
     * Set from the device contact count, so one request covers every contact; it stays 0 until the
     * permission is granted.
     */
    private int pageSize;
    private SmartRefreshLayout refreshLayout;
    private int offset = 0;
    /**
     * The no-argument Handler binds to the Looper of the thread that builds the activity, here the
     * main thread, so the delayed flag reset runs there.
     */
    Handler handler = new Handler();

    static class ContactViewHolder extends RecyclerListAdapter.BaseViewHolder<HyContactInfo> {

        /**
         * Static, so names stay cached across holders and across screen instances, keyed by uid. A
         * null lookup result is stored but reads back as null, so the lookup runs again on the
         * next bind; any non-null result is reused.
         */
        private static HashMap<Long, String> nameCache = new HashMap<>();

        protected TextView nameText;
        protected ImageView avatar;
        protected TextView headerText;
        protected TextView actionButton;
        protected TextView statusText;

        /**
         * The holder does not keep the activity strongly reachable, so get() can return null once
         * the activity is gone.
         */
        protected SoftReference<HyFriendContactListActivity> activityRef;

        public ContactViewHolder(ViewGroup parent, HyFriendContactListActivity hyRequestFriendListActivity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.relation_friend_contact_list_item, parent, false));

            activityRef = new SoftReference<>(hyRequestFriendListActivity);

            if (itemView != null) {
                nameText = itemView.findViewById(R.id.name);
                avatar = itemView.findViewById(com.dl7.tag.R.id.icon);
                headerText = itemView.findViewById(R.id.header);
                actionButton = itemView.findViewById(R.id.relation_button);
                statusText = itemView.findViewById(R.id.agreed);
            }
        }

        @Override
        public void bind(final HyContactInfo info, int position) {
            // Rows alternate by position: even positions use color_list_bg and odd positions the
            // light variant, so position 0 gets the base color and position 1 the light one.
            if ((position % 2) == 0) {
                itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg));
            } else {
                itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg_light));
            }


            // The name comes from the cache first, then from a device-contact lookup by phone. It
            // falls back to the server name when the result is empty.
            String name = nameCache.get(info.getUid());
            if (name == null) {
                name = CommonUtils.lookupContactName(String.valueOf(info.getPhone()));
                nameCache.put(info.getUid(), name);
            }
            if (TextUtils.isEmpty(name)) {
                name = info.getName();
            }
            nameText.setText(name);
            // A followed user gets a status label instead of the button: "相互关注" (mutual follow)
            // when isFans is also true, otherwise "已关注" (followed).
            if (info.getFriendStatus().isFollow()) {
                statusText.setVisibility(View.VISIBLE);
                actionButton.setVisibility(View.GONE);
              if( info.getFriendStatus().isFans()) {
                  statusText.setText("相互关注");
              }else{
                  statusText.setText("已关注");
              }

            } else {
                actionButton.setVisibility(View.VISIBLE);
                statusText.setVisibility(View.GONE);
            }
            // The header always uses the server name, even when the name line shows the
            // device-contact name.
            headerText.setText(itemView.getResources().getString(R.string.relation_friend_request_item_text_header) + info.getName());

            ImageUtil.loadIcon(itemView.getContext(), info.getIcon(), avatar);

            // Listeners are set again on every bind because holders are recycled; each click must
            // see the row currently bound.
            avatar.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    HyAccountActivity.start(view.getContext(), info);
                }
            });

            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // The follow request goes through the activity only while the soft reference
                    // still holds it; otherwise the tap does nothing.
                    if (activityRef.get() != null) {
                        activityRef.get().onItemClick(info);

                    }
                }
            });


        }
    }


    /**
     * Row for a contact to invite; it shows only the name and an invite button, with no follow
     * state.
     */
    static class NameViewHolder extends RecyclerListAdapter.BaseViewHolder<InviteContact> {

        private static HashMap<Long, InviteContact> cache = new HashMap<>();

        protected TextView nameText;

        protected TextView actionButton;
        protected TextView statusText;

        protected SoftReference<HyFriendContactListActivity> activityRef;

        public NameViewHolder(ViewGroup parent, HyFriendContactListActivity hyRequestFriendListActivity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.relation_friend_name_list_item, parent, false));

            activityRef = new SoftReference<>(hyRequestFriendListActivity);

            if (itemView != null) {
                nameText = itemView.findViewById(R.id.name);
                actionButton = itemView.findViewById(R.id.relation_button);
                statusText = itemView.findViewById(R.id.agreed);
            }
        }

        @Override
        public void bind(final InviteContact inviteContact, int position) {
            if ((position % 2) == 0) {
                itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg));
            } else {
                itemView.setBackgroundColor(UiUtils.getThemeColorAttr(itemView.getContext(), R.attr.color_list_bg_light));
            }
            nameText.setText(inviteContact.getName());

            actionButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    // Forwards the invite tap to the activity, which checks the network and sends
                    // the SMS.
                    activityRef.get().onInvitationItemClick(inviteContact);
                }
            });
        }
    }

    /**
     * The initializer block registers a holder creator for each row class, so HyContactInfo rows
     * and InviteContact rows share this one adapter.
     */
    private RecyclerListAdapter adapter = new RecyclerListAdapter() {
        {
            register(HyContactInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new ContactViewHolder(parent, HyFriendContactListActivity.this);
                }
            });
            register(InviteContact.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new NameViewHolder(parent, HyFriendContactListActivity.this);
                }
            });
        }
    };
    /**
     * Only the most recent follow tap is kept, so if two taps are waiting, a success updates only
     * the second row.
     */
    private BaseStatusInfo selectedInfo;

    /**
     * When offline, shows a toast and sends nothing; otherwise it remembers the row so the success
     * callback can update it.
     */
    public void onItemClick(BaseStatusInfo info) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        selectedInfo = info;
        presenter.sendFollow(info.getUid());
    }

    public void onInvitationItemClick(InviteContact inviteContact) {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        // The uid is passed to the SMS helper as a decimal string built by string concatenation.
        ShareHelper.getInstance().sendSms(this, "" + inviteContact.getUid());

    }


    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.relation_friend_contact_list_activity);
        emptyView = findViewById(R.id.empty);

        recyclerView = (RecyclerView) findViewById(R.id.list);

        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));

        // This manager replaces the one set just above, so it is the one the list uses;
        // LinearLayoutManager(Context) is vertical and not reversed.
        LinearLayoutManager layoutManager = new LinearLayoutManager(this);
        recyclerView.setLayoutManager(layoutManager);

        recyclerView.setAdapter(adapter);
        // Without an animator, the full notifyDataSetChanged redraws happen without change
        // animations.
        recyclerView.setItemAnimator(null);


        refreshLayout = findViewById(R.id.refreshLayout);
        MyRefreshHead myRefreshHead = new MyRefreshHead(this);
        refreshLayout.setRefreshHeader(myRefreshHead);
        refreshLayout.setOnRefreshListener(this);

        // The presenter must exist before the permission request, because onGranted leads to
        // presenter.loadContacts through onRefresh.
        createPresenter(new ContactListPresenter(this));

        // If access is denied, nothing loads and the empty view is never updated.
        PermissionManager.getInstance().requestContacts(new PermissionManager.PermissionCallback() {
            @Override
            public void onGranted() {
                startLoadingContacts();
            }

            @Override
            public void onDenied() {
            }
        });
    }

    /**
     * pageSize must be set before onRefresh, because onRefresh passes it to the presenter.
     */
    private void startLoadingContacts() {
        pageSize = ContactsReader.getContactCount();
        if (refreshEnabled) {
            onRefresh(refreshLayout);
        }
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {

        // Home finishes the screen, but the call still falls through to super.
        switch (item.getItemId()) {
            case android.R.id.home:
                finish();
                break;
        }

        return super.onOptionsItemSelected(item);
    }

    /**
     * While offline, only a toast is shown and the empty view keeps its last state; otherwise the
     * empty view shows exactly when the adapter has no rows.
     */
    private void updateEmptyView() {
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        emptyView.setVisibility(adapter.getItemCount() == 0 ? View.VISIBLE : View.GONE);
    }

    @Override
    public void onGetContactListSucceed(List<HyContactInfo> list, List<InviteContact> inviteContacts) {
        // Stops the refresh header after a 200 ms delay.
        refreshLayout.finishRefresh(200);
        // Each load covers every contact, so its rows replace the shown ones.
        adapter.clear();
        adapter.addAll(list);
        adapter.addAll(inviteContacts);

        // pageSize is the device contact count, so this test holds when every contact stays as an
        // invitation or none does. For example, if the reader returns all 50 of 50 contacts and
        // none is registered, 50 >= 50 holds. If 10 are registered, the 40 invites fail the test,
        // and only refreshAdapter and updateEmptyView run.
        if (inviteContacts.size() >= pageSize || inviteContacts.size() == 0) {
            hideProgressDialog();
            adapter.notifyDataSetChanged();
            handler.postDelayed(new Runnable() {
                @Override
                public void run() {
                    refreshEnabled = true;
                }
            }, 200);
        }
        // Runs in both cases, so the list is redrawn even when the branch above was skipped.
        refreshAdapter();
        updateEmptyView();
    }

    private void refreshAdapter() {
        adapter.notifyDataSetChanged();
    }

    /**
     * On failure, the rows from the previous load stay on screen, and the server message is shown
     * as a toast.
     */
    @Override
    public void onGetContactListFailed(String msg) {
        refreshLayout.finishRefresh(200);
        ToastUtils.show(msg);
        updateEmptyView();
    }

    public void onSendFriendSucceeed(int type) {
    }

    public void onSendFriendFailed(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Writes the returned type into the tapped row and redraws every row, so bind chooses the
     * button or label again.
     */
    @Override
    public void onSendFollowSucceeed(int type) {
        if (selectedInfo != null) {
            selectedInfo.setType(type);
            adapter.notifyDataSetChanged();
        }
    }

    @Override
    public void onSendFollowFailed(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * The relation callbacks left empty here come from the view contract; this screen only handles
     * the follow request result.
     */
    @Override
    public void onCancelFollowSucceeed(int type) {

    }

    @Override
    public void onCancelFollowFailed(String msg) {

    }

    public void onSendViewCommentsSucceeed(int type) {

    }

    public void onSendViewCommentsFailed(String msg) {

    }

    public void onCancelViewCommentsSucceeed(int type) {

    }

    public void onCancelViewCommentsFailed(String msg) {

    }

    @Override
    public void onRemoveFansSucceeed(int type) {

    }

    @Override
    public void onRemoveFansFailed(String msg) {

    }

    public void onRemoveFriendSucceeed(int type) {

    }

    public void onRemoveFriendFailed(String msg) {

    }

    @Override
    public void onSendBlackSucceeed(int type) {

    }

    @Override
    public void onSendBlackFailed(String msg) {

    }

    @Override
    public void onCancelBlackSucceeed(int type) {

    }

    @Override
    public void onCancelBlackFailed(String msg) {

    }

    /**
     * Empty, so the dialog ContactLoader requests on a first load shows nothing on this screen.
     */
    @Override
    public void showLoadingDialog() {
    }

    @Override
    public void hideLoading() {
    }

    /**
     * Each pull restarts from offset 0 with the full contact count. The header is stopped here
     * right away and again when the result arrives.
     */
    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        offset = 0;
        getContact(0, pageSize);
        this.refreshLayout.finishRefresh(200);

    }

    @Override
    public void onSetEspeciallySucceeed(int type) {

    }

    @Override
    public void onSetEspeciallyFailed(String msg) {

    }

    @Override
    public void onRemoveEspeciallySucceeed(int type) {

    }

    @Override
    public void onRemoveEspeciallyFailed(String msg) {

    }


    /**
     * Rows whose status reports isFans become type 3; every other row becomes type 2, whichever
     * follow state it had. All rows are then redrawn.
     */
    public void onDoAttentionSucceed(HyContactInfo... npcInfos) {
        for (HyContactInfo info : npcInfos) {
            if (info.getFriendStatus().isFans()) {
                info.getFriendStatus().setType(3);
            } else {
                if (!info.getFriendStatus().isFollow()) {
                    info.getFriendStatus().setType(2);
                }else{
                    info.getFriendStatus().setType(2);
                }
            }
        }
        adapter.notifyDataSetChanged();
    }

    /**
     * Only shows the message; no row state changes.
     */
    public void onDoAttentionFailed(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * The offset and size go unchanged through ContactListPresenter to ContactLoader.
     */
    public void getContact(int offset, int pageSize) {
        presenter.loadContacts(offset, pageSize);
    }
}
