/*
 * Pairs a function mode, a target keypad and a data string with the listener that gets the reply.
 * onFeedBack passes the mode and value straight to that listener. Only the keypad can change after
 * construction, through setKeypad; the mode, data and listener are final.
 */
package com.jaltemex.sdk.util;

import com.jaltemex.sdk.business.Keypad;
import com.jaltemex.sdk.business.keypad.IKeypadRWFeedBack;

/**
 * One keypad parameter read or write waiting for its reply, which goes on to feedBack.
 */
public class KeypadRWTask<T extends IKeypadRWFeedBack> {
    private final int functionMode;
    private Keypad keypad;
    private final String data;
    private final T feedBack;

    public KeypadRWTask(int functionMode, Keypad keypad, String data, T feedBack) {
        this.functionMode = functionMode;
        this.keypad = keypad;
        this.data = data;
        this.feedBack = feedBack;
    }

    public int getFunctionMode() {
        return functionMode;
    }

    public Keypad getKeypad() {
        return keypad;
    }

    public void setKeypad(Keypad keypad) {
        this.keypad = keypad;
    }

    public String getData() {
        return data;
    }

    public void onFeedBack(int functionMode, String value) {
        feedBack.onFeedBack(functionMode, value);
    }
}
