// Stand-in for the GMS/HMS adapter's Firebase messaging service (served by no registry): a plain
// service; the push connection of a device with no account signed in delivers nothing, so
// messages and tokens arrive only when a test or run calls onMessageReceived / onNewToken.
package org.xms.f.messaging;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

public class ExtensionFirebaseMessagingService extends Service {

    public void onNewToken(String token) {
    }

    public void onMessageReceived(RemoteMessage remoteMessage) {
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
