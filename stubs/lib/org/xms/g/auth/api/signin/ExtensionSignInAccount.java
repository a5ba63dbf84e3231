// Stand-in for the GMS/HMS adapter's signed-in account (see ExtensionSignIn).
package org.xms.g.auth.api.signin;

public class ExtensionSignInAccount {
    private final String idToken;

    ExtensionSignInAccount(String idToken) {
        this.idToken = idToken;
    }

    public String getIdToken() {
        return idToken;
    }
}
