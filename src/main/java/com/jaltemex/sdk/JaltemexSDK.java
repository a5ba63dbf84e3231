/*
 * Wraps the native SunARS library as a lazily created singleton and routes its callbacks to the
 * app. initSDK must run first: it prepares the default audio directory, starts JaltemexService and
 * registers the one ICSDKListener. That listener's methods send each native event on to
 * BasestationManager, EducationManager, KeypadManager and the optional IKeyEvent and ICommandEvent
 * listeners. Outgoing native data is handed to UsbTransferManager for a bulk USB write. The
 * service reports back through setJaltemexService, which lets BasestationManager carry out a USB
 * connect requested earlier; exit disconnects and stops that service.
 */
package com.jaltemex.sdk;

import android.content.Context;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageManager;
import android.os.Environment;

import cn.sunars.sdk.SunARS;

import com.jaltemex.sdk.business.ICommandEvent;
import com.jaltemex.sdk.business.IKeyEvent;
import com.jaltemex.sdk.business.Keypad;
import com.jaltemex.sdk.business.basestation.BasestationManager;
import com.jaltemex.sdk.business.basestation.IBasestationListener;
import com.jaltemex.sdk.business.education.EducationManager;
import com.jaltemex.sdk.business.keypad.KeypadManager;
import com.jaltemex.sdk.usb.UsbTransferManager;
import com.jaltemex.sdk.util.LogUtil;

import java.io.ByteArrayOutputStream;
import java.io.File;

/**
* Description:SDK的主要集成类
*/
public class JaltemexSDK {

    /**
     * volatile, so the double-checked locking in getInstance publishes a fully constructed object
     * to other threads.
     */
    private static volatile JaltemexSDK instance;

    public static String TAG = "JaltemexSDK";
    private JaltemexService jaltemexService;

    /**
     * The three managers are created with the singleton and not reassigned anywhere in this class,
     * so every callback below can reach them.
     */
    private BasestationManager basestationManager = new BasestationManager();
    private EducationManager educationManager = new EducationManager();
    private KeypadManager keypadManager = new KeypadManager();

    private IKeyEvent keyEvent;
    private String path;

    private JaltemexSDK() {
        // Hands KeypadManager the same BasestationManager instance that the native callbacks feed.
        keypadManager.setBasestationManager(basestationManager);
    }

    /**
     * Passes the enum ordinal as the native type code, so P2P sends 0 and Broadcast sends 1;
     * reordering or inserting constants in ItemTime changes what the library receives. The native
     * result is returned unchanged.
     */
    public int setItemTimeout(ItemTime type, int baseId, int time) {
        return SunARS.setItemTimeout0(type.ordinal(), baseId, time);
    }

    public enum ItemTime {
        P2P,
        Broadcast,
    }

    /**
     * 单列实现开放获取SDK的唯一入口
     */
    public static JaltemexSDK getInstance() {
        // The first check avoids locking once the instance exists; the second, inside the lock,
        // stops two threads that both saw null from each creating one.
        if (instance == null) {
            synchronized (JaltemexSDK.class) {
                if (instance == null) {
                    instance = new JaltemexSDK();
                }
            }
        }
        return instance;
    }

    /**
     * 获取当前应用程序的名字
     */
    private static synchronized String getAppName(Context context) {
        // Any failure returns null. A label resource or a literal label string both give the name.
        try {
            PackageManager packageManager = context.getPackageManager();
            ApplicationInfo appInfo = packageManager.getPackageInfo(
                    context.getPackageName(), 0).applicationInfo;
            return packageManager.getApplicationLabel(appInfo).toString();
        } catch (Exception e) {
            e.printStackTrace();
        }
        return null;
    }

