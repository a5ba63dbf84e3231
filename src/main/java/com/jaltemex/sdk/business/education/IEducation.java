package com.jaltemex.sdk.business.education;

/**
 * The native events the education part handles: vote events, key events and audio stream chunks.
 */
public interface IEducation {
    void onVoteEventCallBack(int mode, int param, String machno);

    void onKeyEventCallBack(int ctrlid, int keyid, String machno, int rdkey, float fellback,
                            String infos);

    void onAudioStreamCallBack(int ctrlid, String machno, int sampleRate, int bits, int channels,
                               byte[] buffer, int buffersize, int ended);
}
