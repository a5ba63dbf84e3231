/*
 * Holds three integers sent as "mode,startTime,intervalTime" for question type 9; the defaults
 * give "1,0,0", and the setters store values as given, with no range checks.
 */
package com.jaltemex.sdk.business.education;

/**
 * 小键盘上报状态
 */
public class KeypadReportStatus extends Question {
    private int mode = 1;
    private int startTime = 0;
    private int intervalTime = 0;

    @Override
    public String toValue() {
        return mode + "," + startTime + "," + intervalTime;
    }

    public int getIntervalTime() {
        return intervalTime;
    }

    public int getMode() {
        return mode;
    }

    public int getStartTime() {
        return startTime;
    }

    @Override
    public int getType() {
        return 9;
    }

    public void setIntervalTime(int intervalTime) {
        this.intervalTime = intervalTime;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setStartTime(int startTime) {
        this.startTime = startTime;
    }
}
