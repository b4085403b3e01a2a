/*
 * Turns room, microphone, chat, gift and game operations into encoded protobuf requests on the
 * shared socket, and hands the decoded replies to caller callbacks. Apart from sendGiftToUsers,
 * which delegates, each request method draws a fresh id from MessageIds, fills a request builder,
 * wraps the encoded bytes in a TcpMsg tagged with a main and a sub command, and passes it to
 * SocketManager2.sendAsync with a ResponseHandler whose decode parses the matching reply type.
 * Many methods first pass through checkFrequency, whose single timestamp is shared by the whole
 * singleton, so a call of one kind can cause a different kind issued within 300 ms to be dropped.
 * ResponseHandler gives each callback at most one result or error, and sendGiftToUsers builds a
 * PushGift locally from the reply of one of the two gift requests.
 */
package com.melvovex.app.arepository.socket.model.convert;

import android.text.TextUtils;

import com.melvovex.app.acore.api.NetworkClient;
import com.melvovex.app.acore.app.ErrorHandler;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.arepository.socket.SocketManager2;
import com.melvovex.app.arepository.socket.client2.TcpClient;
import com.melvovex.app.arepository.socket.client2.TcpMsg;
import com.melvovex.app.arepository.socket.ids.MessageIds;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.gift.GiftBoxInfo;
import com.melvovex.app.model.push.GiftEffect;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.model.room.GiftMessage;
import com.melvovex.app.proto.GameCmd;
import com.melvovex.app.proto.GameMessage;
import com.melvovex.app.proto.GameType;
import com.melvovex.app.proto.GiftType;
import com.melvovex.app.proto.MPhoneState;
import com.melvovex.app.proto.ReqAdminSet;
import com.melvovex.app.proto.ReqChatRoom;
import com.melvovex.app.proto.ReqClearRoom;
import com.melvovex.app.proto.ReqExitRoom;
import com.melvovex.app.proto.ReqGamePlay;
import com.melvovex.app.proto.ReqGameRoomMsg;
import com.melvovex.app.proto.ReqJoinRoom;
import com.melvovex.app.proto.ReqJoinRoomMatch;
import com.melvovex.app.proto.ReqMPhoneManager;
import com.melvovex.app.proto.ReqMPhoneOperate;
import com.melvovex.app.proto.ReqPullHyidOnMic;
import com.melvovex.app.proto.ReqPullUserToMic;
import com.melvovex.app.proto.ReqRoomSet;
import com.melvovex.app.proto.ReqRoomTopChan;
import com.melvovex.app.proto.ReqScreenManager;
import com.melvovex.app.proto.ReqSendGift;
import com.melvovex.app.proto.ReqSendPackageGift;
import com.melvovex.app.proto.ReqUserDisableTalk;
import com.melvovex.app.proto.ReqUserKick;
import com.melvovex.app.proto.ReqUserMicrophoneOperate;
import com.melvovex.app.proto.RetAdminSet;
import com.melvovex.app.proto.RetChatRoom;
import com.melvovex.app.proto.RetClearRoom;
import com.melvovex.app.proto.RetExitRoom;
import com.melvovex.app.proto.RetGamePlay;
import com.melvovex.app.proto.RetGameRoomMsg;
import com.melvovex.app.proto.RetJoinRoom;
import com.melvovex.app.proto.RetJoinRoomMatch;
import com.melvovex.app.proto.RetMPhoneManager;
import com.melvovex.app.proto.RetMPhoneOperate;
import com.melvovex.app.proto.RetPullHyidOnMic;
import com.melvovex.app.proto.RetPullUserToMic;
import com.melvovex.app.proto.RetRoomSet;
import com.melvovex.app.proto.RetRoomTopChan;
import com.melvovex.app.proto.RetScreenManager;
import com.melvovex.app.proto.RetSendGiftPlus;
import com.melvovex.app.proto.RetSendPackageGift;
import com.melvovex.app.proto.RetUserDisableTalk;
import com.melvovex.app.proto.RetUserKick;
import com.melvovex.app.proto.RetUserMicrophoneOperate;
import com.melvovex.app.proto.RoomCmd;
import com.melvovex.app.proto.SocketMainCmd;
import com.melvovex.app.proto.TalkMessage;
import com.melvovex.app.proto.TalkType;

import java.io.IOException;
import java.lang.ref.SoftReference;
import java.util.ArrayList;
import java.util.List;

/**
 * Reached only through getInstance, so lastRequestTime is one value shared by every throttled
 * method in this class, whatever request it sends.
 */
public class RoomEngine {
    /**
     * Tag for most log lines here; the two gift reply handlers in sendGiftToUsers log under their
     * own literal tag instead.
     */
    static String TAG = "RoomEngine";

    /**
     * Created lazily by the first getInstance call and then held by this static field, so later
     * calls return the same object.
     */
    private static RoomEngine instance;

    /**
     * Builds the instance on first use and returns the stored one after that.
     */
    public static RoomEngine getInstance() {
        if (instance == null) {
            instance = new RoomEngine();
        }
        return instance;
    }

    /**
     * Wall-clock milliseconds of the last call that passed checkFrequency. It starts at zero, so
     * the first check compares against the epoch and passes.
     */
    private long lastRequestTime;

    /**
     * Private so that callers must go through getInstance.
     */
    private RoomEngine() {

    }

