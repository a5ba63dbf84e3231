/*
 * Configures a true/false question of type 5 as "display,modify,secrecy" followed by a constant
 * ",0,0,0"; the defaults give "1,1,0,0,0,0".
 */
package com.jaltemex.sdk.business.education;

/**
 * 判断
 */
public class TrueFalseQuestion extends Question {
    private int dispaly = 1;
    private int modify = 1;
    private int secrecy = 0;

    @Override
    public String toValue() {
        // displayWrongBook().noModify() gives "4,0,0,0,0,0".
        return dispaly + "," + modify + "," + secrecy + ",0,0,0";
    }

    /**
     * 允许修改选定答案
     */
    public TrueFalseQuestion allowModify() {
        modify = 1;
        return this;
    }

    /**
     * 显示对错
     */
    public TrueFalseQuestion displayTrueFalse() {
        // Display codes are 1 true/false, 2 yes/no, 3 symbols and 4 wrong-answer book, and the
        // last display call wins.
        dispaly = 1;
        return this;
    }

    /**
     * 显示 ✘✔
     */
    public TrueFalseQuestion displayTrueFalseSymbol() {
        dispaly = 3;
        return this;
    }

    /**
     * 显示错题本
     */
    public TrueFalseQuestion displayWrongBook() {
        dispaly = 4;
        return this;
    }

    /**
     * 显示是否
     */
    public TrueFalseQuestion displayYesNo() {
        dispaly = 2;
        return this;
    }

    @Override
    public int getType() {
        return 5;
    }

    /**
     * 不允许修改选定答案
     */
    public TrueFalseQuestion noModify() {
        modify = 0;
        return this;
    }

    /**
     * 不支持保密提交
     */
    public TrueFalseQuestion noSecrecy() {
        secrecy = 0;
        return this;
    }

    /**
     * 支持保密提交
     */
    public TrueFalseQuestion secrecy() {
        secrecy = 1;
        return this;
    }
}
