/*
 * Logs a test user in through the app's own LoginManager.loginWithSession and blocks until the app
 * answers. It starts the FakeServer, queues a canned login-info reply carrying user(uid, …), then
 * calls the login with the fixed SESSION. Both callback branches write into one AtomicReference,
 * so the wait loop ends on success or failure alike. The loop pumps the Robolectric main looper so
 * callbacks posted there run. Anything but a Long after the wait fails the test.
 */
package com.melvovex.app.testing;

import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import com.melvovex.app.acore.b.ErrorInfo;
import com.melvovex.app.manager.ResultCallback;
import com.melvovex.app.manager.LoginManager;
import com.melvovex.app.proto.LevelBase;
import com.melvovex.app.proto.RetFetchLoginInfo;
import com.melvovex.app.proto.UserInfo;

import java.util.concurrent.atomic.AtomicReference;

/**
 * Logs a user in the way the app does after its login screens: LoginManager.loginWithSession
 * fetches the login info from the FakeServer and stores the user and the session.
 */
public final class TestSession {
    public static final String SESSION = "test-session";

    private TestSession() {
    }

    /** A user as the server sends it: uid in PhoneNumber, a nickname, an icon and a HyId. */
    public static UserInfo user(long uid, String name) {
        // HyId is 100000 plus the uid, so uid 4242 gives HyId 104242. Every other field is set
        // explicitly.
        return new UserInfo.Builder(true).PhoneNumber(uid).HyId(100000 + uid).NickName(name)
                .Icon("").Sex(1).Interests("").RoomId(0L).Coin(0).BackIcon("")
                .Level(new LevelBase.Builder(true).score(0).name("").icon("").build()).build();
    }

    /** Logs uid in (FakeServer started first) and waits until the app calls back. */
    public static void login(long uid) throws Exception {
        // The server is started before the reply is queued and before the login call reaches it.
        FakeServer.start();
        FakeServer.reply("login/fetch/logininfo/", new RetFetchLoginInfo.Builder(true)
                .User(user(uid, "Tester" + uid)).Token("token").GwAddr("127.0.0.1:9")
                .UploadAddr("").ShareUrl("").AppealUrl("").build());
        // Holds an Object because success delivers a Long and failure an ErrorInfo. It stays null
        // until either callback runs.
        AtomicReference<Object> result = new AtomicReference<>();
        LoginManager.getInstance().loginWithSession(uid, SESSION, new ResultCallback<Long>() {
            @Override
            public void onSuccess(Long value) {
                result.set(value);
            }

            @Override
            public void onError(ErrorInfo error) {
                result.set(error);
            }
        });
        // The login may take at most ten seconds.
        long end = System.currentTimeMillis() + 10000;
        while (result.get() == null && System.currentTimeMillis() < end) {
            // Runs the tasks posted to the main looper, where the callbacks are delivered. The
            // short sleep then gives background work time to progress.
            shadowOf(Looper.getMainLooper()).idle();
            Thread.sleep(10);
        }
        // A timeout also lands here, because null is not a Long. The message then reports null.
        if (!(result.get() instanceof Long)) {
            throw new AssertionError("login of " + uid + " failed: " + result.get());
        }
    }
}
