/*
 * Builds the settings of a choice question through chained methods, each of which sets one integer
 * field and returns this. toValue and toString print the fields as six comma-separated numbers in
 * the order display, modify, secrecy, forced, nums, candidates, so the defaults give
 * "1,1,0,0,4,1".
 */
package com.jaltemex.sdk.business.education;

public class ChoiceQuestion extends Question {
    /**
     * Display code used by the setters below: 1 letter, 2 digit, 3 vote, 4 simple election, 5
     * election.
     */
    private int dispaly = 1;
    private int modify = 1;
    private int secrecy = 0;
    private int forced = 0;
    private int nums = 4;
    private int candidates = 1;

    @Override
    public int getType() {
        // The manager sends this type code together with toValue when it starts the question.
        return 10;
    }

    @Override
    public String toValue() {
        // toValue delegates to toString, so any change to toString also changes what is sent to
        // the base station.
        return toString();
    }

    @Override
    public String toString() {
        return dispaly + "," + modify + "," + secrecy + "," + forced + ","
                + nums + "," + candidates;
    }

    /**
     * 允许修改选择项
     *
     * @return
     */
    public ChoiceQuestion allowModify() {
        modify = 1;
        return this;
    }

    /**
     * 电子选举结果显示
     *
     * @return
     */
    public ChoiceQuestion digitalElection() {
        this.dispaly = 5;
        return this;
    }

    /**
     * 电子投票结果显示
     *
     * @return
     */
    public ChoiceQuestion digitalVote() {
        this.dispaly = 3;
        return this;
    }

    /**
     * 字母显示
     *
     * @return
     */
    public ChoiceQuestion dispalyLetter() {
        this.dispaly = 1;
        return this;
    }

    /**
     * 数字显示
     *
     * @return
     */
    public ChoiceQuestion displayDigital() {
        this.dispaly = 2;
        return this;
    }

    /**
     * 强制选择
     *
     * @return
     */
    public ChoiceQuestion forcedChoice() {
        this.forced = 1;
        return this;
    }

    /**
     * 漏选不提交结果，选项不为必选
     *
     * @return
     */
    public ChoiceQuestion missChoose() {
        this.forced = 0;
        return this;
    }

    /**
     * 不允许修改选择项
     *
     * @return
     */
    public ChoiceQuestion noModify() {
        modify = 0;
        return this;
    }

    /**
     * 无保密选举
     *
     * @return
     */
    public ChoiceQuestion noSecrecy() {
        this.secrecy = 0;
        return this;
    }

    /**
     * 设置保密选举
     *
     * @return
     */
    public ChoiceQuestion secrecy() {
        this.secrecy = 1;
        return this;
    }

    /**
     * 设置可选候选人的数量
     *
     * @param candidates
     * @return
     */
    public ChoiceQuestion setCandidates(int candidates) {
        // A value is accepted only in 1..nums, checked against the current nums, and anything else
        // is silently ignored. Call setNums first: with the default nums of 4, setCandidates(6) is
        // dropped even if setNums(8) follows.
        if ((candidates > 0) && (candidates <= nums)) {
            this.candidates = candidates;
        }
        return this;
    }

    /**
     * 设置选择项目数
     *
     * @param nums
     * @return
     */
    public ChoiceQuestion setNums(int nums) {
        // Accepts 1..10 only. It does not lower candidates, so setCandidates(4) followed by
        // setNums(2) serializes as "...,2,4".
        if (nums > 0 && nums <= 10)
            this.nums = nums;
        return this;
    }

    /**
     * 简单选举结果
     *
     * @return
     */
    public ChoiceQuestion simpleElection() {
        this.dispaly = 4;
        return this;
    }

}
