/*
 * Checks KeypadManager's request objects, KeypadRWGold and UserInfo, each of which sends a keypad
 * command and waits for its reply. start() returns false until a keypad is set. Replies fed
 * through SunARS.keypadReply are matched to pending requests and reported after idle(). The
 * event() helper writes each outcome to results as "name ok" or "name fail". setUp connects by TCP
 * so commands can go out.
 */
package com.jaltemex.sdk.business.keypad;

import static com.jaltemex.sdk.SdkTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.sunars.sdk.SunARS;

import com.jaltemex.sdk.JaltemexSDK;
import com.jaltemex.sdk.SDKOperationType;
import com.jaltemex.sdk.SdkTestSupport;
import com.jaltemex.sdk.business.Keypad;
import com.jaltemex.sdk.util.KeypadRWEvent;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class KeypadManagerTest {
    private KeypadManager keypads;
    private final List<String> results = new ArrayList<>();

    @Before
    public void setUp() {
        JaltemexSDK sdk = SdkTestSupport.start();
        keypads = sdk.getKeypadManager();
        sdk.getBasestationManager().connectByTcp("127.0.0.1");
        idle();
    }

    @After
    public void tearDown() {
        JaltemexSDK.getInstance().getBasestationManager().disconnect();
        idle();
    }

    private static Keypad keypad(int keyId) {
        Keypad keypad = new Keypad();
        keypad.setKeyId(keyId);
        keypad.setKeySn("K" + keyId);
        return keypad;
    }

    /**
     * Builds a callback that adds "name ok" or "name fail" to results.
     */
    private <T> KeypadRWEvent<T> event(String name) {
        return new KeypadRWEvent<T>() {
            @Override
            public void onSuccess(T t) {
                results.add(name + " ok");
            }

            @Override
            public void onFail(T t) {
                results.add(name + " fail");
            }
        };
    }

    @Test
    public void goldRepliesAreMatchedToTheirKeypadInOrder() {
        KeypadRWGold write = keypads.keypadRWGold();
        // Without a keypad, start() refuses the request.
        assertFalse(write.start(event("write")));
        write.setKeypad(keypad(3));
        write.setGolds(120);
        assertTrue(write.start(event("write")));
        KeypadRWGold read = keypads.keypadRWGold();
        read.setKeypad(keypad(4));
        read.setOperationType(SDKOperationType.Read);
        assertTrue(read.start(event("read")));

        // The write for keypad 3 was queued first, so it is the head. A reply for keypad 4, or one
        // with another code, is dropped. "120" completes the write and stores 120 as its value.
        // "FAIL" then fails the read, which keeps its Read operation type.
        SunARS.keypadReply(4, "K4", 0x50, "90"); // not the head of the queue: dropped
        SunARS.keypadReply(3, "K3", 0x23, "x"); // another function: dropped
        SunARS.keypadReply(3, "K3", 0x50, "120");
        SunARS.keypadReply(4, "K4", 0x50, "FAIL");
        idle();
        assertEquals(List.of("write ok", "read fail"), results);
        assertEquals("120", write.getKeypad().getValue());
        assertEquals(SDKOperationType.Read, read.getKeypad().getOperationType());
    }

    @Test
    public void userInfoRepliesTellWhichFieldAnswered() {
        List<Integer> modes = new ArrayList<>();
        // Each reply names the field it answers: the 0x23 reply succeeds with mode 1, and the 0x15
        // "FAIL" fails with mode 4, recorded as -4.
        UserInfo user = keypads.userInfo().setKeypad(keypad(5)).setName("Ali").setId("12");
        assertTrue(user.start(new KeypadRWEvent<UserInfo>() {
            @Override
            public void onSuccess(UserInfo userInfo) {
                modes.add(userInfo.getMode());
            }

            @Override
            public void onFail(UserInfo userInfo) {
                modes.add(-userInfo.getMode());
            }
        }));
        SunARS.keypadReply(5, "K5", 0x23, "Ali");
        SunARS.keypadReply(5, "K5", 0x15, "FAIL");
        idle();
        assertEquals(List.of(1, -4), modes);

        // A one-shot user info set fails on a "FAIL" reply to 0xf0, and getMode() then gives 8.
        UserInfo once = keypads.userInfo().setKeypad(keypad(6)).setUserInfoOnce("Sara", "", 30);
        once.start(event("once"));
        SunARS.keypadReply(6, "K6", 0xf0, "FAIL");
        idle();
        assertEquals(List.of("once fail"), results);
        assertEquals(8, once.getMode());
    }
}
