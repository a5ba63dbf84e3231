package com.jaltemex.sdk.business.basestation;

/**
 * The base station's own events: connect state, parameter replies, vote events and the key
 * events of matching and NFC.
 */
public interface IBasestationListener {
    void onConnectEventCallBack(int baseId, int connectMode, String state);

    void onHDParamCallBack(int baseId, int paramId, String params);

    void onVoteEventCallBack(int baseId, int voteMode, String state);

    void onKeyEvent(int baseId, int keyId, String keySn, int mode, float time, String info);
}
