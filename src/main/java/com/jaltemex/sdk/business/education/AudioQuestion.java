/*
 * Describes an audio answer task for keypads: toValue packs its settings into a comma-separated
 * string, and start chooses the plain or the extended start depending on whether a title is set.
 * specifyKeypad collects keypad serial numbers, and getSpecifyKeypads joins them for the extended
 * start, which sends them with the title.
 */
package com.jaltemex.sdk.business.education;

import java.util.ArrayList;
import java.util.List;

public class AudioQuestion extends Question {
    private String title;
    private int mode = 0;
    private int limit = 0;
    private int typeCount = 0;
    private List<String> keypads;
    private boolean realTime = false;

    /**
     * The list is created on first use, and duplicates are kept.
     */
    public void specifyKeypad(String sn) {
        if (keypads == null)
            keypads = new ArrayList<>();
        keypads.add(sn);
    }

    @Override
    public String getSpecifyKeypads() {
        // Joins the serials with commas, so ["A1","B2"] gives "A1,B2"; with no serials added the
        // result is an empty string.
        String keysn = "";
        if (keypads != null && keypads.size() > 0) {
            keysn = keypads.get(0);
            for (int i = 1; i < keypads.size(); i++) {
                keysn += "," + keypads.get(i);
            }
        }
        return keysn;
    }

    @Override
    public String toValue() {
        // The layout is fixed: mode, limit and typeCount, then the constants 0 and 7, then the
        // real-time flag, so the defaults give "0,0,0,0,7,0".
        String value = mode + "," + limit + "," + typeCount + "," + 0 + "," + 7;
        if (realTime) {
            value += ",1";
        } else {
            value += ",0";
        }
        return value;
    }

    @Override
    public boolean start() {
        // With no title the base start is used; with a title, the manager's startExt sends the
        // title and the specified keypads too.
        if (title == null)
            return super.start();
        else
            return educationManager.startExt();
    }

    public int getLimit() {
        return limit;
    }

    public int getMode() {
        return mode;
    }

    @Override
    public String getTitle() {
        return title;
    }

    @Override
    public int getType() {
        // The manager's audio callback forwards chunks only while the base station's vote mode
        // equals this value.
        return 16;
    }

    public int getTypeCount() {
        return typeCount;
    }

    public boolean isRealTime() {
        return realTime;
    }

    public void setLimit(int limit) {
        this.limit = limit;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public void setRealTime(boolean realTime) {
        this.realTime = realTime;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setTypeCount(int typeCount) {
        this.typeCount = typeCount;
    }

    /**
     * Each constant carries an integer code; RealTimeStream's 11 is the same mode the stream
     * callback sets on each Keypad.
     */
    public enum AudioFileEvent {
        Start(8),
        End(10),
        RealTimeStream(11);
        private int mode;

        private AudioFileEvent(int mode) {
            this.mode = mode;
        }
    }
}
