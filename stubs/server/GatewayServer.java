package server;

import com.melvovex.app.arepository.socket.client2.TcpCodec;
import com.melvovex.app.arepository.socket.client2.TcpMsg;
import com.melvovex.app.proto.RetSocketGWLogin;
import com.melvovex.app.proto.SocketCmd;
import com.melvovex.app.proto.SocketMainCmd;

import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;
import java.net.InetAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.concurrent.atomic.AtomicLong;

/**
 * Stand-in for the app's TCP gateway (the GwAddr of the login reply), which can't be had: a server
 * on this machine's loopback address that reads and writes frames in TcpCodec's form. It answers
 * the gateway login (GWLogin/SocketGWLogin) with RetCode 0, and any command with the reply code
 * and body its caller gave; a command with none gets no answer. Every frame of every main command
 * is kept. A push frame goes to the connected app as the server sends it, asking for a receipt.
 * It has no answers and no logic of its own beyond the login handshake.
 */
public final class GatewayServer {
    private final ServerSocket server;
    private final Map<Long, Object[]> replies = new ConcurrentHashMap<>();
    private final List<TcpMsg> frames = new CopyOnWriteArrayList<>();
    private final List<DataOutputStream> clients = new CopyOnWriteArrayList<>();
    private final AtomicLong pushIds = new AtomicLong(1L << 40);

    /** Starts the gateway on a free port of the loopback address. */
    public GatewayServer() throws IOException {
        server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
        Thread accept = new Thread(() -> {
            while (!server.isClosed()) {
                try {
                    Socket socket = server.accept();
                    Thread client = new Thread(() -> {
                        try (Socket s = socket) {
                            serve(s);
                        } catch (IOException e) {
                            // the app closed this connection
                        }
                    });
                    client.setDaemon(true);
                    client.start();
                } catch (IOException e) {
                    // the server was closed, or one accept failed
                }
            }
        });
        accept.setDaemon(true);
        accept.start();
    }

    /** The address to give the app as a GwAddr, "127.0.0.1:port". */
    public String address() {
        return "127.0.0.1:" + server.getLocalPort();
    }

    /** Answers each frame of cat/cmd with the reply code (0 = success) and body given. */
    public void reply(int cat, int cmd, int code, byte[] body) {
        replies.put(key(cat, cmd), new Object[]{code, body});
    }

    /** Forgets every answer given and every frame kept. */
    public void clear() {
        replies.clear();
        frames.clear();
    }

    /** The body of the last frame of cat/cmd, or null when none came. */
    public byte[] last(int cat, int cmd) {
        for (int i = frames.size() - 1; i >= 0; i--) {
            TcpMsg frame = frames.get(i);
            if (frame.getCat() == cat && frame.getCmd() == cmd) return frame.getBody();
        }
        return null;
    }

    /** Sends a push frame of cat/cmd to every connected app, with a message id of its own. */
    public void push(int cat, int cmd, byte[] body) throws IOException {
        for (DataOutputStream out : clients) {
            write(out, cat, cmd, pushIds.incrementAndGet(), 0, 1, body);
        }
    }

    private void serve(Socket socket) throws IOException {
        DataInputStream in = new DataInputStream(socket.getInputStream());
        DataOutputStream out = new DataOutputStream(socket.getOutputStream());
        clients.add(out);
        try {
            while (true) {
                int length = in.readInt();
                int cat = in.readUnsignedShort();
                int cmd = in.readUnsignedShort();
                long messageId = in.readLong();
                in.readInt();
                in.readUnsignedByte();
                byte[] body = new byte[length - TcpCodec.HEADER_LENGTH];
                in.readFully(body);
                frames.add(new TcpMsg(cat, cmd, messageId, body));
                Object[] reply = replies.get(key(cat, cmd));
                if (reply == null && cat == SocketMainCmd.GWLogin.getValue() && cmd == SocketCmd.SocketGWLogin.getValue()) {
                    reply = new Object[]{0, new RetSocketGWLogin.Builder().RetCode(0).build().encode()};
                }
                if (reply != null) {
                    write(out, cat, cmd, messageId, (int) reply[0], 0, (byte[]) reply[1]);
                }
            }
        } finally {
            clients.remove(out);
        }
    }

    private static void write(DataOutputStream out, int cat, int cmd, long messageId, int code, int ack, byte[] body)
            throws IOException {
        synchronized (out) {
            out.writeInt(TcpCodec.HEADER_LENGTH + body.length);
            out.writeShort(cat);
            out.writeShort(cmd);
            out.writeLong(messageId);
            out.writeInt(code);
            out.writeByte(ack);
            out.write(body);
            out.flush();
        }
    }

    private static long key(int cat, int cmd) {
        return ((long) cat << 16) | cmd;
    }
}
