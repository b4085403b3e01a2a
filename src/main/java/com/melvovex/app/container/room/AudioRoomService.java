/*
 * Keeps a foreground notification up while the user is in a room and listens for wired and
 * Bluetooth headset changes for as long as the service lives. The static helpers send an intent
 * carrying "service_type": 1 asks onStartCommand to go foreground with a notification for the
 * current RoomEngine room, and 2 asks it to drop the foreground state. The notification opens
 * HyRoomJoinLoadingActivity with the room id, and its exit button broadcasts to
 * RoomNotificationReceiver. The headset receiver is registered in onCreate and released in
 * onDestroy. Removing the task stops the service and kills the process.
 */
package com.melvovex.app.container.room;

import android.annotation.SuppressLint;
import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.app.Service;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.Uri;
import android.os.Build;
import android.os.IBinder;
import android.widget.RemoteViews;

import androidx.annotation.Nullable;
import androidx.core.app.NotificationCompat;

import com.melvovex.app.R;
import com.melvovex.app.arepository.analytics.AnalyticsTracker;
import com.melvovex.app.container.room.engine.RoomEngine;
import com.melvovex.app.container.room.loading.HyRoomJoinLoadingActivity;
import com.melvovex.app.lib.application.HyApplicationProxy;
import com.melvovex.app.lib.core.utils.LogUtil;
import com.melvovex.app.manager.voice.HeadSetReceiver;
import com.melvovex.app.model.room.RoomInfo;
import com.melvovex.app.util.RomUtils;
import com.melvovex.app.util.ViewUtils;

public class AudioRoomService extends Service {

    /**
     * Non-null exactly while registered. The register and unregister methods check it, so repeated
     * calls do nothing extra.
     */
    private HeadSetReceiver headSetReceiver;

