package com.melvovex.app.testing;

import android.provider.Settings;

import com.ga.bigbang.lib.life.helper.ActivityLifecycleHelper;
import com.melvovex.app.acore.api.ActivityApi;
import com.melvovex.app.manager.LoginManager;
import com.melvovex.app.proto.ReqBase;
import com.melvovex.app.proto.RetBase;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.sun.net.httpserver.HttpServer;

import org.robolectric.RuntimeEnvironment;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.lang.reflect.Field;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

import okio.ByteString;

/**
 * The app's HTTP server on this machine, for tests: each path answers with the RetBase envelope a
 * test gives it (a Code of 0 around a message, or an error code), and every request is kept,
 * decoded from its ReqBase envelope. The app reaches it through the melvovex.api.url setting.
 * A path with no answer gets HTTP 404.
 */
public final class FakeServer {
    private static HttpServer server;
    private static final Map<String, byte[]> replies = new ConcurrentHashMap<>();
    private static final List<String> paths = new ArrayList<>();
    private static final List<ReqBase> requests = new ArrayList<>();

    private FakeServer() {
    }

    /**
     * Starts the server once per test JVM, points the app at it, and forgets earlier answers. The
     * device gets an ANDROID_ID as a phone has (Robolectric leaves it empty): the app sends it in
     * every request once the user has agreed to the privacy policy.
     */
    public static synchronized void start() throws IOException {
        Settings.Secure.putString(RuntimeEnvironment.getApplication().getContentResolver(),
                Settings.Secure.ANDROID_ID, "9f1c2d3e4b5a6978");
        if (server == null) {
            server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
            server.createContext("/", exchange -> {
                String path = exchange.getRequestURI().getPath().substring(1);
                byte[] body = readAll(exchange.getRequestBody());
                synchronized (FakeServer.class) {
                    paths.add(path);
                    try {
                        requests.add(ReqBase.ADAPTER.decode(body));
                    } catch (Exception e) {
                        requests.add(null);
                    }
                }
                byte[] reply = replies.get(path);
                exchange.sendResponseHeaders(reply == null ? 404 : 200, reply == null ? -1 : reply.length);
                if (reply != null) {
                    try (OutputStream out = exchange.getResponseBody()) {
                        out.write(reply);
                    }
                }
                exchange.close();
            });
            server.start();
            System.setProperty("melvovex.api.url", "http://127.0.0.1:" + server.getAddress().getPort() + "/");
        }
        ActivityApi.getInstance().resetClient();
        // Each test is a new start of the app, but singletons outlive it in the test JVM: a login
        // whose reply was posted to an earlier test's main thread would make the app drop the next,
        // and the session is read again from this test's preferences, as a new process reads it.
        try {
            Field loggingIn = LoginManager.class.getDeclaredField("loggingIn");
            loggingIn.setAccessible(true);
            loggingIn.setBoolean(LoginManager.getInstance(), false);
            Field session = Class.forName("com.melvovex.app.manager.UserSession").getDeclaredField("instance");
            session.setAccessible(true);
            session.set(null, null);
            // Screens an earlier test left open are no screens of this start.
            ActivityLifecycleHelper.finishAllActivities();
        } catch (ReflectiveOperationException e) {
            throw new AssertionError(e);
        }
        replies.clear();
        synchronized (FakeServer.class) {
            paths.clear();
            requests.clear();
        }
    }

    /** Answers path (as ApiService names it, e.g. "user/gettalkcfg/") with Code 0 around reply. */
    public static void reply(String path, Message<?, ?> reply) {
        replies.put(path, new RetBase.Builder().Code(0).Message("")
                .Data(ByteString.of(reply.encode())).build().encode());
    }

    /** Answers path with a non-zero Code and the server's message text. */
    public static void fail(String path, int code, String message) {
        replies.put(path, new RetBase.Builder().Code(code).Message(message)
                .Data(ByteString.EMPTY).build().encode());
    }

    /** The ReqBase envelope of the last request to path, or null when none came. */
    public static synchronized ReqBase lastRequest(String path) {
        for (int i = paths.size() - 1; i >= 0; i--) {
            if (paths.get(i).equals(path)) return requests.get(i);
        }
        return null;
    }

    /** The inner message of the last request to path, decoded with its type's adapter. */
    public static <M> M lastRequest(String path, ProtoAdapter<M> adapter) throws IOException {
        ReqBase envelope = lastRequest(path);
        return envelope == null ? null : adapter.decode(envelope.Data);
    }

    /** Every path asked for since start, in order. */
    public static synchronized List<String> paths() {
        return new ArrayList<>(paths);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
