/*
 * Shows a room member's profile card as a fragment and routes its taps. setCardData must run
 * first: it copies the PersonalCardInfo pieces, the menu list and the Listener into fields, and
 * takes a snapshot of the logged-in user. onCreateView then inflates the layout, wires click
 * handlers in bindViews, fills the widgets in bindUserInfo, installs an AttentionPresenterImpl and
 * asks the Listener to refresh. Most taps go to the Listener. The follow button instead drives the
 * presenter, whose showFriendStatus stores the new status and re-runs bindUserInfo. Game details
 * arrive separately through showGameInfo, which keeps them hidden on the viewer's own card.
 */
package com.melvovex.app.container.room.dialog;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.PresenterFragment;
import com.melvovex.app.container.account.game.GameInfoDetailContract;
import com.melvovex.app.container.relation.AttentionPresenterImpl;
import com.melvovex.app.container.relation.RelationContract;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.model.PersonalCardInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.room.wish.RoomWishGift;
import com.melvovex.app.model.room.wish.UserWishGift;
import com.melvovex.app.proto.RetGameInfoGet;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

import me.kareluo.ui.OptionMenuView;

/**
 * The generic presenter is the attention (follow) presenter. The class also implements the
 * game-info view, so whoever loads game info can push the result in through showGameInfo or
 * onLoadGameInfoFailed.
 */
public class RoomUserInfoDialog extends PresenterFragment<RelationContract.AttentionPresenter> implements GameInfoDetailContract.GameInfoDetailView, RelationContract.AttentionView {
    /**
     * 事件监听
     */
    public interface Listener {
        /**
         * 视图创建后回调
         */
        void onRefreshRequested();

        /**
         * 菜单项点击
         */
        void onMenuItemSelected(me.kareluo.ui.OptionMenu item);

        /**
         * 头像点击
         */
        void onAvatarClicked();

        /**
         * 举报按钮点击
         */
        void onReportClicked();

        /**
         * 送礼按钮点击
         */
        void onSendGiftClicked();

        /**
         * 游戏按钮点击
         */
        void onGameClicked();

        /**
         * 根布局点击
         */
        void onRootClicked();

        /**
         * 心愿礼物助力按钮点击
         */
        void onWishGiftAssist(RoomWishGift wishGift);

    }

