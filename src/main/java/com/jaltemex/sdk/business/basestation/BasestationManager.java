/*
 * Tracks one base station: it issues connect, match and parameter-write commands through
 * JaltemexService and the native SunARS library, and keeps what the station reports. The inner
 * basestationListener is fed by the SDK's native callbacks. After a successful connect it requests
 * a set of hardware parameters, and their replies arrive in onHDParamCallBack and fill the cached
 * fields that the getters return. Info-change listeners are kept in a list guarded by its own lock
 * and told about connect, parameter and vote events. A USB connect requested before the service is
 * attached is remembered and carried out in setJaltemexService, while NFC results and key feedback
 * go to the INFCEvent and IFeedback callbacks.
 */
package com.jaltemex.sdk.business.basestation;

import cn.sunars.sdk.SunARS;

import com.jaltemex.sdk.JaltemexService;
import com.jaltemex.sdk.business.Keypad;
import com.jaltemex.sdk.business.education.IFeedback;

import java.util.ArrayList;
import java.util.List;

public class BasestationManager {

    public interface BasestationInfoChanagerListener {

        /**
         * changeMode is "ConnectEvent", "BasestationInfo" or "VoteEvent"; type is then the connect
         * mode, parameter id or vote mode, and data is the matching state or parameter text.
         */
        void onBasetationInfoChanager(String changeMode, int type, String data);
    }

    /**
     * 设置激励信息同步NFC
     */
    public interface INFCEvent {
        /**
         * Called for key events of mode 12 or 14, with the comma-separated info split into name,
         * feedback and icon; icon is -1 when absent.
         */
        void onInteractive(int keyId, String serialNum, String name, String feedback, int icon);

        /**
         * onUpdateSuccess fires when the reply to parameter 241 is exactly "OK", and onUpdateFail
         * fires for any other reply.
         */
        void onUpdateSuccess();

        void onUpdateFail();
    }

    /**
     * Target of every parameter write and match command; overwritten by connectByUsb(int), by each
     * connect callback and by a parameter 9 reply.
     */
    private int baseId;
    private String ip;        //基站IP
    private String ssid;      //基站配置的wifi名称
    private String hardwareVersion;
    private String softwareVersion;
    private String serialNumber;
    private String model;
    private String matchCode;
    private String name;
    private String channel;
    private JaltemexService jaltemexService;
    private IFeedback feedback;
    private INFCEvent nfcEvent;
    private int voteMode;

    @Deprecated
    private int netMode; //【该值已经废弃】

    @Deprecated
    private int authenticationMode; //【该值已经废弃】

    /**
     * Null until a parameter 19 reply arrives after connecting.
     */
    private KeyPadIdentificationMode identificationMode;
    /**
     * True only after a connect callback whose state is "1"; any later callback with another state
     * sets it false.
     */
    private boolean connectState;
    public enum KeyPadIdentificationMode {
        ID("0"),
        SN("1");

        private String des;

        KeyPadIdentificationMode(String des) {
            this.des = des;
        }
    }

    /**
     * Per-connect listener; connectByTcp without a listener sets it to null, while connectByUsb
     * without one keeps the previous listener.
     */
    private IBasestationListener connectListener;

    private List<BasestationInfoChanagerListener> basestationInfoChanagerListenerList = new ArrayList<>();

    public void updateNFCInfo(String title, String msg, int iconCode) {
        // Joins the parts with commas, skipping a null msg and an iconCode of -1: ("Hi", "Well
        // done", 3) gives "Hi,Well done,3", and ("Hi", null, -1) gives "Hi". It always writes to
        // base 0, not the stored baseId; the station's answer comes back as parameter 241 and goes
        // to nfcEvent.
        StringBuilder builder = new StringBuilder();
        builder.append(title);
        if (msg != null) {
            builder.append(",").append(msg);
        }
        if (iconCode != -1) {
            builder.append(",").append(iconCode);
        }
        SunARS.writeHDParam(0, 241, builder.toString());
    }

    public void registerBasestationInfoChanagerListener(BasestationInfoChanagerListener listener) {
        synchronized (basestationInfoChanagerListenerList) {
            basestationInfoChanagerListenerList.add(listener);
        }
    }

    public void unRegisterBasestationInfoChanagerListener(BasestationInfoChanagerListener listener) {
        synchronized (basestationInfoChanagerListenerList) {
            basestationInfoChanagerListenerList.remove(listener);
        }
    }

    public void unRegisterBasestationInfoChanagerListenerAll() {
        synchronized (basestationInfoChanagerListenerList) {
            basestationInfoChanagerListenerList.clear();
        }
    }

    /**
     * Records that a USB connect was requested, so setJaltemexService can carry it out once the
     * service exists. disconnect clears it.
     */
    private boolean connectAction = false;

    public void setJaltemexService(JaltemexService jaltemexService) {
        this.jaltemexService = jaltemexService;
        // Replays connectByUsb() only if a USB connect is still pending; that call uses base 0,
        // not the baseId given to an earlier connectByUsb(int).
        if (connectAction) { //延迟设置
            connectByUsb();
        }
    }

