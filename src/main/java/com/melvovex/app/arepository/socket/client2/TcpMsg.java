/*
 * Holds one gateway frame in memory. The public constructors leave pam and ack at 0, while the
 * package-private one, used by TcpCodec.decode, fills every field. Two frames with the same cat,
 * cmd and message id compare equal whatever their body, pam or ack.
 */
package com.melvovex.app.arepository.socket.client2;

import java.util.Arrays;

/**
 * One frame of the TCP gateway: main command (cat), sub command (cmd), message id, the reply code
 * (pam, 0 = success), the ack flag (1 = the receiver must send a receipt) and the protobuf body.
 * TcpCodec writes and reads it.
 */
public class TcpMsg implements Cloneable {
    private int cat;
    private int cmd;
    private long messageId;
    private int pam;
    private int ack;
    private byte[] body;

    public TcpMsg(int cat, int cmd, byte[] body) {
        this(cat, cmd, 0L, body);
    }

    /**
     * pam and ack stay 0 here; setAck can set the ack flag afterwards.
     */
    public TcpMsg(int cat, int cmd, long messageId, byte[] body) {
        this.cat = cat;
        this.cmd = cmd;
        this.messageId = messageId;
        this.body = body;
    }

    TcpMsg(int cat, int cmd, long messageId, int pam, int ack, byte[] body) {
        this(cat, cmd, messageId, body);
        this.pam = pam;
        this.ack = ack;
    }

    /**
     * A request without a message id: its reply is matched by its type (see isSameType).
     */
    public static TcpMsg create(int cat, int cmd, byte[] body) {
        return new TcpMsg(cat, cmd, body);
    }

    public int getCat() {
        return cat;
    }

    public int getCmd() {
        return cmd;
    }

    /**
     * cat and cmd take part in equals and hashCode, so changing them on a message held in a
     * hash-based collection leaves it filed under its old hash.
     */
    public void setCatCmd(int cat, int cmd) {
        this.cat = cat;
        this.cmd = cmd;
    }

    public long getMessageId() {
        return messageId;
    }

    public int getPam() {
        return pam;
    }

    public byte[] getBody() {
        return body;
    }

    public boolean hasAck() {
        return ack != 0;
    }

    public void setAck(int ack) {
        this.ack = ack;
    }

    int getAck() {
        return ack;
    }

    public boolean isSameType(TcpMsg other) {
        return other != null && cat == other.cat && cmd == other.cmd;
    }

    /**
     * A copy with its own body array.
     */
    public TcpMsg copy() throws CloneNotSupportedException {
        TcpMsg msg = (TcpMsg) clone();
        // clone copies fields only, so the body array would be shared. Cloning the array keeps
        // changes to one copy out of the other.
        msg.body = body == null ? null : body.clone();
        return msg;
    }

    /**
     * Two frames are equal when type and message id are equal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (o == null || getClass() != o.getClass()) {
            return false;
        }
        TcpMsg other = (TcpMsg) o;
        return cat == other.cat && cmd == other.cmd && messageId == other.messageId;
    }

    @Override
    public int hashCode() {
        // Uses the same three fields as equals, widening the ints to long, so equal frames always
        // hash alike.
        return Arrays.hashCode(new long[]{cat, cmd, messageId});
    }

    @Override
    public String toString() {
        // Prints the body length rather than its bytes, keeping log lines short.
        return "TcpMsg{" + cat + "-" + cmd + " id=" + messageId + " pam=" + pam + " ack=" + ack
                + " body=" + (body == null ? 0 : body.length) + "}";
    }
}
