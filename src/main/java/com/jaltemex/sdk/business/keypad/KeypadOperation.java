/*
 * Base for single-task keypad operations. It holds the manager, one task, the listener and the
 * read or write choice that subclasses such as KeypadRWGold use when they start. Subclass
 * constructors create the task, so setKeypad and preStart only work after construction.
 */
package com.jaltemex.sdk.business.keypad;

import com.jaltemex.sdk.SDKOperationType;
import com.jaltemex.sdk.business.Keypad;
import com.jaltemex.sdk.util.KeypadRWEvent;
import com.jaltemex.sdk.util.KeypadRWTask;

public class KeypadOperation implements IKeypadRWFeedBack {
    KeypadManager keypadManager = null;
    KeypadRWTask task = null;

    KeypadRWEvent<KeypadRWGold> event = null;
    SDKOperationType operationType;


    public void setKeypad(Keypad keypad) {
        if (task != null) {
            // Sets the keypad mode to 0x50 before attaching it; with no task the keypad is
            // ignored.
            keypad.setMode(0x50);
            task.setKeypad(keypad);
        }
    }

    public Keypad getKeypad() {
        if (task != null)
            return task.getKeypad();
        else
            return null;
    }

    public void preStart() {
        if (task.getKeypad() != null) {
            task.getKeypad().setOperationType(operationType);
        }

    }

    public KeypadManager getKeypadManager() {
        return keypadManager;
    }

    public void setKeypadManager(KeypadManager keypadManager) {
        this.keypadManager = keypadManager;
    }

    public SDKOperationType getOperationType() {
        return operationType;
    }

    public void setOperationType(SDKOperationType operationType) {
        this.operationType = operationType;
    }

    @Override
    public void onFeedBack(int functotionMode, String value) {

    }
}
