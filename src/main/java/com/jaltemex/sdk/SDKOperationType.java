package com.jaltemex.sdk;

/**
 * Whether a keypad operation reads the keypad's parameter or writes it.
 */
public enum SDKOperationType {
    Read,
    Write
}
