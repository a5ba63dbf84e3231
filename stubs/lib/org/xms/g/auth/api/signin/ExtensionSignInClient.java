// Stand-in for the GMS/HMS adapter's sign-in client (see ExtensionSignIn).
package org.xms.g.auth.api.signin;

import android.content.Intent;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

public class ExtensionSignInClient {

    /** The sign-in screen's intent. */
    public Intent getSignInIntent() {
        return new Intent(ExtensionSignIn.ACTION_SIGN_IN);
    }

    /** No account is kept signed in here, so there is no access to revoke. */
    public Task<Void> revokeAccess() {
        return Tasks.forResult(null);
    }
}
