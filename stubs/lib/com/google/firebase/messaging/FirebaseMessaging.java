// Stand-in for Firebase Cloud Messaging's client (firebase-messaging, served by no registry): a
// device whose push token is the one a test hands in with setToken; until then asking for it
// fails, as on a device with no Google account.
package com.google.firebase.messaging;

import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.io.IOException;

public class FirebaseMessaging {
    private static final FirebaseMessaging INSTANCE = new FirebaseMessaging();
    private static String token;

    private FirebaseMessaging() {
    }

    public static FirebaseMessaging getInstance() {
        return INSTANCE;
    }

    public Task<String> getToken() {
        return token != null ? Tasks.forResult(token) : Tasks.forException(new IOException("SERVICE_NOT_AVAILABLE"));
    }

    public static void setToken(String pushToken) {
        token = pushToken;
    }
}
