/*
 * Keeps a FIFO queue of pending keypad tasks and hands each SunARS parameter reply to the task at
 * its head. Operation objects from userInfo() and keypadRWGold() queue tasks through addTask
 * before sending. onKeypadParamCallBack then matches a reply against the head, calls that task's
 * feedback and removes it. A reply that does not match the head is ignored, so replies must arrive
 * in queue order.
 */
package com.jaltemex.sdk.business.keypad;

import cn.sunars.sdk.SunARS;

import com.jaltemex.sdk.JaltemexSDK;
import com.jaltemex.sdk.business.Keypad;
import com.jaltemex.sdk.business.basestation.BasestationManager;
import com.jaltemex.sdk.util.KeypadRWTask;

import java.util.concurrent.LinkedBlockingQueue;

public class KeypadManager {
    public final String FAIL = "FAIL";
    private LinkedBlockingQueue<KeypadRWTask> taskQueue = new LinkedBlockingQueue<>();

    private BasestationManager basestationManager;


    /**
     * Queues no task, so its reply is only consumed if the task at the head has no keypad.
     */
    public void powerOff() {
        SunARS.writeKeypadParam(0, 0, "", 0xde, "");
    }

    /**
     * Calls SunARS directly without queuing a task, as writeKeypad does too.
     */
    public void readKeypad(Keypad keypad) {
        SunARS.readKeypadParam(keypad.getBaseId(), keypad.getKeyId(), keypad.getKeySn(), keypad.getMode(),
                keypad.getValue());
    }

    public void writeKeypad(Keypad keypad) {
        SunARS.writeKeypadParam(keypad.getBaseId(), keypad.getKeyId(), keypad.getKeySn(), keypad.getMode(),
                keypad.getValue());
    }

    /**
     * In ID mode the head must match keyId and function mode, and in SN mode the serial string and
     * function mode; a mismatch gives null. A head task with no keypad is returned unchecked, and
     * an empty queue gives null.
     */
    KeypadRWTask peekTask(int keyId, String keySn, int functionMode) {
        KeypadRWTask task = taskQueue.peek();
        if (task != null && task.getKeypad() != null) {
            if (JaltemexSDK
                    .getInstance()
                    .getBasestationManager()
                    .getIdentificationMode()
                    == BasestationManager.KeyPadIdentificationMode.ID) {
                if (task.getKeypad().getKeyId() == keyId && task.getFunctionMode() == functionMode)

                    return task;
                else return null;
            } else {
                if ((keySn.equals(task.getKeypad().getKeySn())) && task.getFunctionMode() == functionMode)
                    return task;
                else return null;
            }
        } else
            return task;
    }

    public void onKeypadParamCallBack(int keypadId, int keySn, String keyMac, int functionMode, String value) {
        KeypadRWTask task = peekTask(keySn, keyMac, functionMode);
        if (task != null) {
            // Feedback runs while the task is still at the head, and poll then removes exactly
            // that task.
            task.onFeedBack(functionMode, value);
            taskQueue.poll();
        }

    }

    public UserInfo userInfo() {
        UserInfo userInfo = new UserInfo();
        userInfo.setKeypadManager(this);
        return userInfo;
    }

    public KeypadRWGold keypadRWGold() {
        KeypadRWGold keypadRWGold = new KeypadRWGold();
        keypadRWGold.setKeypadManager(this);
        return keypadRWGold;
    }

    public void addTask(KeypadRWTask task) {
        // contains uses equals, so a task already waiting, for example after a repeated start, is
        // not queued twice.
        if (!taskQueue.contains(task))
            taskQueue.offer(task);
    }

    public void setBasestationManager(BasestationManager basestationManager) {
        this.basestationManager = basestationManager;
    }


}
