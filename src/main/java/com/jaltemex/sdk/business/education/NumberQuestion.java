/*
 * Configures a number question of type 4 as six comma-joined fields: mode (1 unrestricted, 2
 * integer score, 3 scoring with rules), modify, secrecy, forced, upper and low. The defaults give
 * "1,1,0,0,4,1", and no member of this class changes upper or low, so they are sent as 4 and 1.
 */
package com.jaltemex.sdk.business.education;

/**
 * 数字
 */
public class NumberQuestion extends Question {
    private int mode = 1;
    private int modify = 1;
    private int secrecy = 0;
    private int forced = 0;
    private int upper = 4;
    private int low = 1;

    @Override
    public String toValue() {
        // The sent value is toString, so editing toString changes what goes out.
        return toString();
    }

    @Override
    public String toString() {
        // integerScoreMode().noModify().secrecy() gives "2,0,1,0,4,1".
        return mode + "," + modify + "," + secrecy + "," + forced + "," + upper + "," + low;
    }

    /**
     * 允许修改选定答案
     */
    public NumberQuestion allowModify() {
        modify = 1;
        return this;
    }

    /**
     * 强制选择
     */
    public NumberQuestion forcedChoice() {
        forced = 1;
        return this;
    }

    @Override
    public int getType() {
        return 4;
    }

    /**
     * 计分模式，按数字传送计分。
     */
    public NumberQuestion integerScoreMode() {
        mode = 2;
        return this;
    }

    /**
     * 允许漏选
     */
    public NumberQuestion missChoose() {
        // forcedChoice and missChoose set the same field, so the last call wins.
        forced = 0;
        return this;
    }

    /**
     * 不允许修改选定答案
     */
    public NumberQuestion noModify() {
        modify = 0;
        return this;
    }

    /**
     * 不支持保密提交
     */
    public NumberQuestion noSecrecy() {
        secrecy = 0;
        return this;
    }

    /**
     * 带规则的计分方式
     */
    public NumberQuestion scoringWithRulesMode() {
        mode = 3;
        return this;
    }

    /**
     * 支持保密提交
     */
    public NumberQuestion secrecy() {
        secrecy = 1;
        return this;
    }

    /**
     * 不限制模式
     */
    public NumberQuestion unrestrictedMode() {
        mode = 1;
        return this;
    }
}
