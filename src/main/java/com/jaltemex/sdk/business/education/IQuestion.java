package com.jaltemex.sdk.business.education;

import com.jaltemex.sdk.business.Keypad;

/**
 * A question sent to the keypads: its type code and payload, and the calls that start and stop it.
 */
public interface IQuestion {
    int getType();

    String toValue();

    String stopValue();

    boolean start();

    boolean start(IFeedback feedback);

    boolean stopInput();

    boolean stop();

    IFeedback getFeedback();

    IQuestion setFeedback(IFeedback feedback);

    String getSpecifyKeypads();

    String getTitle();

    void parseInfo(Keypad keypad, String value);

    void setEducationManager(EducationManager educationManager);
}