    /**
     * On API 26 and up startForegroundService obliges the service to call startForeground soon
     * after, which onStartCommand does for type 1 even outside a room. A SecurityException from
     * starting is swallowed.
     */
    public static void startRoomService() {
        try {
            Context context = HyApplicationProxy.getApplication().getApplicationContext();
            Intent intent = new Intent(context, AudioRoomService.class);
            intent.putExtra("service_type", 1);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                context.startForegroundService(intent);
            } else {
                context.startService(intent);
            }
        } catch (SecurityException ignored) {
        }
    }


    /**
     * Sends type 2 with a plain startService. If starting throws, for example because the app may
     * not start a service from the background, it tries stopService instead and reports the
     * original exception to AnalyticsTracker.
     */
    public static void hideRoomNotification() {
        Context context = HyApplicationProxy.getApplication().getApplicationContext();
        Intent intent = new Intent(context, AudioRoomService.class);
        intent.putExtra("service_type", 2);
        try {
            context.startService(intent);
        } catch (Exception e) {
            try {
                context.stopService(intent);
            } catch (Exception ex) {
            }
            AnalyticsTracker.getInstance().reportError(new RuntimeException("hideRoomNotification " + e.getLocalizedMessage()));
        }

    }


    private static final String TAG = "RoomService";

    @Override
    public void onCreate() {
        super.onCreate();
        registerHeadSetReceiver();
        LogUtil.debug(TAG, "roomService -> onCreate");
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Removes the notification before the receiver is released, so nothing room-related stays
        // visible once the service is gone.
        stopRoomForeground();
        unregisterHeadSetReceiver();
        LogUtil.info(TAG, "roomService -> onDestroy");
    }

    @Override
    public boolean onUnbind(Intent intent) {
        LogUtil.info(TAG, "roomService -> onUnbind");
        return super.onUnbind(intent);
    }

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        super.onTaskRemoved(rootIntent);
        LogUtil.info(TAG, "roomService -> onTaskRemoved :" + rootIntent);
        // The notification is removed and the service stopped before the process is killed, so
        // swiping the app away ends the room session entirely.
        stopRoomForeground();
        stopSelf();
        android.os.Process.killProcess(android.os.Process.myPid());
    }

    @Nullable
    @Override
    public IBinder onBind(Intent intent) {
        // Binding is not supported; the service is only used in started mode.
        return null;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        LogUtil.info(TAG, "roomService -> onStartCommand");
        if (intent != null) {
            // A missing extra gives 0, which matches neither branch, so such intents only log.
            int serviceType = intent.getIntExtra("service_type", 0);
            if (serviceType == 1) {
                Notification notification = buildNotification(this);
                if (notification != null) {
                    // Id 1001 is used for every foreground post, so each new room notification
                    // replaces the previous one.
                    startForeground(1001, notification);
                } else {
                    // Not in a room, so there is nothing to show. A foreground start must still
                    // be answered with startForeground before the notification is removed.
                    startForeground(1001, createNotification(this, "", 0));
                    stopRoomForeground();
                }
            } else if (serviceType == 2) {
                stopRoomForeground();
            }
        }
        // START_NOT_STICKY keeps the system from recreating the service after killing it; only the
        // static helpers start it again.
        return android.app.Service.START_NOT_STICKY;
    }

    @SuppressLint("WrongConstant")
    private void registerHeadSetReceiver() {
        if (headSetReceiver != null) {
            return;
        }
        headSetReceiver = new HeadSetReceiver();
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction(Intent.ACTION_HEADSET_PLUG);
        // Listens for this Bluetooth headset connection action alongside wired plug events.
        intentFilter.addAction("android.bluetooth.headset.profile.action.CONNECTION_STATE_CHANGED");
        registerReceiver(headSetReceiver, intentFilter);
    }

    private void unregisterHeadSetReceiver() {
        if (headSetReceiver == null) {
            return;
        }
        unregisterReceiver(headSetReceiver);
        headSetReceiver = null;
    }


    /**
     * Returns null when RoomEngine reports no current room; onStartCommand handles that by posting
     * and then removing a placeholder.
     */
    public static Notification buildNotification(Context context) {
        if (RoomEngine.getInstance().isInRoom()) {
            RoomInfo roomInfo = RoomEngine.getInstance().getRoomData().getRoomInfo();
            return createNotification(context, roomInfo.getName(), roomInfo.getRoomId());
        }
        return null;
    }

    public static Notification createNotification(Context context, String roomName, long roomId) {
        // The PendingIntent to launch our activity if the user selects
        // this notification
        Intent intent = new Intent(context, HyRoomJoinLoadingActivity.class);
        intent.setPackage(context.getPackageName());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        // The room id travels as "extra_room_id"; with FLAG_UPDATE_CURRENT below, a later call
        // swaps in the newer id for the same request code 0.
        intent.putExtra("extra_room_id", roomId);
        PendingIntent contentIntent;
        // API 31 and up also require an explicit mutability flag. All versions use
        // FLAG_UPDATE_CURRENT so the latest room id replaces the extras.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            contentIntent = PendingIntent.getActivity(context, 0,
                    intent, PendingIntent.FLAG_IMMUTABLE | PendingIntent.FLAG_UPDATE_CURRENT);
        } else {
            contentIntent = PendingIntent.getActivity(context, 0,
                    intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }

        RemoteViews customRemoteViews = new RemoteViews(context.getPackageName(), R.layout.room_notification);
        // Only ROMs flagged by RomUtils get the extra 8dp padding on every side of the custom
        // layout.
        if (RomUtils.needNotificationPadding()) {
            int dpToPx = ViewUtils.dpToPx(8.0F);
            customRemoteViews.setViewPadding(R.id.llRoomNotification, dpToPx, dpToPx, dpToPx, dpToPx);
        }
        customRemoteViews.setImageViewResource(R.id.icon, R.mipmap.ic_launcher_small);
        customRemoteViews.setTextViewText(R.id.title, context.getResources().getString(R.string.app_name));
        customRemoteViews.setTextViewText(R.id.content, "点击进入" + roomName);

        // The exit button uses request code 1, so its PendingIntent does not collide with the
        // content intent's request code 0.
        Intent exitIntent = new Intent(context, RoomNotificationReceiver.class);
        exitIntent.setAction("com.melvovex.app.notification.room.exit");
        PendingIntent pendingIntentExit;
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            // The exit intent carries no extras, so on API 31 and up it only needs the immutable
            // flag.
            pendingIntentExit = PendingIntent.getBroadcast(context, 1, exitIntent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            pendingIntentExit = PendingIntent.getBroadcast(context, 1, exitIntent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        customRemoteViews.setOnClickPendingIntent(R.id.exit, pendingIntentExit);


        // Sound is cleared and the vibration pattern is a single zero, so on older versions the
        // notification posts silently; on API 26 and up the channel below enforces the same.
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher_small).setTicker("进入" + roomName)
                .setWhen(System.currentTimeMillis())
                .setContent(customRemoteViews) // Set the custom layout.
                .setOngoing(true)
                // Set the sound
                .setSound((Uri) null)
                .setVibrate(new long[]{0})
                .setDefaults(8);
        builder.setContentIntent(contentIntent);
        // The channel id is the package name plus ":room", e.g. "com.melvovex.app:room". Recreating
        // an existing channel only updates its name, so the name follows the latest room.
        String id = context.getPackageName() + ":" + "room";
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager =
                    (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            // IMPORTANCE_LOW, with lights, vibration and sound switched off, keeps the ongoing
            // room notice quiet.
            NotificationChannel notificationChannel = new NotificationChannel(id, "进入" + roomName, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0});
            notificationChannel.setSound(null, null);
            assert (notificationManager != null);
            notificationManager.createNotificationChannel(notificationChannel);
            builder.setChannelId(id);
        }

        Notification notification = builder.build();
        notification.flags = Notification.FLAG_FOREGROUND_SERVICE;
        return notification;
    }

    /**
     * stopForeground(true) removes the notification along with the foreground state; the service
     * itself keeps running until stopped or destroyed.
     */
    public void stopRoomForeground() {
        stopForeground(true);
    }
}
