/*
 * Builds a protobuf receipt request and frames it under the Receipt main command with the room
 * user-notice sub command. It then sends the frame asynchronously through SocketManager2 and turns
 * the decoded reply, or the failure, into the caller's ResultCallback.
 */
package com.melvovex.app.arepository.socket.receipt;

import com.melvovex.app.acore.app.ErrorHandler;
import com.melvovex.app.arepository.socket.ResultCallback;
import com.melvovex.app.arepository.socket.SocketManager2;
import com.melvovex.app.arepository.socket.client2.TcpClient;
import com.melvovex.app.arepository.socket.client2.TcpMsg;
import com.melvovex.app.arepository.socket.ids.MessageIds;
import com.melvovex.app.proto.ReceiptCmd;
import com.melvovex.app.proto.ReqRoomUserNoticeReceipt;
import com.melvovex.app.proto.RetRoomUserNoticeReceipt;
import com.melvovex.app.proto.SocketMainCmd;

import java.io.IOException;

/**
 * Sends the receipts the server asks for on room pushes.
 */
public class RoomReceiptSender {
    /**
     * volatile so the double-checked getInstance never sees a partly constructed instance.
     */
    private static volatile RoomReceiptSender instance;

    private RoomReceiptSender() {
    }

    public static RoomReceiptSender getInstance() {
        if (instance == null) {
            synchronized (RoomReceiptSender.class) {
                if (instance == null) {
                    instance = new RoomReceiptSender();
                }
            }
        }
        return instance;
    }

    /**
     * Acknowledges the room user-change push pushId; the callback hears the server's answer on the
     * main thread.
     */
    public void sendRoomUserNoticeReceipt(int pushId, final ResultCallback<RetRoomUserNoticeReceipt> callback) {
        // One fresh id goes both inside the protobuf request and into the frame header.
        long msgId = MessageIds.newMessageId();
        ReqRoomUserNoticeReceipt req = new ReqRoomUserNoticeReceipt.Builder().MessageId(msgId).pushID(pushId).build();
        TcpMsg msg = new TcpMsg(SocketMainCmd.Receipt.getValue(), ReceiptCmd.RoomChageUserNoticeReceipt.getValue(), msgId, req.encode());
        SocketManager2.getInstance().sendAsync(msg, new TcpClient.ResponseCallback<RetRoomUserNoticeReceipt>() {
            // Turns the reply body into the protobuf answer with the generated ADAPTER; an
            // IOException is thrown on to whatever calls decode.
            @Override
            public RetRoomUserNoticeReceipt decode(byte[] bytes) throws IOException {
                return RetRoomUserNoticeReceipt.ADAPTER.decode(bytes);
            }

            @Override
            public void onResult(RetRoomUserNoticeReceipt result) {
                // A null callback is allowed: the receipt is still sent and the answer is dropped.
                if (callback != null) {
                    callback.onSuccess(result);
                }
            }

            @Override
            public void onException(Throwable e) {
                if (callback != null) {
                    // The raw throwable passes through ErrorHandler.handleError before it reaches
                    // onError.
                    callback.onError(ErrorHandler.handleError(e));
                }
            }
        });
    }
}
