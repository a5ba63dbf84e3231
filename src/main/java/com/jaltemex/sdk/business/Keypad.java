/*
 * Plain data holder for one keypad response, filled by the SDK's key-event routing and by the
 * base-station feedback path, then handed to listener callbacks. It has no logic beyond getters,
 * setters and a debug string.
 */
package com.jaltemex.sdk.business;

import com.jaltemex.sdk.SDKOperationType;
import com.jaltemex.sdk.business.education.AudioAttr;

public class Keypad {

    /**
     * Defaults to 0, so a Keypad built without setBaseId, such as the one BasestationManager
     * passes to IFeedback, reports base 0.
     */
    private int baseId = 0;
    private int keyId;
    private String keySn;
    /**
     * Stays null when the event carried no non-blank info; callers should not assume an empty
     * string.
     */
    private String value;
    private float time;
    private float volt;
    private int rssi;
    private int charge;
    private int keyIn;
    private AudioAttr audioAttr;
    private SDKOperationType operationType;
    private int mode;
    /**
     * Starts as an empty string, unlike the other reference fields, which start null.
     */
    private String questionSeq = "";

    @Override
    public String toString() {
        // Leaves out baseId, mode, audioAttr, operationType and questionSeq, so logged output does
        // not show which base or mode produced the event.
        return "Keypad{" +
                "keyId=" + keyId +
                ", keySn='" + keySn + '\'' +
                ", value='" + value + '\'' +
                ", time=" + time +
                ", volt=" + volt +
                ", rssi=" + rssi +
                ", charge=" + charge +
                ", keyIn=" + keyIn +
                '}';
    }

    public AudioAttr getAudioAttr() {
        return audioAttr;
    }

    public int getBaseId() {
        return baseId;
    }

    public int getCharge() {
        return charge;
    }

    public int getKeyId() {
        return keyId;
    }

    public int getKeyIn() {
        return keyIn;
    }

    public String getKeySn() {
        return keySn;
    }

    public int getMode() {
        return mode;
    }

    public SDKOperationType getOperationType() {
        return operationType;
    }

    public String getQuestionSeq() {
        return questionSeq;
    }

    public int getRssi() {
        return rssi;
    }

    public float getTime() {
        return time;
    }

    public String getValue() {
        return value;
    }

    public float getVolt() {
        return volt;
    }

    public void setAudioAttr(AudioAttr audioAttr) {
        this.audioAttr = audioAttr;
    }

    public void setBaseId(int baseId) {
        this.baseId = baseId;
    }

    public void setCharge(int charge) {
        this.charge = charge;
    }

    public void setKeyId(int keyId) {
        this.keyId = keyId;
    }

    public void setKeyIn(int keyIn) {
        this.keyIn = keyIn;
    }

    public void setKeySn(String keySn) {
        this.keySn = keySn;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setOperationType(SDKOperationType operationType) {
        this.operationType = operationType;
    }

    public void setQuestionSeq(String questionSeq) {
        this.questionSeq = questionSeq;
    }

    public void setRssi(int rssi) {
        this.rssi = rssi;
    }

    public void setTime(float time) {
        this.time = time;
    }

    public void setValue(String value) {
        this.value = value;
    }

    public void setVolt(float volt) {
        this.volt = volt;
    }

}
