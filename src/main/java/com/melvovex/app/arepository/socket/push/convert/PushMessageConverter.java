/*
 * Turns socket push protobufs for private chat and gifts into the RoomMessage and PushGift models.
 * User fields go through MessageIds.toBaseInfo, and gift details and effects go through
 * ProtoModelConverter. Push times arrive in seconds and are multiplied by 1000L to give
 * milliseconds. toRoomMessage also reads the RoomEngine and RoomRecyclable singletons to decide
 * whether to attach a star stamp, so its result depends on whether the client is currently in a
 * room.
 */
package com.melvovex.app.arepository.socket.push.convert;

import com.melvovex.app.arepository.socket.ids.MessageIds;
import com.melvovex.app.arepository.socket.model.convert.ProtoModelConverter;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.convert.ModelConverter;
import com.melvovex.app.model.BaseInfo;
import com.melvovex.app.model.push.GiftEffect;
import com.melvovex.app.model.push.PushGift;
import com.melvovex.app.model.room.GiftMessage;
import com.melvovex.app.model.room.RoomMessage;
import com.melvovex.app.model.room.RoomRecyclable;
import com.melvovex.app.model.room.redpacket.RedPackage;
import com.melvovex.app.proto.PushChatPrivate;
import com.melvovex.app.proto.PushDoubleHitGift;
import com.melvovex.app.proto.RedPackageInfo;
import com.melvovex.app.proto.UserBase;

import java.util.ArrayList;
import java.util.List;

/**
 * 消息转换工具类
 */
public class PushMessageConverter {

    /**
     * PushChatPrivate转换为RoomMessage
     */
    public static RoomMessage toRoomMessage(PushChatPrivate push) {
        // Sender, Msg and Msg.Text are read without null checks, so a push missing Msg throws
        // NullPointerException.
        BaseInfo info = MessageIds.toBaseInfo(push.Sender);
        String text = push.Msg.Text;
        int time = push.Time;
        long talkId = push.TalkId;
        RoomMessage message = new RoomMessage();
        message.setMessage(text);
        // The type starts as 102 and is overwritten with 106 in the red-packet branch below; the
        // direct value 2 is fixed for every private chat.
        message.setType(102);
        message.setDirect(2);
        message.setBaseInfo(info);
        message.setTalkId(talkId);
        // The long literal makes the multiplication 64-bit; in int arithmetic any time above
        // 2,147,483 seconds would overflow.
        message.setTime(time * 1000L);
        message.setForce(false);
        // 红包消息
        if (push.Msg.Type.getValue() == 14) {
            // RedPackage is assumed present for this type; if it is null, the next line throws.
            RedPackageInfo redPackageInfo = push.Msg.RedPackage;
            long redId = redPackageInfo.PackageId;
            String redMsg = redPackageInfo.Text;

            message.setType(106);
            message.setExtend(new RedPackage(redId, info, redMsg, 0,false));
        }
        // The star stamp is attached only while in a room and when a sender was mapped.
        if (RoomEngine.getInstance().isInRoom() && info != null) {
            try {
                // The catch swallows any failure, including a null StarInfo, so the message is
                // still returned, just without a stamp.
                if (RoomRecyclable.getInstance().getStarStampsObj() != null && push.StarInfo.Stamp != null) {
                    message.setStarStampInfo(ModelConverter.toStarStampInfo(push.StarInfo.Stamp));
                }
            } catch (Exception e) {
                // 星章信息异常时忽略
            }
        }
        return message;
    }

    /**
     * PushGift转换为PushGift Model
     */
    public static PushGift toPushGift(com.melvovex.app.proto.PushGift gift) {
        UserBase sender = gift.Sender;
        UserBase receiver = gift.Receiver;
        BaseInfo senderInfo = MessageIds.toBaseInfo(sender);
        // The single Receiver and the Receivers list are mapped independently; one is not derived
        // from the other.
        BaseInfo receiverInfo = MessageIds.toBaseInfo(receiver);

        List<BaseInfo> receivers = new ArrayList<>();
        // A null Receivers list leaves an empty list, never null.
        if (gift.Receivers != null) {
            for (UserBase userBase : gift.Receivers) {
                receivers.add(MessageIds.toBaseInfo(userBase));
            }
        }
        long roomId = gift.RoomId;
        int time = gift.Time;
        long talkId = gift.TalkId;
        String blindBoxUrl = gift.BlindBoxAnimationUrl;
        GiftMessage giftMessage = ProtoModelConverter.toGiftMessage(gift.Gift);

        // A push without Effect yields a null effect, because toGiftEffect returns null for null
        // input.
        GiftEffect giftEffect = ProtoModelConverter.toGiftEffect(gift.Effect);

        PushGift pushGift = new PushGift();
        pushGift.setRoomId(roomId);
        pushGift.setGiftMessage(giftMessage);
        pushGift.setSender(senderInfo);
        pushGift.setReceiver(receiverInfo);
        pushGift.setReceivers(receivers);
        pushGift.setTalkId(talkId);
        pushGift.setBlindBoxUrl(blindBoxUrl);
        pushGift.setTime(time * 1000L);
        pushGift.setGiftType(gift.GiftType);
        pushGift.setBgUrl(gift.bg);
        pushGift.setTextColor(gift.color);
        pushGift.setDoubleHitId(gift.NewDoubleHitId);
        pushGift.setDoubleHitNum(gift.NewDoubleHitNum);
        // The end time is always 0 here, while the close time and the other double-hit fields are
        // copied from the push.
        pushGift.setDoubleHitEndTime(0L);
        pushGift.setDoubleHitCloseTime(gift.DoubleHitCloseTime);
        pushGift.setDoubleHitType(gift.DoubleHitType);
        pushGift.setEffect(giftEffect);
        pushGift.setDoubleHitGiftNum(gift.DoubleHitGiftNum);
        pushGift.setTargetType(gift.TargetType);
        return pushGift;
    }

    /**
     * PushDoubleHitGift转换为PushGift
     */
    public static PushGift toDoubleHitPushGift(PushDoubleHitGift gift) {
        // Fills only a subset of the fields toPushGift sets; effect, blind box, colors, gift type
        // and target type keep whatever PushGift defaults to.
        BaseInfo senderInfo = MessageIds.toBaseInfo(gift.Sender);
        List<BaseInfo> receivers = new ArrayList<>();
        if (gift.Receivers != null) {
            for (UserBase userBase : gift.Receivers) {
                receivers.add(MessageIds.toBaseInfo(userBase));
            }
        }
        long roomId = gift.RoomId;
        int time = gift.Time;
        long talkId = gift.TalkId;
        GiftMessage giftMessage = ProtoModelConverter.toGiftMessage(gift.Gift);

        PushGift pushGift = new PushGift();
        pushGift.setRoomId(roomId);
        pushGift.setGiftMessage(giftMessage);
        pushGift.setSender(senderInfo);
        // The single receiver is taken as the first entry of the list; with no receivers it is
        // left unset.
        if (!receivers.isEmpty()) {
            pushGift.setReceiver(receivers.get(0));
        }
        pushGift.setReceivers(receivers);
        pushGift.setTalkId(talkId);
        // Same seconds-to-milliseconds conversion as in toPushGift, done in long arithmetic.
        pushGift.setTime(time * 1000L);
        pushGift.setDoubleHitId(gift.NewDoubleHitId);
        pushGift.setDoubleHitNum(gift.NewDoubleHitNum);
        return pushGift;
    }
}
