// Stand-in for Firebase Realtime Database's DataSnapshot (not served by any registry here): the app
// only receives it (and reads nothing from it).
package com.google.firebase.database;

/**
 * Carries no data here, whereas Firebase's DataSnapshot gives getValue, getChildren and exists.
 */
public final class DataSnapshot {
    private DataSnapshot() {
    }
}
