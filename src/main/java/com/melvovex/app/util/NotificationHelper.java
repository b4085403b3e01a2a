/*
 * Static helpers that all use the application context from HyApplicationProxy. One builds and
 * posts a message notification for a Conversation on the "message" channel; the others play the
 * default notification sound and vibrate for 200 ms. They are independent, so a caller combines
 * them as needed.
 */
package com.melvovex.app.util;

import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;
import android.os.Build;
import android.os.VibrationEffect;
import android.os.Vibrator;

import androidx.core.app.NotificationCompat;

import com.melvovex.app.container.message.model.Conversation;
import com.melvovex.app.lib.application.HyApplicationProxy;

/**
 * New-message alerts: the notification of a conversation, the notification sound and a short
 * vibration.
 */
public class NotificationHelper {
    private static final String CHANNEL_ID = "message";

    /**
     * One notification per conversation, replaced by its next message; tapping it opens the app.
     */
    public static void showNotification(Conversation conversation, int badgeCount) {
        Context context = HyApplicationProxy.getApplication();
        NotificationManager manager = (NotificationManager) context.getSystemService(Context.NOTIFICATION_SERVICE);
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // On API 26+ a notification is not shown without its channel; creating a channel whose
            // id already exists keeps its current importance, so repeating this on every call does
            // not undo the user's settings.
            manager.createNotificationChannel(new NotificationChannel(CHANNEL_ID, "消息", NotificationManager.IMPORTANCE_DEFAULT));
        }
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        PendingIntent contentIntent = launch == null ? null
                : PendingIntent.getActivity(context, 0, launch, PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, CHANNEL_ID)
                .setSmallIcon(context.getApplicationInfo().icon)
                .setContentTitle(conversation.getName())
                .setContentText(conversation.getMessage())
                .setWhen(conversation.getTime())
                .setNumber(badgeCount)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        String key = conversation.getRoomId();
        // The id is the room id's hash code, so a new message in the same room replaces that
        // room's notification; every conversation with a null room id shares id 0.
        manager.notify(key == null ? 0 : key.hashCode(), builder.build());
    }

    public static void playRingtone() {
        Context context = HyApplicationProxy.getApplication();
        // A device without a notification sound gives a null Ringtone, which is skipped.
        Ringtone ringtone = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
        if (ringtone != null) {
            ringtone.play();
        }
    }

    public static void vibrate() {
        Context context = HyApplicationProxy.getApplication();
        Vibrator vibrator = (Vibrator) context.getSystemService(Context.VIBRATOR_SERVICE);
        if (vibrator == null || !vibrator.hasVibrator()) {
            return;
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // VibrationEffect exists only from API 26; older versions use the duration overload.
            vibrator.vibrate(VibrationEffect.createOneShot(200, VibrationEffect.DEFAULT_AMPLITUDE));
        } else {
            vibrator.vibrate(200);
        }
    }
}
