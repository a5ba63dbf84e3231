// Stand-in for the GMS/HMS adapter's GlobalEnvSetting (generated adapter code, served by no
// registry): a device with Google services, not Huawei's.
package org.xms.g.utils;

public final class GlobalEnvSetting {
    private GlobalEnvSetting() {
    }

    public static boolean isHms() {
        return false;
    }
}
