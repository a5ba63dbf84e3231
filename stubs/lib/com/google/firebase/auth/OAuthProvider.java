// Stand-in for Firebase Auth's OAuthProvider (see FirebaseAuth).
package com.google.firebase.auth;

public class OAuthProvider {
    private final String providerId;

    private OAuthProvider(String providerId) {
        this.providerId = providerId;
    }

    public static Builder newBuilder(String providerId) {
        return new Builder(providerId);
    }

    public String getProviderId() {
        return providerId;
    }

    public static class Builder {
        private final String providerId;

        private Builder(String providerId) {
            this.providerId = providerId;
        }

        /** The provider's page shows nothing here, so its parameters change nothing. */
        public Builder addCustomParameter(String name, String value) {
            return this;
        }

        public OAuthProvider build() {
            return new OAuthProvider(providerId);
        }
    }
}
