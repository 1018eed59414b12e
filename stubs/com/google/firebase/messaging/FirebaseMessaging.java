// Stand-in for Firebase Cloud Messaging's FirebaseMessaging (com.google.firebase.messaging), Google's
// push service, which is not reached here: no device is registered, so the token request fails.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class FirebaseMessaging {

    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return Tasks.forException(new java.io.IOException("push service not available"));
    }
}
