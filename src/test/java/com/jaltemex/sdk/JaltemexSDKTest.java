/*
 * Robolectric tests of the SDK instance from getInstance: how initSDK starts its service, how a
 * connect asked for before that service exists is carried out once it does, and how key presses
 * and command results reach the listeners set on the SDK. Because the instance is reached through
 * getInstance in every test, tearDown exits it, removes every station listener and idles, so a
 * connection or listener left by one test does not reach the next.
 */
package com.jaltemex.sdk;

import static com.jaltemex.sdk.SdkTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Intent;

import cn.sunars.sdk.SunARS;

import com.jaltemex.sdk.business.ICommandEvent;
import com.jaltemex.sdk.business.Keypad;

import org.junit.After;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class JaltemexSDKTest {

    @After
    public void tearDown() {
        JaltemexSDK.getInstance().exit();
        JaltemexSDK.getInstance().getBasestationManager().unRegisterBasestationInfoChanagerListenerAll();
        idle();
    }

    @Test
    public void initStartsTheServiceThatCarriesOutAnEarlierConnectAndExitStopsIt() {
        Application app = RuntimeEnvironment.getApplication();
        // Clearing the held service means the connect below has to wait for a new one.
        JaltemexSDK sdk = JaltemexSDK.getInstance().setJaltemexService(null); // as in a new process
        sdk.initSDK(app);
        // initSDK creates the directory at getPath and starts JaltemexService by an intent, from
        // which the test later builds the service itself.
        assertTrue(new File(sdk.getPath()).isDirectory());
        Intent started = shadowOf(app).getNextStartedService();
        assertEquals(JaltemexService.class.getName(), started.getComponent().getClassName());

        // Asked before the service exists, the USB connect is carried out once it hands itself
        // over; with no USB device attached the station reports it not connected.
        List<String> events = new ArrayList<>();
        sdk.getBasestationManager().registerBasestationInfoChanagerListener(
                (mode, type, data) -> events.add(mode + " " + data));
        sdk.getBasestationManager().connectByUsb();
        idle();
        // Before the service exists, connectByUsb fires no event.
        assertTrue(events.isEmpty());
        JaltemexService service = Robolectric.buildService(JaltemexService.class, started)
                .create().get();
        idle();
        // Creating the service carries out the waiting connect, which reports exactly one
        // ConnectEvent with data 0.
        assertEquals(List.of("ConnectEvent 0"), events);

        assertEquals("1.0 (stand-in)", sdk.getVersion());
        String audio = new File(app.getCacheDir(), "audio").getPath();
        sdk.setAudioPath(audio);
        assertEquals(audio, sdk.getPath());
        assertTrue(new File(audio).isDirectory());
        // setItemTimeout returns -1 while the station is not connected and 0 after connectByTcp.
        assertEquals(-1, sdk.setItemTimeout(JaltemexSDK.ItemTime.Broadcast, 1, 30));
        sdk.getBasestationManager().connectByTcp("127.0.0.1");
        idle();
        assertEquals(0, sdk.setItemTimeout(JaltemexSDK.ItemTime.Broadcast, 1, 30));

        sdk.exit();
        idle();
        // After exit the last event is again ConnectEvent 0, and the service has stopped itself.
        assertEquals("ConnectEvent 0", events.get(events.size() - 1));
        assertTrue(shadowOf(service).isStoppedBySelf());
    }

    @Test
    public void studentKeysReachTheKeyEventAndVoteEventsTheCommandEvent() {
        JaltemexSDK sdk = SdkTestSupport.start();
        sdk.getBasestationManager().connectByTcp("127.0.0.1");
        List<Keypad> keys = new ArrayList<>();
        sdk.setKeyEvent(keys::add);
        List<String> commands = new ArrayList<>();
        sdk.setCommandEvent(new ICommandEvent() {
            @Override
            public void onSuccess() {
                commands.add("success");
            }

            @Override
            public void onFail() {
                commands.add("fail");
            }
        });
        idle();

        // sign(false) ends in exactly one report to the command event, and that report is success.
        sdk.getEducationManager().sign(false);
        // Three presses: keypad 4 answers C, keypad 5 sends only spaces, keypad 6 sends A with 1
        // as its third argument. Only the two pressed with 2 reach the key event, and the blank
        // one arrives with a null value.
        SunARS.pressKey(4, "K4", 2, "C");
        SunARS.pressKey(5, "K5", 2, "  ");
        SunARS.pressKey(6, "K6", 1, "A");
        idle();
        assertEquals(List.of("success"), commands);
        assertEquals(2, keys.size());
        assertEquals(4, keys.get(0).getKeyId());
        assertEquals("K4", keys.get(0).getKeySn());
        assertEquals("C", keys.get(0).getValue());
        assertNull(keys.get(1).getValue());
        // Both listeners are cleared because the SDK instance is shared with later tests.
        sdk.setCommandEvent(null);
        sdk.setKeyEvent(null);
    }
}
