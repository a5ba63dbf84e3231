package com.jaltemex.sdk.business;

/**
 * Hears whether the station carried out a vote command: state "1" is success.
 */
public interface ICommandEvent {
    void onSuccess();

    void onFail();
}