    //用来处理底层库对外暴露的事件
    private SunARS.ICSDKListener icsdkListener = new SunARS.ICSDKListener() {
        // Connection changes go straight to BasestationManager's internal listener, which records
        // them and notifies its own subscribers.
        @Override
        public void onConnectEventCallBack(int baseId, int connectMode, String state) {
            if (basestationManager != null) {
                basestationManager.getBasestationListener()
                        .onConnectEventCallBack(baseId, connectMode, state);
            }
        }

        // Parameter replies, including the ones requested right after a connect, are parsed and
        // stored by BasestationManager.
        @Override
        public void onHDParamCallBack(int baseId, int paramId, String params) {
            if (basestationManager != null) {
                basestationManager.getBasestationListener().onHDParamCallBack(baseId, paramId,
                        params);
            }
        }

        // Parameter replies addressed by serial number are accepted and ignored.
        @Override
        public void onHDParamBySnCallBack(String serailNum, int paramId, String params) {
        }

        // Keypad parameter replies are handled only by KeypadManager.
        @Override
        public void onKeypadParamCallBack(int baseId, int keyId, String serialNum, int paramId,
                                          String paramsStr) {
            keypadManager.onKeypadParamCallBack(baseId, keyId, serialNum, paramId, paramsStr);
        }

        @Override
        public void onVoteEventCallBack(int baseId, int voteMode, String state) {
            // The command listener is told of success only when state is exactly "1"; any other
            // value, including null, counts as failure. Its exceptions are logged and swallowed so
            // the base-station and education managers still receive the event.
            if (null != commandEvent) {
                try {
                    if ("1".equals(state)) {
                        commandEvent.onSuccess();
                    } else {
                        commandEvent.onFail();
                    }
                } catch (Exception e) {
                    LogUtil.e(TAG, e);
                }
            }
            if (basestationManager != null) {
                basestationManager.getBasestationListener().onVoteEventCallBack(baseId, voteMode,
                        state);
            }
            if (educationManager != null) {
                educationManager.getEducation().onVoteEventCallBack(baseId, voteMode, state);
            }
        }

        // Dispatches on mode. Modes 1, 8 and 10 go only to the education manager, and 2 goes to
        // both the IKeyEvent listener and the education manager. Modes 5, 12, 14 and 241 go to the
        // base-station listener, and any other mode is only logged.
        @Override
        public void onKeyEventCallBack(int baseId, int keyId, String keySn, int mode, float time,
                                       String info) {
            // Mode 242 events skip the log line; every other mode is logged before dispatch.
            if (mode != 242) {
                LogUtil.i(TAG, "onKeyEventCallBack mode=" + mode + ",keyid=" + keyId
                        + ",keySn=" + keySn + ",time=" + time + ",info=" + info);
            }
            // Only the mode 2 branch hands this Keypad to a listener.
            Keypad keypad = new Keypad();
            if (mode == 1) {
                if (educationManager != null) {
                    keypad.setBaseId(baseId);
                    keypad.setKeyId(keyId);
                    keypad.setKeySn(keySn);
                    keypad.setMode(mode);
                    keypad.setTime(time);
                    educationManager.getEducation().onKeyEventCallBack(baseId, keyId, keySn, mode, time, info);
                }
            } else if (mode == 2) {
                // The key-event listener receives the real baseId and mode.
                keypad.setBaseId(baseId);
                keypad.setMode(mode);
                keypad.setKeyId(keyId);
                keypad.setKeySn(keySn);
                keypad.setTime(time);

                // Blank or whitespace-only info leaves value null rather than empty: info "  "
                // gives getValue() == null, while "A" gives "A".
                if (info != null && !"".equals(info.trim())) {
                    keypad.setValue(info);
                }
                if (keyEvent != null) {
                    //学生反馈事件
                    keyEvent.onKeyEvent(keypad);
                }

                if (educationManager != null) { //学生反馈
                    educationManager.getEducation().onKeyEventCallBack(baseId, keyId, keySn, mode, time, info);
                }
            } else if (mode == 8)
            {
                if (educationManager != null) {
                    educationManager.getEducation().onKeyEventCallBack(baseId, keyId, keySn, mode,
                            time, info);
                }
            } else if (mode == 10) {
                if (educationManager != null) {
                    educationManager.getEducation().onKeyEventCallBack(baseId, keyId, keySn, mode,
                            time, info);
                }
            } else if (mode == 5 || mode == 14 || mode == 12) //交给基站监听处理
            {
                if (basestationManager != null
                        && basestationManager.getBasestationListener() != null) {
                    basestationManager.getBasestationListener().onKeyEvent(baseId, keyId, keySn,
                            mode, time, info);
                }
            }
            else if(mode == 241) {
                if(null != basestationManager) {
                    IBasestationListener listener = basestationManager.getBasestationListener();
                    if(listener != null) {
                        listener.onKeyEvent(baseId,keyId,keySn,mode,time,info);
                    }
                }
            }
        }

        @Override
        public void onDataTxEventCallBack(byte[] buffer, int length) {
            // Clamps the count to the buffer size: a 64-byte buffer reported with length 100 sends
            // 64 bytes, while length 10 sends only the first 10. A null buffer sends nothing.
            if (buffer != null) {
                ByteArrayOutputStream out = new ByteArrayOutputStream();
                int len = length > buffer.length ? buffer.length : length;
                out.write(buffer, 0, len);
                //用来向基站发送数据
                UsbTransferManager.getInstance().sendDataBulkTransfer(
                        out.toByteArray());
            }
        }

        @Override
        public void onVoiceStreamCallBack(int baseId, String serialNum, int archiveId, int progress,
                                          int total, byte[] data, int tag, int length) {
            // Voice stream chunks are passed to the education manager with their progress and
            // total counts unchanged.
            if (educationManager != null) {
                educationManager.getEducation().onAudioStreamCallBack(baseId, serialNum, archiveId,
                        progress, total, data, tag, length);
            }
        }
    };


