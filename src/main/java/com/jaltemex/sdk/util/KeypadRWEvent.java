package com.jaltemex.sdk.util;

/**
 * Tells the caller of a keypad read or write how the keypad answered.
 */
public interface KeypadRWEvent<T> {
    void onSuccess(T t);

    void onFail(T t);
}
