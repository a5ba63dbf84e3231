package com.jaltemex.sdk.business.education;

import com.jaltemex.sdk.business.Keypad;

/**
 * Receives one keypad's answer or event.
 */
public interface IFeedback {
    void onFeedback(Keypad keypad);
}
