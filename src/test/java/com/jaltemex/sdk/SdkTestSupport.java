package com.jaltemex.sdk;

import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

/**
 * Starts the SDK as the app would: initSDK, then the host creates the service that it started.
 */
public final class SdkTestSupport {
    private SdkTestSupport() {
    }

    public static JaltemexSDK start() {
        Application app = RuntimeEnvironment.getApplication();
        JaltemexSDK sdk = JaltemexSDK.getInstance().initSDK(app);
        Robolectric.buildService(JaltemexService.class, shadowOf(app).getNextStartedService())
                .create();
        return sdk;
    }

    /**
     * Lets the station's answers, posted to the main thread, arrive.
     */
    public static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }
}
