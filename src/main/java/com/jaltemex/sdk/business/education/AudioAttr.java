/*
 * Plain holder for one chunk of keypad audio: the sample format (rate, bits, channel), the byte
 * buffer with its reported length, and flags for the last chunk and for real-time streaming. The
 * manager's audio stream callback fills one per chunk and attaches it to a Keypad.
 */
package com.jaltemex.sdk.business.education;

public class AudioAttr {
    private String path;
    private int bits;
    /**
     * Set from the callback's buffersize and kept apart from data, so it is not checked against
     * data.length.
     */
    private int dataLen;
    private int sampleRate;
    private int channel;
    private boolean end;
    private byte[] data;
    /**
     * The stream callback always sets this to true; it stays false only when an instance is filled
     * some other way.
     */
    private boolean realTime = false;

    public int getBits() {
        return bits;
    }

    public int getChannel() {
        return channel;
    }

    public byte[] getData() {
        return data;
    }

    public int getDataLen() {
        return dataLen;
    }

    public String getPath() {
        return path;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public boolean isEnd() {
        return end;
    }

    public void setBits(int bits) {
        this.bits = bits;
    }

    public void setChannel(int channel) {
        this.channel = channel;
    }

    public void setData(byte[] data) {
        this.data = data;
    }

    public void setDataLen(int dataLen) {
        this.dataLen = dataLen;
    }

    public void setEnd(boolean end) {
        this.end = end;
    }

    public void setPath(String path) {
        this.path = path;
    }

    public void setSampleRate(int sampleRate) {
        this.sampleRate = sampleRate;
    }

    public boolean isRealTime() {
        return realTime;
    }

    public void setRealTime(boolean realTime) {
        this.realTime = realTime;
    }
}
