// Stand-in for Firebase Auth's FirebaseUser (see FirebaseAuth): its id token is an unsigned JWT
// whose subject ("sub") names the account and whose "provider" names the provider it signed in with.
package com.google.firebase.auth;

import android.util.Base64;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;

public class FirebaseUser {
    private static final String ISSUER = "firebase-auth-stand-in";
    private final String subject;
    private final String providerId;

    FirebaseUser(String subject, String providerId) {
        this.subject = subject;
        this.providerId = providerId;
    }

    public Task<GetTokenResult> getIdToken(boolean forceRefresh) {
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        String header = Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags);
        String claims = "{\"iss\":\"" + ISSUER + "\",\"sub\":\"" + subject + "\",\"provider\":\"" + providerId + "\"}";
        String payload = Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), flags);
        return Tasks.forResult(new GetTokenResult(header + "." + payload + "."));
    }
}