    public void connectByUsb() {
        connectByUsb(0);
    }

    public void connectByUsb(IBasestationListener connectListener) {
        connectByUsb(0, connectListener);
    }

    /**
     * 断开与基站的连接
     */
    public void disconnect() {
        connectAction = false;
        if (jaltemexService != null) {
            jaltemexService.disconnect();
        }
    }

    public void connectByUsb(int baseId) {
        this.baseId = baseId;
        // The connect is marked pending before the service call, so with no service attached yet,
        // setJaltemexService performs it later. The flag stays set after a successful call and is
        // cleared only by disconnect.
        connectAction = true;
        if (jaltemexService != null) {
            jaltemexService.connectByUsb();
        }
    }

    public void connectByUsb(int baseId, IBasestationListener connectListener) {
        connectByUsb(baseId);
        this.connectListener = connectListener;
    }

    public void connectByTcp(String ip) {
        // Uses port 4000 and, through the overload chain, clears any earlier connect listener.
        connectByTcp(ip, 4000);
    }

    public void connectByTcp(String ip, int port) {
        connectByTcp(ip, port, null);
    }

    public void connectByTcp(String ip, int port, IBasestationListener connectListener) {
        this.connectListener = connectListener;
        // Needs setJaltemexService to have run already. Unlike USB, a TCP connect is not recorded
        // for later.
        jaltemexService.connectByTcp(ip, port);
    }

    /**
     * 设置基站信道
     *
     * @param channel
     */
    public void setChannel(String channel) {
        // Channel, name, match code and new id are all written to the currently stored baseId, so
        // they reach the station last connected or addressed.
        SunARS.writeHDParam(baseId, 2, channel);
    }

    public void startMatch() {
        startMatch(null);
    }

    public void startMatch(IFeedback feedback) {
        // The stored feedback receives later key events outside the NFC modes; calling
        // startMatch() with no argument removes an earlier one.
        this.feedback = feedback;
        SunARS.voteStart2(baseId, 40, "1,0");
    }

    /**
     * 停止匹配
     */
    public void stopMatch() {
        // Stops without naming a base, unlike startMatch; the stored feedback stays set.
        SunARS.voteStop();
    }

    public void setBaseId(int id) {
        // Asks the station to take the new id through parameter 9, addressed to the current id;
        // the local baseId changes only when the parameter 9 reply arrives.
        SunARS.writeHDParam(baseId, 9, id + "");
    }

    public void setBaseName(String name) {
        SunARS.writeHDParam(baseId, 8, name);
    }

    public void setBaseMatchCode(String matchCode) {
        SunARS.writeHDParam(baseId, 12, matchCode);
    }

    @Deprecated
    /**
     * 【该接口已经废弃】
     */
    public int getAuthenticationMode() {
        return authenticationMode;
    }

    public int getBaseId() {
        return baseId;
    }

