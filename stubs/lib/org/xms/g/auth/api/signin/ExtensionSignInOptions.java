// Stand-in for the GMS/HMS adapter's sign-in options (see ExtensionSignIn): what the app asks of
// the account; the stand-in's accounts always come with an id token.
package org.xms.g.auth.api.signin;

public class ExtensionSignInOptions {
    private static final ExtensionSignInOptions DEFAULT_SIGN_IN = new ExtensionSignInOptions();

    public static ExtensionSignInOptions getDEFAULT_SIGN_IN() {
        return DEFAULT_SIGN_IN;
    }

    public static class Builder {
        public Builder(ExtensionSignInOptions options) {
        }

        public Builder requestIdToken(String serverClientId) {
            return this;
        }

        public Builder requestServerAuthCode(String serverClientId) {
            return this;
        }

        public Builder requestEmail() {
            return this;
        }

        public Builder requestId() {
            return this;
        }

        public Builder requestProfile() {
            return this;
        }

        public ExtensionSignInOptions build() {
            return new ExtensionSignInOptions();
        }
    }
}
