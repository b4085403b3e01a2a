/*
 * Shows one conversation, either one-to-one or a group, as a scrolling message list with an input
 * bar for text, emoji, voice and camera media. The static start helpers route official peers
 * elsewhere and pass a peer or group object in the intent. onCreate turns that extra into a single
 * or group presenter, loads the first page and registers content observers that pull single
 * changed messages back in. The presenter reports back through the ChatView callbacks, and
 * ChatTipsPresenter fills a tips area above the list through onGetChatTipsSucceed and the follow
 * and order callbacks. The fields conversationKey, hasMoreMessages, chatInitialized, funcPopped
 * and draftText carry state between these paths, and onDestroy uses conversationKey to decide
 * whether there is anything to unregister and whether to save the draft.
 */
package com.melvovex.app.container.message.chat;

import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.database.ContentObserver;
import android.net.Uri;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.melvovex.app.R;
import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.app.HyBaseActivity;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.acore.callback.ResultCallback;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.arepository.media.camera.CameraPreActivity;
import com.melvovex.app.arepository.socket.SocketCallback;
import com.melvovex.app.arepository.webview.HyWebViewActivity;
import com.melvovex.app.container.account.HyAccountActivity;
import com.melvovex.app.container.account.level.MyLevelActivity;
import com.melvovex.app.container.acmp.ui.HyAcmpGodActivity;
import com.melvovex.app.container.acmp.ui.HyFierceDetailsActivity;
import com.melvovex.app.container.acmp.ui.HyFierceNewsListActivity;
import com.melvovex.app.container.acmp.ui.HyOrdersDetailsActivity;
import com.melvovex.app.container.album.detail.HyDynamicDetailActivity;
import com.melvovex.app.container.bonus.giftnaming.HyGiftNamingSubmitActivity;
import com.melvovex.app.container.bonus.number.HyFetchNumberActivity;
import com.melvovex.app.container.clan.message.HyClanMessageListActivity;
import com.melvovex.app.container.glory.GloryDetailActivity;
import com.melvovex.app.container.message.acore.ChatProviderCore;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.message.acore.OfficialUsers;
import com.melvovex.app.container.message.chat.tips.ChatTipsContract;
import com.melvovex.app.container.message.chat.tips.ChatTipsPresenter;
import com.melvovex.app.container.message.chat.tips.ChatTipsWidget;
import com.melvovex.app.container.message.chat.tips.OrderStepTipsFragment;
import com.melvovex.app.container.message.interact.HyInteractActivity;
import com.melvovex.app.container.message.interact.register.HyInteractCoinsActivity;
import com.melvovex.app.container.message.model.AbsBody;
import com.melvovex.app.container.message.model.ChatMessage;
import com.melvovex.app.container.message.model.ChatTipsInfo;
import com.melvovex.app.container.message.model.Conversation;
import com.melvovex.app.container.message.model.MessageCheckBoxBody;
import com.melvovex.app.container.message.model.MessageHyperlinkBody;
import com.melvovex.app.container.message.model.MessageInviteBody;
import com.melvovex.app.container.message.model.MessageModalBody;
import com.melvovex.app.container.message.model.MessageTextBody;
import com.melvovex.app.container.message.model.MessageTipBody;
import com.melvovex.app.container.message.model.group.ChatGroupInfo;
import com.melvovex.app.container.message.model.single.ChatSingleInfo;
import com.melvovex.app.container.relation.RelationContract2;
import com.melvovex.app.container.relation.RelationPresenter;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.ToastUtils;
import com.melvovex.app.lib.permission.PermissionManager;
import com.melvovex.app.lib.view.ScreenUtils;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.FriendStatus;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.accompany.GodBaseInfo;
import com.melvovex.app.model.accompany.OrdersItemInfo;
import com.melvovex.app.proto.GameItem;
import com.melvovex.app.proto.HLinkType;
import com.melvovex.app.proto.InviteInfo;
import com.melvovex.app.proto.OrderOperation;
import com.melvovex.app.proto.RelationAction;
import com.melvovex.app.route.RxBus;
import com.melvovex.app.event.ActionEvent;
import com.melvovex.app.event.ConversationEvent;
import com.melvovex.app.event.KeyValueEvent;
import com.melvovex.app.type.ChatType;
import com.melvovex.app.ui.charge.account.ChargeAccountActivity;
import com.melvovex.app.ui.widget.BToolBar;
import com.melvovex.app.ui.widget.ChatHorVoiceView;
import com.melvovex.app.ui.widget.ChatRecyclerView;
import com.melvovex.app.ui.widget.NoChangeItemAnimator;
import com.melvovex.app.ui.widget.dialog.CommonDialogs;
import com.melvovex.app.ui.widget.recycler.HeaderFooterAdapter;
import com.keyboard.lib.XhsEmoticonsKeyBoard;
import com.keyboard.lib.utils.EmoticonsKeyboardUtils;
import com.keyboard.lib.widget.FuncLayout;
import com.keyboard.lib.widget.KeyboardBarLayout;
import com.keyboard.userdef.KeyboardUtils;
import com.keyboard.userdef.widget.ToolsGridView;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;

import me.kareluo.ui.OptionMenuView;

import org.json.JSONException;
import org.json.JSONObject;

public class ChatActivity extends HyBaseActivity<ChatContract.Presenter> implements ChatContract.ChatView, ChatTipsContract.ChatTipsView {

    /**
     * Intent extra keys read back in initChatPresenter. The user extra is checked first, so an
     * intent that carries both opens a single chat.
     */
    public static final String EXTRA_USER_INFO = "extras_user_info";
    public static final String EXTRA_ROOM_INFO = "extras_room_info";

