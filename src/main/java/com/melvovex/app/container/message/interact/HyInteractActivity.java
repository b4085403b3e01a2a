/*
 * Shows a summary of interaction categories for the conversation between the logged-in user and
 * the user passed in the intent, with an icon and an unread badge for each category. The presenter
 * loads the summary and reports it through initInteractionSucceed, which rebuilds all badges. A
 * content observer on the conversation's URI triggers a reload whenever that data changes. Tapping
 * a category first asks the presenter to reset that category's count and then opens the matching
 * detail screen. The conversation is marked as the current room while the screen exists, and it is
 * cleared in onDestroy together with the observer.
 */
package com.melvovex.app.container.message.interact;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;

import com.melvovex.app.R;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.container.account.like.HyLikeActivity;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.message.acore.OfficialUsers;
import com.melvovex.app.container.message.chat.ChatSettingActivity;
import com.melvovex.app.container.message.model.ChatInteraction;
import com.melvovex.app.container.relation.fans.HyFansActivity;
import com.melvovex.app.lib.badgeview.BadgeView;
import com.melvovex.app.lib.core.utils.NetworkUtils;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.proto.HuDongType;
import com.melvovex.app.ui.charge.gift.GiftDetailOwnerActivity;
import com.melvovex.app.ui.main.community.message.HyCommunityLikeMessageActivity;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.badge.BadgeUtils;
import com.melvovex.app.util.ImageUtil;

import java.util.List;

