// Stand-in for the GMS/HMS adapter's account sign-in (generated adapter code over Google's and
// Huawei's sign-in services, served by no registry): a device on which the sign-in screen signs in
// no account, unless a test hands in the screen's answer for one with resultFor(subject). The
// account's id token is an unsigned JWT whose subject ("sub") names the account.
package org.xms.g.auth.api.signin;

import android.app.Activity;
import android.content.Intent;
import android.util.Base64;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import java.nio.charset.StandardCharsets;
import org.xms.g.common.api.ApiException;
import org.xms.g.common.api.CommonStatusCodes;

public final class ExtensionSignIn {
    static final String ACTION_SIGN_IN = "org.xms.g.auth.api.signin.SIGN_IN";
    private static final String EXTRA_ID_TOKEN = "org.xms.g.auth.api.signin.ID_TOKEN";
    private static final String ISSUER = "google-sign-in-stand-in";

    private ExtensionSignIn() {
    }

    public static ExtensionSignInClient getClient(Activity activity, ExtensionSignInOptions options) {
        return new ExtensionSignInClient();
    }

    public static Task<ExtensionSignInAccount> getSignedInAccountFromIntent(Intent data) {
        String idToken = data == null ? null : data.getStringExtra(EXTRA_ID_TOKEN);
        if (idToken == null) {
            return Tasks.forException(new ApiException(CommonStatusCodes.SIGN_IN_CANCELLED));
        }
        return Tasks.forResult(new ExtensionSignInAccount(idToken));
    }

    /** The sign-in screen's answer when the user picks the account of [subject]. */
    public static Intent resultFor(String subject) {
        int flags = Base64.URL_SAFE | Base64.NO_PADDING | Base64.NO_WRAP;
        String header = Base64.encodeToString("{\"alg\":\"none\"}".getBytes(StandardCharsets.UTF_8), flags);
        String claims = "{\"iss\":\"" + ISSUER + "\",\"sub\":\"" + subject + "\"}";
        String payload = Base64.encodeToString(claims.getBytes(StandardCharsets.UTF_8), flags);
        return new Intent().putExtra(EXTRA_ID_TOKEN, header + "." + payload + ".");
    }
}
