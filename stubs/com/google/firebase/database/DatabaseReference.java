// Stand-in for Firebase Realtime Database's DatabaseReference (not served by any registry here): a
// single-value read is answered, on the main thread, with a DatabaseError saying that no database
// service is available here.
package com.google.firebase.database;

import android.os.Handler;
import android.os.Looper;

public final class DatabaseReference {
    DatabaseReference() {
    }

    public DatabaseReference child(String path) {
        // The path is ignored here, whereas Firebase returns the child location's reference.
        return this;
    }

    public void addListenerForSingleValueEvent(final ValueEventListener listener) {
        new Handler(Looper.getMainLooper()).post(() -> listener.onCancelled(
                new DatabaseError("The database service is not available here")));
    }
}
