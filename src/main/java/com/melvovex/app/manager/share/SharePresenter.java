/*
 * Runs share and invite actions off the main thread and reports each outcome to the view. Most
 * public methods show a loading dialog first. Each method then starts an RxJava chain on
 * Observable.just(0): its map step does blocking work on the io scheduler, such as a model call, a
 * TCP request through SocketManager2, or one share message per recipient followed by a batch send
 * through sendInviteBatch. The result is delivered on the Android main thread to a BaseCallback
 * wrapped by createObserver, which calls the matching success or failure method on the view.
 * shareTitle and shareDesc are set by inviteToClan on the calling thread and read later by its
 * background step.
 */
package com.melvovex.app.manager.share;

import android.text.TextUtils;

import com.melvovex.app.acore.api.BaseCallback;
import com.melvovex.app.acore.app.DefaultPresenter;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.socket.SocketManager2;
import com.melvovex.app.arepository.socket.client2.TcpClient;
import com.melvovex.app.arepository.socket.client2.TcpMsg;
import com.melvovex.app.container.message.acore.ChatSendManager;
import com.melvovex.app.container.message.acore.MessageManager;
import com.melvovex.app.container.message.acore.group.GroupInfoConverter;
import com.melvovex.app.container.message.model.ChatMessage;
import com.melvovex.app.container.message.model.group.ChatGroupInfo;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.clan.ClanBaseInfo;
import com.melvovex.app.model.moment.IContent;
import com.melvovex.app.model.moment.MomentNewItem;
import com.melvovex.app.model.moment.content.MomentContentPicture;
import com.melvovex.app.model.moment.content.MomentContentVideo;
import com.melvovex.app.model.moment.content.MomentNewContentText;
import com.melvovex.app.model.moment.helper.MomentContentHelper;
import com.melvovex.app.model.moment.helper.SpannableClickListener;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.proto.InviteSession;
import com.melvovex.app.proto.ReqCreateGroup;
import com.melvovex.app.proto.ReqGroupInvite;
import com.melvovex.app.proto.RetCreateGroup;
import com.melvovex.app.proto.RetGroupInvite;
import com.melvovex.app.proto.SocketGroupChatCmd;
import com.melvovex.app.proto.SocketMainCmd;

import io.reactivex.Observable;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

class SharePresenter extends DefaultPresenter<ShareContract.ShareView> implements ShareContract.SharePresenter {

    /**
     * shareTitle and shareDesc are only assigned for gameType 1 or 2. For any other type they keep
     * the previous call's values, or null if they were never set, and those values are what get
     * sent.
     */
    String shareTitle;
    String shareDesc;

    public SharePresenter(ShareContract.ShareView view) {
        super(view);
    }

    /**
     * Looks up family base info for the given users through model.getFamilyBases and hands the
     * converted list to onGetClanInfoSucceed.
     */
    @Override
    public void inviteFriends(final List<Long> userIds) {
        view.showLoadingDialog();
        // just(0) emits one placeholder item so the map step runs exactly once on the io thread;
        // the 0 itself is never used.
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        // The cast always succeeds because the only item emitted is the Integer 0.
                        return loadClanInfo((Integer) o);
                    }

