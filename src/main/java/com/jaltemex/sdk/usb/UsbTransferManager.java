package com.jaltemex.sdk.usb;

import android.content.Context;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;

/**
 * Holds the open USB connection to the base station and sends it the native layer's outgoing
 * bytes by bulk transfer.
 */
public class UsbTransferManager {
    private static UsbTransferManager instance;
    private UsbDeviceConnection connection;
    private UsbEndpoint endpointOut;

    public static synchronized UsbTransferManager getInstance() {
        if (instance == null) {
            instance = new UsbTransferManager();
        }
        return instance;
    }

    /**
     * Opens the first attached device, that the app may use, with a bulk OUT endpoint. Returns
     * the device's name, or null when none opens.
     */
    public String open(Context context) {
        close();
        UsbManager usbManager = (UsbManager) context.getSystemService(Context.USB_SERVICE);
        for (UsbDevice device : usbManager.getDeviceList().values()) {
            if (!usbManager.hasPermission(device)) {
                continue;
            }
            for (int i = 0; i < device.getInterfaceCount(); i++) {
                UsbInterface usbInterface = device.getInterface(i);
                for (int j = 0; j < usbInterface.getEndpointCount(); j++) {
                    UsbEndpoint endpoint = usbInterface.getEndpoint(j);
                    if (endpoint.getType() == UsbConstants.USB_ENDPOINT_XFER_BULK
                            && endpoint.getDirection() == UsbConstants.USB_DIR_OUT) {
                        UsbDeviceConnection opened = usbManager.openDevice(device);
                        if (opened != null && opened.claimInterface(usbInterface, true)) {
                            connection = opened;
                            endpointOut = endpoint;
                            return device.getDeviceName();
                        }
                        if (opened != null) {
                            opened.close();
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Returns the number of bytes sent, or -1 without a connection or on failure.
     */
    public int sendDataBulkTransfer(byte[] data) {
        if (connection == null) {
            return -1;
        }
        return connection.bulkTransfer(endpointOut, data, data.length, 1000);
    }

    public void close() {
        if (connection != null) {
            connection.close();
        }
        connection = null;
    }
}
