// Stand-in for the GMS/HMS adapter's ApiException (generated adapter code, served by no
// registry): a failed call to a device service, with its status code.
package org.xms.g.common.api;

public class ApiException extends Exception {
    private final int statusCode;

    public ApiException(int statusCode) {
        super(CommonStatusCodes.getStatusCodeString(statusCode));
        this.statusCode = statusCode;
    }

    public int getStatusCode() {
        return statusCode;
    }
}
