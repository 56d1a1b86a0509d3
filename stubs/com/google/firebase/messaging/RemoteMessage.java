// Stand-in for Firebase Cloud Messaging's RemoteMessage (not served by any registry here): a push
// message's data, and its notification part (null for a data-only message).
package com.google.firebase.messaging;

import java.util.Map;

public final class RemoteMessage {
    private final Map<String, String> data;
    private final Notification notification;

    public RemoteMessage(Map<String, String> data, Notification notification) {
        this.data = data;
        this.notification = notification;
    }

    public Map<String, String> getData() {
        return data;
    }

    public Notification getNotification() {
        return notification;
    }

    /**
     * Empty here, whereas Firebase's RemoteMessage.Notification gives getTitle and getBody.
     */
    public static final class Notification {
    }
}
