/*
 * Turns socket payloads into Wire protobuf messages in three static, stateless steps.
 * getMessageClass picks a message class from a service id and method id. decodeMessage parses
 * bytes with that class's ProtoAdapter. getMessageId then reads the MessageId field from the
 * decoded message. An unmapped id pair yields null instead of a class, so the caller has nothing
 * to decode with.
 */
package com.melvovex.app.acore.api;

import com.melvovex.app.proto.ReqSocketHeartBeat;
import com.melvovex.app.proto.RetAdminSet;
import com.melvovex.app.proto.RetAttentionGift;
import com.melvovex.app.proto.RetAttentionMsg;
import com.melvovex.app.proto.RetChannelKey;
import com.melvovex.app.proto.RetChatError;
import com.melvovex.app.proto.RetChatPrivate;
import com.melvovex.app.proto.RetChatRoom;
import com.melvovex.app.proto.RetClearRoom;
import com.melvovex.app.proto.RetDatiAnswer;
import com.melvovex.app.proto.RetDatiOwnerOp;
import com.melvovex.app.proto.RetDatiSign;
import com.melvovex.app.proto.RetExitRoom;
import com.melvovex.app.proto.RetGamePlay;
import com.melvovex.app.proto.RetGameRoomMsg;
import com.melvovex.app.proto.RetGetPrivateMsg;
import com.melvovex.app.proto.RetGetUserInfo;
import com.melvovex.app.proto.RetHAOwnerNewNext;
import com.melvovex.app.proto.RetHAOwnerOpen;
import com.melvovex.app.proto.RetJoinRoom;
import com.melvovex.app.proto.RetJoinRoomKaihei;
import com.melvovex.app.proto.RetJoinRoomMatch;
import com.melvovex.app.proto.RetMPhoneManager;
import com.melvovex.app.proto.RetMPhoneOperate;
import com.melvovex.app.proto.RetMicWarning;
import com.melvovex.app.proto.RetMultiInvite;
import com.melvovex.app.proto.RetPullHyidOnMic;
import com.melvovex.app.proto.RetPullUserToMic;
import com.melvovex.app.proto.RetRoomSet;
import com.melvovex.app.proto.RetRoomTeamCreate;
import com.melvovex.app.proto.RetRoomTeamInvite;
import com.melvovex.app.proto.RetRoomTeamJoin;
import com.melvovex.app.proto.RetRoomTeamKick;
import com.melvovex.app.proto.RetRoomTeamLeave;
import com.melvovex.app.proto.RetRoomTopChan;
import com.melvovex.app.proto.RetRoomUserNoticeReceipt;
import com.melvovex.app.proto.RetScreenManager;
import com.melvovex.app.proto.RetSendGiftPlus;
import com.melvovex.app.proto.RetSendPackageGift;
import com.melvovex.app.proto.RetSocketGWLogin;
import com.melvovex.app.proto.RetTryClearRoom;
import com.melvovex.app.proto.RetUserDisableTalk;
import com.melvovex.app.proto.RetUserKick;
import com.melvovex.app.proto.RetUserMicrophoneOperate;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import java.io.IOException;

public class MessageUtil {

    /**
     * ProtoAdapter.get finds the adapter Wire generated for the class; decode throws IOException
     * when the bytes do not parse as that message.
     */
    static public <T extends Message> T decodeMessage(Class<T> type, byte[] messageBytes) throws IOException {
        final ProtoAdapter<T> protoAdapter = ProtoAdapter.get(type);
        return protoAdapter.decode(messageBytes);
    }

