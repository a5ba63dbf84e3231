/*
 * Stand-in for cn.sunars.sdk.SunARS, the native wrapper (a jar and a .so from the station's maker,
 * served by no registry) of the clicker base station that com.jaltemex.sdk drives. A plain device:
 * it plays one base station with the members the SDK calls and answers through the listener, later
 * on the main thread, as the station would: connect state, parameters written and read back, vote
 * start and stop. Keypads' key presses and their replies to parameter reads and writes are handed
 * in by a test or the example (pressKey, keypadReply). Connected over USB, each command also goes
 * out as bytes (its name and arguments as text) through onDataTxEventCallBack.
 */
package cn.sunars.sdk;

import android.os.Handler;
import android.os.Looper;
import android.os.SystemClock;

import java.nio.charset.StandardCharsets;
import java.util.HashMap;
import java.util.Map;

public class SunARS {

    public interface ICSDKListener {
        void onConnectEventCallBack(int baseId, int connectMode, String state);

        void onHDParamCallBack(int baseId, int paramId, String params);

        void onHDParamBySnCallBack(String serialNum, int paramId, String params);

        void onKeypadParamCallBack(int baseId, int keyId, String serialNum, int paramId,
                                   String paramsStr);

        void onVoteEventCallBack(int baseId, int voteMode, String state);

        void onKeyEventCallBack(int baseId, int keyId, String keySn, int mode, float time,
                                String info);

        void onDataTxEventCallBack(byte[] buffer, int length);

        void onVoiceStreamCallBack(int baseId, String serialNum, int archiveId, int progress,
                                   int total, byte[] data, int tag, int length);
    }

    private static final int USB = 0;
    private static ICSDKListener listener;
    private static int connectMode = -1; // -1: not connected
    private static long voteStartTime;
    // The station's parameters, from its factory settings: 2 channel, 8 name, 9 base id, 10 serial
    // number, 11 "hardware,software" version, 12 match code, 19 identification mode ("0" key id),
    // 33 model.
    private static final Map<Integer, String> params = new HashMap<>(Map.of(2, "1", 8, "Station",
            9, "1", 10, "SA0001", 11, "1.0,1.0", 12, "0000", 19, "0", 33, "SA-1"));

    public static void setIcsdkListener(ICSDKListener icsdkListener) {
        listener = icsdkListener;
    }

    public static void setArchiveDir(String dir) {
    }

    public static String getVersion() {
        return "1.0 (stand-in)";
    }

    /**
     * Connects the station: over USB when the caller opened its device (address is the device's
     * name, null when there is none), over TCP at "ip:port".
     */
    public static int connect(int mode, String address) {
        connectMode = address == null ? -1 : mode;
        String state = address == null ? "0" : "1";
        answer(() -> listener.onConnectEventCallBack(baseId(), mode, state));
        return connectMode < 0 ? -1 : 0;
    }

    public static void disconnect() {
        int mode = connectMode;
        if (mode >= 0) {
            connectMode = -1;
            answer(() -> listener.onConnectEventCallBack(baseId(), mode, "0"));
        }
    }

    public static int setItemTimeout0(int type, int baseId, int time) {
        return send("setItemTimeout0", type, baseId, time) ? 0 : -1;
    }

    public static int readHDParam(int baseId, int paramId) {
        if (!send("readHDParam", baseId, paramId)) {
            return -1;
        }
        String value = params.get(paramId);
        answer(() -> listener.onHDParamCallBack(baseId(), paramId, value));
        return 0;
    }

    /**
     * Keeps the value and answers with it; the NFC info (241) goes on to the keypads and is
     * answered "OK".
     */
    public static int writeHDParam(int baseId, int paramId, String value) {
        if (!send("writeHDParam", baseId, paramId, value)) {
            return -1;
        }
        if (paramId != 241) {
            params.put(paramId, value);
        }
        String reply = paramId == 241 ? "OK" : value;
        answer(() -> listener.onHDParamCallBack(baseId(), paramId, reply));
        return 0;
    }

    public static int voteStart(int mode, String value) {
        return vote(send("voteStart", mode, value), mode);
    }

    public static int voteStart2(int baseId, int mode, String value) {
        return vote(send("voteStart2", baseId, mode, value), mode);
    }

    public static int voteStartExt(int baseId, int mode, String value, String title,
                                   String keypadSns) {
        return vote(send("voteStartExt", baseId, mode, value, title, keypadSns), mode);
    }

    public static int voteStop() {
        return vote(send("voteStop"), 0);
    }

    public static int readKeypadParam(int baseId, int keyId, String keySn, int functionMode,
                                      String data) {
        return send("readKeypadParam", baseId, keyId, keySn, functionMode, data) ? 0 : -1;
    }

    public static int writeKeypadParam(int baseId, int keyId, String keySn, int functionMode,
                                       String data) {
        return send("writeKeypadParam", baseId, keyId, keySn, functionMode, data) ? 0 : -1;
    }

    public static int getResultBySN2(int baseId, String keySn, int startQuestionIndex, int count) {
        return send("getResultBySN2", baseId, keySn, startQuestionIndex, count) ? 0 : -1;
    }

    public static int exitGetResult2(int baseId) {
        return send("exitGetResult2", baseId) ? 0 : -1;
    }

    public static int sendExamMultiAnswer2(int baseId, String answer) {
        return send("sendExamMultiAnswer2", baseId, answer) ? 0 : -1;
    }

    /**
     * Device side: a keypad presses a key; the station reports it with the seconds since the vote
     * began.
     */
    public static void pressKey(int keyId, String keySn, int mode, String info) {
        float time = (SystemClock.elapsedRealtime() - voteStartTime) / 1000f;
        if (connectMode >= 0) {
            answer(() -> listener.onKeyEventCallBack(baseId(), keyId, keySn, mode, time, info));
        }
    }

    /**
     * Device side: a keypad answers a parameter read or write ("FAIL" when it failed).
     */
    public static void keypadReply(int keyId, String keySn, int functionMode, String value) {
        if (connectMode >= 0) {
            answer(() -> listener.onKeypadParamCallBack(baseId(), keyId, keySn, functionMode,
                    value));
        }
    }

    /**
     * The station reports the 200-question exam in exam mode (14), and mode 0 after a stop.
     */
    private static int vote(boolean sent, int mode) {
        if (!sent) {
            return -1;
        }
        int reported = mode == 200 ? 14 : mode;
        voteStartTime = SystemClock.elapsedRealtime();
        answer(() -> listener.onVoteEventCallBack(baseId(), reported, "1"));
        return 0;
    }

    /**
     * Whether the station is connected; over USB the command goes out as bytes.
     */
    private static boolean send(String command, Object... args) {
        if (connectMode == USB) {
            StringBuilder text = new StringBuilder(command);
            for (Object arg : args) {
                text.append(',').append(arg);
            }
            byte[] bytes = text.toString().getBytes(StandardCharsets.UTF_8);
            listener.onDataTxEventCallBack(bytes, bytes.length);
        }
        return connectMode >= 0;
    }

    private static int baseId() {
        return Integer.parseInt(params.get(9));
    }

    private static void answer(Runnable callback) {
        new Handler(Looper.getMainLooper()).post(callback);
    }
}
