/*
 * Keeps one ApiServer and one GatewayServer in static fields and gives tests a small API over
 * them: reply and fail set the answers per path, and lastRequest and paths read back what the app
 * sent. start must run before any of these, because they all use server. It also resets app
 * singletons so that each test behaves as a new start of the app. gateway() uses reply to hand the
 * app the gateway's address, so it too needs start first, and it then waits for the app's socket
 * to connect.
 */
package com.melvovex.app.testing;

import android.provider.Settings;

import com.ga.bigbang.lib.life.helper.ActivityLifecycleHelper;
import com.gme.TMG.ITMGContext;
import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.arepository.socket.SocketManager;
import com.melvovex.app.arepository.socket.SocketManager2;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivityTest;
import com.melvovex.app.manager.LoginManager;
import com.melvovex.app.manager.location.SessionManager;
import com.melvovex.app.manager.voice.VoiceEngineManager;
import com.melvovex.app.proto.GWAddr;
import com.melvovex.app.proto.ReqBase;
import com.melvovex.app.proto.ReqSocketHeartBeat;
import com.melvovex.app.proto.RetExitRoom;
import com.melvovex.app.proto.RetGetAddr;
import com.melvovex.app.proto.RoomCmd;
import com.melvovex.app.proto.SocketCmd;
import com.melvovex.app.proto.SocketMainCmd;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;

import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.lang.reflect.Field;
import java.util.Collections;
import java.util.List;

import server.ApiServer;
import server.GatewayServer;

/**
 * The test's side of the server stand-ins (server.ApiServer, server.GatewayServer): one of each per
 * Robolectric sandbox (a test configuration has its own), the app pointed at them through the melvovex.api.url setting and the login reply, and
 * each test begun as a new start of the app.
 */
public final class FakeServer {
    /**
     * Created by the first start() and kept for every later test in the same sandbox. Only its
     * answers are cleared between tests.
     */
    private static ApiServer server;
    /**
     * Created by the first gateway() call and cleared on each call after that.
     */
    private static GatewayServer gateway;

    private FakeServer() {
    }

