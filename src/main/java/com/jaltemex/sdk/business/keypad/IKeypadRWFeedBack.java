package com.jaltemex.sdk.business.keypad;

/**
 * Receives a keypad's reply to a parameter read or write.
 */
public interface IKeypadRWFeedBack {
    void onFeedBack(int functionMode, String value);
}
