package server;

import com.melvovex.app.proto.ReqBase;
import com.melvovex.app.proto.RetBase;
import com.squareup.wire.Message;
import com.squareup.wire.ProtoAdapter;
import com.sun.net.httpserver.HttpServer;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Stand-in for the app's HTTP API server (ServerEnv.BASE_URL), which can't be had: an HTTP server
 * on this machine's loopback address that the app reaches through the melvovex.api.url setting.
 * Each path answers with the RetBase envelope its caller gave (Code 0 around a message, or an
 * error code and text); a path with none gets HTTP 404. Every request is kept, decoded from its
 * ReqBase envelope. It has no answers and no logic of its own.
 */
public final class ApiServer {
    private final HttpServer server;
    private final Map<String, byte[]> replies = new ConcurrentHashMap<>();
    private final List<String> paths = new ArrayList<>();
    private final List<ReqBase> requests = new ArrayList<>();

    /** Starts the server on a free port of the loopback address. */
    public ApiServer() throws IOException {
        server = HttpServer.create(new InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0);
        server.createContext("/", exchange -> {
            String path = exchange.getRequestURI().getPath().substring(1);
            byte[] body = readAll(exchange.getRequestBody());
            synchronized (this) {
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
    }

    /** The base URL to give the app as melvovex.api.url. */
    public String url() {
        return "http://127.0.0.1:" + server.getAddress().getPort() + "/";
    }

    /** Answers path (as ApiService names it, e.g. "user/gettalkcfg/") with Code 0 around reply. */
    public void reply(String path, Message<?, ?> reply) {
        replies.put(path, new RetBase.Builder().Code(0).Message("")
                .Data(okio.ByteString.of(reply.encode())).build().encode());
    }

    /** Answers path with a non-zero Code and the server's message text. */
    public void fail(String path, int code, String message) {
        replies.put(path, new RetBase.Builder().Code(code).Message(message)
                .Data(okio.ByteString.EMPTY).build().encode());
    }

    /** Forgets every answer given and every request kept. */
    public synchronized void clear() {
        replies.clear();
        paths.clear();
        requests.clear();
    }

    /** The ReqBase envelope of the last request to path, or null when none came. */
    public synchronized ReqBase lastRequest(String path) {
        for (int i = paths.size() - 1; i >= 0; i--) {
            if (paths.get(i).equals(path)) return requests.get(i);
        }
        return null;
    }

    /** The inner message of the last request to path, decoded with its type's adapter. */
    public <M> M lastRequest(String path, ProtoAdapter<M> adapter) throws IOException {
        ReqBase envelope = lastRequest(path);
        return envelope == null ? null : adapter.decode(envelope.Data);
    }

    /** Every path asked for, in order. */
    public synchronized List<String> paths() {
        return new ArrayList<>(paths);
    }

    private static byte[] readAll(InputStream in) throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        byte[] buffer = new byte[8192];
        for (int n; (n = in.read(buffer)) > 0; ) out.write(buffer, 0, n);
        return out.toByteArray();
    }
}