                    public List<ClanBaseInfo> loadClanInfo(Integer integer) {
                        return ModelConverter.toClanBaseInfoList(model.getFamilyBases(userIds).Familys);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<List<ClanBaseInfo>>() {
                    @Override
                    public void onResult(List<ClanBaseInfo> clanBaseInfos) {
                        view.onGetClanInfoSucceed(clanBaseInfos);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        // An exception thrown inside the map step ends the stream with an error,
                        // which reaches the observer and is reported here.
                        view.onGetClanInfoFailed(error.getMessage());
                    }
                }));
    }

    /**
     * Creates a chat group containing the given users over the socket, stores it locally, and
     * passes it to onCreateChatGroupSucceed.
     */
    @Override
    public void addGroupUsers(final List<Long> userIds) {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return createGroup((Integer) o);
                    }

                    public ChatGroupInfo createGroup(Integer integer) throws Exception {
                        ReqCreateGroup req = new ReqCreateGroup.Builder()
                                .UserIds(userIds)
                                .build();
                        // The message is addressed by the main command GroupChat and the
                        // sub-command GC_CreateGroup, with the encoded protobuf request as its
                        // body.
                        TcpMsg msg = TcpMsg.create(SocketMainCmd.GroupChat.getValue(), SocketGroupChatCmd.GC_CreateGroup.getValue(), req.encode());
                        // sendRequest returns the decoded reply directly, so this call waits on
                        // the io thread; the callback only turns the reply bytes into a
                        // RetCreateGroup.
                        RetCreateGroup response = SocketManager2.getInstance().sendRequest(msg, new TcpClient.QuietCallback<RetCreateGroup>() {
                            @Override
                            public RetCreateGroup decode(byte[] data) throws IOException {
                                return RetCreateGroup.ADAPTER.decode(data);
                            }
                        });
                        ChatGroupInfo groupInfo = GroupInfoConverter.convertCreateGroup(response);
                        // The group is saved under the current user's uid before it is returned,
                        // so it is already stored locally when the view receives it.
                        MessageManager.getInstance().saveGroupInfo(LoginManager2.getInstance().getUid(), groupInfo);
                        return groupInfo;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<ChatGroupInfo>() {
                    @Override
                    public void onResult(ChatGroupInfo info) {
                        view.onCreateChatGroupSucceed(info);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.onCreateChatGroupFailed(error.getMessage());
                    }
                }));
    }

    /**
     * Sends a GC_Invite request for familyId; byQQShare is passed as the request's IsAdmin flag.
     */
    @Override
    public void inviteToFamily(final boolean byQQShare, final long familyId, final List<Long> userIds) {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return sendGroupInvite((Integer) o);
                    }

                    public Integer sendGroupInvite(Integer integer) throws Exception {
                        // The same userIds list goes straight into the request builder, so an
                        // empty list is still sent as-is.
                        ReqGroupInvite req = new ReqGroupInvite.Builder()
                                .UserIds(userIds)
                                .GroupId(familyId)
                                .IsAdmin(byQQShare)
                                .build();
                        TcpMsg msg = TcpMsg.create(SocketMainCmd.GroupChat.getValue(), SocketGroupChatCmd.GC_Invite.getValue(), req.encode());
                        RetGroupInvite response = SocketManager2.getInstance().sendRequest(msg, new TcpClient.QuietCallback<RetGroupInvite>() {
                            @Override
                            public RetGroupInvite decode(byte[] data) throws IOException {
                                return RetGroupInvite.ADAPTER.decode(data);
                            }
                        });
                        // The reply is decoded but its fields are not read; any request that
                        // finishes without an exception is reported as success.
                        return 1;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Integer>() {
                    @Override
                    public void onResult(Integer integer) {
                        view.onAddGroupUsersSucceed();
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.onAddGroupUsersFailed(error.getMessage());
                    }
                }));
    }

    /**
     * Fetches room info for the given users through model.getRoomInfo3Plus and hands the converted
     * list to onGetRoomInfoSucceed.
     */
    @Override
    public void createChatGroup(final List<Long> userIds) {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return loadRooms((Integer) o);
                    }

                    public List<RoomInfo> loadRooms(Integer integer) {
                        return ModelConverter.toRoomModelList(model.getRoomInfo3Plus(userIds).rooms);
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<List<RoomInfo>>() {
                    @Override
                    public void onResult(List<RoomInfo> roomInfos) {
                        view.onGetRoomInfoSucceed(roomInfos);
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.onGetRoomInfoFailed(error.getMessage());
                    }
                }));
    }

    /**
     * Calls model.inviteJoinFamily for groupId and reports the result through the
     * onInviteJoinFamily callbacks.
     */
    @Override
    public void inviteToGroup(final long groupId, final List<Long> userIds) {
        view.showLoadingDialog();
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return runInvite((Integer) o);
                    }

                    public Integer runInvite(Integer integer) {
                        // The model call returns nothing, so success means only that no exception
                        // was thrown; the 0 returned next is a placeholder.
                        model.inviteJoinFamily(groupId, userIds);
                        return 0;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Integer>() {
                    @Override
                    public void onResult(Integer roomInfos) {
                        view.onInviteJoinFamilySucceed();
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.onInviteJoinFamilyFailed(error.getMessage());
                    }
                }));
    }

    /**
     * Builds a title and a cover image from the moment, then sends a share-URL chat message to
     * each recipient and submits them as one batch.
     */
    @Override
    public void shareMoment(final MomentNewItem item, final List<Long> userIds) {
        // The uid is read on the calling thread and captured for the background step.
        final long userId = LoginManager2.getInstance().getUid();
        // A null item returns without any view callback and without showing a loading dialog.
        if (item == null) return;
        String title = "";
        // The author's icon is the cover image unless a picture or video item replaces it.
        String picUrl = item.getBaseInfo().getIcon();
        // text gives the title, pictures and videos give the cover image
        for (IContent contentItem : item.getContents()) {
            // Later items overwrite earlier ones. For example, contents of [picture with pics A
            // and B, video with cover V] end with picUrl = V, and the last text item sets the
            // title.
            if (contentItem.geContentType() == IContent.CONTENT_TYPE_TEXT) {
                MomentNewContentText momentContentText = (MomentNewContentText) contentItem;
                // The spannable is used only to get display text, so its click listener does
                // nothing.
                title = MomentContentHelper.getMomentTextSpannable(momentContentText.getText(), new SpannableClickListener() {
                    @Override
                    public void onClick(String content) {

                    }
                }).toString();
            } else if (contentItem.geContentType() == IContent.CONTENT_TYPE_PICTURE) {
                MomentContentPicture momentContentPictureItem = (MomentContentPicture) contentItem;
                // A picture item with a null or empty list keeps the previous picUrl.
                if (momentContentPictureItem.getPics() != null && momentContentPictureItem.getPics().size() > 0) {
                    picUrl = momentContentPictureItem.getPics().get(0).getUrl();
                }
            } else if (contentItem.geContentType() == IContent.CONTENT_TYPE_VIDEO) {
                MomentContentVideo momentContentVideoItem = (MomentContentVideo) contentItem;
                picUrl = momentContentVideoItem.getVideoCover();
            }
        }
        // A non-empty sub-topic name is prefixed to the title. For example, sub-topic "Cats" with
        // text "hi" gives "#Cats：hi", and with no text gives "#Cats".
        if (!TextUtils.isEmpty(item.getTopic().getSubTopicName()) && !TextUtils.isEmpty(item.getTopic().getSubTopicName())) {
            if (!TextUtils.isEmpty(title)) {
                title = "#" + item.getTopic().getSubTopicName() + "：" + title;
            } else {
                title = "#" + item.getTopic().getSubTopicName();
            }
        }
        // This fallback applies only when neither the text items nor a sub-topic produced a title.
        if (TextUtils.isEmpty(title)) {
            title = "来自@" + item.getBaseInfo().getName() + "的动态，妙啊～";
        }
        // These final copies let the anonymous map function capture the values built above.
        final String shareText = title;
        final String userName = item.getBaseInfo().getName();
        final String shareImageUrl = picUrl;
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {
                    @Override
                    public Object apply(Object o) throws Exception {
                        return sendMomentShare((Integer) o);
                    }

                    public Integer sendMomentShare(Integer integer) throws Exception {
                        // The result stays -1 unless the batch send reports success.
                        int result = -1;
                        List<InviteSession> inviteSessionList = new ArrayList<>();
                        List<ChatMessage> inviteShowMessageList = new ArrayList<>();
                        ChatMessage inviteMessage = null;
                        // Each recipient gets its own message carrying the shareMoment deep link
                        // with this momentId; a null message leaves that recipient out of the
                        // batch.
                        for (int i = 0; i < userIds.size(); i++) {
                            ChatMessage message = MessageManager.getInstance().sendShareUrl(userId, userIds.get(i), shareText, shareImageUrl, userName, "melvovex://shareMoment?momentId=" + item.getMomentId());
                            if (message != null) {
                                inviteShowMessageList.add(message);
                                InviteSession.Builder inviteSession = new InviteSession.Builder();
                                inviteSession.SessionId(message.getRoomId());
                                inviteSession.ToId(message.getToId());
                                inviteSession.FromId(message.getFromId());
                                // The message time is divided by 1000 and narrowed to int for the
                                // session's Time field.
                                inviteSession.Time((int) (message.getTime() / 1000));
                                inviteSession.TalkId(message.getTalkId());
                                inviteSessionList.add(inviteSession.build());
                                // The last non-null message becomes the representative message
                                // passed to sendInviteBatch.
                                inviteMessage = message;
                            }
                        }
                        boolean isSuc = false;
                        // The batch is sent only when at least one message was produced; an empty
                        // userIds list, or all messages null, yields -1.
                        if (inviteMessage != null && inviteSessionList.size() > 0) {
                            isSuc = ChatSendManager.getInstance(LoginManager2.getInstance().getUid()).sendInviteBatch(inviteMessage, inviteSessionList, inviteShowMessageList);
                        }
                        if (isSuc) {
                            result = 1;
                        }
                        return result;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Integer>() {

                    @Override
                    public void onResult(Integer integer) {
                        // Comparing the Integer with 1 unboxes it; any other value, such as -1, is
                        // reported as a failure with a fixed text.
                        if (integer == 1)
                            view.onShareMomentSucced();
                        else
                            view.onShareMomentFailed("分享失败");
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.onShareMomentFailed(error.getMessage());
                    }
                }));
    }

    /**
     * Sends a game-invite share message with a join_game deep link to each user, then sends them
     * as one batch.
     */
    @Override
    public void inviteToClan(final int gameType, final long roomId, final List<Long> userIds) {
        final long userId = LoginManager2.getInstance().getUid();
        // Only gameType 1 and 2 set a title and description; the second one includes the current
        // user's name.
        if (gameType == 1) {
            this.shareTitle = "邀请你一起主播际守护战";
            this.shareDesc = "来一盘主播际守护战吗，刚发现的一款卧底游戏";
        } else if (gameType == 2) {
            this.shareTitle = "邀请你一起Pia戏";
            this.shareDesc = "穿好品如的衣服，" + LoginManager2.getInstance().getName() + "邀你一起Pia戏";
        }
        Observable.just(0)
                .subscribeOn(io.reactivex.schedulers.Schedulers.io())
                .map(new io.reactivex.functions.Function() {

                    @Override
                    public Object apply(Object o) throws Exception {
                        return sendGameInvite((Integer) o);
                    }

                    public Integer sendGameInvite(Integer integer) throws Exception {
                        List<InviteSession> inviteSessionList = new ArrayList<>();
                        List<ChatMessage> inviteShowMessageList = new ArrayList<>();
                        ChatMessage inviteMessage = null;
                        for (int i = 0; i < userIds.size(); i++) {
                            ChatMessage message = MessageManager.getInstance().sendGroupShare(userId, userIds.get(i), shareTitle, LoginManager2.getInstance().getIcon(), shareDesc, "melvovex://join_game?game_roomid=" + roomId + "&game_type=" + gameType + "&join_type=1");
                            if (message != null) {
                                inviteShowMessageList.add(message);
                                InviteSession.Builder inviteSession = new InviteSession.Builder();
                                inviteSession.SessionId(message.getRoomId());
                                inviteSession.ToId(message.getToId());
                                inviteSession.FromId(message.getFromId());
                                inviteSession.Time((int) (message.getTime() / 1000));
                                inviteSession.TalkId(message.getTalkId());
                                inviteSessionList.add(inviteSession.build());
                                inviteMessage = message;
                            }
                        }
                        // Same batching as shareMoment, and the outcome of sendInviteBatch decides
                        // the result.
                        boolean isSuc = false;
                        if (inviteMessage != null && inviteSessionList.size() > 0) {
                            isSuc = ChatSendManager.getInstance(LoginManager2.getInstance().getUid()).sendInviteBatch(inviteMessage, inviteSessionList, inviteShowMessageList);
                        }
                        // 1 only when a batch was sent and succeeded, otherwise -1.
                        return isSuc ? 1 : -1;
                    }
                })
                .observeOn(io.reactivex.android.schedulers.AndroidSchedulers.mainThread())
                .subscribe(createObserver(new BaseCallback<Object>() {

                    @Override
                    public void onResult(Object o) {
                        // Because the callback is typed Object, this comparison is null-safe and
                        // matches only an Integer equal to 1; -1 leads to the failure branch.
                        if (Integer.valueOf(1).equals(o))
                            view.onInviteGameSucced();
                        else
                            view.onInviteGameFailed("分享失败");
                    }

                    @Override
                    public void onError(ErrorInfo error) {
                        view.onInviteGameFailed(error.getMessage());
                    }
                }));
    }
}
