/*
 * Posts notifications for incoming messages and reports whether the app is in the foreground.
 * showNotification creates the channel on Android O and later, wraps the given intent in a
 * PendingIntent, and posts under an id taken from the time. Because of that id, each call adds a
 * new notification instead of replacing the last one. playRingtone only sends a broadcast to
 * NotificationReceiver.
 */
package com.student.bro.papergeneration.notification;

import android.app.ActivityManager;
import android.app.NotificationChannel;
import android.app.NotificationManager;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.text.TextUtils;

import androidx.core.app.NotificationCompat;

import com.student.bro.papergeneration.BuildConfig;
import com.student.bro.papergeneration.R;

import java.util.Arrays;
import java.util.List;

/**
 * Shows a push message as a notification that opens the given screen, and plays its sound.
 */
public final class NotificationUtils {
    private final Context context;

    public NotificationUtils(Context context) {
        this.context = context;
    }

    /**
     * All three decode methods pass their argument unchanged to BuildConfig.decodeString.
     */
    public static String decode(Object object) {
        return BuildConfig.decodeString(object);
    }

    public static String decodeString(Object object) {
        return BuildConfig.decodeString(object);
    }

    public static String xorDecode(Object object) {
        return BuildConfig.decodeString(object);
    }

    /** True unless one of the app's processes runs in the foreground. */
    public static boolean isAppInBackground(Context context) {
        List<ActivityManager.RunningAppProcessInfo> processes =
                context.getSystemService(ActivityManager.class).getRunningAppProcesses();
        // getRunningAppProcesses can return null, and in that case the app counts as being in the
        // background.
        if (processes != null) {
            for (ActivityManager.RunningAppProcessInfo process : processes) {
                // A process counts only if it is in the foreground and its package list contains
                // this app's package, so another app's foreground process is ignored.
                if (process.importance == ActivityManager.RunningAppProcessInfo.IMPORTANCE_FOREGROUND
                        && Arrays.asList(process.pkgList).contains(context.getPackageName())) {
                    return false;
                }
            }
        }
        return true;
    }

    /** NotificationReceiver plays the notification sound. */
    public void playRingtone() {
        context.sendBroadcast(new Intent(context, NotificationReceiver.class));
    }

    /**
     * Tapping the notification opens intent and removes the notification. When body is not empty,
     * it is shown as expanded text.
     */
    public void showNotification(Boolean hasData, String title, String message, String openPane, String link,
            String deviceIdOrEmpty, String body, String assetURL, Intent intent) {
        NotificationManager manager = context.getSystemService(NotificationManager.class);
        String channelId = context.getPackageName();
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // The channel id is the package name, and creating a channel that already exists keeps
            // its importance, so calling this every time still leaves a single channel.
            manager.createNotificationChannel(new NotificationChannel(channelId,
                    context.getString(R.string.app_name), NotificationManager.IMPORTANCE_HIGH));
        }
        // The request code is 0 and FLAG_UPDATE_CURRENT is set, so a later call with an intent for
        // the same target replaces the extras held by the earlier pending intent.
        PendingIntent contentIntent = PendingIntent.getActivity(context, 0, intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE);
        NotificationCompat.Builder builder = new NotificationCompat.Builder(context, channelId)
                .setSmallIcon(R.drawable.ic_launcher_foreground)
                .setContentTitle(title)
                .setContentText(message)
                .setAutoCancel(true)
                .setContentIntent(contentIntent);
        if (!TextUtils.isEmpty(body)) {
            builder.setStyle(new NotificationCompat.BigTextStyle().bigText(body));
        }
        // The id is the current time in milliseconds cast to int, which keeps only its low 32
        // bits. Calls made in different milliseconds therefore still get different ids.
        manager.notify((int) System.currentTimeMillis(), builder.build());
    }
}
