/*
 * Turns app-start, page and click calls into events and hands them to a background thread, which
 * stores them through EventWriter in AnalyticsProvider. onAppStart sets started; until then the
 * page and click methods return without tracking. Each call builds an Event stamped with server
 * time and posts it as message 1. The handler turns the params into single-line JSON, looks up the
 * user id and inserts the row. Insert failures go to reportError.
 */
package com.melvovex.app.arepository.analytics;

import android.app.Activity;
import android.content.Context;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

import com.melvovex.app.lib.core.process.ProcessUtil;
import com.melvovex.app.manager.config.properties.BasePropManager;
import com.melvovex.app.manager.LoginManager2;
import com.melvovex.app.manager.startup.ServerTime;
import com.melvovex.app.proto.EventType;

import java.util.HashMap;
import java.util.Map;

import org.json.JSONObject;

public class AnalyticsTracker {
    private static AnalyticsTracker instance;
    /**
     * Only onAppStart sets this, and nothing here clears it.
     */
    private boolean started = false;
    private Handler handler;

    private AnalyticsTracker() {
        HandlerThread handlerThread = new HandlerThread("analytics");
        handlerThread.start();
        // One handler thread processes messages in posting order, so events are inserted in call
        // order.
        handler = new Handler(handlerThread.getLooper()) {
            @Override
            public void handleMessage(Message msg) {
                super.handleMessage(msg);
                // Only message 1 carrying an Event is handled; anything else is ignored.
                if (msg.what == 1 && msg.obj != null && msg.obj instanceof Event) {
                    Event analEvent = (Event) msg.obj;

                    String ext = null;
                    if (analEvent.params != null) {
                        // The provider joins drained rows with "\n", so carriage returns and line
                        // breaks are removed to keep each stored event on one line.
                        JSONObject paramsObj = new JSONObject(analEvent.params);
                        ext = paramsObj.toString();
                        ext = ext.replace("\n", "");
                        ext = ext.replace("\r", "");
                    }

                    try {
                        // getUserId returns 0 when no user is logged in or the lookup throws.
                        long uid = getUserId();
                        EventWriter.insertEvent(uid, analEvent.timestamp, analEvent.type, analEvent.name, ext);
                    } catch (Exception e) {
                        reportError(e);
                    }
                }
            }
        };
    }

    /**
     * The first call creates the tracker, whose constructor starts the handler thread.
     */
    public static AnalyticsTracker getInstance() {
        if (instance == null) {
            synchronized (AnalyticsTracker.class) {
                instance = new AnalyticsTracker();
            }
        }
        return instance;
    }

    public void onAppStart() {
        try {
            started = true;
            final int key = EventType.ET_AppStart.getValue();
            // The app-start event uses the process name as its name.
            final String processName = ProcessUtil.getProcessName();

            final Message message = handler.obtainMessage(1);
            Event event = new Event(key, processName, null);
            message.obj = event;
            message.sendToTarget();
        } catch (Exception e) {

        }
    }

    public void onPageOut(Context context) {
        if (!started) {
            return;
        }

        // Only Activity contexts produce an event; an activity class named MainActivity is
        // recorded as "MainActivity".
        if (context != null && context instanceof Activity) {
            final int key = EventType.ET_PageOut.getValue();
            final String pageName = context.getClass().getSimpleName();

            final Message message = handler.obtainMessage(1);
            Event event = new Event(key, pageName, null);
            message.obj = event;
            message.sendToTarget();
        }
    }

    private long getUserId() {
        try {
            // Any exception from the login lookup falls through to the 0 result.
            LoginManager2.getInstance();
            if (LoginManager2.isLoggedIn()) {
                return LoginManager2.getInstance().getUid();
            }
        } catch (Exception e) {
        }
        return 0L;
    }

    public void onPageIn(Context context) {
        if (!started) {
            return;
        }

        if (context instanceof Activity) {
            final int key = EventType.ET_PageIn.getValue();
            final String pageName = context.getClass().getSimpleName();

            final Message message = handler.obtainMessage(1);
            Event event = new Event(key, pageName, null);
            message.obj = event;
            message.sendToTarget();
        }
    }


    public void trackEvent(String eventName) {
        if (!started) {

        }
    }

    public void flush() {
        if (!started) {
        }
    }

    public void trackClick(String name) {
        if (!started) {
            return;
        }
        final int key = EventType.ET_Click.getValue();

        final Message message = handler.obtainMessage(1);
        Event event = new Event(key, name, null);
        message.obj = event;
        message.sendToTarget();
    }

    public void trackClickWithParams(String name, HashMap<String, String> params) {
        if (!started) {
            return;
        }
        final int key = EventType.ET_Click.getValue();

        final Message message = handler.obtainMessage(1);
        // The map is copied here because it is read later on the background thread, so changes
        // made after this call do not show up in the stored event.
        Event event = new Event(key, name, params != null ? new HashMap<String, String>(params) : null);
        message.obj = event;
        message.sendToTarget();
    }

    public void reportError(Throwable e) {
        BasePropManager.getInstance().getBoolean("strict", false);
    }


    /**
     * Carried as the payload of message 1; timestamp is read in the constructor, on the calling
     * thread, so it records when tracking was requested, not when the row was written.
     */
    private static class Event {
        private String name;
        private int type;
        private Map<String, String> params;
        private long timestamp;

        public Event(int type, String name, Map<String, String> params) {
            super();
            this.name = name;
            this.params = params;
            this.type = type;
            this.timestamp = ServerTime.getServerTime();
        }
    }
}
