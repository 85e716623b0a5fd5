// Stand-in for Firebase Auth (not served; sign-in): the app only signs out through it, at logout.
// No account is ever signed in through this stand-in, so signing out has nothing to end.
package com.google.firebase.auth;

public class FirebaseAuth {
    private static FirebaseAuth instance;

    private FirebaseAuth() {
    }

    public static synchronized FirebaseAuth getInstance() {
        if (instance == null) {
            instance = new FirebaseAuth();
        }
        return instance;
    }

    public void signOut() {
    }
}
