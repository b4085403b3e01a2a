/*
 * Converts TcpMsg to and from byte frames. encode2 builds one frame per message. decode splits a
 * received chunk into whole frames and hands back any leftover bytes, which the caller must put in
 * front of the next chunk before decoding again.
 */
package com.melvovex.app.arepository.socket.client2;

import java.nio.ByteBuffer;
import java.util.List;

/**
 * Frames TcpMsg on the gateway stream. A frame, all numbers big-endian:
 * <pre>
 *   int32  length     bytes of the whole frame, this field included (HEADER_LENGTH + body)
 *   uint16 cat        main command
 *   uint16 cmd        sub command
 *   int64  messageId
 *   int32  pam        reply code, 0 = success
 *   uint8  ack        1 = the receiver must answer with a receipt
 *   byte[] body       protobuf message, length - HEADER_LENGTH bytes
 * </pre>
 */
public class TcpCodec {
    /**
     * Adds up to 21, so a message with an empty body becomes a 21-byte frame.
     */
    public static final int HEADER_LENGTH = 4 + 2 + 2 + 8 + 4 + 1;

    public byte[] encode2(TcpMsg msg) {
        byte[] body = msg.getBody() == null ? new byte[0] : msg.getBody();
        ByteBuffer buffer = ByteBuffer.allocate(HEADER_LENGTH + body.length);
        buffer.putInt(HEADER_LENGTH + body.length);
        // The cast keeps only the low 16 bits, so cat and cmd must lie in 0..65535 to survive the
        // round trip.
        buffer.putShort((short) msg.getCat());
        buffer.putShort((short) msg.getCmd());
        buffer.putLong(msg.getMessageId());
        buffer.putInt(msg.getPam());
        buffer.put((byte) msg.getAck());
        buffer.put(body);
        return buffer.array();
    }

    /**
     * Decodes every whole frame of data into out, in order. Returns the bytes of a trailing
     * incomplete frame, to be put before the next read, or null when data ended on a frame
     * boundary.
     */
    public byte[] decode(byte[] data, List<TcpMsg> out) {
        ByteBuffer buffer = ByteBuffer.wrap(data);
        while (buffer.remaining() >= 4) {
            int start = buffer.position();
            // Absolute read: the position stays at the frame start, so an incomplete frame is
            // returned whole, length field included.
            int length = buffer.getInt(start);
            // Rejects lengths that would give a negative body size, or a zero length that would
            // loop without advancing.
            if (length < HEADER_LENGTH) {
                throw new IllegalStateException("bad tcp frame length " + length);
            }
            if (buffer.remaining() < length) {
                break;
            }
            buffer.position(start + 4);
            // Masked to undo sign extension: 40000 written as a short reads back as 40000, not
            // -25536.
            int cat = buffer.getShort() & 0xFFFF;
            int cmd = buffer.getShort() & 0xFFFF;
            long messageId = buffer.getLong();
            int pam = buffer.getInt();
            int ack = buffer.get() & 0xFF;
            byte[] body = new byte[length - HEADER_LENGTH];
            buffer.get(body);
            out.add(new TcpMsg(cat, cmd, messageId, pam, ack, body));
        }
        // Example: 30 bytes holding a 25-byte frame and 5 bytes of the next yield one message and
        // a 5-byte remainder.
        if (!buffer.hasRemaining()) {
            return null;
        }
        byte[] pending = new byte[buffer.remaining()];
        buffer.get(pending);
        return pending;
    }
}
