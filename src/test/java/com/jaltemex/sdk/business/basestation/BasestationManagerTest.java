/*
 * Exercises BasestationManager through an SDK started by SdkTestSupport: connecting by TCP or USB,
 * reading and writing the station's data, matching keypads and NFC feedback. setUp registers one
 * info listener that writes each event as a "mode type data" string to the shared events list, so
 * tests can check both content and order. The station's answers are posted to the main looper, so
 * each test calls idle() after an action and before it asserts. tearDown disconnects and
 * unregisters so no open link or listener carries over to the next test on the instance from
 * getInstance().
 */
package com.jaltemex.sdk.business.basestation;

import static com.jaltemex.sdk.SdkTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.hardware.usb.IUsbSerialReader;
import android.hardware.usb.UsbConfiguration;
import android.hardware.usb.UsbConstants;
import android.hardware.usb.UsbDevice;
import android.hardware.usb.UsbDeviceConnection;
import android.hardware.usb.UsbEndpoint;
import android.hardware.usb.UsbInterface;
import android.hardware.usb.UsbManager;
import android.os.Parcelable;

import cn.sunars.sdk.SunARS;

import com.jaltemex.sdk.JaltemexSDK;
import com.jaltemex.sdk.SdkTestSupport;
import com.jaltemex.sdk.business.Keypad;
import com.jaltemex.sdk.usb.UsbTransferManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;
import org.robolectric.util.ReflectionHelpers;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BasestationManagerTest {
    private JaltemexSDK sdk;
    private BasestationManager station;
    /**
     * One entry per info callback, for example "ConnectEvent 1 1"; the tests read its first and
     * last entries, so the order of arrival matters.
     */
    private final List<String> events = new ArrayList<>();

    @Before
    public void setUp() {
        sdk = SdkTestSupport.start();
        station = sdk.getBasestationManager();
        station.registerBasestationInfoChanagerListener(
                (mode, type, data) -> events.add(mode + " " + type + " " + data));
    }

    @After
    public void tearDown() {
        // Disconnect before unregistering, then idle() so the disconnect's posted messages run
        // here and not during the next test.
        station.disconnect();
        station.unRegisterBasestationInfoChanagerListenerAll();
        idle();
    }

    @Test
    public void connectByTcpReadsAndKeepsTheStationInfoAndDisconnectEndsIt() {
        List<String> connects = new ArrayList<>();
        // The per-connection listener records only connect events, as "connectMode state"; a
        // successful connect gives "1 1".
        station.connectByTcp("127.0.0.1", 4000, new IBasestationListener() {
            @Override
            public void onConnectEventCallBack(int baseId, int connectMode, String state) {
                connects.add(connectMode + " " + state);
            }

            @Override
            public void onHDParamCallBack(int baseId, int paramId, String params) {
            }

            @Override
            public void onVoteEventCallBack(int baseId, int voteMode, String state) {
            }

            @Override
            public void onKeyEvent(int baseId, int keyId, String keySn, int mode, float time,
                                   String info) {
            }
        });
        idle();
        assertTrue(station.isConnectState());
        assertEquals(List.of("1 1"), connects);
        // The connect event reaches the registered info listener too, and it comes first, before
        // the info entry of type 33 that carries the model.
        assertEquals("ConnectEvent 1 1", events.get(0));
        assertTrue(events.contains("BasestationInfo 33 SA-1"));
        assertEquals("1.0", station.getHardwareVersion());
        assertEquals("1.0", station.getSoftwareVersion());
        assertEquals("SA-1", station.getModel());
        assertEquals("SA0001", station.getSerialNumber());
        assertEquals(BasestationManager.KeyPadIdentificationMode.ID, station.getIdentificationMode());
        assertNotNull(station.getName());
        assertNotNull(station.getChannel());
        assertNotNull(station.getMatchCode());

        // Disconnecting reports the same connect mode with state 0, as the last event.
        station.disconnect();
        idle();
        assertFalse(station.isConnectState());
        assertEquals("ConnectEvent 1 0", events.get(events.size() - 1));
    }

    @Test
    public void overUsbTheCommandsGoOutByBulkTransfer() throws Exception {
        // One bulk OUT endpoint at address 0x01 on one interface; the shadow UsbManager lists the
        // device with permission granted (true), so connectByUsb can open it.
        UsbEndpoint out = new UsbEndpoint(0x01, UsbConstants.USB_ENDPOINT_XFER_BULK, 64, 0);
        UsbInterface usbInterface = new UsbInterface(0, 0, null, 255, 0, 0);
        usbInterface.setEndpoints(new Parcelable[]{out});
        UsbConfiguration configuration = new UsbConfiguration(1, null, 0, 0);
        configuration.setInterfaces(new Parcelable[]{usbInterface});
        UsbDevice device = new UsbDevice.Builder("/dev/bus/usb/001/002", 0x1234, 0x5678, 0, 0, 0,
                null, null, "1.0", new UsbConfiguration[]{configuration}, null,
                false, false, false, false, false).build(new IUsbSerialReader.Default());
        Application app = RuntimeEnvironment.getApplication();
        shadowOf((UsbManager) app.getSystemService(Context.USB_SERVICE))
                .addOrUpdateUsbDevice(device, true);

        station.connectByUsb(3);
        idle();
        assertTrue(station.isConnectState());
        // Each command goes out over the one USB connection with no separator between commands.
        // The single 1024-byte read below therefore sees them joined: the readHDParam sent on
        // connect at the start, then powerOff, writeKeypad and readKeypad at the end.
        sdk.getKeypadManager().powerOff();
        Keypad keypad = new Keypad();
        keypad.setKeyId(5);
        keypad.setMode(0x50);
        keypad.setValue("80");
        sdk.getKeypadManager().writeKeypad(keypad);
        sdk.getKeypadManager().readKeypad(keypad);

        // The connection is private to UsbTransferManager, so it is fetched by reflection to reach
        // the shadow's stream of outgoing bytes.
        UsbDeviceConnection connection =
                ReflectionHelpers.getField(UsbTransferManager.getInstance(), "connection");
        byte[] buffer = new byte[1024];
        int length = shadowOf(connection).getOutgoingDataStream().read(buffer);
        String sent = new String(buffer, 0, length, StandardCharsets.UTF_8);
        assertTrue(sent, sent.startsWith("readHDParam," + station.getBaseId() + ",11"));
        assertTrue(sent, sent.endsWith("writeKeypadParam,0,0,,222,"
                + "writeKeypadParam,0,5,null,80,80readKeypadParam,0,5,null,80,80"));

        station.disconnect();
        idle();
        assertFalse(station.isConnectState());
        // After disconnect, a bulk transfer returns -1, which shows the connection was released.
        assertEquals(-1, UsbTransferManager.getInstance().sendDataBulkTransfer(buffer));
    }

    @Test
    public void writtenParametersAreReadBack() {
        station.connectByTcp("127.0.0.1");
        idle();
        // Each setter's answer is posted, so the getters are checked only after idle(); setting
        // the name also raises an info event of type 8.
        station.setChannel("5");
        station.setBaseName("Room 12");
        station.setBaseMatchCode("4321");
        station.setBaseId(7);
        idle();
        assertEquals("5", station.getChannel());
        assertEquals("Room 12", station.getName());
        assertEquals("4321", station.getMatchCode());
        assertEquals(7, station.getBaseId());
        assertTrue(events.contains("BasestationInfo 8 Room 12"));

        // Reconnects with no idle() in between; base id and name keep the values written before
        // the disconnect.
        station.disconnect();
        station.connectByTcp("127.0.0.1");
        idle();
        assertEquals(7, station.getBaseId());
        assertEquals("Room 12", station.getName());
    }

    @Test
    public void matchingReportsKeypadsAndNfcInfoReachesKeypads() {
        station.connectByTcp("127.0.0.1");
        idle();
        List<Keypad> matched = new ArrayList<>();
        // During matching, getVoteMode() reports 40. Both presses are reported in order, and the
        // second keypad's value "1" is taken from the press's info text.
        station.startMatch(matched::add);
        idle();
        assertEquals(40, station.getVoteMode());
        SunARS.pressKey(3, "K3", 5, "");
        SunARS.pressKey(4, "K4", 241, "1");
        idle();
        assertEquals(2, matched.size());
        assertEquals("K3", matched.get(0).getKeySn());
        assertEquals("1", matched.get(1).getValue());
        // Stopping the match returns the vote mode to 0.
        station.stopMatch();
        idle();
        assertEquals(0, station.getVoteMode());

        List<String> nfc = new ArrayList<>();
        station.setNfcEvent(new BasestationManager.INFCEvent() {
            @Override
            public void onInteractive(int keyId, String serialNum, String name, String feedback,
                                      int icon) {
                nfc.add(keyId + " " + serialNum + " " + name + " " + feedback + " " + icon);
            }

            @Override
            public void onUpdateSuccess() {
                nfc.add("updated");
            }

            @Override
            public void onUpdateFail() {
                nfc.add("failed");
            }
        });
        // onUpdateSuccess is called for the update, before the press. The press text
        // "Star,Great,2" is split on commas into name, feedback and icon, which gives "3 K3 Star
        // Great 2".
        station.updateNFCInfo("Well done", null, 3);
        SunARS.pressKey(3, "K3", 12, "Star,Great,2");
        idle();
        assertEquals(List.of("updated", "3 K3 Star Great 2"), nfc);
        // Clears the NFC event and the feedback so no callback outlives this test.
        station.setNfcEvent(null);
        station.setFeedback(null);
    }
}
