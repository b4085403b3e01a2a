/*
 * Shows the details of one screen lottery: the host's avatar and name, the prize, a numbered
 * checklist of conditions, the participant count, a live countdown, and the follow and join
 * buttons. The host must call setLotteryInfo before the view is created, because onViewCreated
 * closes the activity when no info is set. bindLotteryInfo paints everything from lotteryInfo and
 * then runs startCountDown and bindConditions, which ends in updateJoinButton. A successful follow
 * or join asks the presenter for the lottery info again, and its reply replaces lotteryInfo and
 * repaints the whole screen through bindLotteryInfo.
 */
package com.melvovex.app.container.room.active.lottery;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.relation.RelationContract2;
import com.melvovex.app.container.relation.RelationPresenter;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.proto.AwardCondItem;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.proto.RetScreenLotteryAwardUsers;
import com.melvovex.app.proto.RetScreenLotteryConfig;
import com.melvovex.app.proto.RetScreenLotteryInfo;
import com.melvovex.app.ui.main.home.FontManager;
import com.melvovex.app.ui.widget.ClickListener;
import com.melvovex.app.util.CountdownTimer;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.util.TimeFormatter;

/**
 * 抽奖详情
 */
public class LotteryDetailFragment extends HyBaseFragment<LotteryContract.LotteryPresenter> implements
        RelationContract2.RelationView, LotteryContract.LotteryView {
    private ImageView avatarIcon;
    private TextView nickNameText;
    private ImageView awardIcon;
    private TextView awardTipsText;
    private TextView awardContentText;
    private TextView timeText;
    private TextView totalJoinText;
    private LinearLayout conditionsLayout;
    /**
     * Created in onViewCreated and detached in onDestroy; it stays null if the screen closed early
     * for lack of lotteryInfo.
     */
    private RelationPresenter relationPresenter;
    private View timeLayout;

    /**
     * Set through setLotteryInfo before the view exists and replaced by each
     * onGetLotteryInfoSucceed; every bind step reads from it.
     */
    private RetScreenLotteryInfo lotteryInfo;
    private TextView relationButton;
    private TextView joinButton;
    /**
     * Passed with every refresh and join request, so it must match lotteryInfo.
     */
    private long lotteryId;

    /**
     * At most one timer runs, because startCountDown cancels the previous one before it creates a
     * new one.
     */
    private CountdownTimer countDownTimer;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup viewGroup, Bundle bundle) {
        // Inflated without a parent, so the layout_* attributes on the XML root are not applied.
        View view = inflater.inflate(R.layout.room_lottery_detail_layout, null);
        return view;
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // Runs before either presenter is created, which is why onDestroy checks relationPresenter
        // for null.
        if (lotteryInfo == null) {
            getActivity().finish();
            return;
        }
        setPresenter(new LotteryPresenter(this));
        relationPresenter = new RelationPresenter(this);
        initViews(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Stopping the timer here keeps onTick and onFinish from writing to views after the
        // fragment is gone.
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        if (relationPresenter != null) {
            relationPresenter.detachView();
        }
    }

    public void initViews(View view) {
        avatarIcon = view.findViewById(R.id.icon);
        nickNameText = view.findViewById(R.id.nick_name);
        awardIcon = view.findViewById(R.id.award_icon);
        awardTipsText = view.findViewById(R.id.award_tips);
        awardContentText = view.findViewById(R.id.award_content);
        conditionsLayout = view.findViewById(R.id.conditions);
        totalJoinText = view.findViewById(R.id.total_join_text);
        timeText = view.findViewById(R.id.time);
        timeLayout = view.findViewById(R.id.time_layout);
        relationButton = view.findViewById(R.id.relation_button);
        joinButton = view.findViewById(R.id.join_button);
        // Only the countdown text uses the Futura font.
        Typeface fontType = FontManager.getInstance().getFuturaFont(getContext());
        timeText.setTypeface(fontType);

        bindLotteryInfo();
    }

    private void bindLotteryInfo() {
        // Checked again here because this method is also reached from onGetLotteryInfoSucceed, and
        // the activity may already be gone by then.
        if (lotteryInfo == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }
        ImageUtil.loadWithGlideDefault(getContext(), lotteryInfo.AwardUser.Icon, avatarIcon);
        avatarIcon.setOnClickListener(new ClickListener() {
            @Override
            public void onSingleClick(View v) {
                // PhoneNumber is used as the host's user id here and in the comparisons with
                // LoginManager2's uid below.
                HyAccountActivity.start(getActivity(), lotteryInfo.AwardUser.PhoneNumber);
            }
        });
        nickNameText.setText(lotteryInfo.AwardUser.NickName);
        ImageUtil.loadWithGlideDefault(getContext(), lotteryInfo.ArawdUrl, awardIcon);
        // For example, AwarderCount 3 gives "3位幸运用户，每人可获得".
        awardTipsText.setText(String.format("%d位幸运用户，每人可获得", lotteryInfo.AwarderCount));
        awardContentText.setText(lotteryInfo.AwardContent);

        // The follow button appears only when the user does not already follow the host and the
        // host is not the current user. Hidden buttons also lose their listener, so a stale click
        // cannot fire.
        if (lotteryInfo.Attentioned) {
            relationButton.setVisibility(View.GONE);
            relationButton.setOnClickListener(null);
        } else {
            final long userId = lotteryInfo.AwardUser.PhoneNumber;
            if (userId != LoginManager2.getInstance().getUid()) {
                relationButton.setVisibility(View.VISIBLE);
                relationButton.setText("关注");
                relationButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View view) {
                        // On success onRelationChanged refreshes the info, and the returned
                        // Attentioned flag then hides this button.
                        relationPresenter.sendRelationAction(userId, RelationAction.DoAttention);
                    }
                });
            } else {
                relationButton.setVisibility(View.GONE);
                relationButton.setOnClickListener(null);
            }
        }
        totalJoinText.setText(String.format("%d位用户已参与", lotteryInfo.ReachUserCount));

        // The countdown and the condition rows are rebuilt from scratch on every bind, including
        // refreshes.
        startCountDown();
        bindConditions();
    }

    private void startCountDown() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
            countDownTimer = null;
        }
        long endTime = lotteryInfo.EndTime;
        // EndTime is compared in seconds, so the server clock in milliseconds is divided by 1000.
        // For example, EndTime 1000 and a server time of 940500 ms give 940, which leaves 60
        // seconds.
        long currentTime = ServerTime.getServerTime() / 1000;
        long remaining = endTime - currentTime;
        // An expired lottery clamps to 0 rather than showing a negative time.
        int lastSecond = (int) (remaining <= 0 ? 0 : remaining);
        final String formatTime = TimeFormatter.formatMmSs(lastSecond);

        // Status 1 means the lottery is still waiting for the draw; any other status hides the
        // time row.
        if (lotteryInfo.Status == 1) {
            timeText.setText(formatTime);
            timeLayout.setVisibility(View.VISIBLE);
            // 倒计时
            countDownTimer = new CountdownTimer(lastSecond * 1000, 500) {
                @Override
                public void onTick(long millisUntilFinished) {
                    // Each tick recomputes from the server clock instead of trusting
                    // millisUntilFinished, so the display follows server time.
                    long endTime = lotteryInfo.EndTime;
                    long currentTime = ServerTime.getServerTime() / 1000;
                    long remaining = endTime - currentTime;
                    int lastSecond = (int) (remaining <= 0 ? 0 : remaining);
                    final String formatTime = TimeFormatter.formatMmSs(lastSecond);
                    timeText.setText(formatTime);
                    // Ends the countdown as soon as server time reaches EndTime, even if the
                    // timer's own duration has not run out.
                    finishIfTimeUp(lastSecond);
                }

                private void finishIfTimeUp(int lastSecond) {
                    if (lastSecond <= 0) {
                        cancel();
                        onFinish();
                    }
                }

                @Override
                public void onFinish() {
                    // Gives the ended look that updateJoinButton uses for a status other than 1,
                    // without waiting for a refresh.
                    timeText.setText("00:00");
                    timeLayout.setVisibility(View.GONE);
                    ViewCompat.setAlpha(joinButton, 0.4f);
                    joinButton.setText("已结束");
                    joinButton.setOnClickListener(null);
                }
            };
            countDownTimer.start();
        } else {
            timeLayout.setVisibility(View.GONE);
        }
    }

    private void bindConditions() {
        // Clearing first keeps a re-bind from stacking duplicate condition rows.
        conditionsLayout.removeAllViews();
        // Rows are numbered from 1. For example, the second condition titled "X" shows as "2.X".
        int index = 1;
        for (final AwardCondItem cond : lotteryInfo.Conditions) {
            View condView = View
                    .inflate(getContext(), R.layout.room_lottery_detail_conditions_layout, null);
            conditionsLayout.addView(condView);
            ImageView statusIcon = condView.findViewById(R.id.condition_icon);
            TextView title = condView.findViewById(R.id.title);
            TextView note = condView.findViewById(R.id.note);
            ImageView giftIcon = condView.findViewById(R.id.gift_icon);
            TextView giftCount = condView.findViewById(R.id.gift_count);
            title.setText(String.format("%d.%s", index,
                    cond.Title));
            index++;
            // Reached picks the ticked or unticked icon.
            if (cond.Reached) {
                statusIcon.setImageResource(R.mipmap.room_lottery_detail_selected);
            } else {
                statusIcon.setImageResource(R.mipmap.room_lottery_detail_un_selected);
            }
            // A note is shown only when it is non-empty, and tapping it copies the note text to
            // the clipboard.
            if (TextUtils.isEmpty(cond.Note)) {
                note.setVisibility(View.GONE);
                note.setOnClickListener(null);
            } else {
                note.setVisibility(View.VISIBLE);
                note.setText(cond.Note);
                note.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        ClipboardManager cm = (ClipboardManager) getContext()
                                .getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clipData = ClipData.newPlainText("Label", cond.Note);
                        cm.setPrimaryClip(clipData);
                        ToastUtils.show("已经复制到黏贴板");
                    }
                });
            }
            // The gift badge needs a gift image URL and a non-zero count. For example, GiftNum 5
            // shows "x5".
            if (cond != null && cond.GInfo != null && !TextUtils.isEmpty(cond.GInfo.Url)
                    && cond.GiftNum != 0) {
                giftIcon.setVisibility(View.VISIBLE);
                giftCount.setVisibility(View.VISIBLE);
                ImageUtil.loadWithGlideDefault(getContext(), cond.GInfo.Url, giftIcon);
                giftCount.setText("x" + cond.GiftNum);
            } else {
                giftIcon.setVisibility(View.GONE);
                giftCount.setVisibility(View.GONE);
            }
        }

        updateJoinButton();
    }


    // 更新参与按钮状态
    private void updateJoinButton() {
        // The checks run in order: the initiator comes first, then a user who already joined, then
        // an open join. Any status other than 1 shows as ended.
        if (lotteryInfo == null) {
            return;
        }
        // 等待开奖
        if (lotteryInfo.Status == 1) {
            // 我是发起者不能参与
            if (LoginManager2.getInstance().getUid() == lotteryInfo.AwardUser.PhoneNumber) {
                ViewCompat.setAlpha(joinButton, 0.4f);
                joinButton.setText("发起者不能参与");
                joinButton.setOnClickListener(null);
            } else if (lotteryInfo.HasJoined) {
                ViewCompat.setAlpha(joinButton, 0.4f);
                joinButton.setText("已参与");
                joinButton.setOnClickListener(null);
            } else {
                ViewCompat.setAlpha(joinButton, 1.0f);
                joinButton.setText("一键参与");
                joinButton.setOnClickListener(new ClickListener() {
                    @Override
                    public void onSingleClick(View v) {
                        joinLottery();
                    }
                });
            }
        } else {
            ViewCompat.setAlpha(joinButton, 0.4f);
            joinButton.setText("已结束");
            joinButton.setOnClickListener(null);
        }
    }

    // 参与抽奖
    private void joinLottery() {

        // Joining is silently ignored outside a room, because the request needs the current room
        // id.
        if (!RoomEngine.getInstance().isInRoom()){
            return;
        }

        presenter.joinLottery(RoomEngine.getInstance().getRoomId(), lotteryId, lotteryInfo);
    }

    /**
     * Call this before the view is created; onViewCreated needs lotteryInfo to be set.
     */
    public void setLotteryInfo(long lotteryId, RetScreenLotteryInfo info) {
        this.lotteryId = lotteryId;
        this.lotteryInfo = info;
    }

    @Override
    public void onRelationChanged(RelationAction action, FriendStatus status) {
        // 刷新抽奖详情，使房间关注状态生效
        presenter.getLotteryInfo(lotteryId);
    }

    @Override
    public void onRelationFailed(RelationAction action, String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onSendLotterySucceed() {

    }

    @Override
    public void onSendLotteryFailed(String errorMessage) {

    }

    @Override
    public void onGetLotteryConfigSucceed(RetScreenLotteryConfig config) {

    }

    @Override
    public void onGetLotteryConfigFailed(String errorMessage) {

    }

    @Override
    public void onGetLotteryInfoSucceed(long aseetId, RetScreenLotteryInfo info) {
        // Both the id and the info are replaced together before the full repaint.
        this.lotteryId = aseetId;
        this.lotteryInfo = info;
        bindLotteryInfo();
    }

    @Override
    public void onGetLotteryInfoFailed(String errorMessage) {

    }

    @Override
    public void onGetAwardResultSucceed(long aseetId, RetScreenLotteryAwardUsers awardInfo) {

    }

    @Override
    public void onGetAwardResultFailed(String errorMessage) {

    }

    @Override
    public void onJoinLotterySucceed() {
        // 刷新抽奖详情
        presenter.getLotteryInfo(lotteryId);
    }

    @Override
    public void onJoinLotteryFailed(String errorMessage) {
        ToastUtils.show(errorMessage);
    }

    /**
     * The view interface's loading calls are routed to the base fragment's showLoading and
     * hideLoadingDialog.
     */
    @Override
    public void showLoadingDialog() {
        showLoading("");
    }

    @Override
    public void hideLoading() {
        hideLoadingDialog();
    }
}
