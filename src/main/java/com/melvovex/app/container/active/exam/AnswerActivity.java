/*
 * Shows the answer-game screen: a header row with the user's counts and action buttons, then rows
 * for an ongoing session and upcoming ones. AnswerDataSource supplies one paged list, which is fed
 * to a paging adapter that picks a view holder by each row's model class. A pull to refresh or a
 * successful relive asks the data source to rebuild that list. Header clicks all go through
 * onTopClick, which opens the code, share and AnswerDialog dialogs or starts other screens. A code
 * typed into InputDialog goes to ResurrectPresenter, which answers through the ReliveContract
 * callbacks.
 */
package com.melvovex.app.container.active.exam;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Handler;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelProviders;
import androidx.paging.PagedList;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.arepository.page.PageAdapter;
import com.melvovex.app.arepository.page.PageLoadMoreStatus;
import com.melvovex.app.arepository.page.PagedRecyclerAdapter;
import com.melvovex.app.container.account.intimacy.IntimacyLetterLauncher;
import com.melvovex.app.container.active.exam.order.DiamondsOrderActivity;
import com.melvovex.app.container.loading.HyJoinLoadingActivity;
import com.melvovex.app.container.room.RoomActionItem;
import com.melvovex.app.container.room.dialog.ShareDialog;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.util.ScreenUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.share.HyShareManagerActivity;
import com.melvovex.app.model.exam.AnswerUserInfo;
import com.melvovex.app.model.room.exam.HotActiveInfo;
import com.melvovex.app.ui.widget.BImageView;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.MyRefreshHead;
import com.melvovex.app.ui.widget.recycler.GroupHeaderDecoration;
import com.melvovex.app.ui.widget.recycler.RecyclerListAdapter;
import com.melvovex.app.util.ImageUtil;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

import de.hdodenhof.circleimageview.CircleImageView;

import java.text.SimpleDateFormat;
import java.util.Calendar;
import java.util.Date;

/**
 * Acts as the relive view for its presenter and as the listener of its pull-to-refresh layout;
 * both a refresh and a relive success end in viewModel.postInit.
 */
