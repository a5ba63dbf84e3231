/*
 * Base for every question type: start, stop and stopInput delegate to the EducationManager and
 * return false until setEducationManager has supplied one. It also keeps the feedback callback and
 * gives defaults that subclasses override: no specified keypads, an empty title, a stopValue of
 * "0" and a parseInfo that ignores replies.
 */
package com.jaltemex.sdk.business.education;

import com.jaltemex.sdk.business.Keypad;

/**
 * 题型
 */
public abstract class Question implements IQuestion
{
    protected EducationManager educationManager;

    @Override
    public boolean start()
    {
        if(educationManager!=null)
        {
            return educationManager.start();
        }
        return false;
    }

    @Override
    public boolean start(IFeedback feedback)
    {
        // The feedback is stored before start runs, so it is already set while the manager starts.
        this.feedback=feedback;
        return start();
    }

    @Override
    public boolean stopInput()
    {
        if(educationManager!=null)
        {
            return educationManager.stopInput();
        }
        return false;
    }

    @Override
    public boolean stop()
    {
        if(educationManager!=null)
        {
            return educationManager.stop();
        }
        return false;
    }

    private IFeedback feedback;

    @Override
    public IFeedback getFeedback()
    {
        return feedback;
    }

    @Override
    public String getSpecifyKeypads()
    {
        return "";
    }

    @Override
    public String getTitle()
    {
        return "";
    }

    @Override
    public void parseInfo(Keypad keypad, String value)
    {

    }

    @Override
    public void setEducationManager(EducationManager educationManager)
    {
        this.educationManager=educationManager;
    }

    @Override
    public IQuestion setFeedback(IFeedback feedback)
    {
        this.feedback=feedback;
        // Returns this so the call can be chained with others.
        return this;
    }

    @Override
    public String stopValue()
    {
        return "0";
    }
}
