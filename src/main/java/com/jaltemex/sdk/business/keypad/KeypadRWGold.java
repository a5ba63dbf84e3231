/*
 * Reads or writes one keypad value with function mode 0x50 as a single queued task. start queues
 * the task with the manager and then issues the SunARS read or write. The matching reply comes
 * back through onFeedBack and is passed to the listener.
 */
package com.jaltemex.sdk.business.keypad;

import cn.sunars.sdk.SunARS;

import com.jaltemex.sdk.SDKOperationType;
import com.jaltemex.sdk.JaltemexSDK;
import com.jaltemex.sdk.business.Keypad;
import com.jaltemex.sdk.business.basestation.BasestationManager;
import com.jaltemex.sdk.util.KeypadRWEvent;
import com.jaltemex.sdk.util.KeypadRWTask;

public class KeypadRWGold extends KeypadOperation {

    int golds = 0;

    public KeypadRWGold() {
        // The task starts with no keypad and empty data; setKeypad must attach a keypad before
        // start, or start returns false.
        task = new KeypadRWTask<>(0x50, null, "", this);
    }

    public boolean start(KeypadRWEvent<KeypadRWGold> event) {
        this.event = event;
        Keypad keypad = task.getKeypad();
        preStart();
        //若无指定答题器，返回失败
        if (keypad != null) {
            //SN识别模式，保证keyid为无效值
            if (JaltemexSDK
                    .getInstance()
                    .getBasestationManager()
                    .getIdentificationMode()
                    .equals(BasestationManager.KeyPadIdentificationMode.SN))
                keypad.setKeyId(0xffff);

            keypadManager.addTask(task);

            if (operationType == SDKOperationType.Read) {
                SunARS.readKeypadParam(keypad.getBaseId(), keypad.getKeyId(), keypad.getKeySn(), task.getFunctionMode(), task.getData());
            } else {
                // Writes golds as a decimal string: setGolds(120) sends "120", and the default
                // sends "0".
                SunARS.writeKeypadParam(keypad.getBaseId(), keypad.getKeyId(), keypad.getKeySn(), task.getFunctionMode(), golds + "");
            }

            return true;
        } else {
            return false;
        }

    }

    @Override
    public void onFeedBack(int functionMode, String value) {
        if (event != null) {
            // On success the reply text is stored on the keypad before the listener runs, so the
            // listener can read it through getKeypad().getValue(). With no listener the reply is
            // dropped.
            if ("FAIL".equals(value)) {
                event.onFail(this);
            } else {
                task.getKeypad().setValue(value);
                event.onSuccess(this);
            }

        }

    }


    public void setGolds(int golds) {
        this.golds = golds;
    }
}