    //300ms 内的重复请求直接丢弃
    private boolean checkFrequency() {
        // Example: a call accepted at t=10,000 stores that time; a call at 10,250 differs by 250
        // and is dropped without moving the timestamp; a call at 10,300 differs by exactly 300,
        // passes and becomes the new reference. Math.abs also rejects calls made up to 300 ms
        // before the stored time if the clock has moved back.
        if (Math.abs(System.currentTimeMillis() - lastRequestTime) < 300) {
            LogUtil.debug(TAG, "操作太过频繁");
            // Callers return at once on false, so a dropped request is never sent and its callback
            // is never invoked, neither onSuccess nor onError.
            return false;
        }
        // Only accepted calls move the window. Calls spaced 200 ms apart therefore alternate: t=0
        // passes, 200 is dropped, 400 passes, 600 is dropped.
        lastRequestTime = System.currentTimeMillis();
        return true;
    }

    /**
     * Each optional field is sent only if its argument passes that field's own test, and the tests
     * differ: strings use null (or empty for the name), while numbers use thresholds of 0 or -1. A
     * caller who wants a field omitted must use the matching sentinel listed below.
     */
    public void setRoomInfo(long roomId, String name, String topic, String welcome, String password, int skin, int room_channel, int room_bg, int room_quality,
                            int charmSwitch, List<Long> Vips, int isOnMic , int themeId,ResultCallback<RetRoomSet> resultCallback) {
        if (!checkFrequency()) {
            return;
        }
        long msgId = MessageIds.newMessageId();
        ReqRoomSet.Builder req = new ReqRoomSet.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        // The name is the only string here where an empty value is also omitted; for topic,
        // welcome and password an empty string is still sent.
        if (!TextUtils.isEmpty(name)) {
            req.RoomName(name);
        }
        if (topic != null) {
            // The topic goes to a different request field depending on the room engine's
            // getRoomType(). Only the value 1 selects KHRoomTopic.
            if (com.melvovex.app.container.room.engine.RoomEngine.getInstance().getRoomType() == 1){
                req.KHRoomTopic(topic);
            }
              else {
                req.RoomTopic(topic);
            }

        }
        // Welcome and password are checked only against null, so passing "" sends an empty value
        // rather than omitting the field.
        if (welcome != null) {
            req.Welcome(welcome);
        }
        if (password != null) {
            req.Password(password);
        }
        // The skin is sent as its decimal text, for example 12 becomes "12"; zero or a negative
        // value omits it.
        if (skin > 0) {
            req.Skin(String.valueOf(skin));
        }
        if (room_channel > 0) {
            req.channel(room_channel);
        }
        // This test is >= 0, unlike channel and quality, so background 0 is sent and only a
        // negative value such as -1 omits it.
        if (room_bg >= 0) {
            req.bg(room_bg);
        }
        if (room_quality > 0) {
            req.quality(room_quality);
        }
        // 0 and above are sent, so -1 is the value that leaves the charm switch out.
        if (charmSwitch > -1) {
            req.CharmSwitch(charmSwitch);
        }
        // A null or empty list is omitted, so this method cannot send an empty VIP list.
        if(Vips != null && Vips.size() > 0){
            req.Vips(Vips);
        }

        // A three-way input: 0 or less omits MicSwitch, 1 sends true, and any other positive
        // value, for example 2, sends false.
        if (isOnMic > 0){
            req.MicSwitch(isOnMic == 1);
        }
        if (themeId > 0 ){
            req.ThemeId(themeId);
        }

        // Built once so the same object is logged and encoded.
        ReqRoomSet req1 = req.build();
        LogUtil.debug(TAG, "设置房间信息：" + req1);
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.Owner_RoomInfoSet.getValue(), msgId, req1.encode());
        // The anonymous subclass supplies only decode; delivery and error routing come from
        // ResponseHandler, and this one-argument constructor sets reportAll to true.
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetRoomSet>(resultCallback) {
            @Override
            public RetRoomSet decode(byte[] data) throws IOException {
                return RetRoomSet.ADAPTER.decode(data);
            }
        });
    }

    /**
     * Uses the same ReqRoomSet type and Owner_RoomInfoSet command as setRoomInfo but fills only
     * auto and tag beside the ids. Because both share the throttle, calling this within 300 ms of
     * setRoomInfo drops it.
     */
    public void setRoomExtra(long roomId, int auto, String tag, ResultCallback<RetRoomSet> resultCallback) {
        if (!checkFrequency()) {
            return;
        }
        long msgId = MessageIds.newMessageId();
        ReqRoomSet.Builder req = new ReqRoomSet.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        // A negative auto value omits the field; 0 is sent. The tag is omitted only when null, so
        // "" is sent.
        if(auto >= 0){
            req.auto(auto);
        }
        if(tag != null){
            req.tag(tag);
        }
        ReqRoomSet req1 = req.build();
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.Owner_RoomInfoSet.getValue(), msgId, req1.encode());
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetRoomSet>(resultCallback) {
            @Override
            public RetRoomSet decode(byte[] data) throws IOException {
                return RetRoomSet.ADAPTER.decode(data);
            }
        });
    }

    /**
     * Target uid, position and operation go out unchecked; only the throttle can stop this call.
     * It uses the owner command, unlike operateMicByUser.
     */
    public void operateMicByOwner(long roomId, long targetUid, int position, int _operate, ResultCallback<RetUserMicrophoneOperate> resultCallback) {
        if (!checkFrequency()) {
            return;
        }
        long msgId = MessageIds.newMessageId();
        LogUtil.debug(TAG, "房主操作麦位上的人-》messageId: "+ msgId + " roomId：" + roomId + "   position:" + position + "  operate:" + _operate);
        ReqUserMicrophoneOperate.Builder req = new ReqUserMicrophoneOperate.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        req.User(targetUid);
        req.Postion(position);
        req.Op(_operate);
        // The request is built and encoded inline because it is not logged after building.
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.Owner_OperateMicrophone.getValue(), msgId, req.build().encode());
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetUserMicrophoneOperate>(resultCallback) {
            @Override
            public RetUserMicrophoneOperate decode(byte[] data) throws IOException {
                return RetUserMicrophoneOperate.ADAPTER.decode(data);
            }
        });
    }

    //用户操作麦位
    public void operateMicByUser(long roomId, int position, int operate, ResultCallback<RetMPhoneOperate> resultCallback) {
        if (!checkFrequency()) {
            return;
        }
        long msgId = MessageIds.newMessageId();
        LogUtil.debug(TAG, "用户操作麦位-》messageId: "+ msgId + " roomId：" + roomId + "   position:" + position + "   operate:" + operate);
        ReqMPhoneOperate.Builder req = new ReqMPhoneOperate.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        req.Postion(position);
        req.Op(operate);
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.User_OperateMicrophone.getValue(), msgId, req.build().encode());
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetMPhoneOperate>(resultCallback) {
            @Override
            public RetMPhoneOperate decode(byte[] data) throws IOException {
                return RetMPhoneOperate.ADAPTER.decode(data);
            }
        });
    }

    //隐身上麦
    public void implicitOnMic(long roomId, int position, int operate, ResultCallback<RetMPhoneOperate> resultCallback) {
        // Identical to operateMicByUser except for the User_ImplictOnMic command and the missing
        // throttle, so repeated calls are all sent.
        long msgId = MessageIds.newMessageId();
        LogUtil.debug(TAG, "userImplictOnMic-》messageId: "+ msgId + " roomId：" + roomId + "   position:" + position + "   operate:" + operate);
        ReqMPhoneOperate.Builder req = new ReqMPhoneOperate.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        req.Postion(position);
        req.Op(operate);
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.User_ImplictOnMic.getValue(), msgId, req.build().encode());
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetMPhoneOperate>(resultCallback) {
            @Override
            public RetMPhoneOperate decode(byte[] data) throws IOException {
                return RetMPhoneOperate.ADAPTER.decode(data);
            }
        });
    }

    //拉人上麦
    public void pullHyidOnMic(long roomId, int hyid, int position, ResultCallback<RetPullHyidOnMic> resultCallback) {
        // Throttled; sends the given integer id and position under Owner_PullHyidToMic without a
        // uid.
        if (!checkFrequency()) {
            return;
        }
        long msgId = MessageIds.newMessageId();
        ReqPullHyidOnMic.Builder req = new ReqPullHyidOnMic.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        req.Hyeid(hyid);
        req.Postion(position);
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.Owner_PullHyidToMic.getValue(), msgId, req.build().encode());
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetPullHyidOnMic>(resultCallback) {
            @Override
            public RetPullHyidOnMic decode(byte[] data) throws IOException {
                return RetPullHyidOnMic.ADAPTER.decode(data);
            }
        });
    }

    //拉用户上麦
    public void pullUserToMic(long roomId, long uid, ResultCallback<RetPullUserToMic> resultCallback) {
        // Unlike pullHyidOnMic, no position is sent; only room and uid go out with
        // Owner_PullUserToMic.
        if (!checkFrequency()) {
            return;
        }
        long msgId = MessageIds.newMessageId();
        LogUtil.debug(TAG, "拉用户上麦-》messageId: "+ msgId + " roomId：" + roomId + "   uid:" + uid);
        ReqPullUserToMic.Builder req = new ReqPullUserToMic.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        req.User(uid);
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.Owner_PullUserToMic.getValue(), msgId, req.build().encode());
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetPullUserToMic>(resultCallback) {
            @Override
            public RetPullUserToMic decode(byte[] data) throws IOException {
                return RetPullUserToMic.ADAPTER.decode(data);
            }
        });
    }

    //踢人
    public void kickUser(long roomId, long targetUid, boolean always, boolean op, ResultCallback<RetUserKick> resultCallback) {
        // Not throttled. Both flags are sent as integers, true as 1 and false as 0.
        long msgId = MessageIds.newMessageId();
        LogUtil.debug(TAG, "踢人-》messageId: "+ msgId + " roomId：" + roomId + "   uid:" + targetUid + "  always:" + always);
        ReqUserKick.Builder req = new ReqUserKick.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        req.User(targetUid);
        req.Always(always ? 1 : 0);
        req.op(op ? 1 : 0);
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.Owner_KickUser.getValue(), msgId, req.build().encode());
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetUserKick>(resultCallback) {
            @Override
            public RetUserKick decode(byte[] data) throws IOException {
                return RetUserKick.ADAPTER.decode(data);
            }
        });
    }

    //公屏禁言
    public void disableTalkUser(long roomId, long uid, boolean op, ResultCallback<RetUserDisableTalk> resultCallback) {
        // Not throttled; op true is sent as 1 and false as 0.
        long msgId = MessageIds.newMessageId();
        LogUtil.debug(TAG, "公屏禁言-》messageId: "+ msgId + " roomId：" + roomId + "   uid:" + uid + " disable:" + op);
        ReqUserDisableTalk.Builder req = new ReqUserDisableTalk.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        req.User(uid);
        req.op(op ? 1 : 0);
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.Owner_DisableTalkUser.getValue(), msgId, req.build().encode());
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetUserDisableTalk>(resultCallback) {
            @Override
            public RetUserDisableTalk decode(byte[] data) throws IOException {
                return RetUserDisableTalk.ADAPTER.decode(data);
            }
        });
    }

    //房主操作麦位
    public void setMicState(long roomId, int position, int state, ResultCallback<RetMPhoneManager> resultCallback) {
        long msgId = MessageIds.newMessageId();
        LogUtil.debug(TAG, "房主操作麦位-》messageId: "+ msgId + " roomId：" + roomId + "   position:" + position + "  state:" + state);
        // Maps the integer state onto MPhoneState: 2 gives MPS_Close, 3 gives MPS_Stop, and any
        // other value, such as 0 or 1, falls through to MPS_OK.
        MPhoneState mPhoneState = MPhoneState.MPS_OK;
        if (state == 2) {
            mPhoneState = MPhoneState.MPS_Close;
        } else if (state == 3) {
            mPhoneState = MPhoneState.MPS_Stop;
        }
        ReqMPhoneManager.Builder req = new ReqMPhoneManager.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        req.Postion(position);
        req.StateSet(mPhoneState);
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.Owner_Microphone.getValue(), msgId, req.build().encode());
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetMPhoneManager>(resultCallback) {
            @Override
            public RetMPhoneManager decode(byte[] data) throws IOException {
                return RetMPhoneManager.ADAPTER.decode(data);
            }
        });
    }

    //房主操作屏幕
    public void setScreen(long roomId, int set, ResultCallback<RetScreenManager> resultCallback) {
        // Throttled; the set value is passed through unchanged under Owner_Screen.
        if (!checkFrequency()) {
            return;
        }
        long msgId = MessageIds.newMessageId();
        ReqScreenManager.Builder req = new ReqScreenManager.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        req.Set(set);
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.Owner_Screen.getValue(), msgId, req.build().encode());
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetScreenManager>(resultCallback) {
            @Override
            public RetScreenManager decode(byte[] data) throws IOException {
                return RetScreenManager.ADAPTER.decode(data);
            }
        });
    }

    //加入房间
    public void joinRoom(boolean createRoom, long roomId, String password, String name, int channelId, long roomCode, ResultCallback<RetJoinRoom> resultCallback, long followedUid) {
        // A null password becomes "" so the builder always receives a string. This method is not
        // throttled, so a join is never dropped by checkFrequency.
        if (password == null){
            password = "";
        }
        long msgId = MessageIds.newMessageId();
        ReqJoinRoom.Builder req = new ReqJoinRoom.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        req.RoomCode(roomCode);
        // The followed uid is sent only when positive; 0 or a negative value omits it.
        if(followedUid > 0){
            req.FollowedUid(followedUid);
        }

        req.Password(password);
        req.Create(createRoom ? 1 : 0);
        req.Name(name);
        req.ChannelId(channelId);
        LogUtil.debug(TAG, "joinRoom 加入房间 roomId=" + roomId + "  name：" + name+"  createRoom："+createRoom+" channelId: "+channelId);
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.User_JoinRoom.getValue(), msgId, req.build().encode());
        // reportAll false makes handleError pass every ApiException, retryable or not, to the
        // callback.
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetJoinRoom>(resultCallback, false) {
            @Override
            public RetJoinRoom decode(byte[] data) throws IOException {
                return RetJoinRoom.ADAPTER.decode(data);
            }
        });
    }

    //再次加入房间
    public void rejoinRoom(long roomId, String password, int channelId, long roomCode, ResultCallback<RetJoinRoom> resultCallback) {
        // Throttled, unlike joinRoom; it sends Create 0, no name and no followed uid, under
        // User_ImplictJoinRoom instead of User_JoinRoom.
        if (!checkFrequency()) {
            return;
        }
        if(password == null){
            password = "";
        }
        long msgId = MessageIds.newMessageId();
        ReqJoinRoom.Builder req = new ReqJoinRoom.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        req.RoomCode(roomCode);
        req.Password(password);
        req.ChannelId(channelId);
        req.Create(0);
        LogUtil.debug(TAG, "reJoinRoom 加入房间 roomId=" + roomId+"  roomCode："+roomCode+"  channelId："+channelId);
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.User_ImplictJoinRoom.getValue(), msgId, req.build().encode());
        // As in joinRoom, reportAll false reports retryable API errors too.
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetJoinRoom>(resultCallback, false) {
            @Override
            public RetJoinRoom decode(byte[] data) throws IOException {
                return RetJoinRoom.ADAPTER.decode(data);
            }
        });
    }

    //离开房间
    public void exitRoom(long roomId, ResultCallback<RetExitRoom> resultCallback) {
        // A negative room id returns without sending and without calling the callback; 0 is still
        // sent.
        if(roomId < 0){
            return;
        }
        long msgId = MessageIds.newMessageId();
        ReqExitRoom.Builder req = new ReqExitRoom.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.User_ExitRoom.getValue(), msgId, req.build().encode());
        // Exit errors are reported whether or not they are retryable.
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetExitRoom>(resultCallback, false) {
            @Override
            public RetExitRoom decode(byte[] data) throws IOException {
                return RetExitRoom.ADAPTER.decode(data);
            }
        });
    }

    //解散房间
    public void clearRoom(long roomId, boolean isActive, ResultCallback<RetClearRoom> resultCallback) {
        // Not throttled; the isActive flag is passed through as a boolean.
        LogUtil.debug(TAG,"解散房间 roomId:" + roomId);
        long msgId = MessageIds.newMessageId();
        ReqClearRoom.Builder req = new ReqClearRoom.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        req.IsActive(isActive);
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.User_ClearRoom.getValue(), msgId, req.build().encode());
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetClearRoom>(resultCallback) {
            @Override
            public RetClearRoom decode(byte[] data) throws IOException {
                return RetClearRoom.ADAPTER.decode(data);
            }
        });
    }

    //发消息
    public void sendChatMessage(long roomId, String content, ResultCallback<RetChatRoom> resultCallback) {
        // Throttled, so a second message within 300 ms of any accepted request is dropped without
        // a callback.
        if (!checkFrequency()) {
            return;
        }
        long msgId = MessageIds.newMessageId();
        TalkMessage.Builder talkMessage = new TalkMessage.Builder();
        // Wraps plain text in a TalkMessage of type TT_Text; content goes in unchanged.
        talkMessage.Type(TalkType.TT_Text);
        talkMessage.Text(content);
        ReqChatRoom.Builder req = new ReqChatRoom.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        req.Msg(talkMessage.build());
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.User_RoomTalk_Message.getValue(), msgId, req.build().encode());
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetChatRoom>(resultCallback) {
            @Override
            public RetChatRoom decode(byte[] data) throws IOException {
                return RetChatRoom.ADAPTER.decode(data);
            }
        });
    }

    //送礼物
    public void sendGiftToUsers(long roomId, int targetType, List<BaseInfo> receivers, GiftMessage giftMessage, int giftAttribute, ResultCallback<PushGift> resultCallback) {
        // receivers must not be null because it is iterated here. If it is empty, ids is empty,
        // the chosen request method returns before sending, and neither callback runs, so
        // receivers.get(0) in the handlers below is reached only after a request with at least one
        // receiver went out.
        List<Long> ids  = new ArrayList<>();
        for (BaseInfo baseInfo : receivers){
            ids.add(baseInfo.getUid());
        }
        // isPackage equal to 1 takes the package route; any other value sends a normal gift
        // request with giftAttribute.
        if (giftMessage.getIsPackage() == 1){
            // getInstance returns this same singleton, so the call goes through the shared
            // throttle; if it is dropped, resultCallback is never called.
            RoomEngine.getInstance().sendPackageGift(roomId, targetType, ids, giftMessage.getGiftId(), giftMessage.getNumber(), new ResultCallback<RetSendPackageGift>() {
                @Override
                public void onSuccess(RetSendPackageGift packageGift) {
                    LogUtil.debug("赠送礼物", "packageGift：" + packageGift);
                    UserInfo sender = LoginManager2.UserInfoWrapper.getUserInfo();
                    // The gift message comes from ProtoModelConverter combining the reply with the
                    // caller's giftMessage, not from a gift field of the reply as on the other
                    // route.
                    GiftMessage message = ProtoModelConverter.applyPackageLeftNum(packageGift, giftMessage);
                    GiftEffect effect = ProtoModelConverter.toGiftEffect(packageGift.Effect);
                    PushGift push = new PushGift();
                    push.setRoomId(roomId);
                    push.setGiftMessage(message);
                    push.setSender(sender);
                    // The first receiver fills the single-receiver slot while the full list is
                    // also kept, which matches the order of ids sent.
                    push.setReceiver(receivers.get(0));
                    push.setReceivers(receivers);
                    // Time is stored in whole seconds: 1,700,000,123,456 ms becomes 1,700,000,123.
                    push.setTime(System.currentTimeMillis() / 1000);
                    // The package reply carries no award fields, so this route always has no box
                    // info.
                    push.setBoxInfo(null);
                    push.setGiftType(packageGift.Gtype);
                    push.setDoubleHitId(packageGift.NewDoubleHitId);
                    push.setDoubleHitNum(packageGift.NewDoubleHitNum);
                    push.setDoubleHitEndTime(packageGift.DoubleHitEndTime);
                    push.setDoubleHitCloseTime(packageGift.DoubleHitCloseTime);
                    push.setDoubleHitType(packageGift.DoubleHitType);
                    push.setEffect(effect);
                    push.setDoubleHitGiftNum(packageGift.DoubleHitGiftNum);
                    push.setTargetType(targetType);
                    // A null resultCallback is allowed; the reply is still converted but the
                    // result is discarded.
                    if (resultCallback != null) {
                        resultCallback.onSuccess(push);
                    }
                }

                @Override
                public void onError(ErrorInfo errorInfo) {
                    if (resultCallback != null) {
                        resultCallback.onError(errorInfo);
                    }
                }
            });
        }else {
            RoomEngine.getInstance().sendGiftRequest(roomId, targetType, ids, giftMessage, giftAttribute, new ResultCallback<RetSendGiftPlus>() {
                @Override
                public void onSuccess(RetSendGiftPlus sendGiftPlus) {
                    LogUtil.debug("赠送礼物", "sendGift :" + sendGiftPlus);
                    UserInfo sender = LoginManager2.UserInfoWrapper.getUserInfo();
                    GiftMessage message = ProtoModelConverter.toGiftMessage(sendGiftPlus.Gift);
                    GiftBoxInfo giftBoxInfo = null;
                    // A box is built only when AwardType is positive; 0 leaves giftBoxInfo null.
                    int boxId = sendGiftPlus.AwardType;
                    if (boxId > 0) {
                        int boxCount = sendGiftPlus.AwardCount;
                        String boxIcon = sendGiftPlus.IconUrl;
                        giftBoxInfo = new GiftBoxInfo(boxId, boxCount, boxIcon, sendGiftPlus.CongratulationsNote, sendGiftPlus.ToGetNote);
                    }
                    GiftEffect effect = ProtoModelConverter.toGiftEffect(sendGiftPlus.Effect);
                    PushGift push = new PushGift();
                    push.setRoomId(roomId);
                    push.setGiftMessage(message);
                    push.setSender(sender);
                    push.setReceiver(receivers.get(0));
                    push.setReceivers(receivers);
                    push.setGiftType(sendGiftPlus.GiftType);
                    // Seconds, as on the package route.
                    push.setTime(System.currentTimeMillis() / 1000);
                    push.setBoxInfo(giftBoxInfo);
                    push.setDoubleHitId(sendGiftPlus.NewDoubleHitId);
                    push.setDoubleHitNum(sendGiftPlus.NewDoubleHitNum);
                    push.setDoubleHitEndTime(sendGiftPlus.DoubleHitEndTime);
                    push.setDoubleHitCloseTime(sendGiftPlus.DoubleHitCloseTime);
                    push.setDoubleHitType(sendGiftPlus.DoubleHitType);
                    // Only this route sets a blind box URL; the package route leaves it unset.
                    push.setBlindBoxUrl(sendGiftPlus.BlindBoxAnimationUrl);
                    push.setEffect(effect);
                    push.setDoubleHitGiftNum(sendGiftPlus.DoubleHitGiftNum);
                    push.setTargetType(targetType);
                    if (resultCallback != null) {
                        resultCallback.onSuccess(push);
                    }
                }

                @Override
                public void onError(ErrorInfo errorInfo) {
                    // Errors are passed through unchanged from the inner handler.
                    if (resultCallback != null) {
                        resultCallback.onError(errorInfo);
                    }
                }
            });
        }
    }


    //包裹礼物赠送
    public void sendPackageGift(long roomId, int targetType, List<Long> uids, long giftId, int giftNum, ResultCallback<RetSendPackageGift> resultCallback) {
        // The throttle runs before the empty check, so a call with no receivers still starts a new
        // 300 ms window even though nothing is sent.
        if (!checkFrequency()) {
            return;
        }
        // A null or empty list returns silently; the callback is not invoked.
        if (uids == null || uids.isEmpty()) {
            return;
        }
        long msgId = MessageIds.newMessageId();

        ReqSendPackageGift.Builder req = new ReqSendPackageGift.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        req.GiftId(giftId);
        req.ReceiverIds(uids);
        req.GiftNum(giftNum);
        req.TargetType(targetType);
        // Only the gift id and count are sent; no GiftMessage is built on this route.
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.User_Room_SendPackageGift.getValue(), msgId, req.build().encode());
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetSendPackageGift>(resultCallback) {
            @Override
            public RetSendPackageGift decode(byte[] data) throws IOException {
                return RetSendPackageGift.ADAPTER.decode(data);
            }
        });
    }

    //礼物赠送
    public void sendGiftRequest(long roomId, int targetType, List<Long> uids, GiftMessage giftMessage, int giftAttribute, ResultCallback<RetSendGiftPlus> resultCallback) {
        // As in sendPackageGift, the throttle is checked before the receiver list, so an empty
        // list still moves the window.
        if (!checkFrequency()) {
            return;
        }
        if (uids == null || uids.isEmpty()) {
            return;
        }
        long msgId = MessageIds.newMessageId();
        com.melvovex.app.proto.GiftMessage.Builder giftMsg = new com.melvovex.app.proto.GiftMessage.Builder();
        // Maps the stored integer onto the enum by comparing with each value; a match for neither
        // TT_Sticker nor TT_Gift leaves GT_None.
        GiftType type = GiftType.GT_None;
        if (giftMessage.getGiftType() == GiftType.TT_Sticker.getValue()) {
            type = GiftType.TT_Sticker;
        } else if (giftMessage.getGiftType() == GiftType.TT_Gift.getValue()) {
            type = GiftType.TT_Gift;
        }
        giftMsg.Type(type);
        giftMsg.GiftID(giftMessage.getGiftId());
        giftMsg.GiftName(giftMessage.getGiftName());
        giftMsg.Text(giftMessage.getText());
        giftMsg.Number(giftMessage.getNumber());
        // The price from the model is sent in the Coin field.
        giftMsg.Coin(giftMessage.getPrice());
        ReqSendGift.Builder req = new ReqSendGift.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        // The first id fills the single ReceiverId and the whole list fills ReceiverIds.
        req.ReceiverId(uids.get(0));
        req.ReceiverIds(uids);
        req.Gift(giftMsg.build());
        req.GiftAttribute(giftAttribute);
        req.TargetType(targetType);
        ReqSendGift req1 = req.build();
        LogUtil.debug(TAG, "sendGift : " + req1);
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.User_RoomGift_Message.getValue(), msgId, req1.encode());
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetSendGiftPlus>(resultCallback) {
            @Override
            public RetSendGiftPlus decode(byte[] data) throws IOException {
                return RetSendGiftPlus.ADAPTER.decode(data);
            }
        });
    }

    //表情赠送
    public void sendFace(long roomId, long uid, GiftMessage giftMessage, ResultCallback<RetSendGiftPlus> resultCallback) {
        // Sends one receiver with a fixed sticker type and attribute 0 under User_RoomTalk_Face,
        // but reads the same RetSendGiftPlus reply as sendGiftRequest. No TargetType is set here.
        if (!checkFrequency()) {
            return;
        }
        List<Long> ids = new ArrayList<>();
        ids.add(uid);
        long msgId = MessageIds.newMessageId();
        com.melvovex.app.proto.GiftMessage.Builder giftMsg = new com.melvovex.app.proto.GiftMessage.Builder();
        giftMsg.Type(GiftType.TT_Sticker);
        giftMsg.GiftID(giftMessage.getGiftId());
        giftMsg.GiftName(giftMessage.getGiftName());
        giftMsg.Text(giftMessage.getText());
        giftMsg.Number(giftMessage.getNumber());
        giftMsg.Coin(giftMessage.getPrice());
        ReqSendGift.Builder req = new ReqSendGift.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        req.ReceiverId(ids.get(0));
        req.ReceiverIds(ids);
        req.Gift(giftMsg.build());
        req.GiftAttribute(0);
        ReqSendGift req1 = req.build();
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.User_RoomTalk_Face.getValue(), msgId, req1.encode());
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetSendGiftPlus>(resultCallback) {
            @Override
            public RetSendGiftPlus decode(byte[] data) throws IOException {
                return RetSendGiftPlus.ADAPTER.decode(data);
            }
        });
    }

    //对用户设置管理员
    public void setAdmin(long roomId, long targetUid, long t, ResultCallback<RetAdminSet> resultCallback) {
        // Throttled; the t value is sent as T unchanged.
        if (!checkFrequency()) {
            return;
        }
        long msgId = MessageIds.newMessageId();
        ReqAdminSet.Builder req = new ReqAdminSet.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        req.Admin(targetUid);
        req.T(t);
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.Owner_AdminSet.getValue(), msgId, req.build().encode());
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetAdminSet>(resultCallback) {
            @Override
            public RetAdminSet decode(byte[] data) throws IOException {
                return RetAdminSet.ADAPTER.decode(data);
            }
        });
    }

    //游戏
    public void playGame(int gameType, ResultCallback<RetGamePlay> resultCallback) {
        if (!checkFrequency()) {
            return;
        }
        // Compares the integer with each GameType value in turn; the first match picks the enum.
        GameType type = null;
        if (gameType == GameType.GT_Caiquan.getValue()) {
            type = GameType.GT_Caiquan;
        } else if (gameType == GameType.GT_Maixu.getValue()) {
            type = GameType.GT_Maixu;
        } else if (gameType == GameType.GT_Touzi.getValue()) {
            type = GameType.GT_Touzi;
        } else if (gameType == GameType.GT_Yingbi.getValue()) {
            type = GameType.GT_Yingbi;
        } else if (gameType == GameType.GT_Laohuji.getValue()) {
            return;
        } else if (gameType == GameType.GT_Laohuji2.getValue()) {
            type = GameType.GT_Laohuji2;
        }
        // An unmatched value leaves type null; it is only logged at verbose level and the method
        // goes on to build and send the request.
        if (type == null) {
            LogUtil.verbose(TAG, "请求游戏结果失败-》 type is null");
        }
        long msgId = MessageIds.newMessageId();
        ReqGamePlay.Builder req = new ReqGamePlay.Builder();
        req.MessageId(msgId);
        req.Type(type);
        // Sent under the Game main command, not Room.
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Game.getValue(), GameCmd.GamePlay.getValue(), msgId, req.build().encode());
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetGamePlay>(resultCallback) {
            @Override
            public RetGamePlay decode(byte[] data) throws IOException {
                return RetGamePlay.ADAPTER.decode(data);
            }
        });
    }


    //游戏房间消息
    public void sendGameRoomMessage(long roomId, GameType gameType, String text, ResultCallback<RetGameRoomMsg> resultCallback) {
        // Not throttled; Ext is always sent as an empty string.
        long msgId = MessageIds.newMessageId();
        GameMessage.Builder msg = new GameMessage.Builder();
        msg.Type(gameType);
        msg.Text(text);
        msg.Ext("");
        ReqGameRoomMsg.Builder req = new ReqGameRoomMsg.Builder();
        req.MessageId(msgId);
        req.RoomId(roomId);
        req.Msg(msg.build());
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Game.getValue(), GameCmd.GameRoomMsg.getValue(), msgId, req.build().encode());
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetGameRoomMsg>(resultCallback) {
            @Override
            public RetGameRoomMsg decode(byte[] data) throws IOException {
                return RetGameRoomMsg.ADAPTER.decode(data);
            }
        });
    }

    /**
     * Not throttled; sends the user and channel ids.
     */
    public void joinRoomMatch(long userId, int channelId, ResultCallback<RetJoinRoomMatch> resultCallback) {
        long msgId = MessageIds.newMessageId();
        ReqJoinRoomMatch.Builder req = new ReqJoinRoomMatch.Builder();
        req.MessageId(msgId);
        req.ChannelId(channelId);
        req.UserId(userId);
        // The main and sub command are given as literal numbers here rather than taken from the
        // command enums.
        TcpMsg tcpMsg = new TcpMsg(20, 0xad, msgId, req.build().encode());
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetJoinRoomMatch>(resultCallback) {
            @Override
            public RetJoinRoomMatch decode(byte[] data) throws IOException {
                return RetJoinRoomMatch.ADAPTER.decode(data);
            }
        });
    }

    /**
     * Sends only a message id; no room id or other field is set.
     */
    public void getRoomTopChan(ResultCallback<RetRoomTopChan> resultCallback) {
        long msgId = MessageIds.newMessageId();
        ReqRoomTopChan.Builder req = new ReqRoomTopChan.Builder();
        req.MessageId(msgId);
        TcpMsg tcpMsg = new TcpMsg(SocketMainCmd.Room.getValue(), RoomCmd.User_Room_TopChan.getValue(), msgId, req.build().encode());
        SocketManager2.getInstance().sendAsync(tcpMsg, new ResponseHandler<RetRoomTopChan>(resultCallback) {
            @Override
            public RetRoomTopChan decode(byte[] data) throws IOException {
                return RetRoomTopChan.ADAPTER.decode(data);
            }
        });
    }

    /**
     * An inner, non-static class so that onException can reach the enclosing handleError.
     * Subclasses supply decode; this class routes the outcome to the stored callback.
     */
    abstract class ResponseHandler<T> extends TcpClient.ResponseCallback<T> {
        /**
         * Strong reference kept until takeCallback runs, so the callback cannot be collected while
         * the request is pending.
         */
        private ResultCallback callback;
        /**
         * Soft reference to the same callback; takeCallback reads it first and falls back to the
         * strong field.
         */
        private SoftReference<ResultCallback> callbackRef;

        /**
         * Used by most request methods; it sets reportAll to true, which lets handleError suppress
         * retryable API errors.
         */
        ResponseHandler(ResultCallback callback) {
            super(true);
            this.callbackRef = new SoftReference<>(callback);
            this.callback = callback;
            this.reportAll = true;
        }

        @Override
        public void onException(Throwable t) {
            // The callback is taken before the error is classified, so it is released even when
            // handleError decides not to report.
            handleError(t, takeCallback(), reportAll);
        }

        /**
         * True drops retryable ApiExceptions in handleError; false reports every ApiException. The
         * field initializer runs first and each constructor then sets the value.
         */
        private boolean reportAll = true;
        /**
         * Private, but the anonymous subclasses in joinRoom, rejoinRoom and exitRoom can still
         * call it because they are nested in the same top-level class.
         */
        private ResponseHandler(ResultCallback callback, boolean reportAll) {
            super(true);
            this.callbackRef = new SoftReference<>(callback);
            this.callback = callback;
            this.reportAll = reportAll;
        }

        @Override
        public void onResult(T data) {
            // A second result, or a result after an exception, finds the callback already taken
            // and does nothing.
            ResultCallback cb = takeCallback();
            if (cb != null) {
                cb.onSuccess(data);
            }
        }

        //回调只取一次，取出后释放引用
        private ResultCallback takeCallback() {
            // The soft reference normally holds the value because the strong field still points to
            // it; the fallback covers a cleared reference.
            ResultCallback result = callbackRef.get();
            if (result == null) {
                result = callback;
            }
            // Both references are cleared before returning, so only this one call gets the
            // callback.
            callbackRef.clear();
            callback = null;
            return result;
        }
    }

    /**
     * Only NetworkClient.ApiException reaches the callback; any other Throwable is ignored, so the
     * caller then receives neither success nor error.
     */
    private void handleError(Throwable exception, ResultCallback callback, boolean reportAll) {
        if (exception instanceof NetworkClient.ApiException) {
            NetworkClient.ApiException err = (NetworkClient.ApiException) exception;
            // With reportAll false, every ApiException is reported and the retry check below is
            // skipped.
            if (!reportAll) {
                if (callback != null) {
                    callback.onError(ErrorHandler.handleError(err));
                }
                return;
            }
            // With reportAll true, retryable errors are not reported; for example a retryable
            // failure of sendChatMessage leaves its callback silent, while a non-retryable one is
            // converted by ErrorHandler and delivered.
            if (!err.isRetryable() && callback != null) {
                callback.onError(ErrorHandler.handleError(err));
            }
        }
    }
}
