/*
 * Gives a room screen one object for room actions, backed by two kinds of request. Socket requests
 * go through the RoomEngine singleton: each method wraps the caller's ResultCallback in one that
 * turns the proto reply into an app model, or passes the ErrorInfo on unchanged. Server fetches go
 * through the shared ActivityApi instance (or ApiService2) inside RxJava chains that block on
 * Schedulers.io() and deliver on the Android main thread, each adding its Disposable to one
 * CompositeDisposable. dispose() cancels only those Rx chains; socket callbacks are not tracked
 * and can still arrive after it. Both join paths also re-sync the logged-in user before reporting
 * success.
 */
package com.melvovex.app.container.room.engine;

import android.text.TextUtils;
import android.util.Pair;

import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.acore.api.ApiService2;
import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.arepository.socket.model.convert.ProtoModelConverter;
import com.melvovex.app.arepository.socket.model.convert.RoomEngine;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.UserInfo;
import com.melvovex.app.model.clan.MyClanInfo;
import com.melvovex.app.model.gift.GiftBoxInfo;
import com.melvovex.app.model.push.PushGame;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.model.room.ExitRoomInfo;
import com.melvovex.app.model.room.GiftMessage;
import com.melvovex.app.model.room.RoomChannelInfo;
import com.melvovex.app.model.room.RoomDetailInfo;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.model.room.RoomRecyclable;
import com.melvovex.app.model.room.RoomSeatInfo;
import com.melvovex.app.model.room.RoomSkinInfo;
import com.melvovex.app.model.room.RoomThemeInfo;
import com.melvovex.app.model.room.star.StartStatusInfo;
import com.melvovex.app.proto.Emotion;
import com.melvovex.app.proto.GameMessage;
import com.melvovex.app.proto.MicrophoneInfo;
import com.melvovex.app.proto.RetAdminSet;
import com.melvovex.app.proto.RetChatRoom;
import com.melvovex.app.proto.RetClearRoom;
import com.melvovex.app.proto.RetExitRoom;
import com.melvovex.app.proto.RetFamilyWho;
import com.melvovex.app.proto.RetGamePlay;
import com.melvovex.app.proto.RetGameRoomMsg;
import com.melvovex.app.proto.RetGetRoomInfo;
import com.melvovex.app.proto.RetGiftBoxNotice;
import com.melvovex.app.proto.RetGuardChosedstamps;
import com.melvovex.app.proto.RetJoinRoom;
import com.melvovex.app.proto.RetJoinRoomMatch;
import com.melvovex.app.proto.RetMPhoneManager;
import com.melvovex.app.proto.RetMPhoneOperate;
import com.melvovex.app.proto.RetPullHyidOnMic;
import com.melvovex.app.proto.RetPullUserToMic;
import com.melvovex.app.proto.RetRoomBG;
import com.melvovex.app.proto.RetRoomChannel115;
import com.melvovex.app.proto.RetRoomSet;
import com.melvovex.app.proto.RetRoomThemeInfo;
import com.melvovex.app.proto.RetRoomTopChan;
import com.melvovex.app.proto.RetScreenManager;
import com.melvovex.app.proto.RetSendGiftPlus;
import com.melvovex.app.proto.RetUserDisableTalk;
import com.melvovex.app.proto.RetUserKick;
import com.melvovex.app.proto.RetUserMicrophoneOperate;
import com.melvovex.app.proto.RetUserSameAttribute;
import com.melvovex.app.proto.RoomChannelInfo114;
import com.melvovex.app.proto.RoomTag;
import com.squareup.wire.Wire;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.disposables.CompositeDisposable;
import io.reactivex.disposables.Disposable;
import io.reactivex.functions.Consumer;
import io.reactivex.functions.Function;
import io.reactivex.schedulers.Schedulers;

import java.io.IOException;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * 房间管理
 */
public class RoomEngineHelper {
    /**
     * Log tag for most LogUtil calls here; loadRoomSkin's two fetch-failure logs pass their own
     * tag instead.
     */
    private static String TAG = "RoomEngine";


    /**
     * Fetch methods on this instance are called synchronously inside map() on an io thread, so
     * their blocking I/O never runs on the main thread; a thrown exception becomes the chain's
     * onError.
     */
    private ActivityApi repository = new ActivityApi();
    /**
     * Holds every Rx subscription started by the load and report methods, so one dispose() call
     * cancels all of them, whether pending or finished.
     */
    private CompositeDisposable disposables = new CompositeDisposable();

    /**
     * 释放资源
     */
    public void dispose() {
        // A disposed CompositeDisposable disposes anything added later at once, so load calls made
        // after this deliver no result through the Rx path.
        disposables.dispose();
    }

    /**
     * 进入房间
     */
    public void joinRoom(boolean isOpen, int roleType, long roomId, int channel, int roomType, String pwd, String clanId, long owner, final ResultCallback<RoomDetailInfo> callback, long timeOut) {
        // The open path calls rejoinRoom, which takes no role, room type, clan id or timeout, so
        // roleType, roomType, clanId and timeOut are ignored when isOpen is true.
        if (isOpen) {
            joinRoomSimple(roomId, pwd, channel, owner, callback);
        } else {
            joinRoomRemote(roleType, roomId, channel, roomType, pwd, clanId, owner, callback, timeOut);
        }
    }