    // Maps a (service id, method id) pair to the response message class
    static public Class<? extends Message> getMessageClass (int serviceId, int methodId){

        // Method 9 is tested before any service id, so every service, listed or not, maps method 9
        // to RetChatError.
        if (methodId == 9){
            return RetChatError.class;
        }

        // Under service 241, method 242 maps to ReqSocketHeartBeat, the only Req class in this
        // table; other methods of 241 fall through every later block to null.
        if (serviceId == 241){

            if (methodId == 241){
                return RetSocketGWLogin.class;
            }

            if (methodId == 242){
                return ReqSocketHeartBeat.class;
            }
        }

        // Service 2 is matched in two separate blocks; a method id missing from this one falls
        // into the next, so (2, 21) skips here and returns RetChatPrivate below.
        if (serviceId == 2) {

            if (methodId == 60) {
                return RetGetPrivateMsg.class;
            }

            if (methodId == 23) {
                return RetMultiInvite.class;
            }
        }

        if (serviceId == 2){

            if (methodId == 21){
                return RetChatPrivate.class;
            }

            // Methods 91, 71 and 72 decode with the same RetChatPrivate class as method 21.
            if (methodId == 91
                    || methodId == 71
                    || methodId == 72) {
                return RetChatPrivate.class;
            }

            if (methodId == 50){
                return RetGetUserInfo.class;
            }
        }

        // Service 20 is the largest group. The ifs and switches below are tried in order, but each
        // method id appears in only one of them, so their order does not change the result.
        if (serviceId == 20){

            if (methodId == 1){
                return RetRoomSet.class;
            }

            if (methodId == 2){
                return RetAdminSet.class;
            }

            if (methodId == 20){
                return RetMPhoneManager.class;
            }

            if (methodId == 21){
                return RetScreenManager.class;
            }

            if (methodId == 100){
                return RetJoinRoom.class;
            }

            if (methodId == 101){
                return RetExitRoom.class;
            }

            if (methodId == 104){
                return RetChannelKey.class;
            }

            // Method 105 shares RetJoinRoom with method 100.
            if (methodId == 105) {
                return RetJoinRoom.class;
            }

            // Methods 110 and 112 both decode as RetMPhoneOperate.
            if (methodId == 110
                    || methodId == 112){
                return RetMPhoneOperate.class;
            }

            if (methodId == 137) {
                return RetSendPackageGift.class;
            }

            if (methodId == 250) {
                return RetMicWarning.class;
            }

            if (methodId == 160) {
                return RetRoomTeamJoin.class;
            }

            if (methodId == 161) {
                return RetRoomTeamLeave.class;
            }

            // None of these switches has a default, so an unmatched id drops to the next switch
            // and, after the last, out of the service 20 block to the final null.
            switch(methodId){
                case 10:{
                    return RetUserMicrophoneOperate.class;
                }
                case 11:{
                    return RetUserKick.class;
                }
                case 12:{
                    return RetPullUserToMic.class;
                }
                case 13:{
                    return RetPullHyidOnMic.class;
                }
                case 14:{
                    return RetUserDisableTalk.class;
                }
            }

            switch(methodId){
                case 130: {
                    return RetChatRoom.class;
                }
                case 131: {
                    return RetSendGiftPlus.class;
                }
                case 132: {
                    return RetRoomTopChan.class;
                }
            }

            switch(methodId){
                case 150: {
                    return RetRoomTeamCreate.class;
                }
                case 151: {
                    return RetRoomTeamInvite.class;
                }
                case 152: {
                    return RetRoomTeamKick.class;
                }
            }

            switch(methodId){
                case 170: {
                    return RetJoinRoomKaihei.class;
                }
                case 171: {
                    return RetClearRoom.class;
                }

                case 172: {
                    return RetTryClearRoom.class;
                }

                case 173: {
                    return RetJoinRoomMatch.class;
                }
            }
        }

        // Service 23 reuses method ids 1 and 11, which under service 20 mean RetRoomSet and
        // RetUserKick; only the service check tells them apart.
        if (serviceId == 23){

            if (methodId == 1){
                return RetGamePlay.class;
            }

            if (methodId == 11){
                return RetGameRoomMsg.class;
            }
        }

        // Another reuse of ids: (25, 101) gives RetDatiSign while (20, 101) gives RetExitRoom, and
        // (25, 103) gives RetDatiAnswer while (20, 103) is unmapped.
        if (serviceId == 25){
            if (methodId == 101){
                return RetDatiSign.class;
            }

            if (methodId == 103){
                return RetDatiAnswer.class;
            }

            if (methodId == 109){
                return RetDatiOwnerOp.class;
            }
        }

        // Service 26 maps methods 104 to 107; any other method of 26 reaches the null below.
        if (serviceId == 26){
            switch (methodId){
                case 104:{
                    return RetHAOwnerOpen.class;
                }
                case 105:{
                    return RetHAOwnerNewNext.class;
                }
                case 106:{
                    return RetAttentionGift.class;
                }
                case 107:{
                    return RetAttentionMsg.class;
                }
            }

        }


        // Service 24 maps only method 1.
        if (serviceId == 24) {

            if (methodId == 1) {
                return RetRoomUserNoticeReceipt.class;
            }
        }

        // Any pair not matched above, for example (20, 3) or a service not listed, returns null.
        return null;
    }

