/*
 * Configures an ordering question of type 11 as six comma-joined fields: display, modify, secrecy,
 * forced, nums and candidates. The defaults give "1,1,0,0,4,1"; nums and candidates have no
 * setters in this class, so they are sent as 4 and 1.
 */
package com.jaltemex.sdk.business.education;

/**
 * 排序题
 */
public class SequenceQuestion extends Question {
    private int dispaly = 1;
    private int modify = 1;
    private int secrecy = 0;
    private int forced = 0;
    private int nums = 4;
    private int candidates = 1;
    private EducationManager educationManager;

    @Override
    public String toString() {
        // displayDigital().forcedSequence() gives "2,1,0,1,4,1".
        return dispaly + "," + modify + "," + secrecy + "," + forced + "," + nums + "," + candidates;
    }

    @Override
    public String toValue() {
        return toString();
    }

    /**
     * 允许修改选定答案
     */
    public SequenceQuestion allowModify() {
        modify = 1;
        return this;
    }

    /**
     * 显示字母列表
     */
    public SequenceQuestion dispalyLetter() {
        // 1 shows letters and 2 shows digits; displayDigital writes the same field, so the last
        // call wins.
        dispaly = 1;
        return this;
    }

    /**
     * 显示数字列表
     */
    public SequenceQuestion displayDigital() {
        dispaly = 2;
        return this;
    }

    /**
     * 强制顺序
     */
    public SequenceQuestion forcedSequence() {
        forced = 1;
        return this;
    }

    @Override
    public int getType() {
        return 11;
    }

    /**
     * 允许漏选
     */
    public SequenceQuestion missChoose() {
        forced = 0;
        return this;
    }

    /**
     * 不允许修改选定答案
     */
    public SequenceQuestion noModify() {
        modify = 0;
        return this;
    }

    /**
     * 不支持保密提交
     */
    public SequenceQuestion noSecrecy() {
        secrecy = 0;
        return this;
    }

    /**
     * 支持保密提交
     */
    public SequenceQuestion secrecy() {
        secrecy = 1;
        return this;
    }
}
