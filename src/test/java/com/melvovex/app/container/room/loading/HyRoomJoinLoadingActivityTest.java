package com.melvovex.app.container.room.loading;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;
import android.os.Looper;

import com.melvovex.app.arepository.socket.SocketManager;
import com.melvovex.app.arepository.socket.SocketManager2;
import com.melvovex.app.container.room.HyAudioRoomActivity;
import com.melvovex.app.proto.GWAddr;
import com.melvovex.app.proto.LevelBase;
import com.melvovex.app.proto.MPhoneState;
import com.melvovex.app.proto.MicrophoneInfo;
import com.melvovex.app.proto.PbError;
import com.melvovex.app.proto.ReqJoinRoom;
import com.melvovex.app.proto.RetExitRoom;
import com.melvovex.app.proto.RetGetAddr;
import com.melvovex.app.proto.RetJoinRoom;
import com.melvovex.app.proto.RetSocketGWLogin;
import com.melvovex.app.proto.RoomCmd;
import com.melvovex.app.proto.RoomInfo;
import com.melvovex.app.proto.SocketMainCmd;
import com.melvovex.app.proto.UserBase;
import com.melvovex.app.testing.FakeServer;
import com.melvovex.app.testing.TestSession;
import com.melvovex.app.ui.main.home.ContainerDialog;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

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
import java.util.function.BooleanSupplier;

/** J31: entering a room by id goes through the gateway's join and opens the room screen. */
@RunWith(RobolectricTestRunner.class)
public class HyRoomJoinLoadingActivityTest {

    /**
     * A local TCP gateway: accepts the gateway login, keeps every frame, and answers a sub command
     * of the Room main command with the reply body and code given to it.
     */
    public static final class Gateway {
        public final List<Object[]> frames = new CopyOnWriteArrayList<>();
        private final Map<Integer, Object[]> replies = new ConcurrentHashMap<>();
        private final ServerSocket server;

        private Gateway() throws IOException {
            server = new ServerSocket(0, 5, InetAddress.getLoopbackAddress());
            Thread t = new Thread(() -> {
                while (true) {
                    try {
                        Socket s = server.accept();
                        Thread client = new Thread(() -> {
                            try (Socket c = s) {
                                serve(c);
                            } catch (IOException e) {
                                // the app closed this connection
                            }
                        });
                        client.setDaemon(true);
                        client.start();
                    } catch (IOException e) {
                        if (server.isClosed()) return;
                    }
                }
            });
            t.setDaemon(true);
            t.start();
        }

        public void reply(int cmd, int code, byte[] body) {
            replies.put(cmd, new Object[]{code, body});
        }

        /** The body of the last frame of Room/cmd, or null. */
        public byte[] last(int cmd) {
            for (int i = frames.size() - 1; i >= 0; i--) {
                if ((int) frames.get(i)[0] == cmd) return (byte[]) frames.get(i)[1];
            }
            return null;
        }

        private void serve(Socket s) throws IOException {
            DataInputStream in = new DataInputStream(s.getInputStream());
            DataOutputStream out = new DataOutputStream(s.getOutputStream());
            while (true) {
                int length = in.readInt();
                int cat = in.readUnsignedShort();
                int cmd = in.readUnsignedShort();
                long id = in.readLong();
                in.readInt();
                in.readUnsignedByte();
                byte[] body = new byte[length - 21];
                in.readFully(body);
                Object[] reply = null;
                if (cat == SocketMainCmd.GWLogin.getValue() && cmd != 2) {
                    reply = new Object[]{0, new RetSocketGWLogin.Builder().RetCode(0).build().encode()};
                } else if (cat == SocketMainCmd.Room.getValue()) {
                    frames.add(new Object[]{cmd, body});
                    reply = replies.get(cmd);
                }
                if (reply == null) continue;
                byte[] data = (byte[]) reply[1];
                synchronized (out) {
                    out.writeInt(21 + data.length);
                    out.writeShort(cat);
                    out.writeShort(cmd);
                    out.writeLong(id);
                    out.writeInt((int) reply[0]);
                    out.writeByte(0);
                    out.write(data);
                    out.flush();
                }
            }
        }

