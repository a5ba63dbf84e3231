// Stand-in for the GMS/HMS adapter's push-token helper (served by no registry): a device whose
// push token is the one a test hands in with setToken; null until then, as with no account.
package org.xms.f.iid;

import android.content.Context;

public final class XmsadapterExtensionUtils {
    private static String token;

    private XmsadapterExtensionUtils() {
    }

    public static String getToken(Context context) {
        return token;
    }

    public static void setToken(String pushToken) {
        token = pushToken;
    }
}
