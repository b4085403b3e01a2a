/*
 * Shows the outcome of a finished PK from the side of the current room: a win, loss or tie
 * background, this side's user, and that side's top-three list with tappable avatars. setCardInfo
 * must be called before the view is built, because initView dismisses at once when no card is set
 * or when neither side belongs to this room. findCurrentUser finds the side by room id; getResult
 * and getTop3List then match that user's uid against the first red and blue entries. A countdown
 * on the close button dismisses the dialog on its own after ten seconds.
 */
package com.melvovex.app.container.room.pk;

import android.os.Bundle;
import android.text.format.DateUtils;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.container.room.active.prediction.view.CountDownTimerView;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.room.userpk.PK2CardInfo;
import com.melvovex.app.model.room.userpk.UserPK2RelationInfo;
import com.melvovex.app.ui.widget.BaseCenterDialog;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

public class PkResultDialog extends BaseCenterDialog {

    /**
     * Gets the user behind a tapped top-three avatar.
     */
    public interface PkResultListener{
        void onUserClick(BaseInfo user);
    }


    private PkResultListener listener;
    private PK2CardInfo pkCardInfo;
    private View.OnClickListener emptyClickListener = new View.OnClickListener() {
        @Override
        public void onClick(View v) {
        }
    };

    public void setCardInfo(PK2CardInfo pkCardInfo, PkResultListener listener) {
        this.pkCardInfo = pkCardInfo;

        this.listener = listener;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NO_TITLE, R.style.CenterDialogScaleAnim);
    }

    @Override
    public int getLayoutId() {
        return R.layout.room_pk2_result_dialog;
    }

    @Override
    public void initView(View rootView) {
        // With no card there is nothing to show, so the dialog closes instead of drawing an empty
        // layout.
        if(null == pkCardInfo) {
            dismiss();
            return;
        }

        ImageView resultBgView = rootView.findViewById(R.id.result_bg);

        FrameLayout winLayout = rootView.findViewById(R.id.result_win_layout);
        ImageView winAvatarView = rootView.findViewById(R.id.win_avatar);
        TextView winNameView = rootView.findViewById(R.id.win_name);
        TextView rankEmptyView = rootView.findViewById(R.id.rank_empty);

        // top3 榜单
        FrameLayout rankListLayout = rootView.findViewById(R.id.rank_list_layout);
        ImageView rankOneIcon = rootView.findViewById(R.id.num_one);
        ImageView rankTwoIcon = rootView.findViewById(R.id.num_two);
        ImageView rankThreeIcon = rootView.findViewById(R.id.num_three);
        CountDownTimerView closeButton = rootView.findViewById(R.id.close_btn);

        BaseInfo curUser = findCurrentUser(pkCardInfo);
        // Neither first entry belongs to this room, so there is no side to report on.
        if(null == curUser) {
            dismiss();
            return;
        }

        int result = getResult(curUser, pkCardInfo);
        List<BaseInfo> curUserTop3 = getTop3List(curUser, pkCardInfo);


        // Result 1 also shows the win layout with the user's avatar, while loss and tie hide it;
        // the name is set in every case.
        if(result == 0) {
            resultBgView.setImageResource(R.mipmap.room_pk2_result_ping_bg);
            winLayout.setVisibility(View.GONE);
        }else if(result == -1) {
            resultBgView.setImageResource(R.mipmap.room_pk2_result_los_bg);
            winLayout.setVisibility(View.GONE);
        }else if (result == 1) {
            resultBgView.setImageResource(R.mipmap.room_pk2_result_win_bg);
            winLayout.setVisibility(View.VISIBLE);
            ImageUtil.loadCenterCropped(winAvatarView.getContext(), curUser.getIcon(), winAvatarView);
        }
        winNameView.setText(curUser.getName());

        // A null list, which is returned when the uid matches neither side, is handled the same as
        // an empty one.
        if(null == curUserTop3 || curUserTop3.isEmpty()) {
            rankEmptyView.setVisibility(View.VISIBLE);
            rankListLayout.setVisibility(View.GONE);
        }else {
            // All three icons start hidden, and each is shown only if the list reaches its rank,
            // so a list of two shows ranks one and two and keeps rank three hidden.
            rankOneIcon.setVisibility(View.GONE);
            rankTwoIcon.setVisibility(View.GONE);
            rankThreeIcon.setVisibility(View.GONE);

            rankEmptyView.setVisibility(View.GONE);
            rankListLayout.setVisibility(View.VISIBLE);

            if(curUserTop3.size() >= 1) {
                BaseInfo top1 = curUserTop3.get(0);
                rankOneIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadCenterCropped(rankOneIcon.getContext(), top1.getIcon(), rankOneIcon);
                rankOneIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(null != listener)
                            listener.onUserClick(top1);
                    }
                });
            }

            if(curUserTop3.size() >= 2) {
                BaseInfo top2 = curUserTop3.get(1);
                rankTwoIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadCenterCropped(rankTwoIcon.getContext(), top2.getIcon(), rankTwoIcon);
                rankTwoIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(null != listener)
                            listener.onUserClick(top2);
                    }
                });
            }

            if(curUserTop3.size() >= 3) {
                BaseInfo top3 = curUserTop3.get(2);
                rankThreeIcon.setVisibility(View.VISIBLE);
                ImageUtil.loadCenterCropped(rankThreeIcon.getContext(), top3.getIcon(), rankThreeIcon);
                rankThreeIcon.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if(null != listener)
                            listener.onUserClick(top3);
                    }
                });
            }
        }

        closeButton.setText("关闭(5s)");
        closeButton.startCountDown(10 * 1000, 1000, new CountDownTimerView.CountDownListener() {
            @Override
            public void onTick2(long countDownTimes) {
                // The tick time is in milliseconds. Dividing by 1000 drops the fraction and the +1
                // rounds up, so 4300 ms left shows 5s and 300 ms left shows 1s.
                int secondsLeft = (int) (countDownTimes / DateUtils.SECOND_IN_MILLIS) + 1;
                if(secondsLeft >  0)
                    closeButton.setText("关闭(" + secondsLeft +"s" + ")");
            }

            @Override
            public void onFinish2() {
                // Unlike dismiss, dismissAllowingStateLoss does not throw when the timer ends
                // after the host's state has been saved.
                dismissAllowingStateLoss();
            }
        });

        // Tapping the button closes the dialog before the countdown ends.
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dismiss();
            }
        });

    }

    /**
     * 找到本直播间的用户
     */
    private BaseInfo findCurrentUser(PK2CardInfo pk2CardInfo) {
        // Reads index 0 of both side lists, so each list needs at least one entry. Red is checked
        // first, so red wins if both rooms match.
        UserPK2RelationInfo userPK2RelationInfoleft = pk2CardInfo.getRedInfos().get(0);
        UserPK2RelationInfo userPK2RelationInfoRight = pk2CardInfo.getBlueInfos().get(0);

        if(userPK2RelationInfoleft.getRoomId() == RoomEngine.getInstance().getRoomId()) {
            return userPK2RelationInfoleft.getUser();
        }else if(userPK2RelationInfoRight.getRoomId() == RoomEngine.getInstance().getRoomId()) {
            return userPK2RelationInfoRight.getUser();
        }
        return null;
    }

    /**
     * 获取 本队 输赢结果
     * @return 0 打平 1 胜利 -1 失败
     */
    private int getResult(BaseInfo currBaseInfo, PK2CardInfo pk2CardInfo) {

        // Compares the current user's uid with the first red entry and then the first blue entry,
        // then compares the scores from that side. With red 120 and blue 80, a red user gets 1 and
        // a blue user gets -1; equal scores give 0.
        List<UserPK2RelationInfo> leftInfo= pk2CardInfo.getRedInfos();
        UserPK2RelationInfo userPK2RelationInfoleft = leftInfo.get(0);

        List<UserPK2RelationInfo> rightInfo = pk2CardInfo.getBlueInfos();
        UserPK2RelationInfo userPK2RelationInfoRight = rightInfo.get(0);

        long redScore = pk2CardInfo.getRedScore();
        long blueScore = pk2CardInfo.getBlueScore();

        if (userPK2RelationInfoleft.getUser().getUid() == currBaseInfo.getUid()) {
            if (redScore >= blueScore) {
                if (redScore > blueScore) {
                    // 左赢了
                    return 1;
                } else {
                    // 打平
                    return 0;
                }
            } else {
                // 左输了
                return -1;
            }
        }else if(userPK2RelationInfoRight.getUser().getUid() == currBaseInfo.getUid()) {
            if(blueScore >= redScore) {
                if(blueScore > redScore) {
                    // 右赢了
                    return 1;
                }else {
                    // 打平
                    return 0;
                }
            }else {
                // 右输了
                return -1;
            }
        }
        // A user on neither side falls through to 0, the same value as a tie.
        return 0;
    }

    /**
     * 获得本队的top3
     */
    private List<BaseInfo> getTop3List(BaseInfo currUser, PK2CardInfo pk2CardInfo)  {

        // Picks the red or blue top-three list by the same uid match as getResult, and returns
        // null when neither side matches.
        UserPK2RelationInfo userPK2RelationInfoleft = pk2CardInfo.getRedInfos().get(0);
        UserPK2RelationInfo userPK2RelationInfoRight = pk2CardInfo.getBlueInfos().get(0);

        if(userPK2RelationInfoleft.getUser().getUid() == currUser.getUid()) {
            return pk2CardInfo.getRedTop3();
        }else if(userPK2RelationInfoRight.getUser().getUid() == currUser.getUid()) {
            return pk2CardInfo.getBlueTop3();
        }
        return null;
    }
}