    /**
     * Tests the message against each reply class in turn and returns its MessageId field. Every
     * class getMessageClass can return has a branch here, so a message decoded through it gets its
     * own id, except the login reply.
     */
    static public long getMessageId (Object msg){
        if (msg instanceof RetSocketGWLogin) {
            // The login reply always yields 0 and no field is read.
            return 0;
        } else if (msg instanceof ReqSocketHeartBeat) {
            return ((ReqSocketHeartBeat)msg).MessageId;
        } else if (msg instanceof RetGetPrivateMsg) {
            return ((RetGetPrivateMsg)msg).MessageId;
        } else if (msg instanceof RetChatPrivate) {
            return ((RetChatPrivate)msg).MessageId;
        } else if (msg instanceof RetRoomSet) {
            return ((RetRoomSet)msg).MessageId;
        } else if (msg instanceof RetMPhoneOperate) {
            return ((RetMPhoneOperate)msg).MessageId;
        } else if (msg instanceof RetUserKick) {
            return ((RetUserKick)msg).MessageId;
        } else if (msg instanceof  RetMPhoneManager) {
            return ((RetMPhoneManager)msg).MessageId;
        } else if (msg instanceof  RetJoinRoom) {
            return ((RetJoinRoom)msg).MessageId;
        } else if (msg instanceof  RetExitRoom) {
            return ((RetExitRoom)msg).MessageId;
        } else if (msg instanceof  RetTryClearRoom) {
            return ((RetTryClearRoom)msg).MessageId;
        } else if (msg instanceof  RetChatRoom) {
            return ((RetChatRoom)msg).MessageId;
        } else if (msg instanceof  RetAdminSet) {
            return ((RetAdminSet)msg).MessageId;
        } else if (msg instanceof  RetGameRoomMsg) {
            return ((RetGameRoomMsg)msg).MessageId;
        } else if (msg instanceof  RetRoomTeamInvite) {
            return ((RetRoomTeamInvite)msg).MessageId;
        } else if (msg instanceof  RetRoomTeamKick) {
            return ((RetRoomTeamKick)msg).MessageId;
        } else if (msg instanceof  RetRoomTopChan) {
            return ((RetRoomTopChan)msg).MessageId;
        } else if (msg instanceof  RetDatiSign) {
            return ((RetDatiSign)msg).MessageId;
        } else if (msg instanceof  RetDatiOwnerOp) {
            return ((RetDatiOwnerOp)msg).MessageId;
        } else if (msg instanceof  RetHAOwnerNewNext) {
            return ((RetHAOwnerNewNext)msg).MessageId;
        } else if (msg instanceof  RetAttentionMsg) {
            return ((RetAttentionMsg)msg).MessageId;
        } else if (msg instanceof  RetAttentionGift) {
            return ((RetAttentionGift)msg).MessageId;
        } else if (msg instanceof  RetGetUserInfo) {
            return ((RetGetUserInfo)msg).MessageId;
        } else if (msg instanceof  RetUserMicrophoneOperate) {
            return ((RetUserMicrophoneOperate)msg).MessageId;
        } else if (msg instanceof RetPullUserToMic) {
            return ((RetPullUserToMic)msg).MessageId;
        } else if (msg instanceof RetScreenManager) {
            return ((RetScreenManager)msg).MessageId;
        } else if (msg instanceof RetDatiAnswer) {
            return ((RetDatiAnswer)msg).MessageId;
        } else if (msg instanceof RetJoinRoomKaihei) {
            return ((RetJoinRoomKaihei)msg).MessageId;
        } else if (msg instanceof RetRoomTeamLeave) {
            return ((RetRoomTeamLeave)msg).MessageId;
        } else if (msg instanceof RetRoomTeamCreate) {
            return ((RetRoomTeamCreate)msg).MessageId;
        } else if (msg instanceof RetGamePlay) {
            return ((RetGamePlay)msg).MessageId;
        } else if (msg instanceof RetChannelKey) {
            return ((RetChannelKey)msg).MessageId;
        } else if (msg instanceof RetHAOwnerOpen) {
            return ((RetHAOwnerOpen)msg).MessageId;
        } else if (msg instanceof RetMicWarning) {
            return ((RetMicWarning)msg).MessageId;
        } else if (msg instanceof RetClearRoom) {
            return ((RetClearRoom)msg).MessageId;
        } else if (msg instanceof RetRoomUserNoticeReceipt) {
            return ((RetRoomUserNoticeReceipt)msg).MessageId;
        } else if (msg instanceof RetUserDisableTalk) {
            return ((RetUserDisableTalk)msg).MessageId;
        } else if (msg instanceof RetSendGiftPlus) {
            return ((RetSendGiftPlus)msg).MessageId;
        } else if (msg instanceof RetSendPackageGift) {
            return ((RetSendPackageGift)msg).MessageId;
        } else if (msg instanceof RetRoomTeamJoin) {
            return ((RetRoomTeamJoin)msg).MessageId;
        } else if (msg instanceof RetChatError) {
            return ((RetChatError)msg).MessageId;
        } else if (msg instanceof RetMultiInvite) {
            return ((RetMultiInvite)msg).MessageId;
        } else if (msg instanceof RetJoinRoomMatch) {
            return ((RetJoinRoomMatch)msg).MessageId;
        } else if (msg instanceof RetPullHyidOnMic) {
            return ((RetPullHyidOnMic)msg).MessageId;
        }
        // Unlisted types and null, since instanceof is false for null, also give 0, so 0 alone
        // does not show which case occurred.
        return 0;
    }

}
