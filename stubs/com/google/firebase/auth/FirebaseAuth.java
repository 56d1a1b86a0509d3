// Stand-in for Firebase Authentication's FirebaseAuth (not served by any registry here): the app
// only declares a field of this type.
package com.google.firebase.auth;

/**
 * No members here, whereas Firebase's FirebaseAuth has getInstance, getCurrentUser and sign-in
 * methods.
 */
public final class FirebaseAuth {
    private FirebaseAuth() {
    }
}
