/*
 * Collects keypad writes for a user's name, id and gold and sends them as separate queued tasks.
 * Each setter appends a task that carries a function mode and a data string. start attaches the
 * shared keypad, queues each task with the manager and writes it. When the manager routes a reply
 * back, onFeedBack drops the matching task, records a result code in mode and notifies the
 * listener, which must be set before replies arrive.
 */
package com.jaltemex.sdk.business.keypad;

import cn.sunars.sdk.SunARS;

import com.jaltemex.sdk.JaltemexSDK;
import com.jaltemex.sdk.business.Keypad;
import com.jaltemex.sdk.business.basestation.BasestationManager;
import com.jaltemex.sdk.util.KeypadRWEvent;
import com.jaltemex.sdk.util.KeypadRWTask;

import java.util.ArrayList;
import java.util.List;

public class UserInfo implements IKeypadRWFeedBack {
    private final static String FAIL = "FAIL";
    private String name = null;
    private String id = null;
    /**
     * -1 means no gold value.
     */
    private int gold = -1;
    /**
     * Tasks not yet answered, in the order they were added and sent.
     */
    private List<KeypadRWTask> taskList = new ArrayList<>();
    private Keypad keypad;
    private KeypadManager keypadManager;
    /**
     * Result code of the last reply, set in onFeedBack; it stays 0 until a reply arrives.
     */
    private int mode = 0;
    private KeypadRWEvent<UserInfo> usereInfoSetting;

    public UserInfo setName(String name) {
        this.name = name;
        KeypadRWTask task = new KeypadRWTask<>(0x23, null, name, this);
        taskList.add(task);
        return this;
    }

    public UserInfo setId(String id) {
        this.id = id;
        KeypadRWTask task = new KeypadRWTask<>(0x15, null, id, this);
        taskList.add(task);
        return this;
    }

    public UserInfo setGold(int gold) {
        this.gold = gold;

        String goldStr = "";
        // A negative gold sends empty data: setGold(-1) writes "" and setGold(30) writes "30".
        if (gold>=0)
            goldStr = gold +"";
        KeypadRWTask task = new KeypadRWTask<>(0x50, null, goldStr, this);
        taskList.add(task);
        return this;
    }

    public UserInfo clearGlod() {
        // Adds two tasks, a 0x50 task and a 0x12d task, both with empty data.
        setGold(-1);
        KeypadRWTask task = new KeypadRWTask<>(0x12d, null, "", this);
        taskList.add(task);
        return this;
    }

    /**
     * Sends nothing when no keypad is set, and returns whether writes went out. Tasks that have not
     * yet been answered stay in the list, so calling start again sends them again.
     */
    public boolean start() {

        //SN识别模式，保证keyid为无效值
        if (JaltemexSDK
                .getInstance()
                .getBasestationManager()
                .getIdentificationMode()
                .equals(BasestationManager.KeyPadIdentificationMode.SN) && keypad != null)
            keypad.setKeyId(0xffff);
        // Tasks go out in insertion order. On a repeated start, addTask skips a task that is still
        // in the manager queue, but its write is sent again.
        for (KeypadRWTask task : taskList) {
            if (keypad != null) {
                // Every task shares the same Keypad instance. The task is queued with the manager
                // before the write goes out, so that the reply can be matched to it.
                task.setKeypad(keypad);

                keypadManager.addTask(task);
                SunARS.writeKeypadParam(keypad.getBaseId(), keypad.getKeyId(), keypad.getKeySn(), task.getFunctionMode(),
                        task.getData());
            }
        }

        return keypad != null && !taskList.isEmpty();

    }

    public boolean start(KeypadRWEvent<UserInfo> usereInfoSetting) {
        this.usereInfoSetting = usereInfoSetting;
        return start();
    }

    public boolean start(Keypad keypad) {
        this.keypad = keypad;
        return start();
    }

    public UserInfo setUserInfoOnce(String name, String id, int gold) {
        // A null name adds no task and leaves every field unchanged.
        if (name == null)
            return this;
        this.name = name;
        this.id = id;
        this.gold = gold;
        String str = name;
        // Fields are joined with commas, and an omitted part leaves no gap: "abc","7",30 gives
        // "abc,7,30", and "abc",null,30 gives "abc,30".
        if (id != null && !id.isEmpty())
            str += "," + id;
        if (gold >= 0)
            str += "," + gold;

        KeypadRWTask task = new KeypadRWTask<>(0xf0, null, str, this);
        taskList.add(task);
        return this;

    }

    @Override
    public void onFeedBack(int functionMode, String value) {
        // Removes the pending task with this mode first, so a later start does not resend an
        // answered task.
        deleteTask(functionMode);
        // A failure code is the success code plus one: 0x50 or 0x12d give 6 against 5, 0x23 gives
        // 2 against 1, 0x15 gives 4 against 3, and 0xf0 gives 8 against 7. Any other mode gives 0
        // either way.
        if (FAIL.equals(value)) {
            if (functionMode == 0x12d || functionMode == 0x50) {
                setMode(0x06);
                getUsereInfoSetting().onFail(this);
            } else if (functionMode == 0x23) {
                setMode(0x2);
                getUsereInfoSetting().onFail(this);
            } else if (functionMode == 0x15) {
                setMode(0x4);
                getUsereInfoSetting().onFail(this);
            } else if (functionMode == 0xf0) {
                setMode(0x08);
                getUsereInfoSetting().onFail(this);
            } else {
                setMode(0x0);

                getUsereInfoSetting().onFail(this);
            }
        } else {
            if (functionMode == 0x12d || functionMode == 0x50) {
                setMode(0x05);
                getUsereInfoSetting().onSuccess(this);
            } else if (functionMode == 0x23) {
                setMode(0x1);
                getUsereInfoSetting().onSuccess(this);
            } else if (functionMode == 0x15) {
                setMode(0x3);
                getUsereInfoSetting().onSuccess(this);
            } else if (functionMode == 0xf0) {
                setMode(0x07);
                getUsereInfoSetting().onSuccess(this);
            } else {
                setMode(0x0);
                getUsereInfoSetting().onSuccess(this);
            }
        }

    }

    private void deleteTask(int functionMode) {
        // Only the first match is removed, and the break ends the loop right after remove, which
        // avoids a ConcurrentModificationException from the list iterator. If setGold and
        // clearGlod both queued 0x50 tasks, one reply removes only one of them.
        for (KeypadRWTask task : taskList) {
            if (task.getFunctionMode() == functionMode) {
                taskList.remove(task);
                break;
            }
        }
    }

    public int getGold() {
        return gold;
    }

    public String getId() {
        return id;
    }

    public Keypad getKeypad() {
        return keypad;
    }

    public int getMode() {
        return mode;
    }

    public String getName() {
        return name;
    }

    public KeypadRWEvent<UserInfo> getUsereInfoSetting() {
        return usereInfoSetting;
    }

    public UserInfo setKeypad(Keypad keypad) {
        this.keypad = keypad;
        return this;
    }

    public void setKeypadManager(KeypadManager keypadManager) {
        this.keypadManager = keypadManager;
    }

    public void setMode(int mode) {
        this.mode = mode;
    }

    public UserInfo setUsereInfoSetting(KeypadRWEvent<UserInfo> usereInfoSetting) {
        this.usereInfoSetting = usereInfoSetting;
        return this;
    }
}
