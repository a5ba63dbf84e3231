// Stand-in for Firebase Auth (the registry serves no firebase-auth): sign-in through a provider's
// page, as on a device where that page signs in the account a test hands in with
// setProviderAccount(subject), and none (the page is closed) until then.
package com.google.firebase.auth;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public final class FirebaseAuth {
    private static final FirebaseAuth INSTANCE = new FirebaseAuth();
    private static String providerAccount;

    private FirebaseAuth() {
    }

    public static FirebaseAuth getInstance() {
        return INSTANCE;
    }

    public static void setProviderAccount(String subject) {
        providerAccount = subject;
    }

    /** No sign-in is left pending from an earlier run of the app. */
    public Task<AuthResult> getPendingAuthResult() {
        return null;
    }

    public Task<AuthResult> startActivityForSignInWithProvider(Activity activity, OAuthProvider provider) {
        if (providerAccount == null) {
            return Tasks.forException(new Exception("The sign-in page was closed"));
        }
        return Tasks.forResult(new AuthResult(new FirebaseUser(providerAccount, provider.getProviderId())));
    }
}
