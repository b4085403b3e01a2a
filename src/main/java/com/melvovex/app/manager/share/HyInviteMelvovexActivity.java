/*
 * Shows the current user's contacts as a checkable list and sends the shared link carried in the
 * start intent to every contact the user checks. The list comes from a paging view model whose
 * data and load status are observed into a paged adapter, and each row toggles its uid in the
 * shared selectedIds list. A member search fragment can replace that list through onItemCheck. The
 * confirm button then sends one share message per selected uid on an IO thread, followed by one
 * batched invite.
 */
package com.melvovex.app.manager.share;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.fragment.app.FragmentTransaction;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.arepository.page.RetryCallback;
import com.melvovex.app.container.message.acore.ChatSendManager;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.message.model.ChatMessage;
import com.melvovex.app.container.relation.AccompanyItemView;
import com.melvovex.app.container.room.loading.HyRoomInfoLoadingActivity;
import com.melvovex.app.container.search.acore.SearchListener;
import com.melvovex.app.container.search.member.MemberSearchFragment;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.UiUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.SearchFragmentBaseInfo;
import com.melvovex.app.model.ShareDataItemInfo;
import com.melvovex.app.model.clan.ClanRelationListRoomInfo;
import com.melvovex.app.proto.InviteSession;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

public class HyInviteMelvovexActivity extends HyBaseActivity implements SearchListener, OnRefreshListener {
    private SmartRefreshLayout refreshLayout;
    private RecyclerView recyclerView = null;
    private AttentionPageLoader viewModel = null;
    private ShareDataItemInfo shareData = null;


    private TextView titleView;
    private RelativeLayout toolBar;
    private FrameLayout searchLayout;
    private TextView implementButton;
    private TextView cancelButton;

