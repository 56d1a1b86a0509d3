// Stand-in for Firebase Cloud Messaging's FirebaseMessagingService (not served by any registry here):
// a Service that receives push messages and new tokens; there is no push service here, so a message
// reaches it only when it is handed to onMessageReceived.
package com.google.firebase.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class FirebaseMessagingService extends Service {
    public void onMessageReceived(RemoteMessage message) {
    }

    public void onNewToken(String token) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
