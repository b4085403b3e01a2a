/*
 * Posts, at construction time, one ongoing notification about power-save mode that opens the
 * system Settings screen when tapped. All of the work happens inside the constructor, so creating
 * an instance is the whole API and the object keeps no state. The content is a custom RemoteViews
 * layout. On Android 8.0 and later it goes through a low-importance channel with lights, vibration
 * and sound turned off.
 */
package com.melvovex.app.container.room;

import android.app.Notification;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.provider.Settings;
import android.widget.RemoteViews;

import androidx.core.app.NotificationCompat;

import com.melvovex.app.R;
import com.melvovex.app.util.DeviceUtils;
import com.melvovex.app.util.ViewUtils;

public class PowerSaveNotifier {
    public PowerSaveNotifier(Context context) {
        showPowerSaveNotification(context);
    }

    private void showPowerSaveNotification(Context context) {
        Intent intent = new Intent(Settings.ACTION_SETTINGS);
        PendingIntent mainPendingIntent;
        // From Android 12 a PendingIntent must declare its mutability, so FLAG_IMMUTABLE is passed
        // there. Older versions use FLAG_UPDATE_CURRENT.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            mainPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_IMMUTABLE);
        } else {
            mainPendingIntent = PendingIntent.getActivity(context, 0, intent, PendingIntent.FLAG_UPDATE_CURRENT);
        }
        final RemoteViews remoteViews = new RemoteViews(context.getPackageName(), R.layout.room_notification);
        // Tablets get 8dp of padding on every side of the notification root; other devices keep
        // the padding from the layout.
        if (DeviceUtils.isTablet()) {
            int remoteViewPadding = ViewUtils.dpToPx(8.0F);
            remoteViews.setViewPadding(R.id.llRoomNotification, remoteViewPadding, remoteViewPadding, remoteViewPadding, remoteViewPadding);
        }
        remoteViews.setTextViewText(com.dl7.tag.R.id.title, context.getResources().getString(R.string.app_name));
        remoteViews.setTextViewText(me.kareluo.ui.R.id.content, "省电模式会导致App不能后台语音交友哦");
        remoteViews.setTextViewText(R.id.exit, "去解决");
        // setAutoCancel lets a tap dismiss the notification even though setOngoing stops it being
        // swiped away; the null sound keeps devices before 8.0 silent.
        NotificationCompat.Builder notificationBuilder = new NotificationCompat.Builder(context)
                .setSmallIcon(R.mipmap.ic_launcher_small)
                .setTicker("去解决")
                .setWhen(System.currentTimeMillis())
                .setContent(remoteViews)
                .setOngoing(true)
                .setSound((Uri) null)
                .setContentIntent(mainPendingIntent)
                .setAutoCancel(true);
        // The channel id is built from the package name, so it stays the same on every call;
        // creating a channel whose id already exists does not add a second channel.
        String id = context.getPackageName() + ":power_save";
        String name = "省电提示";

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            NotificationManager notificationManager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
            NotificationChannel notificationChannel = new NotificationChannel(id, name, NotificationManager.IMPORTANCE_LOW);
            notificationChannel.enableLights(false);
            notificationChannel.enableVibration(false);
            notificationChannel.setVibrationPattern(new long[]{0L});
            notificationChannel.setSound(null, null);
            assert notificationManager != null;
            notificationManager.createNotificationChannel(notificationChannel);
            notificationBuilder.setChannelId(id);
        }

        Notification notification = notificationBuilder.build();
        // The id is fixed, so each new instance replaces the notification already shown instead of
        // adding another.
        androidx.core.app.NotificationManagerCompat.from(context).notify(99991, notification);
    }

}
