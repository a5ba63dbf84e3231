// Stand-in for the GMS/HMS adapter's status codes (generated adapter code, served by no registry):
// the codes the stand-ins answer with.
package org.xms.g.common.api;

public final class CommonStatusCodes {
    public static final int CANCELED = 16;
    public static final int SIGN_IN_CANCELLED = 12501;

    private CommonStatusCodes() {
    }

    public static String getStatusCodeString(int statusCode) {
        switch (statusCode) {
            case CANCELED:
                return "CANCELED";
            case SIGN_IN_CANCELLED:
                return "SIGN_IN_CANCELLED";
            default:
                return "unknown status code: " + statusCode;
        }
    }
}
