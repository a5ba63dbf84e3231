// Stand-in for the GMS/HMS adapter's SafetyNet (generated adapter code over Google's SafetyNet and
// Huawei's Safety Detect, served by no registry): safe browsing starts and stops, and a reCAPTCHA
// challenge is closed unsolved, as on a device with nobody to solve it.
package org.xms.g.safetynet;

import android.app.Activity;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;
import org.xms.g.common.api.ApiException;
import org.xms.g.common.api.CommonStatusCodes;

public final class SafetyNet {
    private SafetyNet() {
    }

    public static Client getClient(Activity activity) {
        return new Client();
    }

    public static class Client {
        public Task<Void> initSafeBrowsing() {
            return Tasks.forResult(null);
        }

        public Task<Void> shutdownSafeBrowsing() {
            return Tasks.forResult(null);
        }

        public Task<String> verifyWithRecaptcha(String siteKey) {
            return Tasks.forException(new ApiException(CommonStatusCodes.CANCELED));
        }
    }
}
