/*
 * Configures a quick-answer question of type 13 as "mode1,mode2,mode3,title". mode1 is chosen by
 * the mode methods (0 to 7), mode2 is the effective keys value passed through unchecked, and mode3
 * is shared by displayLetters and submitTotal.
 */
package com.jaltemex.sdk.business.education;

/**
 * 抢答
 */
public class QuizQuestion extends Question {
    private String title;
    private int mode1;
    private int mode2;
    private int mode3;

    @Override
    public String toValue() {
        // firstAnswerMode().effectiveKeys(4).setTitle("A") gives "6,4,0,A"; until setTitle is
        // called, string concatenation writes the null title as "null".
        return mode1 + "," + mode2 + "," + mode3 + "," + title;
    }

    /**
     * 按键模式
     */
    public QuizQuestion buttonMode() {
        mode1 = 1;
        return this;
    }

    /**
     * 通用模式
     */
    public QuizQuestion commonMode() {
        mode1 = 0;
        return this;
    }

    /**
     * 自定义游戏名称模式
     */
    public QuizQuestion customGameNameMode()
    {
        mode1 = 5;
        return this;
    }

    /**
     * 显示按键字母
     */
    public QuizQuestion displayLetters()
    {
        // displayLetters and submitTotal both write mode3, so the last call wins; displayLetters
        // is the same as submitTotal(0).
        mode3 = 0;
        return this;
    }

    /**
     * 有效键
     */
    public QuizQuestion effectiveKeys(int effectiveKeys) {
        // The value is stored as given, with no range check.
        mode2 = effectiveKeys;
        return this;
    }

    /**
     * 首答模式
     */
    public QuizQuestion firstAnswerMode() {
        mode1 = 6;
        return this;
    }

    @Override
    public int getType() {
        return 13;
    }

    /**
     * pohe游戏模式
     */
    public QuizQuestion poheGameMode() {
        mode1 = 4;
        return this;
    }

    /**
     * 快速抢答
     */
    public QuizQuestion quickAnswerMode() {
        mode1 = 7;
        return this;
    }

    /**
     * 读包模式
     */
    public QuizQuestion readPacketMode() {
        mode1 = 2;
        return this;
    }

    public QuizQuestion setTitle(String title) {
        this.title = title;
        return this;
    }

    /**
     * 提交总数
     */
    public QuizQuestion submitTotal(int total)
    {
        mode3 = total;
        return this;
    }

    /**
     * 数值模式
     */
    public QuizQuestion valueMode() {
        mode1 = 3;
        return this;
    }
}