    /**
     * Starts the HTTP stand-in once per sandbox, points the app at it each time (the setting is the
     * JVM's, shared with the other sandboxes), and forgets earlier answers.
     * The device gets an ANDROID_ID as a phone has (Robolectric leaves it empty): the app sends it in
     * every request once the user has agreed to the privacy policy.
     */
    public static synchronized void start() throws IOException {
        // Written on every start, because the app sends this id with each request.
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "9f1c2d3e4b5a6978");
        if (server == null) {
            server = new ApiServer();
        }
        // Set on every call because the property belongs to the JVM, and another sandbox may have
        // pointed it at its own server.
        System.setProperty("melvovex.api.url", server.url());
        // The client reset follows the property change, so a client built from here on sees this
        // sandbox's URL.
        ActivityApi.getInstance().resetClient();
        // Each test is a new start of the app, but singletons outlive it in the test JVM: a login
        // whose reply was posted to an earlier test's main thread would make the app drop the next,
        // and the session is read again from this test's preferences, as a new process reads it.
        try {
            // The fields are reached by reflection under their exact names. A renamed field makes
            // start throw the AssertionError below instead of skipping the reset.
            Field loggingIn = LoginManager.class.getDeclaredField("loggingIn");
            loggingIn.setAccessible(true);
            loggingIn.setBoolean(LoginManager.getInstance(), false);
            // UserSession is looked up by its name and its static instance is cleared, so the
            // session is read again from this test's preferences.
            Field session = Class.forName("com.melvovex.app.manager.UserSession").getDeclaredField("instance");
            session.setAccessible(true);
            session.set(null, null);
            // The voice engine polls its SDK on the main looper, which each test starts empty: a new
            // start has a new voice engine and SDK, not one whose polling stopped with the last test.
            Field voice = VoiceEngineManager.class.getDeclaredField("instance");
            voice.setAccessible(true);
            // Clearing the static instance leaves the next caller to create a new voice engine on
            // this test's looper.
            voice.set(null, null);
            Field sdk = ITMGContext.class.getDeclaredField("instance");
            sdk.setAccessible(true);
            // The SDK singleton is cleared along with the engine, so the new engine does not pick
            // up the old SDK.
            sdk.set(null, null);
            // A new start has a new SessionManager, which reads the known location from the preferences.
            Field location = SessionManager.class.getDeclaredField("instance");
            location.setAccessible(true);
            // Clearing the static instance means the next use creates a SessionManager that reads
            // the location from this test's preferences.
            location.set(null, null);
            // Screens an earlier test left open are no screens of this start.
            ActivityLifecycleHelper.finishAllActivities();
            // Nor is the gateway socket an earlier test left: a login of the same user keeps it, and
            // Robolectric empties every thread's queue when a test ends, which can leave it waiting
            // on a send whose message is gone, so that a request to it (the friend picker's group
            // lookup) never returns.
            SocketManager2.getInstance().disconnect();
        } catch (ReflectiveOperationException e) {
            // Any reflection failure ends the test right here, at start.
            throw new AssertionError(e);
        }
        // Clearing comes last, after the resets, so this test starts with no answers and no
        // recorded requests.
        server.clear();
    }

    /**
     * The gateway stand-in of this JVM, its replies and frames cleared, with the logged-in app's
     * socket logged in to it (the app retries its connect every 2 s). Heartbeats are answered, and
     * so is leaving a room (when the app switches rooms).
     */
    public static synchronized GatewayServer gateway() throws Exception {
        if (gateway == null) gateway = new GatewayServer();
        // Clearing drops the answers and frames of an earlier test that used the same gateway.
        gateway.clear();
        // The address reply points the app's socket at this gateway, with the token "gw" and
        // version 1.
        reply("login/getaddr/", new RetGetAddr.Builder().Token("gw")
                .GwAddrList(Collections.singletonList(new GWAddr.Builder()
                        .GwAddr(gateway.address()).GwVersion(1).build())).build());
        // Heartbeats are answered with MessageId 0, so the socket stays up while the test runs.
        gateway.reply(SocketMainCmd.GWLogin.getValue(), SocketCmd.HeartBeat.getValue(), 0,
                new ReqSocketHeartBeat.Builder().MessageId(0L).build().encode());
        // The app reconnects on its own, so the test waits first. If the socket is still down
        // after that, it connects explicitly and waits again.
        HyRoomJoinLoadingActivityTest.waitFor(() -> SocketManager.getInstance().isConnected());
        if (!SocketManager.getInstance().isConnected()) {
            SocketManager2.getInstance().connect();
            HyRoomJoinLoadingActivityTest.waitFor(() -> SocketManager.getInstance().isConnected());
        }
        // The room-exit answer uses MessageId 1.
        gateway.reply(SocketMainCmd.Room.getValue(), RoomCmd.User_ExitRoom.getValue(), 0,
                new RetExitRoom.Builder().MessageId(1L).build().encode());
        return gateway;
    }

    /** Answers path (as ApiService names it, e.g. "user/gettalkcfg/") with Code 0 around reply. */
    public static void reply(String path, Message<?, ?> reply) {
        // Wraps reply with Code 0 on the server, so the app sees a success.
        server.reply(path, reply);
    }

    /** Answers path with a non-zero Code and the server's message text. */
    public static void fail(String path, int code, String message) {
        // The app receives both the code and the message text, which the tests see in its toasts.
        server.fail(path, code, message);
    }

    /** The ReqBase envelope of the last request to path, or null when none came. */
    public static ReqBase lastRequest(String path) {
        // Returns the raw envelope without decoding it. Tests use this form to check only that a
        // request arrived.
        return server.lastRequest(path);
    }

    /** The inner message of the last request to path, decoded with its type's adapter. */
    public static <M> M lastRequest(String path, ProtoAdapter<M> adapter) throws IOException {
        // The adapter has to match the path's request type, or decoding the inner message throws
        // IOException.
        return server.lastRequest(path, adapter);
    }

    /** Every path asked for since start, in order. */
    public static List<String> paths() {
        return server.paths();
    }
}
