/*
 * Shows one received red packet: its sender, its content and its reward, and a control that opens
 * it, and then plays the opening animation and shows the result list. The caller must pass the
 * packet list through setRedPackageList before the view is created; it takes the first packet not
 * yet claimed, and the screen closes itself if none was chosen. Opening first checks the socket
 * connection, then spins the open view until the presenter answers. The answer then either jumps
 * straight to the result list or runs two chained animation phases. On success, the matching
 * packet in the shared list is marked as claimed and the whole list is posted on RxBus. All
 * running animations are kept in animators, so each new phase and onDestroy can cancel the ones
 * before it.
 */
package com.melvovex.app.container.room.active.redpacket;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.view.ViewCompat;

import com.github.florent37.viewanimator.ViewAnimator;
import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseFragment;
import com.melvovex.app.arepository.socket.SocketManager;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.RedPackageListEvent;
import com.melvovex.app.container.relation.RelationContract2;
import com.melvovex.app.container.relation.RelationPresenter;
import com.melvovex.app.util.ImageUtil;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.view.DensityUtil;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.model.room.redpacket.RedPackage;
import com.melvovex.app.model.room.redpacket.RedPackageGift;
import com.melvovex.app.model.room.redpacket.RedPackageGood;
import com.melvovex.app.model.room.redpacket.RedPacketDetail;
import com.melvovex.app.proto.RelationAction;

import java.util.ArrayList;
import java.util.List;

public class RedPacketReceiveFragment extends HyBaseFragment<RedPacketContract.RedPacketPresenter> implements RelationContract2.RelationView, RedPacketContract.RedPacketView {

    private View closeButton;

    private RedPacketOrderLayout orderLayout;

    private View bottomLayout;

    private View packetTopCover;

    private ImageView stateIcon;
    private TextView stateText;
    private View stateLayout;

    private RedPacketContentLayout contentLayout;

    private ImageView senderAvatar;

    private TextView senderNameText;

    private TextView contentText;

    private TextView tipsText;

    private RedPacketOpenView openView;

    private View showResultButton;

    /**
     * The packet shown; set only by setRedPackageList and read by every later step.
     */
    private RedPackage redPackage;

    /**
     * The list passed in by the caller; its entries are updated in place and posted back after a
     * successful open.
     */
    private List<RedPackage> redPackages;

    private TextView relationButton;

    private RelationPresenter relationPresenter;

    /**
     * Time the open request was sent, used by showResultDelayed to work out how long the spin
     * lasts.
     */
    private long openStartTime;