public class HyInteractActivity extends HyBaseActivity<ChatInteractionContract.ChatInteractionPresenter>
        implements View.OnClickListener, ChatInteractionContract.ChatInteractionView {
    /**
     * Intent extra key for the other user's BaseInfo, which onCreate reads back as a Parcelable.
     */
    public static String EXTRA = "userinfo";

    private ImageView giftIcon, likeIcon, fansIcon, praiseIcon, commentIcon, xinshuiIcon, huiyinIcon,atIcon;
    private BadgeView giftBadge, likeBadge, fansBadge, praiseBadge, commentBadge, xinshuiBadge,huiyinBadge,atBadge;

    private BToolBar toolBar;
    private BaseInfo userInfo;
    private String conversationId;

    private boolean loaded = false;

    /**
     * Created when the activity is constructed on the main thread, so its posts run there.
     * loadInteractions uses it to merge reload requests.
     */
    private Handler handler = new Handler();

    // Reloads the interaction summary whenever the conversation's data changes
    private ContentObserver observer = new ContentObserver(null) {
        // The observer is built with no Handler, so this callback can run off the main thread.
        // loadInteractions moves the actual load onto the handler.
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);

            loadInteractions();
        }
    };

    /**
     * Adds FLAG_ACTIVITY_NEW_TASK when the context is not an Activity, which Android requires for
     * starting an activity from such a context. Any failure is printed and otherwise ignored, so
     * callers get no signal.
     */
    public static void start(Context context, BaseInfo userInfo) {
        try {
            Intent intent = new Intent(context, HyInteractActivity.class);
            intent.putExtra(HyInteractActivity.EXTRA, userInfo);
            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }
            context.startActivity(intent);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.interaction_activity);

        giftIcon = findViewById(R.id.interaction_gift_user_icon);
        likeIcon = findViewById(R.id.interaction_likes_user_icon);
        fansIcon = findViewById(R.id.interaction_fans_user_icon);
        praiseIcon = findViewById(R.id.interaction_praise_user_icon);
        commentIcon = findViewById(R.id.interaction_comment_user_icon);
        xinshuiIcon = findViewById(R.id.interaction_xinshui_user_icon);
        huiyinIcon = findViewById(R.id.interaction_huiyin_user_icon);
        atIcon = findViewById(R.id.interaction_aite_user_icon);

        // Attaches each badge to its category icon; renderBadges later sets the counts on them.
        giftBadge = BadgeUtils.createBadge(giftIcon);
        likeBadge = BadgeUtils.createBadge(likeIcon);
        fansBadge = BadgeUtils.createBadge(fansIcon);
        praiseBadge = BadgeUtils.createBadge(praiseIcon);
        commentBadge = BadgeUtils.createBadge(commentIcon);
        xinshuiBadge = BadgeUtils.createBadge(xinshuiIcon);
        huiyinBadge = BadgeUtils.createBadge(huiyinIcon);
        atBadge = BadgeUtils.createBadge(atIcon);

        findViewById(R.id.interaction_gift_layout).setOnClickListener(this);
        findViewById(R.id.interaction_likes_layout).setOnClickListener(this);
        findViewById(R.id.interaction_fans_layout).setOnClickListener(this);
        findViewById(R.id.interaction_praise_layout).setOnClickListener(this);
        findViewById(R.id.interaction_comment_layout).setOnClickListener(this);
        findViewById(R.id.interaction_xinshui_layout).setOnClickListener(this);
        findViewById(R.id.interaction_at_layout).setOnClickListener(this);
        findViewById(R.id.interaction_huiyin_layout).setOnClickListener(this);


        toolBar = findViewById(R.id.tool_bar);
        toolBar.setTitle("");
        // The toolbar action opens the chat settings for this conversation, with
        // OfficialUsers.userTwo as the peer.
        toolBar.setMenuAction(R.mipmap.ic_person, new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                ChatSettingActivity.start(HyInteractActivity.this, conversationId, new BaseInfo(OfficialUsers.userTwo));
            }
        });


        userInfo = LoginManager2.getInstance().getUserInfo();
        BaseInfo user = getIntent().getParcelableExtra(EXTRA);
        // Without a logged-in user or an intent user, the screen closes before the presenter, the
        // room and the observer are set up.
        if (user == null || userInfo == null) {
            finish();
        } else {
            createPresenter(new ChatInteractionPresenterImpl(this));
            // The conversation key combines the logged-in user's uid with the other user's uid. It
            // scopes the current room, the observed URI and every presenter call.
            conversationId = MessageManager.conversationKey(userInfo.getUid(), user.getUid());
            MessageManager.getInstance().setCurrentRoom(conversationId);
            // notifyForDescendants is true, so a change to any URI under the conversation's URI
            // also triggers a reload.
            getContentResolver().registerContentObserver(MessageManager.getInstance().getUriFor(conversationId), true, observer);
            loadInteractions();
        }
    }

    private void loadInteractions() {
        // Dropping pending posts first means that a burst of change notifications arriving before
        // the handler runs leads to a single load. It also keeps every presenter load on the
        // handler's thread.
        handler.removeCallbacksAndMessages(null);
        handler.post(new Runnable() {
            @Override
            public void run() {
                presenter.loadChatInteractions(conversationId);
            }
        });
    }

    /**
     * Hides every icon and zeroes every badge before applying the list, so a category missing from
     * the new list does not keep an old value. For example, if the list holds only a like entry
     * with total 3, only the like icon shows, with a badge of 3.
     */
    private void renderBadges(List<ChatInteraction> interactions) {
        giftIcon.setVisibility(View.GONE);
        likeIcon.setVisibility(View.GONE);
        fansIcon.setVisibility(View.GONE);
        praiseIcon.setVisibility(View.GONE);
        commentIcon.setVisibility(View.GONE);
        xinshuiIcon.setVisibility(View.GONE);
        huiyinIcon.setVisibility(View.GONE);
        atIcon.setVisibility(View.GONE);

        giftBadge.setBadgeCount(0);
        likeBadge.setBadgeCount(0);
        fansBadge.setBadgeCount(0);
        praiseBadge.setBadgeCount(0);
        commentBadge.setBadgeCount(0);
        xinshuiBadge.setBadgeCount(0);
        huiyinBadge.setBadgeCount(0);
        atBadge.setBadgeCount(0);


        for (ChatInteraction interaction : interactions) {
            renderInteraction(interaction);
        }
    }

    /**
     * Maps the interaction type to its icon and badge. An unknown type changes nothing, and if two
     * entries share a type, the later one wins. getBaserInfo() must be non-null, because its icon
     * is loaded directly.
     */
    private void renderInteraction(ChatInteraction interaction) {
        int type = interaction.getType();
        if (type == HuDongType.HuDongGift.getValue()) {
            giftBadge.setBadgeCount(interaction.getTotal());
            ImageUtil.loadWithGlideDefault(this, interaction.getBaserInfo().getIcon(),giftIcon);
            giftIcon.setVisibility(View.VISIBLE);
        } else if (type == HuDongType.HuDongLike.getValue()) {
            likeBadge.setBadgeCount(interaction.getTotal());
            ImageUtil.loadWithGlideDefault(this, interaction.getBaserInfo().getIcon(),likeIcon);
            likeIcon.setVisibility(View.VISIBLE);
        }else if (type == HuDongType.HuDongFans.getValue()) {
            fansBadge.setBadgeCount(interaction.getTotal());
            ImageUtil.loadWithGlideDefault(this, interaction.getBaserInfo().getIcon(),fansIcon);
            fansIcon.setVisibility(View.VISIBLE);
        }else if (type == HuDongType.HuDongPraise.getValue()) {
            praiseBadge.setBadgeCount(interaction.getTotal());
            ImageUtil.loadWithGlideDefault(this, interaction.getBaserInfo().getIcon(),praiseIcon);
            praiseIcon.setVisibility(View.VISIBLE);
        }else if (type == HuDongType.HuDongComment.getValue()) {
            commentBadge.setBadgeCount(interaction.getTotal());
            ImageUtil.loadWithGlideDefault(this, interaction.getBaserInfo().getIcon(),commentIcon);
            commentIcon.setVisibility(View.VISIBLE);
        }else if (type == HuDongType.HuDongMomComLike.getValue()) {
            xinshuiBadge.setBadgeCount(interaction.getTotal());
            ImageUtil.loadWithGlideDefault(this, interaction.getBaserInfo().getIcon(),xinshuiIcon);
            xinshuiIcon.setVisibility(View.VISIBLE);
        }else if (type == HuDongType.HuDongMomComCom.getValue()) {
            huiyinBadge.setBadgeCount(interaction.getTotal());
            ImageUtil.loadWithGlideDefault(this, interaction.getBaserInfo().getIcon(),huiyinIcon);
            huiyinIcon.setVisibility(View.VISIBLE);
        }else if (type == HuDongType.HuDongAt.getValue()) {
            atBadge.setBadgeCount(interaction.getTotal());
            ImageUtil.loadWithGlideDefault(this, interaction.getBaserInfo().getIcon(),atIcon);
            atIcon.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void onClick(View v) {
        // Without a network, nothing is reset or opened and only a toast is shown.
        if (!NetworkUtils.isNetworkAvailable()) {
            ToastUtils.showToast(R.string.bad_net_info);
            return;
        }
        // Each case resets that category's count for this conversation before opening its screen.
        switch (v.getId()) {
            case R.id.interaction_gift_layout:
                presenter.resetChatInteractions(conversationId, HuDongType.HuDongGift.getValue());
                GiftDetailOwnerActivity.start(this);
                break;
            case R.id.interaction_likes_layout:
                presenter.resetChatInteractions(conversationId, HuDongType.HuDongLike.getValue());
                HyLikeActivity.start(this, userInfo);
                break;
            case R.id.interaction_fans_layout:
                presenter.resetChatInteractions(conversationId, HuDongType.HuDongFans.getValue());
                HyFansActivity.start(this, userInfo);
                break;
            case R.id.interaction_praise_layout:
                presenter.resetChatInteractions(conversationId, HuDongType.HuDongPraise.getValue());
                HyInteractLikeActivity.start(this);
                break;
            case R.id.interaction_comment_layout:
                presenter.resetChatInteractions(conversationId, HuDongType.HuDongComment.getValue());
                HyInteractMessageActivity.start(this);
                break;
            // The three community categories share one screen and differ only by the string
            // passed: an empty string for at, like for xinshui, and comment for huiyin.
            case R.id.interaction_at_layout:
                presenter.resetChatInteractions(conversationId, HuDongType.HuDongAt.getValue());
                HyCommunityLikeMessageActivity.start(this,"");
                break;
            case R.id.interaction_xinshui_layout:
                presenter.resetChatInteractions(conversationId, HuDongType.HuDongMomComLike.getValue());
                HyCommunityLikeMessageActivity.start(this,"like");
                break;
            case R.id.interaction_huiyin_layout:
                presenter.resetChatInteractions(conversationId, HuDongType.HuDongMomComCom.getValue());
                HyCommunityLikeMessageActivity.start(this,"comment");
                break;
        }
    }

    @Override
    protected boolean shouldTrackMessage() {
        return true;
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Undoes the current room and the observer registration made in onCreate.
        MessageManager.getInstance().clearCurrentRoom();
        getContentResolver().unregisterContentObserver(observer);
    }

    /**
     * This screen shows no loading UI, so both loading callbacks are left empty.
     */
    @Override
    public void hideLoading() {

    }

    @Override
    public void initInteractionSucceed(List<ChatInteraction> interactions) {
        // Badges are rebuilt from the full list each time, so repeated loads triggered by the
        // observer replace the counts rather than add to them.
        loaded = true;
        renderBadges(interactions);
    }

    /**
     * The list returned after a reset is not used; badges here change only through
     * initInteractionSucceed.
     */
    @Override
    public void resetInteractionSucceed(List<ChatInteraction> interactions) {

    }

    @Override
    public void showLoadingDialog() {

    }
}