    /**
     * Group entry point. It marks the group id as the current room before launching; onCreate
     * later replaces that with the presenter's conversation key. NEW_TASK is added when the caller
     * is not an Activity, because Android requires that flag to start an activity from a
     * non-Activity context.
     */
    public static void start(Context fromContext, ChatGroupInfo info) {
        MessageManager.getInstance().setCurrentRoom(info.getGroupId());

        Intent intent = new Intent(fromContext, ChatActivity.class);
        intent.putExtra(EXTRA_ROOM_INFO, info);
        if (!(fromContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        fromContext.startActivity(intent);
    }

    /**
     * Single-chat entry point. The own uid is refused with a toast. The conversation is marked
     * read for every peer except OfficialUsers.userTwo. userTwo, userThree and userFour each open
     * their own screen and return, so only other uids reach ChatActivity through EXTRA_USER_INFO.
     */
    public static void start(Context fromContext, BaseInfo info) {
        long uid = LoginManager2.getInstance().getUid();
        if (uid == info.getUid()) {
            ToastUtils.show(R.string.chat_can_not_talk_to_myself);
            return;
        }

        //点击进来的时候当前会话的未读消息变为0
        String conversationKey = MessageManager.conversationKey(uid, info.getUid());
        if (info.getUid() != OfficialUsers.userTwo)
            MessageManager.getInstance().markConversationRead(conversationKey);

        // The userTwo branch runs even though the read-marking above skipped it. Its unread state
        // is left to HyInteractActivity.
        if (info.getUid() == OfficialUsers.userTwo) {
            HyInteractActivity.start(fromContext, info);
            return;
        } else if (info.getUid() == OfficialUsers.userThree) {
            HyFierceNewsListActivity.start(fromContext);
            return;
        } else if (info.getUid() == OfficialUsers.userFour) {
            HyClanMessageListActivity.start(fromContext);
            return;
        }

        Intent intent = new Intent(fromContext, ChatActivity.class);
        intent.putExtra(EXTRA_USER_INFO, info);
        if (!(fromContext instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }
        fromContext.startActivity(intent);
    }

    /**
     * Same as the three-argument overload with no follow-up callback.
     */
    public static void start(final Context context, long uid) {
        start(context, uid, null);
    }

    /**
     * Resolves a uid to full user data before opening the chat. The lookup runs on the io
     * scheduler and the result is delivered on the main thread. The runnable runs only after a
     * successful start call; on any error the throwable's message is toasted and the runnable is
     * skipped.
     */
    public static void start(final Context context, long uid, final Runnable runnable) {
        Observable.just(uid).subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function<Long, UserInfo>() {
                    @Override
                    public UserInfo apply(Long uid) throws Exception {
                        // Takes the first entry of the returned list. An empty list throws here,
                        // and that exception goes to the error consumer below.
                        return ModelConverter.copyUserInfo(ActivityApi.getInstance().getUserList(uid).UserList.get(0));
                    }
                }).observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(new io.reactivex.functions.Consumer<UserInfo>() {
                    @Override
                    public void accept(UserInfo userInfo) throws Exception {
                        start(context, userInfo);
                        if (runnable != null) {
                            runnable.run();
                        }
                    }
                }, new io.reactivex.functions.Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        ToastUtils.show(throwable.getMessage());
                    }
                });
    }

    /**
     * messageAdapter holds the messages. wrapperAdapter wraps it so the progress header can be
     * added above the list and removed again without touching message positions in messageAdapter.
     */
    private ChatMessageAdapter messageAdapter;
    private ChatRecyclerView recyclerView;
    private HeaderFooterAdapter wrapperAdapter;
    private View progressView;
    private LinearLayoutManager layoutManager;
    /**
     * Set by initChatSucceed and loadMoreMessageSucceed. While it is false, the scroll listener's
     * onLoadMore does nothing.
     */
    private boolean hasMoreMessages;
    private BToolBar toolBar;
    private BaseInfo peerInfo;
    private ChatGroupInfo groupInfo;
    private XhsEmoticonsKeyBoard emoticonsKeyboard;
    private ChatHorVoiceView voiceView;
    /**
     * Presenter chat id, set in loadChat. It stays null when initChatPresenter fails, and
     * onDestroy tests exactly that before unregistering observers and saving a draft.
     */
    private String conversationKey;
    /**
     * Mirrors the input field through the TextWatcher. onConversationfind also sets it, and
     * onDestroy saves it as the draft, storing an empty string when it is null.
     */
    private String draftText;
    /**
     * True while the emoji or tools panel is open. The list's touch interceptor reads it to close
     * the panel on the next tap.
     */
    private boolean funcPopped = false;
    /**
     * Stays false until the first page arrives in initChatSucceed, so onFindMessage ignores
     * observer-driven updates that come before the list has been filled.
     */
    private boolean chatInitialized = false;

    /**
     * Built with a null Handler, so onChange runs on whatever thread delivers the notification
     * rather than being posted to the main thread. It is registered with descendants on, so
     * per-message URIs under the conversation URI arrive here.
     */
    private ContentObserver messageObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            // URIs that carry no parsable id are dropped. Pending-state notifications are dropped
            // too, so only other states reload that one message. The result comes back through
            // onFindMessage.
            Long id = MessageManager.parseUserId(uri);
            if (id == null) {
                return;
            }

            if (MessageManager.parseUriType(uri) == ChatProviderCore.STATE_PENDING) {
                return;
            }