    /**
     * 加入房间并组装房间详情
     */
    public void joinRoomRemote(int roleType, long roomId, int channel, int roomType, String pwd, String clanId, long owner, final ResultCallback<RoomDetailInfo> callback, long timeOut) {
        // Any non-zero roleType becomes true here; channel, owner and timeOut go to RoomEngine
        // unchanged. The reply is converted into a RoomDetailInfo before the caller's callback
        // runs.
        RoomEngine.getInstance().joinRoom(roleType != 0, roomId, pwd, clanId, channel,owner, new ResultCallback<RetJoinRoom>() {
            @Override
            public void onSuccess(RetJoinRoom retJoinRoom) {
                // Wire.get returns the second argument when the optional proto field is null, so
                // an absent groupindex or RoomCode yields the proto's declared default instead of
                // a null unboxing.
                int groupIndex = Wire.get(retJoinRoom.groupindex, RetJoinRoom.DEFAULT_GROUPINDEX);
                long roomCode = Wire.get(retJoinRoom.RoomCode, RetJoinRoom.DEFAULT_ROOMCODE);
                RoomInfo roomInfo = ProtoModelConverter.toRoomInfo(retJoinRoom.Room);
                List<RoomSeatInfo> seats = ProtoModelConverter.toRoomSeatInfoList(retJoinRoom.MPhone);
                // Re-syncs the logged-in user through LoginManager2 before the caller hears of
                // success, the same step the rejoin path takes.
                refreshRoomManager();
                // OwnerCharm falls back to 0 when absent and is stored in RoomDetailInfo as the
                // ranking value.
                long ranking = Wire.get(retJoinRoom.OwnerCharm, 0l);
                // Reply fields land under other names: ChannelKey becomes rtmInfo, PermissionKey
                // becomes config (later parsed for the Sdk value), HotDegree becomes topChannelId,
                // and Status becomes visitorNum.
                String rtmInfo = retJoinRoom.ChannelKey;
                String config = retJoinRoom.PermissionKey;
                int topChannelId = Wire.get(retJoinRoom.HotDegree, RetJoinRoom.DEFAULT_HOTDEGREE);
                int visitorNum = retJoinRoom.Status;
                //节点内容的合并
                List<String> pubMsgs = new ArrayList<>();
                // Cached messages come first and uncached ones are appended after them; for
                // example 3 PublicMessages and 2 NoCachePublicMessages give a list of 5 with the
                // uncached pair at indexes 3 and 4. The uncached list is also passed on its own as
                // the last constructor argument.
                pubMsgs.addAll(retJoinRoom.PublicMessages);
                if (retJoinRoom.NoCachePublicMessages != null && retJoinRoom.NoCachePublicMessages.size() > 0) {
                    pubMsgs.addAll(retJoinRoom.NoCachePublicMessages);
                }
                List<RoomTag> question = retJoinRoom.Tags;
                List<BaseInfo> online = ProtoModelConverter.toBaseInfoList(retJoinRoom.LastPers);
                String gameId = retJoinRoom.GameLogo;
                List<Emotion> emotion = retJoinRoom.Emotions;
                String password = retJoinRoom.Pwd;
                // The server's Pwd wins when it is non-empty; for null or "" the password the
                // caller passed in is kept, so the detail always carries the best known password.
                if (TextUtils.isEmpty(password)) {
                    password = pwd;
                }
                LogUtil.debug(TAG, "joinRoom===>onSucceed()的回调");
                // Read from the PermissionKey JSON; see parseSdk for the fallback of 1.
                int sdk = parseSdk(config);
                // The thirteenth argument is always 0 on this path. The star flag is true only
                // when StarInfo is present and its IsStar equals 1; a missing StarInfo or any
                // other value gives false.
                RoomDetailInfo roomDetail = new RoomDetailInfo(emotion, gameId, groupIndex, roomCode, roomInfo, seats, ranking, rtmInfo, config, password, visitorNum, topChannelId, 0, sdk, pubMsgs, retJoinRoom.StarInfo != null && retJoinRoom.StarInfo.IsStar == 1, question, online,retJoinRoom.NoCachePublicMessages);
                if (callback != null) {
                    callback.onSuccess(roomDetail);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        }, timeOut);
    }


    /**
     * Reads the integer "Sdk" from the config JSON, defaulting to 1. For example {"Sdk":2} gives
     * 2, {} gives 1 because optInt uses the fallback, and text that is not JSON raises
     * JSONException, which is printed, reported to AnalyticsTracker and still yields 1.
     */
    private int parseSdk(String config) {
        int sdkType = 1;
        try {
            JSONObject jsonObject = new JSONObject(config);
            sdkType = jsonObject.optInt("Sdk", 1);
        } catch (JSONException e) {
            e.printStackTrace();
            AnalyticsTracker.getInstance().reportError(e);
        }
        return sdkType;
    }

    /**
     * 简单加入
     *
     * @param roomId
     * @param pwd
     * @param channelId
     * @param owner
     * @param callback
     */
    public void joinRoomSimple(long roomId, String pwd, int channelId, long owner, final ResultCallback<RoomDetailInfo> callback) {
        // Rejoin path: the same reply type and the same RoomDetailInfo build as joinRoomRemote,
        // but the request goes through rejoinRoom with no role, clan, room type or timeout.
        RoomEngine.getInstance().rejoinRoom(roomId, pwd, channelId, owner,new ResultCallback<RetJoinRoom>() {
            @Override
            public void onSuccess(RetJoinRoom retJoinRoom) {
                int groupIndex = Wire.get(retJoinRoom.groupindex, RetJoinRoom.DEFAULT_GROUPINDEX);
                long roomCode = Wire.get(retJoinRoom.RoomCode, RetJoinRoom.DEFAULT_ROOMCODE);
                RoomInfo roomInfo = ProtoModelConverter.toRoomInfo(retJoinRoom.Room);
                List<RoomSeatInfo> seats = ProtoModelConverter.toRoomSeatInfoList(retJoinRoom.MPhone);
                long ranking = Wire.get(retJoinRoom.OwnerCharm, 0l);
                // Runs after the ranking is read but still before the callback fires, so the
                // caller sees success only once the user re-sync has been started.
                refreshRoomManager();
                String rtmInfo = retJoinRoom.ChannelKey;
                String config = retJoinRoom.PermissionKey;
                int topChannelId = Wire.get(retJoinRoom.HotDegree, RetJoinRoom.DEFAULT_HOTDEGREE);
                int visitorNum = retJoinRoom.Status;
                //节点内容的合并
                List<String> pubMsgs = new ArrayList<>();
                pubMsgs.addAll(retJoinRoom.PublicMessages);
                if (retJoinRoom.NoCachePublicMessages != null && retJoinRoom.NoCachePublicMessages.size() > 0) {
                    pubMsgs.addAll(retJoinRoom.NoCachePublicMessages);
                }
                // Parsed before the tags, online list and password are read; the order has no
                // effect because parseSdk depends only on config.
                int sdk = parseSdk(config);
                List<RoomTag> question = retJoinRoom.Tags;
                List<BaseInfo> online = ProtoModelConverter.toBaseInfoList(retJoinRoom.LastPers);
                String password = retJoinRoom.Pwd;
                if (TextUtils.isEmpty(password)) {
                    password = pwd;
                }
                String gameId = retJoinRoom.GameLogo;
                List<Emotion> emotion = retJoinRoom.Emotions;
                // Built with the same argument order as in joinRoomRemote, including the fixed 0
                // and the IsStar == 1 test, so both join paths hand the caller the same shape of
                // detail.
                RoomDetailInfo roomDetail = new RoomDetailInfo(emotion, gameId, groupIndex, roomCode, roomInfo, seats, ranking, rtmInfo, config, password, visitorNum, topChannelId, 0, sdk, pubMsgs, retJoinRoom.StarInfo != null && retJoinRoom.StarInfo.IsStar == 1, question, online,retJoinRoom.NoCachePublicMessages);
                if (callback != null) {
                    callback.onSuccess(roomDetail);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        });
    }

    /**
     * Public so both join callbacks and outside callers can force a user info sync; it does
     * nothing room-specific itself.
     */
    public void refreshRoomManager() {
        LoginManager2.getInstance().syncUserInfo();
    }

    /**
     * 退出房间
     *
     * @param roomId
     * @param callback
     */
    public void exitRoom(final long roomId, final ResultCallback<ExitRoomInfo> callback) {
        // On success the caller gets the reply's UserList converted with ModelConverter, paired
        // with the roomId argument rather than any id from the reply. A null reply produces no
        // callback.
        RoomEngine.getInstance().exitRoom(roomId, new ResultCallback<RetExitRoom>() {
            @Override
            public void onSuccess(RetExitRoom retExitRoom) {
                if (callback != null) {
                    if (retExitRoom != null) {
                        callback.onSuccess(new ExitRoomInfo(ModelConverter.toBaseInfoList(retExitRoom.UserList), roomId));
                    }
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        });
    }

    /**
     * 清理房间
     *
     * @param roomId
     * @param callback
     */
    public void clearRoom(final long roomId, boolean isOnlyAdmin, final ResultCallback<Long> callback) {
        // The reply body is not read; success reports back the roomId that was passed in.
        // isOnlyAdmin is forwarded as is to RoomEngine.clearRoom.
        RoomEngine.getInstance().clearRoom(roomId, isOnlyAdmin, new ResultCallback<RetClearRoom>() {
            @Override
            public void onSuccess(RetClearRoom retClearRoom) {
                if (callback != null) {
                    callback.onSuccess(roomId);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        });
    }

    /**
     * 修改房间信息
     *
     * @param roomId
     * @param roomName
     * @param topic
     * @param welcome
     * @param password
     * @param skin
     * @param callback
     */
    public void updateRoomSettings(long roomId, String roomName, String topic, String welcome, String password, int skin, int channel, int roomBg, int quality, int charmSwitch, List<Long> vipUids, int micSwitch, int themeId, final ResultCallback<RoomInfo> callback) {
        // All thirteen settings go to setRoomInfo in one request, and success hands back the room
        // as the server returns it after the change, not the values that were sent.
        RoomEngine.getInstance().setRoomInfo(roomId, roomName, topic, welcome, password, skin, channel, roomBg, quality, charmSwitch, vipUids, micSwitch, themeId, new ResultCallback<RetRoomSet>() {
            @Override
            public void onSuccess(RetRoomSet retRoomSet) {
                // With no Room in the reply there is nothing to convert, so the method returns
                // here and neither callback method is called.
                if (retRoomSet.Room == null) {
                    return;
                }
                RoomInfo roomInfo = ProtoModelConverter.toRoomInfo(retRoomSet.Room);
                if (callback != null) {
                    callback.onSuccess(roomInfo);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        });
    }


    /**
     * 更新房间设置
     */
    public void fetchRoomInfo(long roomId, int type, String pwd, final ResultCallback<RoomInfo> callback) {
        // Sends type and pwd through setRoomExtra and passes the caller the converted room from
        // the RetRoomSet reply. The success branch calls the callback without a null check, so a
        // callback must be supplied.
        RoomEngine.getInstance().setRoomExtra(roomId, type, pwd, new ResultCallback<RetRoomSet>() {
            @Override
            public void onSuccess(RetRoomSet retRoomSet) {
                RoomInfo roomInfo = ProtoModelConverter.toRoomInfo(retRoomSet.Room);
                callback.onSuccess(roomInfo);
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        });
    }

    /**
     * 打开用户麦克风
     */
    public void openUserMicrophone(long roomId, long userId, int position, final ResultCallback<Integer> callback) {
        // Operation code 1 is sent for opening; closeUserMicrophone sends 0 through the same
        // helper.
        operateUserMicrophone(roomId, userId, position, 1, callback);
    }

    /**
     * 关闭用户麦克风
     */
    public void closeUserMicrophone(long roomId, long userId, int position, final ResultCallback<Integer> callback) {
        operateUserMicrophone(roomId, userId, position, 0, callback);
    }

    /**
     * Owner-side mic operation on another user's seat. Success reports the number of seats listed
     * in the reply's MPhone, not the position acted on; for example a reply with 8 seats gives 8.
     */
    private void operateUserMicrophone(long roomId, long userId, int position, int operate, final ResultCallback<Integer> callback) {
        RoomEngine.getInstance().operateMicByOwner(roomId, userId, position, operate, new ResultCallback<RetUserMicrophoneOperate>() {
            @Override
            public void onSuccess(RetUserMicrophoneOperate retUserMicrophoneOperate) {
                if (callback != null) {
                    callback.onSuccess(retUserMicrophoneOperate.MPhone.size());
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                // Only this mic path logs the error before passing it on; the caller still gets
                // the same ErrorInfo.
                LogUtil.debug(TAG, "RoomEngineHelper-->-->onError-->" + errorInfo);
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        });
    }

    /**
     * 麦位管理，回调麦位数量
     */
    public void manageMicrophone(long roomId, int index, int operate, final ResultCallback<Integer> callback) {
        // index and operate are passed raw to setMicState. As with the owner operation above, the
        // callback receives MPhone.size() from the reply, the seat count after the change.
        RoomEngine.getInstance().setMicState(roomId, index, operate, new ResultCallback<RetMPhoneManager>() {
            @Override
            public void onSuccess(RetMPhoneManager retMPhoneManager) {
                if (callback != null) {
                    callback.onSuccess(retMPhoneManager.MPhone.size());
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        });
    }

    /**
     * 发送房间聊天消息，服务端返回的消息非空时以其为准
     */
    public void sendChatMessage(long roomId, final String message, final ResultCallback<String> callback) {
        RoomEngine.getInstance().sendChatMessage(roomId, message, new ResultCallback<RetChatRoom>() {
            @Override
            public void onSuccess(RetChatRoom retChatRoom) {
                // The sent text is the fallback; a non-empty Message from the server replaces it.
                // For example sending "hi" with an empty reply Message yields "hi", while a reply
                // Message of "hey" yields "hey".
                String result = message;
                if (!TextUtils.isEmpty(retChatRoom.Message)) {
                    result = retChatRoom.Message;
                }
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        });
    }

    /**
     * 发送礼物
     *
     * @param roomId
     * @param type
     * @param sendGiftTos
     * @param callback
     */
    public void sendGift(long roomId, int type, List<BaseInfo> sendGiftTos, boolean isLuckGift,int freeGiftCount, int giftId, String name, String url, int plt, int count, final ResultCallback<PushGift> callback) {
        // The gift is described locally before sending: gift type is fixed at 2, plt becomes the
        // price and the text is a constant. The caller's callback goes straight to
        // sendGiftToUsers, so its PushGift is built inside RoomEngine, not here.
        final GiftMessage giftMessage = new GiftMessage();
        giftMessage.setGiftId(giftId);
        giftMessage.setGiftName(name);
        giftMessage.setGiftType(2);
        giftMessage.setNumber(count);
        // A lucky gift is flagged with IsPackage 1 and any other gift with 0.
        giftMessage.setIsPackage(isLuckGift?1:0);
        giftMessage.setUrl(url);
        giftMessage.setPrice(plt);
        giftMessage.setText("礼物");
        RoomEngine.getInstance().sendGiftToUsers(roomId, type, sendGiftTos, giftMessage,freeGiftCount,callback);
    }

    /**
     * 发送礼物给单个用户
     *
     * @param roomId
     * @param to
     * @param faceOri
     * @param callback
     */
    public void sendGiftTo(final long roomId, final BaseInfo to, GiftMessage faceOri, final ResultCallback<PushGift> callback) {
        // Sends a single gift to one user by to.getUid(), so to must be non-null. Success builds
        // the PushGift locally from the reply and the current user.
        RoomEngine.getInstance().sendFace(roomId, to.getUid(), faceOri, new ResultCallback<RetSendGiftPlus>() {
            @Override
            public void onSuccess(RetSendGiftPlus retSendGiftPlus) {
                // The sender is whoever is logged in when the reply arrives, read from
                // LoginManager2's user wrapper.
                UserInfo from = LoginManager2.UserInfoWrapper.getUserInfo();
                GiftMessage face = ProtoModelConverter.toGiftMessage(retSendGiftPlus.Gift);

                // Box info is attached only when AwardType is positive; 0 or a negative value
                // leaves it null. For example AwardType 2 with AwardCount 5 builds a GiftBoxInfo
                // of type 2 and count 5.
                int boxType = retSendGiftPlus.AwardType;
                GiftBoxInfo gift = null;
                if (boxType > 0) {
                    gift = new GiftBoxInfo(boxType, retSendGiftPlus.AwardCount, retSendGiftPlus.IconUrl, retSendGiftPlus.CongratulationsNote, retSendGiftPlus.ToGetNote);
                }
                PushGift info = new PushGift();
                info.setRoomId(roomId);
                info.setGiftMessage(face);
                info.setSender(from);
                info.setReceiver(to);
                // Receivers stay null because this path has one receiver, set just above.
                info.setReceivers(null);
                info.setGiftType(retSendGiftPlus.GiftType);
                // The timestamp is in whole seconds; integer division drops the milliseconds, so
                // 12345678 ms becomes 12345.
                info.setTime(System.currentTimeMillis() / 1000);
                info.setBoxInfo(gift);

                if (callback != null) {
                    callback.onSuccess(info);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        });
    }

    /**
     * 修改屏幕状态
     */
    public void sendScreenStatus(final long roomId,int status) {
        // Sends the status and ignores both outcomes, so callers get no confirmation and no error.
        RoomEngine.getInstance().setScreen(roomId, status, new ResultCallback<RetScreenManager>() {
            @Override
            public void onSuccess(RetScreenManager retScreenManager) {

            }

            @Override
            public void onError(ErrorInfo errorInfo) {

            }
        });
    }

    /**
     * 麦位操作，回调被操作的麦位
     *
     * @param roomId
     * @param index
     * @param isOnMic
     * @param callback
     */
    public void getSeatInfo(final long roomId, int index, final int isOnMic, final ResultCallback<RoomSeatInfo> callback) {
        // The server reports which seat it acted on in Postion; only when that index lies inside
        // MPhone is that seat converted and returned. For example with 8 seats, Postion 7 returns
        // the last seat while 8 or -1 yields ErrorInfo -20010. The success branch calls the
        // callback without a null check, so one must be supplied.
        RoomEngine.getInstance().operateMicByUser(roomId, index, isOnMic, new ResultCallback<RetMPhoneOperate>() {
            @Override
            public void onSuccess(RetMPhoneOperate retMPhoneOperate) {
                int operatePos = retMPhoneOperate.Postion;
                if (operatePos >= 0 && operatePos < retMPhoneOperate.MPhone.size()){
                    RoomSeatInfo holdInfo = ProtoModelConverter.toRoomSeatInfo(retMPhoneOperate.MPhone.get(operatePos));
                    callback.onSuccess(holdInfo);
                }else {
                    callback.onError(new ErrorInfo(-20010));
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        });
    }


    /**
     * Goes through implicitOnMic. The bounds test uses the requested index, not a position from
     * the reply; for example index 3 against 8 seats returns all 8 converted seats in reply order,
     * while index 8 yields ErrorInfo -20010. The callback must be non-null on success.
     */
    public void getSeatList(final long roomId, int index, int isOnMic, final ResultCallback<List<RoomSeatInfo>> callback) {
        RoomEngine.getInstance().implicitOnMic(roomId, index, isOnMic, new ResultCallback<RetMPhoneOperate>() {
            @Override
            public void onSuccess(RetMPhoneOperate retMPhoneOperate) {
                if (index >= 0 && index < retMPhoneOperate.MPhone.size()){
                    List<RoomSeatInfo> infos = new ArrayList<>();
                    for (MicrophoneInfo mInfo:retMPhoneOperate.MPhone
                    ) {
                        infos.add(ProtoModelConverter.toRoomSeatInfo(mInfo));
                    }
                    callback.onSuccess(infos);
                }else {
                    callback.onError(new ErrorInfo(-20010));
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        });
    }

    /**
     * Success converts the whole MPhone list from the reply so the caller can redraw every seat;
     * the callback is invoked without a null check on this branch.
     */
    public void pullUserToMic(long roomId, long uid, final ResultCallback<List<RoomSeatInfo>>callback) {
        RoomEngine.getInstance().pullUserToMic(roomId,uid,new ResultCallback<RetPullUserToMic>() {
            @Override
            public void onSuccess(RetPullUserToMic resultCallback) {
                List<RoomSeatInfo> infos = ProtoModelConverter.toRoomSeatInfoList(resultCallback.MPhone);
                    callback.onSuccess(infos);

            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        });
    }

    /**
     * Calls pullHyidOnMic with index and dis; the reply is not read, and success always reports 0.
     */
    public void pullHostOnMic(long roomId, int index, int dis, final ResultCallback<Integer> callback) {
        RoomEngine.getInstance().pullHyidOnMic(roomId, index, dis, new ResultCallback<RetPullHyidOnMic>() {
            @Override
            public void onSuccess(RetPullHyidOnMic retPullHyidOnMic) {
                if (callback != null) {
                    callback.onSuccess(0);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        });
    }

    /**
     * 踢人(方式，userId,blockTalk,blockEnter)
     *
     * @param roomId
     * @param userId
     * @param callback
     */
    public void kickUser(final long roomId, final long userId, boolean isBlockTalk, boolean isBlockEnter, final ResultCallback<Long> callback) {
        // Both block flags go to RoomEngine with the kick; success hands back the kicked userId
        // argument.
        RoomEngine.getInstance().kickUser(roomId, userId, isBlockTalk, isBlockEnter, new ResultCallback<RetUserKick>() {
            @Override
            public void onSuccess(RetUserKick retUserKick) {
                if (callback != null) {
                    callback.onSuccess(userId);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        });
    }

    /**
     * 禁言/解禁
     *
     * @param roomId
     * @param userId
     * @param disTalk
     * @param callback
     */
    public void disableUserTalk(long roomId, long userId, boolean disTalk,final ResultCallback<Long> callback) {
        // disTalk true mutes and false unmutes; either way success reports the userId argument,
        // not data from the reply.
        RoomEngine.getInstance().disableTalkUser(roomId,userId,disTalk,new ResultCallback<RetUserDisableTalk>() {
            @Override
            public void onSuccess(RetUserDisableTalk retUserDisableTalk) {
                if (callback != null) {
                    callback.onSuccess(userId);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        });
    }

    /**
     * status is forwarded unchanged; success reports the roomId, not the uid whose admin status
     * changed.
     */
    public void setAdmin(final long roomId,final long uid,long status, final ResultCallback<Long> callback) {
        RoomEngine.getInstance().setAdmin(roomId,uid,status,new ResultCallback<RetAdminSet>() {
            @Override
            public void onSuccess(RetAdminSet o) {
                if (callback != null) {
                    callback.onSuccess(roomId);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        });
    }

    /**
     * 发送游戏消息
     */
    public void sendGameMessage(final long roomId, int cmd, final ResultCallback<PushGame> callback) {
        // Two requests run in sequence: playGame(cmd) yields a Type and Data, and only its success
        // triggers sendGameRoomMessage to the room. A failure at either step reaches
        // callback.onError, and the second step never starts if the first fails.
        RoomEngine.getInstance().playGame(cmd, new ResultCallback<RetGamePlay>() {
            @Override
            public void onSuccess(RetGamePlay retGamePlay) {
                RoomEngine.getInstance().sendGameRoomMessage(roomId, retGamePlay.Type, retGamePlay.Data, new ResultCallback<RetGameRoomMsg>() {
                    @Override
                    public void onSuccess(RetGameRoomMsg retGameRoomMsg) {
                        LogUtil.debug(TAG, "sendGameMessage RetGameRoomMsg:" + retGameRoomMsg);
                        if (callback != null) {
                            BaseInfo sender = ProtoModelConverter.toBaseInfo(retGameRoomMsg.Sender);
                            GameMessage gameMessage = retGameRoomMsg.Msg;
                            // The message type enum is turned into its int value for PushGame,
                            // together with the sender converted from the reply and the message
                            // text.
                            int type = gameMessage.Type.getValue();
                            PushGame pushGame = new PushGame(sender, type, gameMessage.Text);
                            callback.onSuccess(pushGame);
                        }
                    }

                    @Override
                    public void onError(ErrorInfo errorInfo) {
                        if (callback != null) {
                            callback.onError(errorInfo);
                        }
                    }
                });
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        });
    }

    /**
     * 获取顶部频道号
     *
     * @param callback
     */
    public void getTopChannel(final ResultCallback<Integer> callback) {
        // Reads Chanid from the reply and passes it on as the top channel id.
        RoomEngine.getInstance().getRoomTopChan(new ResultCallback<RetRoomTopChan>() {
            @Override
            public void onSuccess(RetRoomTopChan retRoomTopChan) {
                if (callback != null) {
                    callback.onSuccess(retRoomTopChan.Chanid);
                }
            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        });
    }

    /**
     * 获取某一频道的信息
     *
     * @param cid
     */
    public void loadChannelInfo(int cid, final com.melvovex.app.acore.callback.ResultCallback<RoomChannelInfo> callback) {
        // The item 0 only starts the chain; the blocking fetch runs on an io thread and the result
        // comes back on the main thread. When the reply has no channel the callback is not called,
        // and errors are only logged at info level.
        Disposable d = Observable.just(0).subscribeOn(Schedulers.io())
                .map(new Function<Integer, RetRoomChannel115>() {
                    @Override
                    public RetRoomChannel115 apply(Integer integer) throws IOException {
                        return repository.fetchRoomChannel115(cid);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RetRoomChannel115>() {
                    @Override
                    public void accept(RetRoomChannel115 retRoomChannel) throws Exception {
                        RoomChannelInfo114 pC = retRoomChannel.channel;
                        if (pC != null) {
                            RoomChannelInfo channelInfo = ModelConverter.toRoomChannelInfoModel114(pC);
                            if (callback != null) {
                                callback.onResult(channelInfo);
                            }
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.info(TAG, "throwable:" + throwable.getLocalizedMessage());
                    }
                });
        disposables.add(d);
    }

    /**
     * 获取相应房间背景 与主题信息
     *
     * @param bgId
     * @param themeId
     * @param callback
     */
    public void loadRoomSkin(final int roomId, final int bgId, final int themeId, final com.melvovex.app.acore.callback.ResultCallback<Pair<RoomSkinInfo, RoomThemeInfo>> callback) {
        // Background and theme are fetched one after another on an io thread, each skipped when
        // its id is 0 or less and each guarded by its own try so one failure leaves the other
        // result intact. For example bgId 0 and themeId 5 fetch only the theme and give Pair(null,
        // theme).
        Disposable d = Observable.just(0)
                .subscribeOn(Schedulers.io())
                .map(new Function<Integer, Pair<RetRoomBG, RetRoomThemeInfo>>() {
                    @Override
                    public Pair<RetRoomBG, RetRoomThemeInfo> apply(Integer integer) throws IOException {
                        RetRoomBG roomBG = null;
                        RetRoomThemeInfo themeInfo = null;
                        if (bgId > 0) {
                            try {
                                roomBG = repository.getRoomBg(bgId);
                            } catch (Exception e) {
                                LogUtil.debug("loadRoomSkinInfo", "getRoomSkinInfoSyn", e);
                            }
                        }
                        if (themeId > 0) {
                            try {
                                themeInfo = repository.getRoomThemeInfo(themeId, roomId);
                            } catch (Exception e) {
                                LogUtil.debug("loadRoomSkinInfo", "getRoomThemeInfoSyn", e);
                            }
                        }
                        return new Pair<>(roomBG, themeInfo);
                    }
                })
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(new Consumer<Pair<RetRoomBG, RetRoomThemeInfo>>() {
                    @Override
                    public void accept(Pair<RetRoomBG, RetRoomThemeInfo> retValue) throws Exception {
                        RoomSkinInfo ri = null;
                        // A missing reply or reply list leaves that half of the pair null, so the
                        // callback always gets a Pair whose parts may each be null.
                        if (retValue.first != null && retValue.first.list != null) {
                            ri = ModelConverter.toRoomSkinInfo(retValue.first.list);
                        }
                        RoomThemeInfo tm = null;
                        if (retValue.second != null && retValue.second.info != null) {
                            tm = ModelConverter.toRoomThemeInfoModel(retValue.second.info);
                        }
                        if (callback != null) {
                            callback.onResult(new Pair<RoomSkinInfo, RoomThemeInfo>(ri, tm));
                        }
                    }
                }, new Consumer<Throwable>() {
                    @Override
                    public void accept(Throwable throwable) throws Exception {
                        LogUtil.debug(TAG, "throwable:" + throwable.getLocalizedMessage());
                    }
                });
        disposables.add(d);
    }

    /**
     * 获取 aaOpen 开关状态，失败时回调 false
     *
     * @param callback
     */
    public void loadAaOpenState(final com.melvovex.app.acore.callback.ResultCallback<Boolean> callback) {
        // Any non-zero aaOpen reads as true. Any exception in the fetch is turned into false on
        // the main thread, so the callback never sees an error here.
        Disposable d = Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(Integer integer) throws Exception {
                return repository.getHAIsOpen().aaOpen != 0;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (callback != null) {
                    callback.onResult(aBoolean);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });

        disposables.add(d);
    }

    /**
     * 获取房间信息
     *
     * @param roomId
     * @param callback
     */
    public void loadRoomInfo(final long roomId, final com.melvovex.app.acore.callback.ResultCallback<RoomInfo> callback) {
        // A reply with no room is turned into an exception so that it takes the same error branch
        // as a failed fetch; that branch always reports the fixed message "not at the party".
        Disposable d = Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, RoomInfo>() {
            @Override
            public RoomInfo apply(Integer integer) throws Exception {
                RetGetRoomInfo roomInfoRes = repository.getRoomInfo(roomId);
                if (roomInfoRes.room == null) {
                    throw new RuntimeException();
                }
                return ModelConverter.toRoomModel(roomInfoRes.room);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RoomInfo>() {
            @Override
            public void accept(RoomInfo roomInfo) throws Exception {
                if (callback != null) {
                    callback.onResult(roomInfo);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onError("not at the party");
                }
            }
        });
        disposables.add(d);
    }

    /**
     * 获取家族信息
     *
     * @param pid
     * @param callback
     */
    public void loadClanInfo(final long pid, final com.melvovex.app.acore.callback.ResultCallback<MyClanInfo> callback) {
        // pid is emitted as the chain's item and fetched with getFamilyWho on an io thread; a
        // reply with a Family is converted with ModelConverter.toMyClanInfo. Exceptions reach
        // onError with the throwable's message.
        Disposable disposable = Observable.just(pid).subscribeOn(Schedulers.io()).map(new Function<Long, MyClanInfo>() {
            @Override
            public MyClanInfo apply(Long aLong) {
                RetFamilyWho clanRes = repository.getFamilyWho(aLong);
                if (clanRes.Family != null) {
                    return ModelConverter.toMyClanInfo(clanRes);
                }
                return null;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<MyClanInfo>() {
            @Override
            public void accept(MyClanInfo myClanInfo) throws Exception {
                if (myClanInfo != null) {
                    if (callback != null) {
                        callback.onResult(myClanInfo);
                    }
                } else {
                    if (callback != null) {
                        callback.onError("获取家族信息为空");
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onError(throwable.getMessage());
                }
            }
        });
        disposables.add(disposable);
    }

    /**
     * 获取所选勋章信息
     *
     * @param callback
     */
    public void loadStarStamps(final com.melvovex.app.acore.callback.ResultCallback<RoomRecyclable.StarStampsObj> callback) {
        // Each node in the fetched list becomes a StartStatusInfo, and the last one whose status
        // is 1 becomes the main entry. For example statuses [0, 1, 1] make the third the main
        // entry, and no status 1 leaves it null while the full list is still returned.
        Disposable d = Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, RoomRecyclable.StarStampsObj>() {
            @Override
            public RoomRecyclable.StarStampsObj apply(Integer integer) {
                List<StartStatusInfo> info = new ArrayList<>();
                RetGuardChosedstamps starStamps = ApiService2.getInstance().fetchGuardChosenStamps();
                StartStatusInfo mainInfo = null;
                int size = starStamps.List.size();
                for (int i = 0; i < size; i++) {
                    RetGuardChosedstamps.Node node = starStamps.List.get(i);
                    StartStatusInfo ssi = new StartStatusInfo(ModelConverter.toStarStampInfo(node.Stamp), ModelConverter.toBaseInfo(node.User));
                    if (ssi.getStatus() == 1) {
                        mainInfo = ssi;
                    }
                    info.add(ssi);
                }
                return new RoomRecyclable.StarStampsObj(mainInfo, info);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RoomRecyclable.StarStampsObj>() {
            @Override
            public void accept(RoomRecyclable.StarStampsObj starStamps) throws Exception {
                if (starStamps != null) {
                    if (callback != null) {
                        callback.onResult(starStamps);
                    }
                } else {
                    if (callback != null) {
                        callback.onError("获取勋章信息失败");
                    }
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onError(throwable.getMessage());
                }
            }
        });
        disposables.add(d);
    }

    /**
     * 上报礼物宝箱信息
     *
     * @param pushGift
     */
    public void reportGiftBox(PushGift pushGift) {
        // The ids are read on the calling thread before the chain starts, so pushGift must carry a
        // gift message and box info, as sendGiftTo builds only when AwardType is positive.
        long roomId = pushGift.getRoomId();
        final int faId = pushGift.getGiftMessage().getGiftId();
        final int count = pushGift.getBoxInfo().getCount();
        final int type = pushGift.getBoxInfo().getType();
        // Sends the box notice on an io thread; both the reply and any error are dropped.
        Disposable d = Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, RetGiftBoxNotice>() {
            @Override
            public RetGiftBoxNotice apply(Integer integer) {
                return ActivityApi.getInstance().sendGiftBoxNotice(roomId, faId, count, type);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RetGiftBoxNotice>() {
            @Override
            public void accept(RetGiftBoxNotice retGiftBoxNotice) throws Exception {

            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
            }
        });
        disposables.add(d);
    }


    /**
     * Passes the raw RetJoinRoomMatch through with no conversion, and errors unchanged.
     */
    public void joinRoomMatch(long roomId, int number, final ResultCallback<RetJoinRoomMatch> callback) {
        RoomEngine.getInstance().joinRoomMatch(roomId, number, new ResultCallback<RetJoinRoomMatch>() {
            @Override
            public void onSuccess(RetJoinRoomMatch roomMatch) {
                if (callback != null) {
                    callback.onSuccess(roomMatch);
                }

            }

            @Override
            public void onError(ErrorInfo errorInfo) {
                if (callback != null) {
                    callback.onError(errorInfo);
                }
            }
        });
    }

    /**
     * 获取与该用户的相同属性
     *
     * @param uid
     * @param callback
     */
    public void loadSameAttribute(final long uid, final com.melvovex.app.acore.callback.ResultCallback<RetUserSameAttribute> callback) {
        // The item 1 only starts the chain; the raw proto reply is handed to the callback on the
        // main thread, and failures go to onError with the throwable's message.
        Disposable d = Observable.just(1).subscribeOn(Schedulers.io()).map(new Function<Integer, RetUserSameAttribute>() {
            @Override
            public RetUserSameAttribute apply(Integer integer){
                return repository.getUserSameAttribute(uid);
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<RetUserSameAttribute>() {
            @Override
            public void accept(RetUserSameAttribute retUserSameAttribute) throws Exception {
                if (callback != null) {
                    callback.onResult(retUserSameAttribute);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onError(throwable.getMessage());
                }
            }
        });
        disposables.add(d);
    }

    /**
     * 获取入口状态，失败时回调 false
     *
     * @param callback
     */
    public void loadEntranceState(final com.melvovex.app.acore.callback.ResultCallback<Boolean> callback) {
        // Reads HasEntrance on an io thread; any failure is reported as false rather than as an
        // error.
        Disposable d = Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(Integer integer) {
                return repository.getScreenLotteryEntrance().HasEntrance;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (callback != null) {
                    callback.onResult(aBoolean);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
        disposables.add(d);

    }


    /**
     * 获取是否展示，失败时回调 false
     *
     * @param callback
     */
    public void loadShowState(final com.melvovex.app.acore.callback.ResultCallback<Boolean> callback) {
        // Reads the guide animation's Show flag in the same way; any failure again reports false,
        // so callers only ever get a Boolean.
        Disposable d = Observable.just(0).subscribeOn(Schedulers.io()).map(new Function<Integer, Boolean>() {
            @Override
            public Boolean apply(Integer integer) {
                return repository.getGuideAnimation().Show;
            }
        }).observeOn(AndroidSchedulers.mainThread()).subscribe(new Consumer<Boolean>() {
            @Override
            public void accept(Boolean aBoolean) throws Exception {
                if (callback != null) {
                    callback.onResult(aBoolean);
                }
            }
        }, new Consumer<Throwable>() {
            @Override
            public void accept(Throwable throwable) throws Exception {
                if (callback != null) {
                    callback.onResult(false);
                }
            }
        });
        disposables.add(d);

    }


}