        /**
         * The one gateway of this JVM, its replies and frames cleared, with the logged-in app's
         * socket logged in to it (the app retries its connect every 2 s).
         */
        public static synchronized Gateway connect() throws Exception {
            if (shared == null) shared = new Gateway();
            shared.replies.clear();
            shared.frames.clear();
            FakeServer.reply("login/getaddr/", new RetGetAddr.Builder().Token("gw")
                    .GwAddrList(java.util.Collections.singletonList(new GWAddr.Builder()
                            .GwAddr("127.0.0.1:" + shared.server.getLocalPort()).GwVersion(1).build())).build());
            waitFor(() -> SocketManager.getInstance().isConnected());
            if (!SocketManager.getInstance().isConnected()) {
                SocketManager2.getInstance().connect();
                waitFor(() -> SocketManager.getInstance().isConnected());
            }
            // Leaving a room (when the app switches rooms) is answered by default.
            shared.reply(RoomCmd.User_ExitRoom.getValue(), 0, new RetExitRoom.Builder().MessageId(1L).build().encode());
            return shared;
        }

        private static Gateway shared;
    }

    /** Runs the main looper, its clock moving with real time (the voice SDK polls), until condition. */
    public static void waitFor(BooleanSupplier condition) throws InterruptedException {
        long end = System.currentTimeMillis() + 15000;
        while (!condition.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(java.time.Duration.ofMillis(20));
            Thread.sleep(20);
        }
    }

    /** The join reply of a room owned by another user, with eight empty open seats. */
    public static RetJoinRoom room(long roomId, String name) {
        return room(roomId, name, 9001L, 0);
    }

    /** The join reply of a room of ownerUid and the given room type (the reply's groupindex). */
    public static RetJoinRoom room(long roomId, String name, long ownerUid, int type) {
        List<MicrophoneInfo> seats = new java.util.ArrayList<>();
        for (int i = 0; i < 8; i++) {
            seats.add(new MicrophoneInfo.Builder().Postion(i).State(MPhoneState.MPS_OK).CharmScore(0L).build());
        }
        UserBase owner = new UserBase.Builder(true).PhoneNumber(ownerUid).NickName("Owner").Icon("").Sex(1).HyId(100000L + ownerUid)
                .Level(new LevelBase.Builder(true).score(0).name("").icon("").build()).build();
        RoomInfo info = new RoomInfo.Builder(true).RId(roomId).Owner(owner).Name(name).Topic("").UserTotal(1)
                .ScreenState(1).OwnerIn(1).PwdSet(0).Skin("").build();
        return new RetJoinRoom.Builder().MessageId(1L).Room(info).ChannelKey("key").PermissionKey("{\"Sdk\":3}").Status(0).MPhone(seats).groupindex(type).build();
    }

    private Gateway gateway;

    @Before
    public void setUp() throws Exception {
        TestSession.login(4310L);
        gateway = Gateway.connect();
    }

    private HyRoomJoinLoadingActivity join(long roomId) {
        Application app = RuntimeEnvironment.getApplication();
        HyRoomJoinLoadingActivity.join(app, roomId);
        Intent intent = shadowOf(app).getNextStartedActivity();
        return Robolectric.buildActivity(HyRoomJoinLoadingActivity.class, intent).setup().get();
    }

    @Test
    public void joinByIdOpensTheRoom() throws Exception {
        gateway.reply(RoomCmd.User_JoinRoom.getValue(), 0, room(777L, "Night talk").encode());
        HyRoomJoinLoadingActivity activity = join(777L);
        Intent[] next = new Intent[1];
        waitFor(() -> (next[0] = shadowOf(activity).getNextStartedActivity()) != null);

        assertEquals(HyAudioRoomActivity.class.getName(), next[0].getComponent().getClassName());
        ReqJoinRoom sent = ReqJoinRoom.ADAPTER.decode(gateway.last(RoomCmd.User_JoinRoom.getValue()));
        assertEquals(777L, (long) sent.RoomId);
        assertEquals(0, (int) sent.Create);
    }

    @Test
    public void lockedRoomAsksForThePassword() throws Exception {
        gateway.reply(RoomCmd.User_JoinRoom.getValue(), 20810,
                new PbError.Builder(true).ErrorMsg("password needed").ErrCode(20810).build().encode());
        HyRoomJoinLoadingActivity activity = join(778L);
        waitFor(() -> !activity.getSupportFragmentManager().getFragments().isEmpty());
        assertNotNull(activity.getSupportFragmentManager().getFragments().stream()
                .filter(f -> f instanceof ContainerDialog).findFirst().orElse(null));
    }
}