    private IBasestationListener basestationListener = new IBasestationListener() {

        @Override
        public void onConnectEventCallBack(int baseId, int connectMode, String state) {
            // Every connect callback, successful or not, replaces the stored baseId with the one
            // reported.
            BasestationManager.this.baseId = baseId;
            if (connectListener != null) {
                connectListener.onConnectEventCallBack(baseId, connectMode, state);
            }
            connectState = "1".equals(state);
            if (connectState) { //连接成功后读取基站参数
                // Each read is answered through onHDParamCallBack below, which stores the value by
                // parameter id.
                SunARS.readHDParam(baseId, 11); //主从固件版本信息
                SunARS.readHDParam(baseId, 12);
                SunARS.readHDParam(baseId, 33);
                SunARS.readHDParam(baseId, 10); //主板本地SN
                SunARS.readHDParam(baseId, 2);
                SunARS.readHDParam(baseId, 8);
                SunARS.readHDParam(baseId, 19);
                SunARS.readHDParam(baseId, 9);
            }
            // Info listeners are notified after the reads are requested, on both success and
            // failure.
            synchronized (basestationInfoChanagerListenerList) {
                for (BasestationInfoChanagerListener listener : basestationInfoChanagerListenerList) {
                    if (listener != null) {
                        listener.onBasetationInfoChanager("ConnectEvent",
                                connectMode, state);
                    }
                }
            }
        }

        @Override
        public void onHDParamCallBack(int baseId, int paramId, String params) {
            // Each known parameter id is stored into its field; every id except 241 is also passed
            // to the info listeners.
            if (paramId == 25) {
                ssid = params;
            }
            if (paramId == 4) {
                ip = params;
            }
            if (paramId == 9) {
                // For parameter 9 the id is taken from the callback's baseId argument, not from
                // params.
                BasestationManager.this.baseId = baseId;
            }
            if (paramId == 33) {
                model = params;
            }
            if (paramId == 12) {
                matchCode = params;
            }
            if (paramId == 10) {
                serialNumber = params;
            }
            if (paramId == 8) {
                name = params;
            }
            if (paramId == 2) {
                channel = params;
            }
            if (paramId == 19) { //发送查询指令，返回的识别模式授权参数
                // Any value other than "1", including null, selects ID mode.
                if ("1".equals(params)) {
                    identificationMode = KeyPadIdentificationMode.SN;
                } else {
                    identificationMode = KeyPadIdentificationMode.ID;
                }
            }
            if (paramId == 11 && params != null) {
                // Splits "hardware,software": "H1,S2" sets both, while a reply without a comma
                // sets only hardwareVersion and leaves softwareVersion unchanged.
                String[] infos = params.split(",");
                if (infos != null && infos.length > 0) {
                    hardwareVersion = infos[0];
                }
                if (infos != null && infos.length > 1) {
                    softwareVersion = infos[1];
                }
            }
            if (paramId == 241) { //OK->写入nfc成功, 其他-> 写入nfc失败
                // Parameter 241 replies go only to nfcEvent and are not forwarded to the info
                // listeners; with no nfcEvent set they are dropped.
                if (nfcEvent != null) {
                    if ("OK".equals(params)) {
                        nfcEvent.onUpdateSuccess();
                    } else {
                        nfcEvent.onUpdateFail();
                    }
                }
            } else {
                synchronized (basestationInfoChanagerListenerList) {
                    for (BasestationInfoChanagerListener listener : basestationInfoChanagerListenerList) {
                        if (listener != null) {
                            listener.onBasetationInfoChanager("BasestationInfo",
                                    paramId, params);
                        }
                    }
                }
            }
        }

        @Override
        public void onVoteEventCallBack(int baseId, int voteMode, String state) {
            // Keeps the last vote mode reported for any base and forwards it as the type.
            BasestationManager.this.voteMode = voteMode;
            synchronized (basestationInfoChanagerListenerList) {
                for (BasestationInfoChanagerListener listener : basestationInfoChanagerListenerList) {
                    if (listener != null) {
                        listener.onBasetationInfoChanager("VoteEvent",
                                voteMode, state);
                    }
                }
            }
        }

        @Override
        public void onKeyEvent(int baseId, int keyId, String keySn, int mode, float time,
                               String info) {
            // Given the SDK's routing, modes 12 and 14 take the NFC branch, and modes 5 and 241
            // take the feedback branch.
            if (mode == 12 || mode == 14
                    || mode == 12) { //明确nfc操作
                if (nfcEvent != null) {
                    // Parses info as "title,feedback,icon": "Great,Well done,2" gives icon 2,
                    // while "Great" alone leaves feedback null and icon -1.
                    String[] infos = info.split(",");
                    String title = null, feedback = null;
                    int icon = -1;
                    if (infos.length > 0) {
                        title = infos[0];
                    }
                    if (infos.length > 1) {
                        feedback = infos[1];
                    }
                    if (infos.length > 2) {
                        icon = Integer.parseInt(infos[2]);
                    }
                    nfcEvent.onInteractive(keyId, keySn, title, feedback, icon);
                }
            } else {
                if (feedback != null) {
                    // This Keypad carries no baseId or mode, so listeners see base 0 and mode 0;
                    // value stays null for blank info.
                    Keypad keypad = new Keypad();
                    keypad.setKeyId(keyId);
                    keypad.setKeySn(keySn);
                    keypad.setTime(time);
                    if (info != null && !"".equals(info.trim())) {
                        keypad.setValue(info);
                    }
                    feedback.onFeedback(keypad);
                }
            }
        }
    };

    public void setFeedback(IFeedback feedback) {
        // Shares the field that startMatch sets, so whichever call runs last decides the listener.
        this.feedback = feedback;
    }

    /**
     * The SDK's native callbacks all arrive through this single instance.
     */
    public IBasestationListener getBasestationListener() {
        return basestationListener;
    }

    public String getChannel() {
        return channel;
    }

    /**
     * 基站硬件版本号
     * 连接成功后通过ReadHDParam(int baseid, int paramid)读取参数11获得
     *
     * @return
     */
    public String getHardwareVersion() {
        return hardwareVersion;
    }

    public KeyPadIdentificationMode getIdentificationMode() {
        return identificationMode;
    }

    public String getIp() {
        return ip;
    }

    public String getMatchCode() {
        return matchCode;
    }

    public String getModel() {
        return model;
    }

    public String getName() {
        return name;
    }

    @Deprecated
    public int getNetMode() {
        return netMode;
    }

    public INFCEvent getNfcEvent() {
        return nfcEvent;
    }

    public void setNfcEvent(INFCEvent nfcEvent) {
        this.nfcEvent = nfcEvent;
    }

    public String getSerialNumber() {
        return serialNumber;
    }

    /**
     * 基站软件版本号
     * 连接成功后通过ReadHDParam(int baseid, int paramid)读取参数11获得
     *
     * @return
     */
    public String getSoftwareVersion() {
        return softwareVersion;
    }

    public String getSsid() {
        return ssid;
    }

    public int getVoteMode() {
        return voteMode;
    }

    public boolean isConnectState() {
        return connectState;
    }

}
