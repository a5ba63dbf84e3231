package com.jaltemex.sdk;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import cn.sunars.sdk.SunARS;

import com.jaltemex.sdk.usb.UsbTransferManager;

/**
 * Holds the connection to the base station. Once created it hands itself to the SDK, which then
 * carries out a USB connect asked for before. Over USB it opens the station's device through
 * UsbTransferManager, which then carries the native layer's outgoing bytes; over TCP the native
 * layer reaches ip:port itself.
 */
public class JaltemexService extends Service {
    private static final int USB = 0;
    private static final int TCP = 1;

    @Override
    public void onCreate() {
        super.onCreate();
        JaltemexSDK.getInstance().setJaltemexService(this);
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }

    public void connectByUsb() {
        SunARS.connect(USB, UsbTransferManager.getInstance().open(this));
    }

    public void connectByTcp(String ip, int port) {
        SunARS.connect(TCP, ip + ":" + port);
    }

    public void disconnect() {
        SunARS.disconnect();
        UsbTransferManager.getInstance().close();
    }
}