    /**
     * The retry callback runs when the paging footer asks for another try. viewModel is only
     * assigned in onCreate, so the null check covers a retry that arrives before then.
     */
    private PagedRecyclerAdapter adapter = new PagedRecyclerAdapter(new RetryCallback() {
        @Override
        public void retry() {
            if (viewModel != null) {
                viewModel.reTryLoadMore();
            }
        }
    }) {
        {
            // Registers only ClanRelationListRoomInfo rows. Each one gets an
            // InviteMemberViewHolder bound to this activity, so a row can read and change the
            // selection.
            addViewType(ClanRelationListRoomInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {

                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new InviteMemberViewHolder<ClanRelationListRoomInfo>(parent, HyInviteMelvovexActivity.this);
                }
            });
        }
    };

    /**
     * Checks the network before launching. With no connection it shows a toast and never starts
     * the activity. The "extra_data" key must match the one onCreate reads.
     */
    public static void start(Context context, ShareDataItemInfo data) {
        if(!NetworkUtils.isConnected()) {
            ToastUtils.showRes(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, HyInviteMelvovexActivity.class);

        intent.putExtra("extra_data", data);
        context.startActivity(intent);
    }

    @Override
    protected boolean shouldTrackMessage() {
        return false;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        setContentView(R.layout.inv_melvovex_activity);

        // If the extra is missing, onCreate returns right after setting the layout. The view model
        // and initViews are then skipped, so no list loads and no listeners are set.
        shareData = getIntent().getParcelableExtra("extra_data");
        if(shareData == null)
            return;

        viewModel = ViewModelProviders.of(this).get(AttentionPageLoader.class);
        // Create the observer which updates the UI.
        final Observer<PagedList<ClanRelationListRoomInfo>> observer = new Observer<PagedList<ClanRelationListRoomInfo>>() {
            @Override
            public void onChanged(final PagedList<ClanRelationListRoomInfo> newData) {
                adapter.submitList(newData);
            }
        };

        // The observer is tied to this activity's lifecycle. Each new PagedList is handed to the
        // adapter, which works out the row changes.
        viewModel.getList().observe(this, observer);

        // initViews runs after viewModel is set because it also observes the view model's load
        // status.
        initViews();
    }

    /**
     * Resets the confirm button to its zero-selection state: plain tip text and disabled. This
     * assumes implementButton and titleView are already found.
     */
    public void updeteToolBar() {
        toolBar.setVisibility(View.VISIBLE);
        updateSelectCount(0);
        titleView.setText(shareData.getSelectTitle());
    }

    public int getSearchType() {
        return 1;
    }

    /**
     * The search fragment passes its own list, and it replaces selectedIds by reference. Later row
     * toggles therefore change that same list. The full notify redraws every checkbox from the new
     * selection.
     */
    @Override
    public void onItemCheck(List<Long> ids) {
        this.selectedIds = ids;
        updateSelectCount(selectedIds.size());
        adapter.notifyDataSetChanged();
    }

    @Override
    public void onItemNames(List<String> names) {

    }

    /**
     * The search page is added on top of R.id.search_layout and gets the current selection. The
     * fade search layout stays hidden until onFragmentFinsh shows it again.
     */
    public void startSearch() {
        searchLayout.setVisibility(View.GONE);
        FragmentTransaction fragmentTransaction = this.getSupportFragmentManager().beginTransaction();
        fragmentTransaction.add(R.id.search_layout, MemberSearchFragment.newInstance(
                new SearchFragmentBaseInfo(0L, selectedIds, 4)),
                "searchmember");
        fragmentTransaction.commit();
    }

    @Override
    public void onFragmentFinsh() {
        searchLayout.setVisibility(View.VISIBLE);
    }

    /**
     * Finds the views, wires the search, confirm and cancel buttons, and sets up the list and
     * pull-to-refresh. The toolbar update comes after the lookups because it writes to
     * implementButton and titleView.
     */
    private void initViews() {

        findViewById(R.id.search_start).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                startSearch();
            }
        });

        searchLayout = (FrameLayout) findViewById(R.id.fade_search_layout);

        toolBar = (RelativeLayout) findViewById(R.id.top_bar);
        implementButton = (TextView) findViewById(R.id.implement);
        cancelButton = (TextView) findViewById(R.id.cancel);
        implementButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The uid and share fields are read on the main thread and captured as finals, so
                // the background mapper does not read them from the activity.
                final long uid = LoginManager2.getInstance().getUid();
                final String title = shareData.getTitle();
                final String desc = shareData.getDesc();
                final String image = shareData.getImage();
                final String link = shareData.getLink();

                // All the sending runs on an IO scheduler. The subscriber ignores the result, and
                // nothing handles errors thrown by the sends or the sleep.
                Observable.just(0).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                        .map(new Function<Integer, Integer>() {
                            @Override
                            public Integer apply(Integer val) throws Exception {
                                List<InviteSession> inviteSessions = new ArrayList<>();
                                List<ChatMessage> chatMessages = new ArrayList<>();
                                ChatMessage chatMessage = null;
                                // selectedIds is read here on the IO thread. The activity has
                                // already finished by then, so the loop uses whatever list was
                                // last assigned or toggled.
                                for(int i = 0; i < selectedIds.size(); ++i) {
                                    ChatMessage sent = MessageManager.getInstance().sendShareUrl(uid, selectedIds.get(i),
                                            title, image, desc, link);
                                    // A null result skips that uid. No session is built for it and
                                    // it is left out of the batch.
                                    if (sent != null) {
                                        chatMessages.add(sent);

                                        InviteSession.Builder builder = new InviteSession.Builder();
                                        builder.SessionId(sent.getRoomId());
                                        builder.ToId(sent.getToId());
                                        builder.FromId(sent.getFromId());
                                        // The message time is in milliseconds and the session
                                        // stores whole seconds. For example, 5500 ms becomes 5.
                                        builder.Time((int) (sent.getTime() / 1000L));
                                        builder.TalkId(sent.getTalkId());
                                        inviteSessions.add(builder.build());
                                        chatMessage = sent;
                                    }
                                    // Waits 500 ms after each uid, including the last one. Three
                                    // selected uids take about 1.5 s before the batch call.
                                    Thread.sleep(500);
                                }
                                // The batch uses the last successfully sent message as its
                                // template, along with every session and message collected. It is
                                // skipped entirely when every send returned null.
                                if(chatMessage != null && inviteSessions.size() > 0) {
                                    ChatSendManager.getInstance(LoginManager2.getInstance().getUid()).sendInviteBatch(chatMessage,
                                            inviteSessions, chatMessages);
                                }

                                return 1;
                            }
                        })
                        .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                        .subscribe(new Consumer<Integer>() {
                            @Override
                            public void accept(Integer val) throws Exception {

                            }
                        });

                // The toast and finish run straight after the subscription is made, without
                // waiting for the background sends, so the user never sees whether they succeeded.
                ToastUtils.show("邀请已发出");
                finish();
            }
        });

        cancelButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        recyclerView = findViewById(R.id.recyclerView);
        titleView = (TextView) findViewById(R.id.tv_title);
        recyclerView.setAdapter(adapter);
        // Row spacing comes from the decoration below: group 0 gets two 16dp sizes and a 1dp size,
        // converted to pixels each time the creator runs.
        recyclerView.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));

        GroupHeaderDecoration groupHeaderDecoration = new GroupHeaderDecoration(this);

        GroupHeaderDecoration.HeaderCreator creator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                int dp = UiUtils.dp2px(HyInviteMelvovexActivity.this, 16.0);
                return new GroupHeaderDecoration.HeaderSize(dp, dp, UiUtils.dp2px(HyInviteMelvovexActivity.this, 1.0));
            }
        };

        groupHeaderDecoration.putGroup(0, creator, creator);
        recyclerView.addItemDecoration(groupHeaderDecoration);

        // With no item animator, the full notify from onItemCheck redraws the rows without change
        // animations.
        recyclerView.setItemAnimator(null);

        refreshLayout = findViewById(R.id.refreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        // Pulling down calls onRefresh, which asks the view model to reload from the start.
        refreshLayout.setOnRefreshListener((OnRefreshListener) this);

        updeteToolBar();

        // Load status drives three things: stopping the refresh header, the adapter's load-more
        // footer state, and an error toast. A failed result shows its message whether or not the
        // load was a refresh.
        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(PageLoadMoreStatus loadMoreState) {
                // The header is only stopped for a refresh whose state is non-zero, and then after
                // a 200 ms delay. Other refresh states leave the header spinning.
                if (loadMoreState.isRefresh() && loadMoreState.getState() != 0) {
                    refreshLayout.finishRefresh(200);
                }
                adapter.setMoreStatus(loadMoreState);

                if (loadMoreState.getResult() != null && !loadMoreState.getResult().isSuccess()) {
                    ToastUtils.show(loadMoreState.getResult().getMessage());
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshLayout) {
        viewModel.postInit();
    }

    /**
     * Binds one contact row with a checkbox. A click toggles that contact's uid in the activity's
     * selection and redraws the checkbox from the selection itself.
     */
    class InviteMemberViewHolder<T extends ClanRelationListRoomInfo> extends RecyclerListAdapter.BaseViewHolder<T> {
        private ImageView vipIcon;
        private TextView gradeView;
        private ImageView levelIcon;
        private ImageView genderIcon;
        protected TextView nameView;
        private View followIcon;
        private View checkBox;
        private View noCheckView;
        protected ImageView avatarView;
        /**
         * Holds the activity through a soft reference. bind reads it with get() and uses the
         * result without a null check.
         */
        private SoftReference<HyInviteMelvovexActivity> activityRef;
        private AccompanyItemView accompanyView;


        /**
         * The row reuses the clan member layout. The checkbox is always shown and the no-check
         * view is always hidden, and bind sets both again on every use.
         */
        public InviteMemberViewHolder(final ViewGroup parent, HyInviteMelvovexActivity activity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.clan_member_list_item, parent, false));
            activityRef = new SoftReference<HyInviteMelvovexActivity>(activity);

            if (itemView != null) {
                nameView = (TextView) itemView.findViewById(R.id.cmli_name);
                avatarView = (ImageView) itemView.findViewById(com.dl7.tag.R.id.icon);
                vipIcon = (ImageView) itemView.findViewById(R.id.vip_icon);
                gradeView = (TextView) itemView.findViewById(R.id.grade_value);
                levelIcon = (ImageView) itemView.findViewById(R.id.level_icon);
                genderIcon = (ImageView) itemView.findViewById(R.id.gender_icon);
                followIcon = itemView.findViewById(R.id.follow_icon);
                accompanyView = (AccompanyItemView)
                        itemView.findViewById(R.id.accompany_item);
                checkBox = itemView.findViewById(R.id.check_box);
                checkBox.setVisibility(View.VISIBLE);
                noCheckView = itemView.findViewById(R.id.no_check);
                noCheckView.setVisibility(View.GONE);
            }
        }

        @Override
        public void bind(final T info, int position) {
            // Rows are recycled, so the background is reset to transparent (color 0) before
            // binding.
            itemView.setBackgroundColor(0);

            if (activityRef != null) {
                HyInviteMelvovexActivity activity = activityRef.get();

                noCheckView.setVisibility(View.GONE);
                checkBox.setVisibility(View.VISIBLE);
                // After toggling, the checkbox state is read back from selectedIds instead of
                // being flipped locally, so it always matches the list the send loop will use.
                itemView.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        activity.toogleInv(info.getRoomsInfo().getUid());
                        checkBox.setSelected(activity.chooseDelet(info.getRoomsInfo().getUid()));
                    }
                });

                // Clears any long-click handler left over from an earlier use of this recycled
                // view.
                itemView.setOnLongClickListener(null);
                checkBox.setSelected(activity.chooseDelet(info.getRoomsInfo().getUid()));
            }


            if (gradeView != null) {
                gradeView.setVisibility(View.VISIBLE);
                // An empty or null sign falls back to the sign_empty string.
                if (TextUtils.isEmpty(info.getRoomsInfo().getSign())) {
                    gradeView.setText(R.string.sign_empty);
                } else {
                    gradeView.setText(info.getRoomsInfo().getSign());
                }
            }

            followIcon.setVisibility(View.GONE);

            if (nameView != null) {
                // A non-empty mark takes priority over the contact's name.
                if (!TextUtils.isEmpty(info.getRoomsInfo().getMark())) {
                    nameView.setText(info.getRoomsInfo().getMark());
                } else {
                    nameView.setText(info.getRoomsInfo().getName());
                }
            }
            if (levelIcon != null) {
                // The level icon is shown only when the level has a name. getLevel() is assumed to
                // be non-null here.
                if (!TextUtils.isEmpty(info.getRoomsInfo().getLevel().getName())) {
                    levelIcon.setVisibility(View.VISIBLE);
                    ImageUtil.loadIcon(itemView.getContext(), info.getRoomsInfo().getLevel().getIcon(), levelIcon);
                } else {
                    levelIcon.setVisibility(View.GONE);
                }
            }

            if (genderIcon != null) {
                // A sex of 0 shows the girl icon and 1 shows the boy icon. Any other value clears
                // the image with resource 0, so a recycled row does not keep the previous
                // contact's icon.
                if (info.getRoomsInfo().getSex() == 0) {
                    genderIcon.setImageResource(R.mipmap.circle_girl);
                } else if (info.getRoomsInfo().getSex() == 1) {
                    genderIcon.setImageResource(R.mipmap.circle_boy);
                } else {
                    genderIcon.setImageResource(0);
                }
            }

            ImageUtil.loadAvatar(itemView.getContext(), info.getRoomsInfo().getIcon(), avatarView);
            // The icon appears only when targetId is non-zero. Tapping it opens the room info
            // loading screen for this contact.
            vipIcon.setVisibility(info.getRoomsInfo().getTargetId() == 0L ? View.GONE : View.VISIBLE);
            vipIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    HyRoomInfoLoadingActivity.start(v.getContext(), info.getRoomsInfo());
                }
            });
        }

    }

    /**
     * Starts empty. toogleInv changes it in place, onItemCheck replaces it, rows read it to draw
     * their checkboxes, and the confirm handler reads it to choose recipients.
     */
    private List<Long> selectedIds = new ArrayList<>();

    /**
     * Adds the uid if it is absent and removes it if present. For example, [7, 9] toggled with 7
     * becomes [9], with a count of 1.
     */
    public void toogleInv(final long id) {
        // Long.valueOf makes the removal use List.remove(Object), so the uid value is removed and
        // not an element at some index.
        if(selectedIds.contains(id))
            selectedIds.remove(Long.valueOf(id));
        else
            selectedIds.add(id);
        updateSelectCount(selectedIds.size());
    }

    /**
     * With n = 2 and the tip "Invite", the button reads "Invite(2)", is enabled and turns black.
     * With zero it shows the plain tip in the secondary text color and is disabled.
     */
    private void updateSelectCount(final int n) {
        if (n > 0) {
            implementButton.setText(shareData.getSelectTip() + "(" + n + ")");
            titleView.setText(shareData.getSelectTitle());
            implementButton.setEnabled(true);
            implementButton.setTextColor(Color.BLACK);
        } else {
            implementButton.setText(shareData.getSelectTip());
            titleView.setText(shareData.getSelectTitle());
            implementButton.setEnabled(false);
            implementButton.setTextColor(getResources().getColor(R.color.text_vice_color));
        }
    }

    /**
     * Returns whether the uid is currently selected. Rows use this to set their checkbox state.
     */
    public boolean chooseDelet(final long id) {
        return selectedIds.contains(id);
    }
}