            presenter.loadMessageById(conversationKey, id);
        }
    };

    /**
     * Registered only for single chats, on the URI keyed by the peer uid. Any change reloads chat
     * info, which reaches onUpdateChatUI.
     */
    private ContentObserver singleChatObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            presenter.loadChatInfo();
        }
    };

    /**
     * Registered only for group chats, on the user URI of the conversation key. It also only
     * reloads chat info.
     */
    private ContentObserver groupChatObserver = new ContentObserver(null) {
        @Override
        public void onChange(boolean selfChange, Uri uri) {
            super.onChange(selfChange, uri);
            presenter.loadChatInfo();
        }
    };


    /**
     * The order matters. initChatPresenter builds the presenter, loadChat needs it to read
     * conversationKey, and the current room and observers need that key. When initChatPresenter
     * returns false the activity is already finishing and nothing else is set up, so
     * conversationKey stays empty.
     */
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.chat_activity);

        if (initChatPresenter()) {
            loadChat();
            initViews();
            subscribeEvents2();
            presenter.loadInitialMessages();

            // Overwrites the room id that start(Context, ChatGroupInfo) may have set with the
            // conversation key. onDestroy clears it.
            MessageManager.getInstance().setCurrentRoom(conversationKey);
            Uri relativeUri = MessageManager.getInstance().getGroupUri(conversationKey);
            // Passing true registers for descendant URIs, which is how per-message changes reach
            // messageObserver.
            getContentResolver().registerContentObserver(relativeUri, true, messageObserver);
            // Exactly one chat-info observer is registered, chosen by chat type. A type that is
            // neither group nor single gets none.
            if (presenter.getChatType() == ChatType.Group.getValue()) {
                relativeUri = MessageManager.getInstance().getUserUri(conversationKey);
                getContentResolver().registerContentObserver(relativeUri, true, groupChatObserver);
            } else if (presenter.getChatType() == ChatType.Single.getValue()) {
                relativeUri = MessageManager.getInstance().getGroupUriById(peerInfo.getUid());
                getContentResolver().registerContentObserver(relativeUri, true, singleChatObserver);
            }
        }
    }

    /**
     * presenter is null when initChatPresenter finished the activity, so nothing below runs in
     * that case.
     */
    @Override
    protected void onResume() {
        super.onResume();
        if (presenter == null) {
            return;
        }

        // Only single chats pass this test, and only non-official peers get their order tips
        // re-requested on every resume. The full redraw afterwards refreshes rows whose state may
        // have changed while the screen was hidden.
        if (presenter.getChatType() != ChatType.Group.getValue() && presenter.getChatType() == ChatType.Single.getValue()) {
            if (peerInfo == null) {
                return;
            }
            if (!OfficialUsers.isOfficial(peerInfo.getUid())) {
                if (tipsPresenter != null) {
                    tipsPresenter.setOrderId(peerInfo.getUid());
                }
            }
        }
        if (messageAdapter != null) {
            messageAdapter.notifyDataSetChanged();
        }
    }

    /**
     * Returns true once a presenter exists. Both branches need the logged-in user; the peer extra
     * is tried before the group extra. With no user, or neither extra, the activity finishes and
     * returns false. tipsPresenter is created first and so exists even then.
     */
    private boolean initChatPresenter() {
        tipsPresenter = new ChatTipsPresenter(this);
        UserInfo userInfo = LoginManager2.UserInfoWrapper.getUserInfo();
        Intent intent = getIntent();
        peerInfo = intent.getParcelableExtra(EXTRA_USER_INFO);
        groupInfo = intent.getParcelableExtra(EXTRA_ROOM_INFO);

        if (userInfo != null && peerInfo != null) {
            createPresenter(new SingleChatPresenter(this, peerInfo));
            return true;
        }

        if (userInfo != null && groupInfo != null) {
            createPresenter(new GroupChatPresenter(this, groupInfo));
            return true;
        }

        finish();
        return false;
    }

    /**
     * Fixes conversationKey first, because the observers and current room set in onCreate depend
     * on it. The conversation and chat-info loads report back through onConversationfind and
     * onUpdateChatUI.
     */
    private void loadChat() {
        conversationKey = presenter.getChatId();
        presenter.loadConversation();
        presenter.loadChatInfo();
    }

    /**
     * Wires, in order, the toolbar, the message adapter and its click callbacks, the RecyclerView,
     * the input keyboard and the tips container.
     */
    private void initViews() {
        // 标题
        toolBar = findViewById(R.id.chat_toolbar);
        toolBar.setTitle(presenter.getTitle());
        if (toolBar != null) {
            toolBar.setNavigationOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    finish();
                }
            });
            // Only single chats with a known peer get the person icon, which opens
            // ChatSettingActivity for this conversation key. Group chats get no menu action.
            if (presenter.getChatType() == ChatType.Single.getValue()) {
                if (peerInfo != null) {
                    toolBar.setMenuAction(R.mipmap.ic_person, new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            ChatSettingActivity.start(ChatActivity.this, conversationKey, peerInfo);
                        }
                    });
                }
            } else if (presenter.getChatType() == ChatType.Group.getValue()) {
                // group chats get no toolbar action
            }
        }

        // 消息列表
        messageAdapter = new ChatMessageAdapter(this);
        // Every item interaction from the message rows comes through this listener. Most callbacks
        // open another screen; a few call the presenter or persist an updated message.
        messageAdapter.setListener(new ChatMessageAdapter.ChatItemListener() {
            @Override
            public void onMessageResend(ChatMessage message) {
                presenter.resendMessage(message);
            }

            @Override
            public void onAvatarClick(BaseInfo info) {
                // Avatars of official accounts do nothing on click.
                if (OfficialUsers.isOfficial(info.getUid())) {
                    return;
                }
                HyAccountActivity.start(ChatActivity.this, info);
            }

            @Override
            public void onLinkIdClick(long hyid) {
                HyAccountActivity.start(ChatActivity.this, hyid);
            }


            @Override
            public void onTextClick(String jumpStr) {
                HyDynamicDetailActivity.start(ChatActivity.this, jumpStr);
            }

            @Override
            public void onHyperlinkClick(MessageHyperlinkBody bodyInfo) {
                if (bodyInfo == null) {
                    return;
                }
                if (!TextUtils.isEmpty(bodyInfo.getJumpUrl())) {
                    HyWebViewActivity.start(ChatActivity.this, "", bodyInfo.getJumpUrl());
                } else if (bodyInfo.getType() == HLinkType.HLT_URL.getValue()) {
                    // HLT_URL links are first read as a room id. For example, a link of "12345"
                    // joins room 12345, while "abc" throws NumberFormatException and opens the web
                    // view with the body's title.
                    try {
                        long roomId = Integer.parseInt(bodyInfo.getLink());
                        HyRoomJoinLoadingActivity.join(ChatActivity.this, roomId);
                    } catch (NumberFormatException e) {
                        e.printStackTrace();
                        HyWebViewActivity.start(ChatActivity.this, bodyInfo.getTitle(), bodyInfo.getLink());
                    }
                } else if (bodyInfo.getType() == HLinkType.HLT_SHARE_URL.getValue()) {
                    HyWebViewActivity.start(ChatActivity.this, "", bodyInfo.getLink());
                } else if (bodyInfo.getType() == HLinkType.HLT_Duanwei.getValue()) {
                    BaseInfo baseInfo = LoginManager2.getInstance().toBaseInfo();
                    MyLevelActivity.start(ChatActivity.this, baseInfo);
                } else if (bodyInfo.getType() == HLinkType.HLT_RecvLoveMsg.getValue()) {
                    HyAccountActivity.start(ChatActivity.this, LoginManager2.getInstance().getUid());
                } else if (bodyInfo.getType() == HLinkType.HLT_ActiveHyid.getValue()) {
                    // extInfo must be a JSON object. Missing keys fall back to 0 for AType and -1
                    // for the ids. Malformed JSON is printed and ignored, and empty extInfo does
                    // nothing.
                    String extInfo = bodyInfo.getExtInfo();
                    if (!TextUtils.isEmpty(extInfo)) {
                        try {
                            JSONObject jsonObject = new JSONObject(extInfo);
                            int activeType = jsonObject.optInt("AType", 0);
                            long activeId = jsonObject.optLong("ActiveId", -1);
                            long idx = jsonObject.optLong("Idx", -1);
                            long topId = jsonObject.optLong("TopID", -1);

                            HyFetchNumberActivity.start(ChatActivity.this, activeType, activeId, idx, topId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (bodyInfo.getType() == HLinkType.HLT_ActiveGuanming.getValue()) {
                    // Only ActiveId and TopID are handed to the submit screen, each defaulting to
                    // -1.
                    String extInfo = bodyInfo.getExtInfo();
                    if (!TextUtils.isEmpty(extInfo)) {
                        try {
                            JSONObject jsonObject = new JSONObject(extInfo);
                            long activeId = jsonObject.optLong("ActiveId", -1);
                            long idx = jsonObject.optLong("Idx", -1);
                            long topId = jsonObject.optLong("TopID", -1);

                            HyGiftNamingSubmitActivity.start(ChatActivity.this, activeId, topId);
                        } catch (JSONException e) {
                            e.printStackTrace();
                        }
                    }
                } else if (bodyInfo.getType() == HLinkType.HLT_InvitedUser.getValue()) {
                    HyInteractCoinsActivity.start(ChatActivity.this);
                } else if (bodyInfo.getType() == 9) {
                    HyWebViewActivity.start(ChatActivity.this, "", bodyInfo.getLink());
                } else if (!TextUtils.isEmpty(bodyInfo.getLink())) {
                    HyWebViewActivity.start(ChatActivity.this, "", bodyInfo.getLink());
                }


            }

            @Override
            public void onModalClick(MessageModalBody body) {
                if (body == null) {
                    return;
                }

                if (!TextUtils.isEmpty(body.getJumpUrl())) {
                    HyWebViewActivity.start(ChatActivity.this, "", body.getJumpUrl());
                } else {
                    GloryDetailActivity.start(getContext2(), body.getModalId(), LoginManager2.getInstance().getUid());
                }
            }

            @Override
            public void onMessageLongClick(View view, final ChatMessage message) {
                if (message == null) {
                    return;
                }

                ArrayList<me.kareluo.ui.OptionMenu> menuItems = new ArrayList<>();
                if (message.getType() == 1) {
                    menuItems.add(new me.kareluo.ui.OptionMenu(R.string.chat_copy));
                }
                menuItems.add(new me.kareluo.ui.OptionMenu(R.string.chat_delete));
                showOptionMenu(view, menuItems, new OptionMenuView.OnOptionMenuClickListener() {
                    @Override
                    public boolean onOptionMenuClick(int position, me.kareluo.ui.OptionMenu menu) {
                        if (menu.getTitleRes() == R.string.chat_copy) {
                            ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                            String content = ((MessageTextBody) message.getBody()).getText();
                            ClipData clip = ClipData.newPlainText("Label", content);
                            clipboard.setPrimaryClip(clip);
                            ToastUtils.show("已经复制到黏贴板");
                        } else if (menu.getTitleRes() == R.string.chat_delete) {
                            // Removes the row from the adapter first for an immediate visual
                            // update, then deletes the stored message under this conversation key.
                            messageAdapter.removeMessageById(message.getMessageId());
                            MessageManager.getInstance().deleteMessage(conversationKey, message.getMessageId());
                        }
                        return true;
                    }
                });
            }

            @Override
            public void onTipClick(MessageTipBody body) {
                if (!TextUtils.isEmpty(body.getJumpUrl())) {
                    HyWebViewActivity.start(ChatActivity.this, "", body.getJumpUrl());
                } else {
                    String extInfo = body.getExtInfo();
                    try {
                        final JSONObject jsonObject = new JSONObject(extInfo);
                        int tipType = jsonObject.optInt("etype", 0);
                        if (tipType == 1) { //订单消息
                            int opType = jsonObject.optInt("op", 0);
                            long orderId = jsonObject.optLong("oid", 0);
                            // Each op is compared with the OrderOperation enum values. Ops not
                            // listed in these branches fall through with no action.
                            if (opType == OrderOperation.OrderRefuse.getValue() || opType == OrderOperation.OrderAutoOut.getValue()) {
                                HyAcmpGodActivity.start(ChatActivity.this);
                            } else if (opType == OrderOperation.RefundApply.getValue()) {
                                ChargeAccountActivity.start(ChatActivity.this);
                            } else if (opType == OrderOperation.OrderFinish.getValue()) {
                                ChargeAccountActivity.start(ChatActivity.this);
                            } else if (opType == OrderOperation.OrderComment.getValue() || opType == OrderOperation.RefundRequest.getValue()) {
                                // Comment and refund-request ops rely on orderInfo, the last order
                                // stored by onGetChatTipsSucceed. Role 0 opens fierce details and
                                // role 1 opens order details; a null orderInfo or any other role
                                // does nothing.
                                if (orderInfo != null) {
                                    int role = orderInfo.getRole();
                                    long orderId1 = orderInfo.getOrderid();
                                    if (role == 0) {
                                        HyFierceDetailsActivity.start(ChatActivity.this, orderId1);
                                    } else if (role == 1) {
                                        HyOrdersDetailsActivity.start(ChatActivity.this, orderId1);
                                    }
                                }
                            } else if (opType == OrderOperation.RefundAdopt.getValue()) {
                                ChargeAccountActivity.start(ChatActivity.this);
                            } else if (opType == OrderOperation.RefundAutoAdopt.getValue()) {
                                ChargeAccountActivity.start(ChatActivity.this);
                            }
                        }
                    } catch (JSONException e) {
                        e.printStackTrace();
                    }
                }
            }

            @Override
            public void onCheckBoxAnswer(final ChatMessage<MessageCheckBoxBody> message, final boolean yes) {
                try {
                    final MessageCheckBoxBody checkBoxBody = message.getBody();
                    if (checkBoxBody == null) return;
                    final String extInfo = checkBoxBody.getExtInfo();
                    final JSONObject jsonObject = new JSONObject(extInfo);
                    int tipType = jsonObject.optInt("etype", 0);
                    if (tipType == 1) { //订单消息
                        int opType = jsonObject.optInt("op", 0);
                        long orderId = jsonObject.optLong("oid", 0);

                        if (orderId > 0) {
                            final int result = yes ? 1 : 2;
                            int orderOperation = yes ? OrderOperation.StartAgree.getValue() :
                                    OrderOperation.StartRefuse.getValue();
                            // The stored result changes only in onResult, so a failed operation
                            // leaves the prompt unanswered and only toasts the error.
                            tipsPresenter.operateOrderAsync(orderId, orderOperation, new ResultCallback<OrdersItemInfo>() {
                                @Override
                                public void onResult(OrdersItemInfo orderInfo) {
                                    // 更新 message 状态
                                    checkBoxBody.setResult(result);
                                    messageAdapter.notifyDataSetChanged();
                                    MessageManager.getInstance().persistMessageAsync(message);
                                }

                                @Override
                                public void onError(String errorMsg) {
                                    ToastUtils.show(errorMsg);
                                }
                            });
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }

            @Override
            public void onJumpUrlClick(String jumpUrl) {
                HyWebViewActivity.start(ChatActivity.this, "", jumpUrl);
            }

            @Override
            public void onInviteReply(final ChatMessage<MessageInviteBody> message, final int yes) {
                tipsPresenter.acceptGameInvite(message, yes);
            }

            @Override
            public void onInviteUserClick(final ChatMessage<MessageInviteBody> message, long uid) {
                RelationContract2.RelationView relationView = new RelationContract2.RelationView() {

                    @Override
                    public void showLoadingDialog() {
                    }

                    @Override
                    public void onRelationChanged(RelationAction action, FriendStatus friendStatus) {
                        InviteInfo newInvite = message.getBody().getInviteInfo().newBuilder().HasAtten(true).build();
                        message.getBody().setInviteInfo(newInvite);
                        messageAdapter.notifyDataSetChanged();
                        MessageManager.getInstance().persistMessageAsync(message);
                    }

                    @Override
                    public void onRelationFailed(RelationAction action, String errorMsg) {
                        ToastUtils.show(errorMsg);
                    }

                    @Override
                    public void hideLoading() {
                    }
                };

                RelationPresenter relationPresenter = new RelationPresenter(relationView);
                relationPresenter.sendRelationAction(uid, RelationAction.DoAttention);
            }
        });

        // Messages live in messageAdapter. The RecyclerView sees only the wrapper, so the progress
        // header sits above the message rows.
        wrapperAdapter = new HeaderFooterAdapter(messageAdapter);
        layoutManager = new LinearLayoutManager(this);
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setAdapter(wrapperAdapter);

        // Turning off change animations stops rows from cross-fading when they are updated in
        // place, as happens after upsertMessage and notifyDataSetChanged.
        NoChangeItemAnimator signAnimator = new NoChangeItemAnimator();
        signAnimator.setSupportsChangeAnimations(false);
        recyclerView.setItemAnimator(signAnimator);

        // The header height of 60 passed to LayoutParams is in pixels, not dp.
        progressView = View.inflate(this, R.layout.chat_progressbar, null);
        RecyclerView.LayoutParams layoutParams=new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT,60);
        progressView.setLayoutParams(layoutParams);

        // Converts 8dp to pixels for the gap between rows.
        recyclerView.addItemDecoration(new SpacingDecoration(ScreenUtils.UiUtils.dp2px(this, 8.0)));
        recyclerView.setAdapter(wrapperAdapter);
        recyclerView.setLayoutManager(layoutManager);
        recyclerView.setOverScrollMode(View.OVER_SCROLL_NEVER);
        // A touch that starts on the list while the function panel is open closes the panel and is
        // consumed, so it does not also reach a message row.
        recyclerView.setOnInterceptTouchListener(new ChatRecyclerView.InterceptTouchListener() {
            @Override
            public boolean shouldIntercept(MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN && funcPopped) {
                    emoticonsKeyboard.reset();
                    return true;
                }

                return false;
            }
        });
        // Older pages load only while hasMoreMessages is true. The header is removed before it is
        // added so it never appears twice. The list is scrolled to the top to show it, and layout
        // stays frozen until loadMoreMessageSucceed, the only place in this class that unfreezes
        // it.
        recyclerView.addOnScrollListener(new ChatScrollListener(layoutManager, new ChatScrollListener.OnLoadMoreListener() {
            @Override
            public void onLoadMore(int currentPage) {
                if (hasMoreMessages) {
                    wrapperAdapter.removeHeader(progressView);
                    wrapperAdapter.addHeader(progressView);
                    recyclerView.scrollToPosition(0);
                    recyclerView.setLayoutFrozen(true);

                    presenter.loadMoreMessages(currentPage);
                }
            }
        }));

        // Keyboard
        emoticonsKeyboard = findViewById(R.id.ek_bar);
        emoticonsKeyboard.setBackgroundColor(getResources().getColor(R.color.background_black));
        // The input bar is shown, and initKeyboard runs, only when canSendMessage allows it.
        // Otherwise voiceView and the keyboard listeners are never set up, which is why onDestroy
        // checks voiceView for null.
        if (canSendMessage()) {
            emoticonsKeyboard.getKeyboardBar().setVisibility(View.VISIBLE);
            initKeyboard();
        } else {
            emoticonsKeyboard.getKeyboardBar().setVisibility(View.GONE);
        }

        tipsContainer = findViewById(R.id.chat_info_layout);
    }

    private void initKeyboard() {
        // An empty click listener makes the bar clickable, so taps on it are consumed there
        // instead of passing to views behind it.
        emoticonsKeyboard.getKeyboardBar().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
            }
        });

        emoticonsKeyboard.getKeyboardBar().setOnInterceptTouchEventListener(new KeyboardBarLayout.OnInterceptTouchEventListener() {
            @Override
            public boolean onInterceptTouchEvent(MotionEvent ev) {
                return false;
            }
        });

        // Opening or closing the emoji or tools panel updates funcPopped, which the list's touch
        // interceptor reads, and scrolls to the newest message. Only opening is tracked.
        emoticonsKeyboard.addOnFuncKeyBoardListener(new FuncLayout.OnFuncKeyBoardListener() {
            @Override
            public void OnFuncPop(int height) {
                AnalyticsTracker.getInstance().trackClick("TALK_SINGLE_INPUT_EMOJI");
                funcPopped = true;
                scrollToBottom();
            }

            @Override
            public void OnFuncClose() {
                funcPopped = false;
                scrollToBottom();
            }
        });

        KeyboardUtils.initEmoticonsEditText(emoticonsKeyboard.getEtChat());
        emoticonsKeyboard.setAdapter(KeyboardUtils.getCommonAdapter(this, KeyboardUtils.getCommonEmoticonClickListener(emoticonsKeyboard.getEtChat())));

        ToolsGridView toolsGridView = new ToolsGridView(this);
        emoticonsKeyboard.addFuncView(toolsGridView);
        // Request code 1010 is what onActivityResult matches before reading the captured media.
        emoticonsKeyboard.getBtnCamera().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                CameraPreActivity.startCameraActivity(ChatActivity.this,   //当前 Activity
                        1010//请求码
                );
            }
        });
        // Hands the raw field text to the presenter, then clears the field. Clearing fires
        // afterTextChanged, which resets draftText to an empty string.
        emoticonsKeyboard.getBtnSend().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                String content = emoticonsKeyboard.getEtChat().getText().toString();
                presenter.sendText(content);
                emoticonsKeyboard.getEtChat().setText(null);
            }
        });

        emoticonsKeyboard.getEtChat().addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // Keeps draftText equal to the field, so onDestroy saves whatever is typed at that
                // moment.
                draftText = s.toString();
            }
        });

        //语音和文本切换
        voiceView = (ChatHorVoiceView) findViewById(R.id.hor_voice_view);
        // A finished recording is sent with its duration and file path. A cancelled recording
        // sends nothing.
        voiceView.setup(emoticonsKeyboard.getBtnVoice(), new ChatHorVoiceView.VoiceRecordCallback() {
            @Override
            public void onRecordFinish(String path, int time) {
                AnalyticsTracker.getInstance().trackClick("TALK_SINGLE_RECORD_VOICE");
                presenter.sendAudio(time, path);
            }

            @Override
            public void onRecordCancel() {

            }
        });
        // On press without audio permission, requests audio and storage permission and consumes
        // the touch so the switch does not happen. With permission it returns false and the button
        // handles the touch as usual.
        emoticonsKeyboard.getBtnVoiceOrText().setOnTouchListener(new View.OnTouchListener() {
            @Override
            public boolean onTouch(View v, MotionEvent event) {
                if (event.getAction() == MotionEvent.ACTION_DOWN) {
                    AnalyticsTracker.getInstance().trackClick("TALK_SINGLE_INPUT_VOICE");
                    boolean hasPermision = PermissionManager.getInstance().hasAudioPermission();
                    if (!hasPermision) {
                        PermissionManager.getInstance().requestAudioAndStorage(null);
                        return true;
                    }
                }
                return false;
            }
        });
    }

    /**
     * In full-screen mode the emoji keyboard sees key events first. When it consumes one the
     * activity does not, otherwise normal dispatch runs.
     */
    @Override
    public boolean dispatchKeyEvent(KeyEvent event) {
        //当全屏幕按会退键时需要先隐藏键盘？
        if (EmoticonsKeyboardUtils.isFullScreen(this)) {
            boolean isConsume = emoticonsKeyboard.dispatchKeyEventInFullScreen(event);
            return isConsume ? isConsume : super.dispatchKeyEvent(event);
        }
        return super.dispatchKeyEvent(event);
    }

    /**
     * Places a popup menu at the anchor. Anchors in the top third of the screen use site 3 and all
     * others use site 0; for example, with a screen height of 1920 an anchor at y = 500 is below
     * 640 and gets site 3. An empty item list shows nothing.
     */
    private void showOptionMenu(View anchor, ArrayList<me.kareluo.ui.OptionMenu> menuItems, OptionMenuView.OnOptionMenuClickListener onMenuItemClick) {

        int anchorLocation[] = new int[2];

        anchor.getLocationOnScreen(anchorLocation);

        final int x = anchorLocation[0];
        final int y = anchorLocation[1];

        final int screenHeight = ScreenUtils.UiUtils.getScreenHeight(ChatActivity.this);
        me.kareluo.ui.PopupMenuView optionMenuView = new me.kareluo.ui.PopupMenuView(ChatActivity.this);
        if (y < screenHeight / 3) {
            optionMenuView.setSites(3);
        } else {
            optionMenuView.setSites(0);
        }
        optionMenuView.setDivider(2, ChatActivity.this.getResources().getDrawable(R.drawable.room_seat_menu_divider));

        if (!menuItems.isEmpty()) {
            optionMenuView.setMenuItems(menuItems);
            optionMenuView.setOnMenuClickListener(onMenuItemClick);
            optionMenuView.show(anchor);
        }
    }

    /**
     * Any ConversationEvent closes the chat. Any ActionEvent re-requests the peer's order tips. A
     * KeyValueEvent whose key equals this class's name also closes the chat.
     */
    private void subscribeEvents2() {
        addSubscription(RxBus.getInstance().toObservable(ConversationEvent.class).subscribe(new io.reactivex.functions.Consumer<ConversationEvent>() {
            @Override
            public void accept(ConversationEvent conversationEvent) {
                finish();
            }
        }));

        addSubscription(RxBus.getInstance().toObservable(ActionEvent.class).subscribe(new io.reactivex.functions.Consumer<ActionEvent>() {
            @Override
            public void accept(ActionEvent action) {
                if (tipsPresenter != null && peerInfo != null) {
                    tipsPresenter.setOrderId(peerInfo.getUid());
                }
            }
        }));

        addSubscription(RxBus.getInstance().toObservable(KeyValueEvent.class).subscribe(new io.reactivex.functions.Consumer<KeyValueEvent>() {
            @Override
            public void accept(KeyValueEvent keyValueEvent) {
                if (keyValueEvent.getKey().equals(ChatActivity.class.getName())) {
                    finish();
                }
            }
        }));

    }

    /**
     * Scrolls to the last message now and again after 20 and 40 ms, so a layout pass that lands
     * shortly after the call still ends on the newest row. With 5 messages the target is position
     * 4; with one message or none, i is not above 0 and nothing scrolls.
     */
    private void scrollToBottom() {
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int i = messageAdapter.getItemCount() - 1;
                if (i > 0)
                    recyclerView.scrollToPosition(i);
            }
        }, 1 * 20);
        recyclerView.postDelayed(new Runnable() {
            @Override
            public void run() {
                int i = messageAdapter.getItemCount() - 1;
                if (i > 0)
                    recyclerView.scrollToPosition(i);
            }
        }, 2 * 20);

        int i = messageAdapter.getItemCount() - 1;
        if (i > 0) {
            recyclerView.scrollToPosition(i);
        }
    }


    /**
     * Handles only request 1010 with a non-null result. The EXTRA_MEDIA list is sent as images or
     * videos depending on the result code; a missing or empty list sends nothing.
     */
    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != 1010) return;

        if (data == null) return;

        //从相机回来
        if (resultCode == CameraPreActivity.RESULT_IMAGE) {
            final ArrayList select = data.getParcelableArrayListExtra("EXTRA_MEDIA");
            if (select != null && !select.isEmpty()) {
                presenter.sendImages(select);
            }
        } else if (resultCode == CameraPreActivity.RESULT_VIDEO) {
            final ArrayList select = data.getParcelableArrayListExtra("EXTRA_MEDIA");
            if (select != null && !select.isEmpty()) {
                presenter.sendVideos(select);
            }
        }
    }

    /**
     * Hides the soft keyboard whenever the activity leaves the foreground.
     */
    @Override
    protected void onPause() {
        super.onPause();
        EmoticonsKeyboardUtils.closeSoftKeyboard(emoticonsKeyboard.getEtChat());
    }

    @Override
    protected boolean shouldTrackMessage() {
        return true;
    }

    /**
     * The current room is cleared even when setup failed. An empty conversationKey means onCreate
     * registered no observers and there is no draft to keep, so nothing else runs.
     */
    @Override
    protected void onDestroy() {
        super.onDestroy();
        MessageManager.getInstance().clearCurrentRoom();
        if (TextUtils.isEmpty(conversationKey)) {
            return;
        }
        getContentResolver().unregisterContentObserver(messageObserver);
        getContentResolver().unregisterContentObserver(groupChatObserver);
        getContentResolver().unregisterContentObserver(singleChatObserver);

        if (voiceView != null)
            voiceView.release();
        if (null != emoticonsKeyboard) {

            // A null draft is stored as an empty string, so clearing the field and leaving also
            // clears the saved draft.
            draftText = draftText == null ? "" : draftText;
            MessageManager.getInstance().saveDraft(conversationKey, draftText);
        }
    }

    /**
     * Group chats and chats of any other type can always send. Single chats can send only when the
     * peer is known and is not an official account.
     */
    private boolean canSendMessage() {
        if (presenter.getChatType() == ChatType.Group.getValue()) {
            return true;
        } else if (presenter.getChatType() == ChatType.Single.getValue()) {
            if (peerInfo == null) return false;
            if (OfficialUsers.isOfficial(peerInfo.getUid())) {
                return false;
            }
            return true;

        }
        return true;
    }

    @Override
    public void hideLoading() {
        hideProgressDialog();
    }

    @Override
    public void showLoadingDialog() {
        showLoadingDialog("");
    }

    /**
     * Marks the chat initialized, so later observer updates are applied. It removes any progress
     * header, appends the first page and jumps to the newest message.
     */
    @Override
    public void initChatSucceed(List<ChatMessage<AbsBody>> messages, boolean hasMoreMessages) {
        chatInitialized = true;
        this.hasMoreMessages = hasMoreMessages;
        wrapperAdapter.removeHeader(progressView);
        messageAdapter.appendMessages(messages);
        scrollToBottom();
    }

    /**
     * Older messages go on top of the list. Scrolling to the last of them keeps the view where it
     * was: after 20 older messages arrive, position 19 sits at the top, directly above the message
     * that was first before. Layout is unfrozen here after onLoadMore froze it.
     */
    @Override
    public void loadMoreMessageSucceed(List<ChatMessage<AbsBody>> messages, boolean hasMoreMessages) {
        this.hasMoreMessages = hasMoreMessages;
        messageAdapter.prependMessages(messages);
        wrapperAdapter.removeHeader(progressView);
        layoutManager.scrollToPositionWithOffset(messages.size() - 1, 0);
        recyclerView.setLayoutFrozen(false);
    }

    @Override
    public void onFindMessage(ChatMessage message) {
        if (!chatInitialized) {
            return;
        }
        messageAdapter.upsertMessage(message);

        boolean onlyGetMore = message.getDirect() == 1 ? true : false;
        if (!recyclerView.canScrollVertically(1) || onlyGetMore) {
            scrollToBottom();
        }
    }

    @Override
    public void onConversationfind(Conversation conversation) {

        draftText = conversation.getDraft();
        emoticonsKeyboard.getEtChat().setText(draftText);
    }

    @Override
    public void onUpdateChatUI(ChatSingleInfo singleInfo, ChatGroupInfo groupInfo) {
        if (groupInfo != null) {
            toolBar.setTitleWithIcon(presenter.getTitle(), groupInfo.isSilence() ? R.drawable.chat_silence_drawable : 0);
        } else if (singleInfo != null) {
            toolBar.setTitleWithIcon(presenter.getTitle(), singleInfo.isSilence() ? R.drawable.chat_silence_drawable : 0);
        }
    }

    @Override
    public void onSendFailed(ErrorInfo errorInfo) {
        AnalyticsTracker.getInstance().reportError(new RuntimeException(errorInfo.getCmd() + "  " + errorInfo.getCode() + "  " + errorInfo.getMessage()));
        if (!errorInfo.isSilent())
            ToastUtils.show(errorInfo.getMessage());
    }

    @Override
    public void onError(String errorInfo) {
        tipsContainer.setVisibility(View.GONE);
        if (tipsFragment != null) {
            getSupportFragmentManager().beginTransaction().remove(tipsFragment);
        }
    }

    /**
     * The tips area holds either tipsFragment for order steps or tipsWidget for relation tips.
     * orderInfo keeps the last order received, which onTipClick uses, and chatTipsInfo keeps the
     * relation tip that the follow button reads.
     */
    private OrderStepTipsFragment tipsFragment;
    private ChatTipsWidget tipsWidget;
    private FrameLayout tipsContainer;
    private ChatTipsPresenter tipsPresenter;
    private OrdersItemInfo orderInfo;
    private ChatTipsInfo chatTipsInfo;

    /**
     * Chooses the tips area content by priority. An order shows order steps. Otherwise, a channel
     * tip with channelId of at least 0 and a non-empty picture shows the relation widget. In every
     * other case the area is emptied and hidden.
     */
    public void onGetChatTipsSucceed(OrdersItemInfo orderItemInfo, GodBaseInfo godBaseInfo, ChatTipsInfo chatTipsInfo) {
        if (orderItemInfo != null) {
            orderInfo = orderItemInfo;
            // The order fragment is created only once. Later calls reuse it and just reload the
            // order.
            if (tipsFragment == null) {
                tipsContainer.removeAllViews();
                tipsFragment = new OrderStepTipsFragment();
                tipsFragment.setListener(new OrderStepTipsFragment.OnStepVisibilityListener() {
                    boolean firstVisibility = true;

                    @Override
                    public void onVisibilityChanged(View stepView) {
                        tipsContainer.setVisibility(stepView.getVisibility());
                        if (firstVisibility) {
                            firstVisibility = false;
                            scrollToBottom();
                        }
                    }
                });

                androidx.fragment.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                ft.add(R.id.chat_info_layout, tipsFragment);
                ft.commit();

                // The container stays invisible until the fragment's step listener reports the
                // step view's visibility. Only that first report also scrolls to the bottom.
                tipsContainer.setVisibility(View.INVISIBLE);
            }

            tipsFragment.loadOrder(peerInfo, orderItemInfo);
        } else if (chatTipsInfo != null && chatTipsInfo.getChannelId() >= 0 && !TextUtils.isEmpty(chatTipsInfo.getChannelPic())) {
            // When the two users follow each other, both flags are true and no relation prompt is
            // shown.
            if (chatTipsInfo.getFriendStatus().isFollow() && chatTipsInfo.getFriendStatus().isFans()) {
                tipsContainer.removeAllViews();
                tipsContainer.setVisibility(View.GONE);
            } else {
                this.chatTipsInfo = chatTipsInfo;
                // Any order fragment is removed first, so the relation widget is the only thing in
                // the container.
                if (tipsFragment != null) {
                    androidx.fragment.app.FragmentTransaction ft = getSupportFragmentManager().beginTransaction();
                    ft.remove(tipsFragment);
                    ft.commit();
                    tipsFragment = null;
                }

                tipsContainer.removeAllViews();
                tipsContainer.setVisibility(View.VISIBLE);
                tipsWidget = new ChatTipsWidget(this);
                tipsWidget.bind(this.chatTipsInfo);
                // Reads this.chatTipsInfo at click time. Unfollowing asks for confirmation first,
                // and following is sent directly; the result arrives in onFollowSucceed or
                // onFollowError.
                tipsWidget.setRelationOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        if (ChatActivity.this.chatTipsInfo.getFriendStatus().isFollow()) {
                            CommonDialogs.showStopFollowDialog(ChatActivity.this, peerInfo.getName(), new View.OnClickListener() {
                                @Override
                                public void onClick(View v) {
                                    tipsPresenter.setFollow(false, peerInfo.getUid());
                                }
                            });
                        } else {
                            tipsPresenter.setFollow(true, peerInfo.getUid());
                        }
                    }
                });

                tipsContainer.addView(tipsWidget);
            }
        } else {
            tipsContainer.removeAllViews();
            tipsContainer.setVisibility(View.GONE);
        }
    }

    /**
     * Failures leave the current tips as they are.
     */
    public void onGetChatTipsFailed(String errorMsg) {
    }

    @Override
    public void onOperateOrder(OrdersItemInfo orderItemInfo) {
        if (tipsFragment != null) {
            tipsFragment.updateSteps(orderItemInfo);
        }

    }

    @Override
    public void onFollowSucceed(boolean isAdd, FriendStatus friendStatus) {
        if (chatTipsInfo != null) {
            chatTipsInfo.setRelationType(friendStatus.getType());
        }
        if (tipsWidget != null) {
            tipsWidget.updateRelation(friendStatus);
        }
    }

    @Override
    public void onFollowError(boolean isAdd, String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onAcceptGameInviteFailed(String errorMsg) {
        ToastUtils.show(errorMsg);
    }

    @Override
    public void onAcceptGameInviteSucceed(final ChatMessage<MessageInviteBody> message, int yes) {
        message.getBody().setIsRead(yes);

        messageAdapter.notifyDataSetChanged();
        MessageManager.getInstance().persistMessageAsync(message);

        if (yes == 1) {
            final GameItem gameItem = message.getBody().getInviteInfo().Game;
            final String itemName = gameItem.Name;
            final int channelId = gameItem.ChannelId;

            // While in a room whose type is 2, the user must confirm first. The current room is
            // then cleared, and only after that succeeds is the new room created; a clear error
            // does nothing.
            if (RoomEngine.getInstance().isInRoom() && RoomEngine.getInstance().getRoomType() == 2) {
                CommonDialogs.showCenterTitleDialog(ChatActivity.this,
                        "确定要切换派对模式吗？",
                        "切换将会先解散当前房间，请问是否重开派对？",
                        "立即重开",
                        "再想想",
                        new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                long roomId = RoomEngine.getInstance().getRoomData().getRoomInfo().getRoomId();
                                RoomEngine.getInstance().clearRoom(roomId, false, new SocketCallback<Long>() {
                                    @Override
                                    public void onSuccess(Long aLong) {
                                        HyRoomJoinLoadingActivity.createRoom(ChatActivity.this, LoginManager2.getInstance().getRoomId(), itemName, channelId);
                                    }

                                    @Override
                                    public void onError(ErrorInfo errorInfo) {

                                    }
                                });
                            }
                        });
            } else {
                HyRoomJoinLoadingActivity.createRoom(ChatActivity.this, LoginManager2.getInstance().getRoomId(), itemName, channelId);
            }
        }
    }
}
