/*
 * Drives the SDK end to end and prints each step rather than asserting: it starts the SDK,
 * connects the base station over TCP to the local address, starts a choice question whose callback
 * prints each keypad's answer, feeds two key presses through SunARS, then stops the question and
 * exits. idle follows each SDK call before the state it changed is printed.
 */
package com.jaltemex.sdk;

import static com.jaltemex.sdk.SdkTestSupport.idle;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.os.Looper;

import cn.sunars.sdk.SunARS;

import com.jaltemex.sdk.business.basestation.BasestationManager;
import com.jaltemex.sdk.business.education.ChoiceQuestion;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.time.Duration;

/**
 * The README's example: the clicker SDK drives the stand-in base station through one choice
 * question answered by two keypads.
 */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ClickerExample {

    @Test
    public void run() {
        JaltemexSDK sdk = SdkTestSupport.start();
        System.out.println("SDK started, native layer " + sdk.getVersion() + ", audio in "
                + sdk.getPath());

        BasestationManager station = sdk.getBasestationManager();
        station.connectByTcp("127.0.0.1");
        idle();
        System.out.println("Station connected: " + station.isConnectState() + "; base "
                + station.getBaseId() + " \"" + station.getName() + "\", model "
                + station.getModel() + ", serial " + station.getSerialNumber() + ", hardware "
                + station.getHardwareVersion() + ", software " + station.getSoftwareVersion()
                + ", channel " + station.getChannel() + ", match code " + station.getMatchCode()
                + ", keypads identified by " + station.getIdentificationMode());

        ChoiceQuestion choice = sdk.getEducationManager().choice().setNums(4);
        // start takes the callback run for each keypad answer and returns whether the question
        // started, which is printed with the station's vote mode.
        boolean started = choice.start(keypad -> System.out.println("Keypad " + keypad.getKeyId()
                + " (" + keypad.getKeySn() + ") answered " + keypad.getValue() + " after "
                + keypad.getTime() + " s"));
        idle();
        System.out.println("Choice question " + choice.toValue() + " started: " + started
                + ", station vote mode " + station.getVoteMode());

        // Main-looper time moves 3 s before the first press and 2 s before the second, so the two
        // printed answer times can differ.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        // Keypad 1 with serial K0001 answers B, and keypad 2 with serial K0002 answers D.
        SunARS.pressKey(1, "K0001", 1, "B");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(2));
        SunARS.pressKey(2, "K0002", 1, "D");
        idle();

        choice.stop();
        idle();
        System.out.println("Question stopped, station vote mode " + station.getVoteMode());
        // After exit the last line prints whether the station is still connected.
        sdk.exit();
        idle();
        System.out.println("SDK exited, station connected: " + station.isConnectState());
    }
}
