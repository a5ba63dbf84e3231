/*
 * Configures a fill-in question of type 12 as the string "mode1,mode2,mode3": mode1 picks the
 * input kind (1 any text, 2 number option, 3 number, 4 auto test), mode2 the modify flag and mode3
 * the secrecy flag; the defaults give "1,0,0".
 */
package com.jaltemex.sdk.business.education;

/**
 * 简答
 */
public class FillBlankQuestion extends Question {
    private int mode1 = 1;
    private int mode2 = 0;
    private int mode3 = 0;

    @Override
    public String toValue() {
        // setNumber().allowModify() gives "3,1,0".
        return mode1 + "," + mode2 + "," + mode3;
    }

    /**
     * 允许修改选定答案
     */
    public FillBlankQuestion allowModify() {
        mode2 = 1;
        return this;
    }

    @Override
    public int getType() {
        return 12;
    }

    /**
     * 不允许修改选定答案
     */
    public FillBlankQuestion noModify() {
        mode2 = 0;
        return this;
    }

    /**
     * 不支持保密提交
     */
    public FillBlankQuestion noSecrecy() {
        mode3 = 0;
        return this;
    }

    /**
     * 支持保密提交
     */
    public FillBlankQuestion secrecy() {
        mode3 = 1;
        return this;
    }

    /**
     * 任意文字
     */
    public FillBlankQuestion setAnyCharacter() {
        mode1 = 1;
        return this;
    }

    /**
     * 自动测试
     */
    public FillBlankQuestion setAutoTest() {
        mode1 = 4;
        return this;
    }

    /**
     * 数字
     */
    public FillBlankQuestion setNumber() {
        mode1 = 3;
        return this;
    }

    /**
     * 数字选项
     */
    public FillBlankQuestion setNumberOption() {
        mode1 = 2;
        return this;
    }
}