public class AnswerActivity extends HyBaseActivity<ReliveContract.RelivePresenter> implements
        ReliveContract.ReliveView, OnRefreshListener {
    private RecyclerView recyclerView = null;
    private SmartRefreshLayout refreshLayout;
    private int loadedCount = 0;
    private BToolBar toolBar;
    /**
     * Id read from the launch intent; 0 means none was passed, and any other value is shown as a
     * prefilled invitation code.
     */
    private long examId;

    /**
     * Latest delayed focus task from showInviteDialog, kept so onDestroy can remove it from
     * handler before it runs.
     */
    private Runnable pendingRunnable;
    private Handler handler = new Handler();

    private AnswerDataSource viewModel = null;

    /**
     * Most recent share dialog; it is replaced on each showShareDialog call and dismissed by each
     * share item and in onDestroy.
     */
    private ShareDialog shareDialog;

    /**
     * Checks connectivity first and, when offline, only shows a toast; otherwise it passes the id
     * under the extra key that onCreate reads back into examId.
     */
    public static void start(Context context, long activeIID) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        Intent intent = new Intent(context, AnswerActivity.class);
        intent.putExtra("extra", activeIID);
        context.startActivity(intent);
    }

    /**
     * Same offline guard, but with no extra, so examId stays 0 and no code dialog opens.
     */
    public static void start(Context context) {
        if (!NetworkUtils.isConnected()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }
        context.startActivity(new Intent(context, AnswerActivity.class));
    }

    /**
     * Built at field initialisation, before onCreate assigns viewModel, so the retry callback
     * checks it for null before asking for the failed page again.
     */
    private PagedRecyclerAdapter pagingAdapter = new PagedRecyclerAdapter(new PageAdapter.RetryCallback() {
        @Override
        public void retry() {
            if (viewModel != null) {
                viewModel.reTryLoadMore();
            }
        }
    }) {
        {
            // Rows are matched to view holders by model class: HotActiveInfo rows use the session
            // layout and AnswerUserInfo rows use the header layout.
            addViewType(HotActiveInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new HotActiveViewHolder<>(parent);
                }
            });

            addViewType(AnswerUserInfo.class, new RecyclerListAdapter.ViewHolderCreator<RecyclerListAdapter.BaseViewHolder>() {
                @Override
                public RecyclerListAdapter.BaseViewHolder onCreateViewHolder(ViewGroup parent) {
                    return new UserInfoViewHolder<>(parent, AnswerActivity.this);
                }
            });
        }
    };

    @Override
    public void hideLoading() {

    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.answer_activity);
        createPresenter(new ResurrectPresenter(this));
        examId = getIntent().getLongExtra("extra", 0L);

        // viewModel is set before initViews, which observes its load-more status.
        viewModel = ViewModelProviders.of(this).get(AnswerDataSource.class);
        viewModel.getList().observe(this, new Observer<PagedList<AnswerUserInfo>>() {
            @Override
            public void onChanged(@Nullable PagedList<AnswerUserInfo> answerUserInfos) {
                showList(answerUserInfos);
            }

            public void showList(PagedList<AnswerUserInfo> list) {
                pagingAdapter.submitList(list);
            }
        });

        initViews();
        // The id becomes the dialog's prefilled text as its decimal string, for example 42 becomes
        // "42".
        if (examId != 0) {
            showInviteDialog(examId + "");
        }
    }

    private void initViews() {
        toolBar = (BToolBar) findViewById(R.id.toolbar);
        toolBar.setTitle("Answer Game");
        toolBar.setMenuAction(R.mipmap.answer_introduce, new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                ActiveRuleActivity.start(AnswerActivity.this);
            }
        });

        recyclerView = (RecyclerView) findViewById(R.id.recycler_view);
        recyclerView.setAdapter(pagingAdapter);
        recyclerView.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        GroupHeaderDecoration decoration = new GroupHeaderDecoration(this);
        GroupHeaderDecoration.HeaderCreator creator = new GroupHeaderDecoration.HeaderCreator() {
            @Override
            public GroupHeaderDecoration.HeaderSize create() {
                int padding = ScreenUtils.dp2px(AnswerActivity.this, 16);
                return new GroupHeaderDecoration.HeaderSize(padding, padding, ScreenUtils.dp2px(AnswerActivity.this, 1));
            }
        };
        // Group 0 gets the same creator for both slots, so each of its header sizes is 16 dp, 16
        // dp and 1 dp, converted to pixels for this screen's density.
        decoration.putGroup(0, creator, creator);
        recyclerView.addItemDecoration(decoration);
        // With no item animator, rows replaced after a refresh change in place instead of
        // animating.
        recyclerView.setItemAnimator(null);

        refreshLayout = (SmartRefreshLayout) findViewById(R.id.m_RefreshLayout);
        refreshLayout.setRefreshHeader(new MyRefreshHead(this));
        refreshLayout.setOnRefreshListener(this);

        viewModel.getLoadMoreStatus().observe(this, new Observer<PageLoadMoreStatus>() {
            @Override
            public void onChanged(@Nullable PageLoadMoreStatus loadMoreStatus) {
                showLoadMoreStatus(loadMoreStatus);
            }

            public void showLoadMoreStatus(PageLoadMoreStatus loadMoreStatus) {
                // The refresh indicator is closed, after 200 ms, only when more pages are reported
                // and the status is non-zero; the adapter still receives every status.
                if (loadMoreStatus.hasMore() && loadMoreStatus.getStatus() != 0) {
                    refreshLayout.finishRefresh(200);
                }

                pagingAdapter.setMoreStatus(loadMoreStatus);
                // A toast appears only for an error object whose success flag is false; a null
                // error shows nothing.
                if (loadMoreStatus.getError() != null && (!loadMoreStatus.getError().getSuccess())) {
                    ToastUtils.show(loadMoreStatus.getError().getMessage());
                }
            }
        });
    }

    @Override
    public void onRefresh(RefreshLayout refreshlayout) {
        // Both a pull to refresh and a successful relive reload the whole list, so the header's
        // counts come from a fresh fetch.
        viewModel.postInit();
    }

    @Override
    public void onSetResurrectionSucc(int relive) {
        viewModel.postInit();
    }

    @Override
    public void onSetResurrectionFailed(String msg) {
        ToastUtils.show(msg);
    }

    /**
     * Shared click handler for the header row; the view holder forwards each click here, and the
     * switch dispatches on view id, ignoring ids it does not list.
     */
    public void onTopClick(View view) {
        switch (view.getId()) {
            case R.id.icon:
                IntimacyLetterLauncher.openAccount(this);
                break;
            // Opens the join-loading screen for the room id the login manager currently holds.
            case R.id.tv_creat:
                HyJoinLoadingActivity.start(this, HyJoinLoadingActivity.GET_HOTACTIVE_STATUS, LoginManager2.getInstance().getRoomId());
                break;
            case R.id.fl_set_Invitation_code:
                showInviteDialog("");
                break;
            case R.id.tv_ranking:
                DiamondsOrderActivity.start(this);
                break;
            // Both more buttons open the same share dialog; which one is visible is decided in
            // setInviteVisible.
            case R.id.fl_getmore:
                showShareDialog(LoginManager2.getInstance().getRoomId());
                break;
            case R.id.fl_getmore2:
                showShareDialog(LoginManager2.getInstance().getRoomId());
                break;
            case R.id.tv_reward:
                AnalyticsTracker.getInstance().trackClick("HOT_REWARD");
                showAnswerDialog();
                break;
            case R.id.tv_type_set:
                ActiveRegularActivity.start(AnswerActivity.this, true);
                break;
        }
    }

    /**
     * Builds a fresh ShareDialog each time, shows it, then fills it with a title, the number 3 and
     * four share items. Each item logs its own click event name, starts the matching share flow
     * and dismisses the dialog.
     */
    private void showShareDialog(long roomId) {
        shareDialog = new ShareDialog();
        shareDialog.show2(getSupportFragmentManager());
        final long activeId = roomId;
        shareDialog.setContent(getString(R.string.get_resurrection_dialog_title), 3, new RoomActionItem[]{
                new RoomActionItem(this, getString(R.string.share_to_qq), R.mipmap.qq_share_icon) {
                    @Override
                    public void onItemClick() {
                        AnalyticsTracker.getInstance().trackClick("HOT_ANSWER_QQ");
                        HyShareManagerActivity.startActivityForShareHotActiveToQQ(AnswerActivity.this, activeId, LoginManager2.getInstance().getHyId());
                        shareDialog.dismiss();
                    }
                }
                , new RoomActionItem(this, getString(R.string.share_to_qqzone), R.mipmap.qqzone_share_icon) {
                    @Override
                    public void onItemClick() {
                        AnalyticsTracker.getInstance().trackClick("HOT_ANSWER_ZONE");
                        HyShareManagerActivity.startActivityForShareHotActiveToQQZone(AnswerActivity.this, activeId, LoginManager2.getInstance().getHyId());
                        shareDialog.dismiss();
                    }
                }
                , new RoomActionItem(this, getString(R.string.share_to_wechat), R.mipmap.wechat_share_icon) {
                    @Override
                    public void onItemClick() {
                        AnalyticsTracker.getInstance().trackClick("HOT_ANSWER_WECHAT");
                        // This item and the next call the same share method and differ only in the
                        // last argument, 0 or 1.
                        HyShareManagerActivity.startActivityForShareHotActiveToWeichat(AnswerActivity.this, activeId, 0);
                        shareDialog.dismiss();
                    }
                }
                , new RoomActionItem(this, getString(R.string.share_to_wechatmoment), R.mipmap.wechatmoment_share_icon) {
                    @Override
                    public void onItemClick() {
                        AnalyticsTracker.getInstance().trackClick("HOT_ANSWER_WETIMELINE");
                        HyShareManagerActivity.startActivityForShareHotActiveToWeichat(AnswerActivity.this, activeId, 1);
                        shareDialog.dismiss();
                    }
                }
        });
    }

    /**
     * Opens the invitation-code dialog, prefilled with prefillCode when that is non-empty, and
     * schedules the keyboard to open.
     */
    private void showInviteDialog(final String prefillCode) {
        final InputDialog inputDialog = new InputDialog();
        inputDialog.show2(getSupportFragmentManager());
        // InputDialog.initView calls prefill without a null check, so this listener must be set
        // before the dialog builds its view.
        inputDialog.setListener(new InputDialog.InputCallback() {
            @Override
            public void prefill(EditText inputView) {
                if (inputView != null && !TextUtils.isEmpty(prefillCode)) {
                    inputView.setText(prefillCode);
                    inputView.setSelection(prefillCode.length());
                }
            }

            @Override
            public void onSubmit(String msg) {
                if (!TextUtils.isEmpty(msg)) {
                    try {
                        // parseInt accepts only an optional sign and digits within int range; the
                        // dialog is dismissed only once parsing succeeds and the code has been
                        // handed to the presenter.
                        presenter.reliveUser(Integer.parseInt(msg));
                        inputDialog.dismiss();
                    } catch (Exception e) {
                    }
                } else {
                    //验证码不能为空
                    ToastUtils.show("Invitation code cannot be empty");
                }
            }
        });

        // focusInput dereferences the dialog's input field, which exists only after initView, so
        // the call is posted 200 ms later instead of made here.
        pendingRunnable = new Runnable() {
            @Override
            public void run() {
                inputDialog.focusInput();
            }
        };
        handler.postDelayed(pendingRunnable, 200);
    }

    private void showAnswerDialog() {
        new AnswerDialog().show(getSupportFragmentManager());
    }

    @Override
    protected void onDestroy() {
        try {
            super.onDestroy();
            // Removing the pending focus task keeps it from running against the dialog after the
            // activity is destroyed.
            if (handler != null && pendingRunnable != null) {
                handler.removeCallbacks(pendingRunnable);
            }
            if (shareDialog != null) {
                shareDialog.dismiss();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

    }

    // Minutes from now until the given time (in seconds)
    private long minutesUntil(int time) {
        // Both values are truncated to whole minutes before subtracting, with time * 1000L done in
        // long; for example, with now at minute 1000 and a time of 60,600 seconds (minute 1010)
        // the result is 10, and a time in the past gives a negative number.
        long now = System.currentTimeMillis() / (1000 * 60);
        return (time * 1000L / (1000 * 60)) - now;
    }

    /**
     * Binds the header row: avatar, relive count, diamond count and rank, plus which invite and
     * more buttons show; every clickable child sends its click to onTopClick.
     */
    class UserInfoViewHolder<T extends AnswerUserInfo> extends RecyclerListAdapter.BaseViewHolder<T> implements View.OnClickListener {
        private TextView rewardView;
        private TextView rankView;
        private TextView reliveView;
        private TextView createView;
        private FrameLayout inviteLayout;
        private FrameLayout moreLayout;
        private FrameLayout moreLayout2;
        private LinearLayout emptyLayout;
        private CircleImageView avatarView;

        /**
         * True shows only the second more button; false hides it and shows the first more button
         * together with the invite-code button.
         */
        public void setInviteVisible(boolean isInviteVisible) {
            if (moreLayout != null && moreLayout2 != null) {
                if (isInviteVisible) {
                    moreLayout2.setVisibility(View.VISIBLE);
                    moreLayout.setVisibility(View.GONE);
                    inviteLayout.setVisibility(View.GONE);
                } else {
                    moreLayout2.setVisibility(View.GONE);
                    moreLayout.setVisibility(View.VISIBLE);
                    inviteLayout.setVisibility(View.VISIBLE);
                }
            }
        }

        public UserInfoViewHolder(ViewGroup parent, AnswerActivity answerActivity) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.answer_top_item, parent, false));
            if (itemView != null) {
                rewardView = (TextView) itemView.findViewById(R.id.tv_reward);
                rewardView.setOnClickListener(this);

                inviteLayout = (FrameLayout) itemView.findViewById(R.id.fl_set_Invitation_code);
                inviteLayout.setOnClickListener(this);


                rankView = (TextView) itemView.findViewById(R.id.tv_ranking);
                rankView.setOnClickListener(this);

                createView = (TextView) itemView.findViewById(R.id.tv_creat);
                createView.setOnClickListener(this);

                reliveView = (TextView) itemView.findViewById(R.id.tv_resurrection);

                avatarView = (CircleImageView) itemView.findViewById(R.id.icon);
                avatarView.setOnClickListener(this);

                moreLayout = (FrameLayout) itemView.findViewById(R.id.fl_getmore);
                moreLayout.setOnClickListener(this);

                moreLayout2 = (FrameLayout) itemView.findViewById(R.id.fl_getmore2);
                moreLayout2.setOnClickListener(this);
                emptyLayout = itemView.findViewById(R.id.fl_empty1);
            }
        }

        @Override
        public void bind(T data, int position) {
            ImageUtil.loadWithColorPlaceholder(itemView.getContext(), data.getIcon(), avatarView);
            reliveView.setText("" + data.getRelive());
            rewardView.setText("" + data.getDiamond());
            // Ranks above 100 collapse to "100+" and non-positive ranks show "--"; for example 101
            // shows "100+", 0 shows "--" and 7 shows "7".
            if (data.getRank() > 100) {
                rankView.setText("100+");
            } else if (data.getRank() <= 0) {
                rankView.setText("--");
            } else {
                rankView.setText("" + data.getRank());
            }
            // canInvitation equal to 1 passes false, which keeps the invite-code button visible;
            // any other value shows only the second more button.
            setInviteVisible(data.getCanInvitation() == 1 ? false : true);
            createView.setVisibility(View.GONE);
            // The empty-state layout shows when isEmpty is below 1, so 0 or a negative value shows
            // it.
            if (data.getIsEmpty() < 1) {
                emptyLayout.setVisibility(View.VISIBLE);
            } else {
                emptyLayout.setVisibility(View.GONE);
            }

        }

        @Override
        public void onClick(View v) {
            onTopClick(v);
        }
    }

    /**
     * Binds one session row: owner avatar and name, type, a title with the start time or a fixed
     * text for the ongoing session, and a join button shown from ten minutes before the start.
     */
    class HotActiveViewHolder<T extends HotActiveInfo> extends RecyclerListAdapter.BaseViewHolder<T> {
        private TextView titleView;
        private TextView titleView2;
        private TextView subTitleView;
        private TextView timeView;
        private ImageView iconView;
        private BImageView joinButton;
        private TextView nameView;
        private TextView typeView;

        public HotActiveViewHolder(ViewGroup parent) {
            super(LayoutInflater.from(parent.getContext()).inflate(R.layout.answer_room_list_item, parent, false));
            if (itemView != null) {
                titleView = (TextView) itemView.findViewById(R.id.title);
                titleView2 = (TextView) itemView.findViewById(R.id.title2);
                subTitleView = (TextView) itemView.findViewById(R.id.sub_title);
                timeView = (TextView) itemView.findViewById(R.id.time);
                iconView = (ImageView) itemView.findViewById(R.id.icon);
                nameView = (TextView) itemView.findViewById(R.id.name);
                typeView = (TextView) itemView.findViewById(R.id.type_name);
                joinButton = (BImageView) itemView.findViewById(R.id.iv_join);
            }
        }

        @Override
        public void bind(final T data, int position) {
            ImageUtil.loadCenterCropped(itemView.getContext(), data.getOwner().getIcon(), iconView);
            nameView.setText(data.getOwner().getName());
            typeView.setText(data.getType().getValue());
            // getTime is divided by 1000 and cast to int, giving the seconds used by both
            // getAnswerTime and minutesUntil.
            final int seconds = (int) (data.getTime() / 1000);

            // The ongoing session, flagged 1 by AnswerDataSource, gets a fixed title instead of a
            // formatted time.
            if (data.getIsFirstStart() == 1) {
                titleView.setText("正在进行");
            } else {
                titleView.setText(getAnswerTime(seconds));
            }

            titleView2.setText(data.getCfg().getId() + "红钻奖金");
            timeView.setVisibility(View.GONE);
            // Visible when the start is at most 10 minutes away, which also covers starts already
            // in the past, because minutesUntil turns negative then.
            if (minutesUntil(seconds) <= 10) {
                joinButton.setVisibility(View.VISIBLE);
            } else {
                joinButton.setVisibility(View.GONE);
            }

            joinButton.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The condition is checked again at click time, since the row may have been
                    // bound long before the tap.
                    if (minutesUntil(seconds) <= 10) {
                        long roomId = data.getRoomId();
                        HyRoomJoinLoadingActivity.join(v.getContext(), roomId);
                    }
                }
            });

            itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Tapping elsewhere on the row only shows a toast, and only while the start is
                    // more than 10 minutes away.
                    if (minutesUntil(seconds) > 10) {
                        ToastUtils.show("The event has not started yet～");
                    }
                }
            });
        }
    }

    /**
     * Formats a start time given in seconds: non-positive values give a fixed placeholder text, a
     * start on the current local day or the next one gets a matching prefix before HH:mm, and any
     * other day gives day-of-month plus HH:mm.
     */
    public static String getAnswerTime(int prepareStartTime) {
        SimpleDateFormat sd = new SimpleDateFormat("HH:mm");

        SimpleDateFormat sdf2 = new SimpleDateFormat("d日 HH:mm");
        // Each timestamp is cut to its local midnight and divided by one day's milliseconds; the
        // two indexes are only compared with each other, so equal means the same local day and one
        // more means the next.
        long wholeTimeNow = getWholeTime(System.currentTimeMillis()) / (1000 * 60 * 60 * 24);

        if (prepareStartTime > 0) {
            // prepareStartTime * 1000L multiplies in long; int arithmetic would overflow for any
            // value above 2,147,483 seconds.
            long wholeTimePare = getWholeTime(prepareStartTime * 1000L) / (1000 * 60 * 60 * 24);
            // Checked before the same-day case; for example, an index one above today's gets the
            // tomorrow prefix, while an index two above falls through to the d日 HH:mm pattern.
            if (wholeTimePare == wholeTimeNow + 1) {
                return "明天" + sd.format(new Date(prepareStartTime * 1000L));
            }
            if (wholeTimePare == wholeTimeNow) {
                return "今天" + sd.format(new Date(prepareStartTime * 1000L));
            }
            return sdf2.format(new Date(prepareStartTime * 1000L));
        } else {
            return "即将开始";
        }
    }

    /**
     * Returns the millisecond time of the local midnight that starts the day of dateTime, using
     * the default time zone; the boxed Long argument is unboxed by new Date.
     */
    public static long getWholeTime(Long dateTime) {
        Calendar c = Calendar.getInstance();
        c.setTime(new Date(dateTime));
        c.set(Calendar.HOUR_OF_DAY, 0);
        c.set(Calendar.MINUTE, 0);
        c.set(Calendar.SECOND, 0);
        c.set(Calendar.MILLISECOND, 0);
        return c.getTimeInMillis();
    }
}