    private List<ViewAnimator> animators = new ArrayList<>();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.room_red_packet_receive_dialog_layout, null);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        // With no unclaimed packet chosen there is nothing to show, so the host activity is closed
        // before any presenter is created.
        if(redPackage == null) {
            if (getActivity() != null) {
                getActivity().finish();
            }
            return;
        }

        setPresenter(new RedPacketPresenterImpl(this));

        relationPresenter = new RelationPresenter(this);

        BaseInfo baseInfo = redPackage.getSender();

        // Asks for the current relation to the sender; the answer arrives in onRelationChanged and
        // decides whether the follow button is shown.
        relationPresenter.sendRelationAction(baseInfo.getUid(), RelationAction.GetRelation);

        initViews(view);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if(relationPresenter != null) {
            relationPresenter.detachView();
        }
        cancelAnimators();
    }

    public void initViews(View view) {
        closeButton = view.findViewById(R.id.close_button);
        closeButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (getActivity() != null) {
                    getActivity().finish();
                }
            }
        });

        orderLayout = (RedPacketOrderLayout) view.findViewById(R.id.order_layout);

        bottomLayout = view.findViewById(R.id.bottom_layout);

        //初始状态
        packetTopCover = view.findViewById(R.id.red_packet_top_cover);

        //领取奖励
        stateLayout = view.findViewById(R.id.red_packet_state_layout);
        stateIcon = (ImageView) view.findViewById(R.id.red_packet_state_icon);
        stateText = (TextView) view.findViewById(R.id.red_packet_state_text);

        contentLayout = (RedPacketContentLayout) view.findViewById(R.id.content_layout);

        senderAvatar = (ImageView)view.findViewById(com.dl7.tag.R.id.icon);
        senderNameText = (TextView)view.findViewById(R.id.name);

        contentText = (TextView)view.findViewById(R.id.red_packet_content);

        tipsText = (TextView)view.findViewById(R.id.tips);

        openView = (RedPacketOpenView) view.findViewById(R.id.open_redpacket);
        openView.setCallBack(new RedPacketOpenView.OpenCallback() {
            @Override
            public void onReady() {
                openRedPacket();
            }
        });

        showResultButton = view.findViewById(R.id.show_result_list);
        showResultButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The answer goes to onGetRedPackageDetailSucceed, which swaps the packet view for
                // the result list.
                presenter.getRedPackageDetail(redPackage.getId());
            }
        });

        BaseInfo baseInfo = redPackage.getSender();

        senderNameText.setText(baseInfo.getName());
        contentText.setText(redPackage.getContent());

        ImageUtil.loadWithResourceSized(getContext(), baseInfo.getIcon(), R.mipmap.default_pic, senderAvatar);

        // A follow-only packet shows a note that only the sender's followers can claim it;
        // otherwise the note is cleared.
        if(redPackage.isFollow()) {
            tipsText.setText("关注我的人才可以领取哦");
        }else {
            tipsText.setText("");
        }

        relationButton = (TextView) view.findViewById(R.id.relation_button);

        // Type 1 shows the coin icon with the amount, e.g. "x50" for number 50; other types show
        // the gift image, or hide the reward row if the packet has no gift.
        if(redPackage.getPackageType() == 1) {
            //金币
            ImageUtil.loadResourceOrPlaceholder(getContext(), R.mipmap.coin, stateIcon);
            stateText.setText("x" + redPackage.getNumber());
            stateLayout.setVisibility(View.VISIBLE);
        }else {
            RedPackageGift redPackageGift = redPackage.getGift();
            if(redPackageGift != null) {
                ImageUtil.loadWithResource(getContext(), redPackageGift.getUrl(), R.mipmap.default_image, stateIcon);
                stateText.setText("x" + redPackage.getNumber());
                stateLayout.setVisibility(View.VISIBLE);
            }else {
                stateLayout.setVisibility(View.GONE);
            }
        }

        // Stays hidden until the second animation phase finishes, or until the result list is
        // shown directly.
        showResultButton.setVisibility(View.GONE);

        // Done last, after the reward row and the texts are set up, so the open view is bound to
        // the same packet.
        openView.bindPackage(redPackage);

    }

    public void setRedPackageList(List<RedPackage> redPackageList) {
        this.redPackages = redPackageList;
        // Picks the first packet whose isGet() is false; if all of them are claimed, redPackage
        // keeps its earlier value, which is null on a new fragment.
        for(RedPackage redPackage : redPackageList) {
            if(!redPackage.isGet()) {
                this.redPackage = redPackage;
                return;
            }
        }
    }

    /**
     * Stops and drops every tracked animator. It is called before each animation phase and from
     * onDestroy(), so an earlier phase cannot keep running over the next one.
     */
    private void cancelAnimators() {
        if(animators != null) {
            for(ViewAnimator animator : animators) {
                // Listeners are removed before cancel so that a cancelled phase cannot fire its
                // onStop and start the next phase.
                animator.removeAllListeners();
                animator.cancel();
            }
            animators.clear();
        }
    }

    private void openRedPacket() {
        // With no socket connection, a toast is shown and nothing is sent, so the user can tap
        // again later.
        if(!SocketManager.getInstance().isConnected()) {
            ToastUtils.show(R.string.bad_net_info);
            return;
        }

        cancelAnimators();
        // repeatCount(-1) spins the open view until cancelAnimators stops it, which happens at the
        // start of playFirstAnimation.
        ViewAnimator viewAnimator = ViewAnimator.animate(new View[]{openView}).flipHorizontal().duration(600L).repeatCount(-1).start();
        animators.add(viewAnimator);
        openStartTime = System.currentTimeMillis();
        presenter.openRedPacket(redPackage.getId());
    }

    private void showResultDelayed(RedPacketDetail detail) {

        // The wait is the elapsed time, but never less than 200 ms: an answer after 50 ms waits
        // 200 ms, while one after 700 ms waits another 700 ms.
        long cost = System.currentTimeMillis() - openStartTime;
        final long waitTime = cost < 200 ? 200 : cost;
        openView.postDelayed(new Runnable() {
            @Override
            public void run() {
                // A screen closed during the wait starts no animation that nothing would cancel.
                if (isAdded()) playFirstAnimation(detail);
            }
        }, waitTime);
    }

    private void playFirstAnimation(RedPacketDetail detail) {
        // Stops the endless flip started in openRedPacket before the open view is hidden.
        cancelAnimators();

        openView.setVisibility(View.GONE);

        //隐藏底部领取奖励
        stateLayout.setVisibility(View.GONE);

        // The content is bound before it is revealed, so the second phase slides up with the
        // result already in place.
        contentLayout.bindDetail(detail);
        orderLayout.setCurrentOrder(0);

        // ts is how far the top cover moves up (100 dp) and cs is how far below its place the
        // content starts (120 dp), both in pixels.
        int ts = DensityUtil.dp2px(getContext(), 100d);
        int cs = DensityUtil.dp2px(getContext(), 120d);

        ViewCompat.setTranslationY(packetTopCover, 0f);
        // Both views start from known positions, so the phase plays the same way even if an
        // earlier phase was cut short.
        ViewCompat.setTranslationY(contentLayout, (float) cs);

        // Lifts the cover from 0 to -ts over 400 ms; its onStop chains into playSecondAnimation,
        // unless cancelAnimators removed the listener first.
        ViewAnimator viewAnimator = ViewAnimator.animate(new View[]{packetTopCover}).duration(400L).translationY(0f, -ts).onStop(new com.github.florent37.viewanimator.AnimationListener.Stop() {
            @Override
            public void onStop() {
                playSecondAnimation();
            }
        }).start();

        animators.add(viewAnimator);
    }

    private void playSecondAnimation() {
        openView.setVisibility(View.GONE);

        orderLayout.setCurrentOrder(1);

        int ts = DensityUtil.dp2px(getContext(), 100d);
        int cs = DensityUtil.dp2px(getContext(), 120d);

        ViewCompat.setTranslationY(packetTopCover, (float) -ts);
        ViewCompat.setTranslationY(contentLayout, (float) cs);

        // Brings the cover back from -ts down to 0 over 400 ms.
        ViewAnimator viewAnimator = ViewAnimator.animate(new View[]{packetTopCover}).duration(400L).custom(new com.github.florent37.viewanimator.AnimationListener.Update() {
            @Override
            public void update(View view, float value) {
                ViewCompat.setTranslationY(packetTopCover, value);
            }
        }, -ts, 0).start();

        ViewAnimator contentAnimator = ViewAnimator.animate(new View[]{contentLayout}).duration(400L).custom(new com.github.florent37.viewanimator.AnimationListener.Update() {
            @Override
            public void update(View view, float value) {
                // The value runs from -cs to 0 and is negated, so the content moves from cs to 0;
                // at a density of 3, cs = 360 px, so translationY goes from 360 to 0.
                ViewCompat.setTranslationY(contentLayout, -value);
            }
        }, -cs, 0).onStop(new com.github.florent37.viewanimator.AnimationListener.Stop() {
            @Override
            public void onStop() {
                // The result-list button appears only after the content has reached its place.
                showResultButton.setVisibility(View.VISIBLE);
            }
        }).start();

        // Both are tracked so cancelAnimators can stop them if the screen closes mid-animation.
        animators.add(viewAnimator);
        animators.add(contentAnimator);
    }

    @Override
    public void onRelationChanged(RelationAction action, FriendStatus friendStatus) {
        // The button is hidden when the user already follows the sender, or when the sender is the
        // current user.
        if(friendStatus.isFollow()) {
            relationButton.setVisibility(View.GONE);
            relationButton.setOnClickListener(null);
        }else {
            if(redPackage.getSender().getUid() != LoginManager2.getInstance().getUid()) {
                relationButton.setVisibility(View.VISIBLE);
                relationButton.setText("关注");
                relationButton.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        BaseInfo baseInfo = redPackage.getSender();
                        // Sends a follow request; the button is hidden only when a later
                        // onRelationChanged reports a followed status.
                        relationPresenter.sendRelationAction(baseInfo.getUid(), RelationAction.DoAttention);
                    }
                });
            }else {
                relationButton.setVisibility(View.GONE);
                relationButton.setOnClickListener(null);
            }
        }
    }

    @Override
    public void onRelationFailed(RelationAction relationAction, String s) {
        ToastUtils.show(s);
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {
    }

    @Override
    public void onSendRedPackageSucceed(long number) {

    }

    @Override
    public void onSendRedPackageFail(String msg) {

    }

    @Override
    public void onOpenRedPacketSucceed(RedPacketDetail detail) {
        RedPackage myRedPackage = detail.getRedPackage();
        // A zero amount on a packet already marked as claimed skips the animation and shows the
        // result list at once.
        if(detail.getNumber() == 0 && myRedPackage.isGet()) {
            //直接发起结果列表
            onGetRedPackageDetailSucceed(detail);
        } else {
            showResultDelayed(detail);
        }

        // Marks the matching packet in the caller's list as claimed, so the list posted below
        // matches the server's answer.
        for(RedPackage redPackage : redPackages) {
            if(detail.getRedPackage().getId() == redPackage.getId()) {
                redPackage.setGet(true);
                break;
            }
        }

        // Posts the whole updated list, not only the opened packet.
        RxBus.getInstance().post(new RedPackageListEvent(redPackages));
    }

    @Override
    public void onOpenRedPacketFail(String msg) {
        ToastUtils.show(msg);
        // A failed open closes the screen, and the spin animation ends with it through onDestroy.
        if(getActivity() != null) {
            getActivity().finish();
        }
    }

    @Override
    public void onGetRedPackageListSucceed(List<RedPackage> redPackages) {

    }

    @Override
    public void onGetRedPackageListFail(String msg) {

    }

    @Override
    public void onGetRedPackageGoodsListSucceed(List<RedPackageGood> redPackageGoods, String delayText, String immediateText) {

    }

    @Override
    public void onGetRedPackageGoodsListFail(String msg) {

    }

    @Override
    public void onGetRedPackageDetailSucceed(RedPacketDetail redPacketDetail) {
        // Hides the packet cover, the bottom row and the open control, so only the result list in
        // contentLayout stays visible.
        bottomLayout.setVisibility(View.GONE);
        packetTopCover.setVisibility(View.GONE);
        openView.setVisibility(View.GONE);

        contentLayout.showResultList(redPacketDetail);
    }

    @Override
    public void onGetRedPackageDetailFail(String msg) {

    }
}