    /**
     * 设置保存录音文件的绝对路径 建议在初始化时设置，若不设置默认是外部存储下的<应用名>/audio
     *
     * @param path
     */
    public void setAudioPath(String path) {
        // Replaces the default path set by initSDK and, unlike initSDK, also points the native
        // library's archive directory at it.
        this.path = path;
        File dir = new File(path);
        if (!dir.exists()) {
            dir.mkdirs();
        }
        SunARS.setArchiveDir(path);
    }

    /**
     * 初始化SDK 重要！！！！ 这个方法第一次调用以后 每次程序启动需要首先调用该方法
     */
    public JaltemexSDK initSDK(Context context) {
        // Assigned every time, so a setAudioPath made before initSDK is overwritten here, while
        // the native archive directory it set stays. The default is <external storage>/<app
        // label>/audio; if getAppName returns null, that segment becomes the text null.
        this.path = Environment.getExternalStorageDirectory().getAbsolutePath() + File.separator
                + getAppName(context) + File.separator + "audio";
        File dir = new File(this.path);
        if (!dir.exists()) {
            dir.mkdirs();
        }

        // Starting the service is asynchronous. Until setJaltemexService runs, a USB connect is
        // only recorded by BasestationManager and replayed later.
        Intent intent = new Intent(context, JaltemexService.class);
        context.startService(intent);

        // Registers the listener that routes every native event; initSDK is the only place in this
        // class that does so.
        SunARS.setIcsdkListener(icsdkListener);

        return this;
    }

    /**
     * Keeps the service for exit and forwards it to BasestationManager, which then performs any
     * USB connect requested before the service existed.
     */
    protected JaltemexSDK setJaltemexService(JaltemexService jaltemexService) {
        this.jaltemexService = jaltemexService;
        if (basestationManager != null) {
            basestationManager.setJaltemexService(jaltemexService);
        }
        return this;
    }

    /**
     * 获取当前sdk版本号
     *
     * @return
     */
    public String getVersion() {
        return SunARS.getVersion();
    }

    /**
     * 退出SDK资源的释放
     */
    public void exit() {
        // Disconnecting first clears the pending-connect flag, so a later setJaltemexService does
        // not reconnect.
        getBasestationManager().disconnect();
        if (jaltemexService != null) {
            jaltemexService.stopSelf();
        }
    }

    public BasestationManager getBasestationManager() {
        return basestationManager;
    }

    public EducationManager getEducationManager() {
        return educationManager;
    }

    public KeypadManager getKeypadManager() {
        return keypadManager;
    }

    public String getPath() {
        return this.path;
    }

    /**
     * Receives the outcome of each vote event; see onVoteEventCallBack.
     */
    private ICommandEvent commandEvent;

    public ICommandEvent getCommandEvent() {
        return commandEvent;
    }

    public void setCommandEvent(ICommandEvent commandEvent) {
        this.commandEvent = commandEvent;
    }

    /**
     * 注册按键事件的监听，主要用于实现学生端反馈
     */
    public void setKeyEvent(IKeyEvent keyEvent) {
        // Only mode 2 key events reach this listener.
        this.keyEvent = keyEvent;
    }
}
