/*
 * Plays the device's default notification sound on every broadcast it receives, doing nothing else
 * with the intent.
 */
package com.student.bro.papergeneration.notification;

import android.content.Context;
import android.content.Intent;
import android.media.Ringtone;
import android.media.RingtoneManager;

import androidx.legacy.content.WakefulBroadcastReceiver;

public final class NotificationReceiver
        extends WakefulBroadcastReceiver {

    public
    void playDefaultRingtone(Context context) {
        // Any exception during lookup or playback is printed and swallowed, so onReceive never
        // fails because of the sound.
        try {
            Ringtone r = RingtoneManager.getRingtone(context, RingtoneManager.getDefaultUri(RingtoneManager.TYPE_NOTIFICATION));
            r.play();
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        this.playDefaultRingtone(context);
    }


}
