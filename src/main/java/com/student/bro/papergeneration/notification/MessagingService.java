/*
 * Turns incoming Firebase Cloud Messaging messages into local notifications that open
 * SubjectActivity, and stores each refreshed registration token through Preference.
 * onMessageReceived copies values from the message's data map into instance fields, derives a link
 * from the click action, and passes everything to one of two helpers that differ only in the
 * launch flags they put on the intent. A message carrying a notification payload is shown, with a
 * ringtone, only while the app is in the foreground. A data-only message with a non-empty map goes
 * through a similar choice without that check.
 */
package com.student.bro.papergeneration.notification;

import android.content.Context;
import android.content.Intent;
import android.text.TextUtils;

import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.student.bro.papergeneration.API.RetrofitClient;
import com.student.bro.papergeneration.Activity.SubjectActivity;
import com.student.bro.papergeneration.Model.QuestionsItem;
import com.student.bro.papergeneration.Utility.Preference;

import java.util.Map;

public final class MessagingService
        extends FirebaseMessagingService {
    /**
     * Per-message state: each field is overwritten by every onMessageReceived call, so a value
     * holds only for the message being handled.
     */
    public String key= "";
    public Boolean hasData= false;
    public String clickAction;
    public String body;
    public String deviceIdOrEmpty;
    public String link;
    public String imageUrl;
    public NotificationUtils notificationUtils;

    @Override
    public void onMessageReceived(RemoteMessage remoteMessage) {
        Map<String,String> data = remoteMessage.getData();

        this.key = data.get(NotificationUtils.decode(""));
        // TextUtils.isEmpty treats null as empty, so hasData is true only when the data map holds
        // a non-empty value under this key.
        if (TextUtils.isEmpty(this.key))
            this.hasData = false;
        else
            this.hasData = true;
        this.clickAction = data.get(QuestionsItem.decodeString(""));
        this.deviceIdOrEmpty = data.get(NotificationUtils.decode(""));
        this.body = data.get(QuestionsItem.decodeString(""));
        this.imageUrl = data.get(NotificationUtils.decode(""));
        // Resetting link here keeps a link from an earlier message from leaking into this one when
        // clickAction matches no branch.
        this.link = null;

        // link stays null when clickAction is absent or matches neither literal. One branch takes
        // a data value as is; the other wraps a data value between two decoded strings.
        if (this.clickAction != null) {
            if (clickAction.equals(""))
                this.link = data.get(QuestionsItem.decodeString(""));
            else if (clickAction
                    .equals(""))
                this.link = NotificationUtils.decode("") + data.get(QuestionsItem.decodeString("")) + NotificationUtils.decode("");
        }

        if (remoteMessage.getNotification() != null) {
            Intent intent = new Intent(MessagingService.this, SubjectActivity.class);
            // In the background nothing is built here, so display of that notification is left
            // outside this method.
            if (!NotificationUtils.isAppInBackground(MessagingService.this.getApplicationContext())) {

                new NotificationUtils(MessagingService.this.getApplicationContext()).playRingtone();

                // A null or empty link takes the clear-task path with the bare notification image
                // base URL.
                if (TextUtils.isEmpty(this.link)) {
                    this.showNotificationClearTop(MessagingService.this.getApplicationContext(), hasData, data.get(QuestionsItem.decodeString("")), data.get(NotificationUtils.decode("")), clickAction, intent, RetrofitClient.API_NOTIFICATION_IMAGE + "",deviceIdOrEmpty,body,imageUrl);
                } else if (clickAction.equals("")) {
                    // Here the link is appended to RetrofitClient.API_NOTIFICATION_IMAGE, so the
                    // notification receives a full URL built from the link.
                    showNotificationNewTask(MessagingService.this.getApplicationContext(), hasData, data.get(QuestionsItem.decodeString("")), data.get(NotificationUtils.decode("")), clickAction, intent, RetrofitClient.API_NOTIFICATION_IMAGE + link
                            , deviceIdOrEmpty, body, imageUrl);
                } else if (clickAction.equals("")) {
                    // This branch passes the link through unchanged.
                    this.showNotificationNewTask(MessagingService.this.getApplicationContext(),
                            hasData,
                            data.get(QuestionsItem.decodeString("")),
                            data.get(NotificationUtils.decode("")),
                            clickAction,
                            intent,
                            link,deviceIdOrEmpty,body,imageUrl);
                }
            }
        } else if (data.size() > 0) {
            Intent intent = new Intent(MessagingService.this, SubjectActivity.class);
            // Data-only messages: a null link and an empty link both end in the clear-task helper
            // with an empty link string.
            if (this.link != null) {
                if (TextUtils.isEmpty(link))
                    this.showNotificationClearTop(MessagingService.this.getApplicationContext(), hasData, data.get(QuestionsItem.decodeString("")), data.get(NotificationUtils.decode("")), clickAction, intent, "",deviceIdOrEmpty,body,imageUrl);
                else if (clickAction.equals(""))
                    showNotificationNewTask(MessagingService.this.getApplicationContext(), hasData, data.get(QuestionsItem.decodeString("")), data.get(NotificationUtils.decode("")), clickAction, intent, RetrofitClient.API_NOTIFICATION_IMAGE + link,deviceIdOrEmpty,body,imageUrl);
                else if (clickAction.equals(""))
                    showNotificationNewTask(MessagingService.this.getApplicationContext(), hasData, data.get(QuestionsItem.decodeString("")), data.get(NotificationUtils.decode("")), clickAction, intent, link,deviceIdOrEmpty,body,imageUrl);
            } else
                this.showNotificationClearTop(MessagingService.this.getApplicationContext(), this.hasData, data.get(QuestionsItem.decodeString("")), data.get(NotificationUtils.decode("")), this.clickAction, intent, "",deviceIdOrEmpty,body,imageUrl);
        }
    }

    /**
     * setFlags replaces any flags already on the intent. NEW_TASK is required to start an activity
     * from a service context, and CLEAR_TASK removes the existing task so SubjectActivity starts
     * as its root.
     */
    private void showNotificationClearTop(Context context, Boolean hasData, String title, String message, String
            openPane, Intent intent, String link,String deviceIdOrEmpty, String body, String assetURL) {
            notificationUtils = new NotificationUtils(context);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK|Intent.FLAG_ACTIVITY_CLEAR_TASK);
            notificationUtils.showNotification(hasData, title, message, openPane, link,deviceIdOrEmpty,body,assetURL, intent);
        }


    /**
     * SINGLE_TOP lets a SubjectActivity already at the top of its task receive the intent instead
     * of a second copy being created.
     */
    private void showNotificationNewTask(Context context, Boolean hasData, String title, String message, String
            openPane, Intent intent, String link,String deviceIdOrEmpty, String body, String assetURL) {
            notificationUtils = new NotificationUtils(context);
            intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            intent.addFlags(Intent.FLAG_ACTIVITY_SINGLE_TOP);
            notificationUtils.showNotification(hasData, title, message, openPane, link,deviceIdOrEmpty,body,assetURL, intent);
        }

    @Override
    public void onNewToken(String token) {
        super.onNewToken(token);
        // Each new token replaces the stored one, so later reads see the latest registration.
        Preference.setFcmToken(token);
    }


}
