/*
 * A single callback through which a key press arrives as a Keypad.
 */
package com.jaltemex.sdk.business;

/**
 * 学生端按键反馈
 */
public interface IKeyEvent {
    void onKeyEvent(Keypad keypad);
}