    /**
     * 初始化卡片数据
     *
     * @param position 座位号
     * @param menuList 菜单列表
     * @param data     用户元数据
     * @param extras   额外信息
     * @param callback 事件回调
     */
    public void setCardData(
            int position,
            List<me.kareluo.ui.OptionMenu> menuList,
            PersonalCardInfo data,
            List<Object> extras,
            Object extra,
            Listener callback) {
        // 传入数据
        this.seatPosition = position;
        // callback may be null, and every click handler checks it before forwarding.
        this.callback = callback;
        this.extras = extras;
        this.extra = extra;
        // A null or empty menu list hides the whole menu area when bindViews runs.
        this.menuOptions = menuList;
        // data must be non-null. These fields are read by bindViews and bindUserInfo, so this must
        // run before the view is created.
        this.userInfo = data.getUserInfo();
        this.friendStatus = data.getFriendStatus();
        this.intimacy = data.getIntimacy();
        this.loverInfo = data.getLover();
        this.wishGift = data.getRoomWishGift();
        this.vipIconUrl = data.getVipIcon();
        // 自己信息
        this.selfInfo = LoginManager2.getInstance().toBaseInfo();
    }


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // attachToRoot is false because the fragment returns this view and its container attaches
        // it.
        View v = inflater.inflate(R.layout.room_seat_options_dialog_userinfo, container, false);
        // 绑定视图
        this.bindViews(v);
        // 更新UI
        this.bindUserInfo();
        //添加关注逻辑
        setPresenter(new AttentionPresenterImpl(this));
        gameInfoLayout.setVisibility(View.GONE);
        // The refresh is requested only after the views are bound and the presenter is set, so any
        // result delivered afterwards finds widgets and a presenter in place.
        if (this.callback != null) {
            this.callback.onRefreshRequested();
        }
        return v;
    }

    /**
     * 绑定视图
     *
     * @param top 顶层视图
     */
    private void bindViews(View top) {
        // 绑定视图
        this.avatarImage = top.findViewById(R.id.ic_avatar);
        vipBadgeImage = top.findViewById(R.id.vip_dres);
        this.nameText = top.findViewById(R.id.tv_nickname);
        this.levelImage = top.findViewById(R.id.user_level);
        vipIconImage = top.findViewById(R.id.vip_icon);
        starImage = top.findViewById(R.id.img_star_icon);
        vipWidgetImage = top.findViewById(R.id.vip_widget);
        heyIdText = top.findViewById(R.id.user_hey_id);
        this.sexAgeText = top.findViewById(R.id.user_sexy_age);
        fansCountText = top.findViewById(R.id.fans_count);
        signText = top.findViewById(R.id.user_sign);
        fansLayout = top.findViewById(R.id.fans_layout);
        this.reportButton = top.findViewById(R.id.report_btn);
        relationText = top.findViewById(R.id.relation_button);
        relationLayout = top.findViewById(R.id.relation_layout);
        sendGiftLayout = top.findViewById(R.id.send_gift_layout);
        gameCoverImage = top.findViewById(R.id.game_cover);
        gameNickNameText = top.findViewById(R.id.game_nick_name);
        gameInfoLayout = top.findViewById(R.id.game_info_layout);
        // The game block stays hidden until showGameInfo receives at least one value for another
        // user.
        gameInfoLayout.setVisibility(View.GONE);
        View copyButton = top.findViewById(R.id.copy_btn);
        gameWantText = top.findViewById(R.id.game_want);
        //复制
        copyButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // This copies whatever the game nickname view holds at tap time, so before
                // showGameInfo fills it, it copies that view's initial text.
                ClipboardManager clipboardManager = (ClipboardManager) view.getContext().getSystemService(Context.CLIPBOARD_SERVICE);
                ClipData clipData = ClipData.newPlainText(null, gameNickNameText.getText());
                clipboardManager.setPrimaryClip(clipData);
                ToastUtils.show("游戏ID复制成功，打开游戏粘贴添加吧");
            }
        });
        // 心愿礼物
        this.wishGiftLayout = top.findViewById(R.id.wish_gift_layout);
        this.wishGiftImage = top.findViewById(R.id.wish_gift_icon);
        this.wishGiftText = top.findViewById(R.id.wish_gift_text);
        // 心愿礼物助力按钮
        assistanceButton = top.findViewById(R.id.assistance_btn);
        // The handler reads the wishGift field at click time rather than capturing it, so it
        // reports the gift most recently stored by setCardData.
        assistanceButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onWishGiftAssist(wishGift);
                }
            }
        });
        // 头像图片点击
        this.avatarImage.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onAvatarClicked();
                }
            }
        });
        // 点击送礼
        this.sendGiftLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onSendGiftClicked();
                }
            }
        });
        // 点击关注
        this.relationLayout.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The button does nothing until both the target user and a friend status are
                // known.
                if (friendStatus == null || userInfo == null) {
                    return;
                }
                // If already following, unfollowing needs confirmation. The lover branch matches
                // when the card's user has the same uid as the lover. If not, a positive intimacy
                // gets its own warning that quotes the value. Otherwise the plain stop-follow
                // dialog is shown. If not following, the follow request is sent at once with no
                // dialog.
                if (friendStatus.isFollow()) {
                    // This prompt warns that the couple relation ends and that the quoted intimacy
                    // is reset to zero.
                    if (loverInfo != null && loverInfo.getUid() == userInfo.getUid()) {
                        CommonDialogs.showOkCancelButtonsDialog(getContext(), (CharSequence) ("停止关注用户" + userInfo.getName() + "后，你们的情侣关系将会解除，且亲密度" +
                                intimacy + "将会清0，是否停止关注？"), "停止关注", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.attend(false, userInfo.getUid());
                            }
                        }, (View.OnClickListener) null);
                    } else if (intimacy > 0) {
                        // Example: with intimacy 120 the message quotes 120 and warns it will be
                        // cleared.
                        CommonDialogs.showOkCancelButtonsDialog(getContext(), (CharSequence) ("你们的亲密度是" + intimacy + "，停止关注后亲密度将会清0，是否停止关注"), "停止关注", "取消", new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.attend(false, userInfo.getUid());
                            }
                        }, (View.OnClickListener) null);

                    } else {
                        // No intimacy is at stake here, so only the user's name is shown.
                        CommonDialogs.showStopFollowDialog(getContext(), userInfo.getName(), new View.OnClickListener() {
                            @Override
                            public void onClick(View view) {
                                presenter.attend(false, userInfo.getUid());
                            }
                        });
                    }
                } else {
                    //关注
                    presenter.attend(true, userInfo.getUid());
                }
            }
        });
        // 查看金币：1秒内连续点击5次才显示
        lookCoinView = top.findViewById(R.id.look_coin);
        lookCoinView.setOnClickListener(new View.OnClickListener() {
            // This holds the uptime stamps of the last five taps, oldest first, and belongs to
            // this listener instance only.
            long[] mHits = new long[5];

            @Override
            public void onClick(View v) {
                // The window slides by dropping the oldest stamp and appending the newest, so
                // mHits always holds the most recent five taps.
                System.arraycopy(mHits, 1, mHits, 0, mHits.length - 1);
                mHits[mHits.length - 1] = SystemClock.uptimeMillis();
                // Example: taps at uptime 10000, 10200, 10400, 10600 and 10800 leave
                // mHits[0]=10000, which is at least 10800-1000=9800, so the coin count appears. If
                // the first of five taps came more than 1000 ms before the check, nothing happens.
                if (mHits[0] >= (SystemClock.uptimeMillis() - 1000)) {
                    if (userInfo != null) {
                        // userCoinText is assigned just below this listener, which works because
                        // taps arrive only after bindViews has returned.
                        userCoinText.setVisibility(View.VISIBLE);
                        userCoinText.setText(userInfo.getCoin() + "");
                    }
                }
            }

        });
        userCoinText = top.findViewById(R.id.user_coin);
        // The coin count stays hidden until the five-tap gesture reveals it.
        userCoinText.setVisibility(View.GONE);
        // 游戏
        gameButton = top.findViewById(R.id.game_btn);
        gameButton.setVisibility(View.GONE);
        gameButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onGameClicked();
                }
            }
        });

        // 根布局点击
        top.findViewById(com.keyboard.view.R.id.container).setOnClickListener(new View.OnClickListener() {
            // Taps on this container are reported as avatar clicks, not root clicks. The id comes
            // from the com.keyboard.view resource package, not the app's own R.
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onAvatarClicked();
                }
            }
        });
        // Only taps that reach the root itself, and are not handled by a child with its own
        // listener, become onRootClicked.
        top.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onRootClicked();
                }
            }
        });
        // 举报按钮
        reportButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (callback != null) {
                    callback.onReportClicked();
                }
            }
        });
        // 菜单布局
        menuLayout = top.findViewById(R.id.menu_layout);
        FrameLayout menuContainer = top.findViewById(R.id.menu_container);
        // 菜单
        OptionMenuView optionMenuView = new OptionMenuView(getContext(), R.layout.layout_menu_item3);
        menuContainer.addView(optionMenuView, new FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT));
        optionMenuView.setOnOptionMenuClickListener(new OptionMenuView.OnOptionMenuClickListener() {
            @Override
            public boolean onOptionMenuClick(int position, me.kareluo.ui.OptionMenu item) {
                if (callback != null) {
                    callback.onMenuItemSelected(item);
                }
                return false;
            }
        });
        // 处理菜单选项
        if (menuOptions != null && !menuOptions.isEmpty()) {
            optionMenuView.setOptionMenus(menuOptions);
            menuLayout.setVisibility(View.VISIBLE);
        } else {
            menuLayout.setVisibility(View.GONE);
        }
    }


    /**
     * The wish block is hidden if there is no gift, if the down time has passed, if activeStatus
     * is 1, or if the user wish status is 0. Status 1 shows progress and status 2 shows
     * completion. Any other status leaves the block's visibility as it was.
     */
    private void updateWishGift(RoomWishGift wishGift) {
        if (wishGift == null) {
            wishGiftLayout.setVisibility(View.GONE);
            return;
        }

        // The server time divided by 1000 is compared with getDownTime, and equal values already
        // count as past.
        long nowFen = ServerTime.getServerTime() / 1000;
        if (nowFen >= wishGift.getDownTime()) {
            wishGiftLayout.setVisibility(View.GONE);
            return;
        }

        if (wishGift.getActiveStatus() == 1) {
            wishGiftLayout.setVisibility(View.GONE);
            return;
        }

        // Reaching this line requires getUserWishGift to be non-null, and each shown branch also
        // needs a non-null gift info.
        UserWishGift uwg = wishGift.getUserWishGift();
        if (uwg.getStatus() == 0) {
            wishGiftLayout.setVisibility(View.GONE);
        } else if (uwg.getStatus() == 1) {// 心愿进行中
            wishGiftLayout.setVisibility(View.VISIBLE);
            ImageUtil.loadImage(this.getContext(), uwg.getGiftInfo().getUrl(), this.wishGiftImage);
            // Progress is shown as current over total, for example 3 of 10 gives "3/10".
            this.wishGiftText.setText(String.format("%d/%d", uwg.getCurrentValue(), uwg.getTotalValue()));
            this.wishGiftText.setTextColor(Color.parseColor("#53524D"));
            // 判断是否为自己，如果是，就隐藏助力按钮
            boolean isSelf = LoginManager2.getInstance().getUid() == wishGift.getUserInfo().getUid();
            this.assistanceButton.setVisibility(isSelf ? View.GONE : View.VISIBLE);
        } else if (uwg.getStatus() == 2) {// 心愿礼物达成
            wishGiftLayout.setVisibility(View.VISIBLE);
            // A completed wish cannot be assisted, so the button is always hidden in this branch.
            this.assistanceButton.setVisibility(View.GONE);
            ImageUtil.loadImage(this.getContext(), uwg.getGiftInfo().getUrl(), this.wishGiftImage);
            this.wishGiftText.setText("心愿达成");
            this.wishGiftText.setTextColor(Color.parseColor("#FFD439"));
        }
    }

    /**
     * 更新UI
     */
    public void bindUserInfo() {
        // The method can run after the fragment is detached, through showFriendStatus. Without a
        // context or a user there is nothing to load, so it returns early.
        if (getContext() == null || userInfo == null) {
            return;
        }
        ImageUtil.loadImage(getContext(), userInfo.getIcon(), R.mipmap.default_pic, avatarImage);
        // getLevel must not be null, because only its name is null-checked.
        if (!TextUtils.isEmpty(userInfo.getLevel().getName())) {
            levelImage.setVisibility(View.VISIBLE);
            ImageUtil.displayImage(getContext(),
                    userInfo.getLevel().getIcon(), 0, levelImage);
        } else {
            levelImage.setVisibility(View.GONE);
        }
        // VIP icon, decoration and badge show together only when the VIP info has a non-empty
        // icon. If the info exists but its icon is empty, only the icon and the decoration are
        // hidden.
        if (userInfo.getViplevInfo() != null) {
            if (!TextUtils.isEmpty(userInfo.getViplevInfo().getIcon())) {
                vipIconImage.setVisibility(View.VISIBLE);
                vipWidgetImage.setVisibility(View.VISIBLE);
                vipBadgeImage.setVisibility(View.VISIBLE);
                ImageUtil.displayImage(getContext(),
                        userInfo.getViplevInfo().getIcon(), 0, vipIconImage);
                ImageUtil.displayImage(getContext(),
                        userInfo.getViplevInfo().getDress(), 0, vipWidgetImage);
                // The badge uses vipIconUrl from the card data, not the icon inside the VIP level
                // info.
                ImageUtil.displayImage(getContext(),
                        vipIconUrl, 0, vipBadgeImage);

            } else {
                vipIconImage.setVisibility(View.GONE);
                vipWidgetImage.setVisibility(View.GONE);
            }
        } else {
            vipIconImage.setVisibility(View.GONE);
            vipWidgetImage.setVisibility(View.GONE);
            vipBadgeImage.setVisibility(View.GONE);
        }
        if (userInfo.getStarLevelInfo() != null) {
            // The star mark shows only for star type 2 with a non-empty icon URL.
            if (userInfo.getStarLevelInfo().getStarType() == 2 && !TextUtils.isEmpty(userInfo.getStarLevelInfo().getStarMarkIconUrl())) {
                starImage.setVisibility(View.VISIBLE);
                ImageUtil.loadImage(getContext(), userInfo.getStarLevelInfo().getStarMarkIconUrl(), starImage);
            } else {
                starImage.setVisibility(View.GONE);
            }
        } else {
            starImage.setVisibility(View.GONE);
        }

        if (TextUtils.isEmpty(userInfo.getMark())) {
            nameText.setText(userInfo.getName());
        } else {
            // A note is appended in full-width parentheses, for example name Tom with note Buddy
            // shows "Tom（Buddy）".
            nameText.setText(userInfo.getName() + "（" + userInfo.getMark() + "）");
        }
        heyIdText.setText(String.valueOf(userInfo.getHyId()));
        heyIdText.setVisibility(View.VISIBLE);
        signText.setVisibility(View.VISIBLE);
        if (TextUtils.isEmpty(userInfo.getSign())) {
            signText.setText(R.string.sign_empty);
        } else {
            signText.setText(userInfo.getSign());
        }
        // Sex 0 and 1 pick an icon. Any other value keeps 0, which clears the left drawable.
        int drawableId = 0;
        if (userInfo.getSex() == 0) {
            drawableId = R.mipmap.circle_girl;
        } else if (userInfo.getSex() == 1) {
            drawableId = R.mipmap.circle_boy;
        }
        sexAgeText.setCompoundDrawablesWithIntrinsicBounds(drawableId, 0, 0, 0);
        // The age is formatted through the R.string.age resource rather than concatenated.
        sexAgeText.setText(this.getResources().getString(R.string.age, userInfo.getAge()));
        sexAgeText.setVisibility(View.VISIBLE);
        if (userInfo != null) {
            fansCountText.setText("" + userInfo.getFansCount());
            fansCountText.setVisibility(View.VISIBLE);
            fansLayout.setVisibility(View.VISIBLE);
        } else {
            fansLayout.setVisibility(View.INVISIBLE);
        }
        // selfInfo is the snapshot from setCardData. On the viewer's own card the follow, gift,
        // coin and report controls are hidden.
        if (selfInfo.getUid() == userInfo.getUid()) {//我自己的话隐藏掉
            relationLayout.setVisibility(View.GONE);
            sendGiftLayout.setVisibility(View.GONE);
            lookCoinView.setVisibility(View.GONE);
            reportButton.setVisibility(View.GONE);
        } else {
            relationLayout.setVisibility(View.VISIBLE);
            sendGiftLayout.setVisibility(View.VISIBLE);
            lookCoinView.setVisibility(View.VISIBLE);
            reportButton.setVisibility(View.VISIBLE);
            // Following plus being a fan reads as mutual, following alone as followed, and
            // otherwise as follow. With no status the label keeps its previous text.
            if (friendStatus != null) {
                if (friendStatus.isFollow()) {
                    if (friendStatus.isFans()) {
                        relationText.setText("相互关注");
                    } else {
                        relationText.setText("已关注");
                    }
                } else {
                    relationText.setText("关注");
                }
            }
        }
        // The wish block is refreshed on every rebind, so a friend-status update also rechecks
        // gift expiry against the current server time.
        this.updateWishGift(this.wishGift);
    }

    // --------------------------------- 成员变量
    // 视图
    private ImageView avatarImage;
    private ImageView vipBadgeImage;
    private TextView nameText;
    private ImageView levelImage;
    private ImageView vipIconImage;
    private ImageView starImage;
    private ImageView vipWidgetImage;
    private TextView heyIdText;
    private TextView sexAgeText;
    private TextView fansCountText;
    private TextView signText;
    private View fansLayout;
    private ImageView reportButton;
    private View menuLayout;

    // 心愿礼物助力按钮
    private View assistanceButton;

    private View lookCoinView;
    private TextView userCoinText;
    private TextView relationText;
    private View relationLayout;
    private View sendGiftLayout;
    private View gameButton;

    // 心愿礼物
    private View wishGiftLayout;
    private ImageView wishGiftImage;
    private TextView wishGiftText;

    private TextView gameNickNameText;
    private TextView gameWantText;
    private ImageView gameCoverImage;
    private View gameInfoLayout;

    private Object extra;
    private List<Object> extras;
    private int seatPosition;
    /**
     * This must be set through setCardData before the view is created, because most methods read
     * it.
     */
    private UserInfo userInfo;
    private Listener callback;
    // 数据
    private List<me.kareluo.ui.OptionMenu> menuOptions;
    /**
     * This is replaced by showFriendStatus and drives both the relation label and the follow
     * button's branch.
     */
    private FriendStatus friendStatus;
    /**
     * Intimacy chooses the unfollow warning and is quoted inside it.
     */
    private int intimacy;
    /**
     * Only its uid is used, to detect that the card shows the viewer's lover.
     */
    private BaseInfo loverInfo;
    private String vipIconUrl;
    /**
     * The logged-in user's info is taken when setCardData runs and is used to spot the viewer's
     * own card.
     */
    private BaseInfo selfInfo;
    // 房间心愿礼物
    private RoomWishGift wishGift;

    @Override
    public void showGameInfo(RetGameInfoGet ret) {
        // Game info is never shown on the viewer's own card.
        if (LoginManager2.getInstance().getUid() != userInfo.getUid()) {
            // With no values at all the block stays hidden, which also protects get(0) below.
            if (ret == null || ret.GameInfo == null || ret.GameInfo.Values == null || ret.GameInfo.Values.size() < 1) {
                gameInfoLayout.setVisibility(View.GONE);
            } else {
                gameInfoLayout.setVisibility(View.VISIBLE);
                if (ret.GameInfo.Values != null && ret.GameInfo.Values.size() >= 1) {
                    // The first value is shown as the game nickname that the copy button copies.
                    gameNickNameText.setText(ret.GameInfo.Values.get(0).Value);
                }
                if (ret.GameInfo != null && ret.GameInfo.GameInfo != null && !TextUtils.isEmpty(ret.GameInfo.GameInfo.Cover)) {
                    ImageUtil.loadImage(getContext(), ret.GameInfo.GameInfo.Cover, gameCoverImage);
                }
                String want = "";
                // The values after the first are joined with "|". For example, values [nick, A, B]
                // build "A|B|", and the trailing bar is then cut to give "A|B". With one value the
                // text stays empty.
                if (ret.GameInfo.Values != null && ret.GameInfo.Values.size() > 1) {
                    for (int i = 1; i < ret.GameInfo.Values.size(); i++) {
                        want = want + ret.GameInfo.Values.get(i).Value + "|";
                    }
                    want = want.substring(0, want.length() - 1);
                }
                gameWantText.setText(want);
            }
        } else {
            gameInfoLayout.setVisibility(View.GONE);
        }
    }

    @Override
    public void showFriendStatus(boolean success, FriendStatus status) {
        // The status is stored whether or not success is true, and the whole card is then rebound.
        this.friendStatus = status;
        bindUserInfo();
    }

    @Override
    public void showLoadingDialog() {

    }

    @Override
    public void hideLoading() {

    }

    @Override
    public void showAttendResult(boolean success) {

    }

    @Override
    public void onLoadGameInfoFailed() {

    }
}
