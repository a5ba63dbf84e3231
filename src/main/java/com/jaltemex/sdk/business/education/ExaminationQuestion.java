/*
 * Builds the configuration string for an examination and reads keypad answers back. Each builder
 * method sets the mode code mode1 and the fields that mode reads, and the last builder called
 * decides which fields getQuestionCount and getData use. toValue joins four parts with commas: the
 * mode, a second field (the report flag, the input mode ordinal or the question number mode), the
 * question count and the mode's data. stop and stopInput reset the mode to 0. parseInfo splits
 * each keypad reply and uses valueToTarget to turn judgement answers into true or false in mode 5.
 */
package com.jaltemex.sdk.business.education;

import com.jaltemex.sdk.business.Keypad;

import java.util.ArrayList;
import java.util.List;

/**
 * 考试
 */
public class ExaminationQuestion extends Question {
    /**
     * Pairs a question kind with its option count; getValue encodes it as "ordinal:count", so the
     * enum's declaration order is part of the sent format.
     */
    public static class MultiExaminationType {
        int count = 0;//选择,且多选有效
        MultiQuestionType type;

        /**
         * 多题型
         * @param type 题型
         * @param count 选择题(填空)个数
         */
        public MultiExaminationType(MultiQuestionType type, int count) {
            this.type = type;
            if (MultiQuestionType.Choice == this.type || MultiQuestionType.MultiChoice == this.type) {
                // The count is kept only for Choice and MultiChoice, capped at 10: Choice with 15
                // gives "0:10", while Number with 3 keeps count 0 and gives "2:0".
                this.count = Math.min(count, 10);
            }
        }

        String getValue() {
            return type.ordinal() + ":" + count;
        }
    }

    /**
     * Unlike the multi type, the count is sent as given, with no cap and no type filter: Judgement
     * with 5 gives "4:5".
     */
    public static class SegmentExaminationType {
        SegmentQuestionType type;
        int count;

        public SegmentExaminationType(SegmentQuestionType type, int count) {
            this.type = type;
            this.count = count;
        }

        String getValue() {
            return type.ordinal() + ":" + count;
        }
    }

    /**
     * 输入模式
     */
    public enum InputMode {
        MultiInput,
        SpeedMode,//速度模式
        SingleChar//单字
    }

    /**
     * 多题型类型
     */
    public enum MultiQuestionType {
        Choice,//选择
        MultiChoice,//多选
        Number,//填空
        Judgement//判断
    }

    private List<MultiExaminationType> multiQuestionTypes = null;//多题型

    /**
     * Mode 6 sends only the ordinals, 0 for Choice and 1 for Number, with no counts.
     */
    public enum CustomMultiQuestionType {
        Choice,//选择
        Number//填空
    }

    private List<CustomMultiQuestionType> customMultiQuestionTypes = null;//波段题型

    public enum QuestionNumberMode {
        Number,
        QuestionNumber
    }

    /**
     * 分段题型
     */
    public enum SegmentQuestionType {
        //00 主观题（答案发送）; 01 选择题; 02 多选题; 03 数字（题号）; 04 判断; 05 自由（不区分客观题和主观题，如果是认为是主观题，如果按选项则认为是客观题）
        Subjectivity,//主观（答案发送）
        Choice,//选择
        MultiChoice,//多选
        Number,//数字（题号）
        Judgement,//判断
        Free,//自由（不区分客观题和主观题，如果是认为是主观题，如果按选项则认为是客观题）
    }

    /**
     * 64题型考试的题型
     */
    public enum Exam64QuestionType {
        /**
         * These ordinals differ from MultiQuestionType: Judgement is 2 here but 3 there, and
         * Number is 3 here but 2 there.
         */
        Choice,//选择
        MultiChoice,//多选
        Judgement,//判断
        Number//数字
    }

    /**
     * Codes set by the builders: 1 lastBatch, 2 everyResult, 3 stopTestNoNeedResult, 4
     * chooseTestNeedResult, 5 multiQuestionType, 6 customQuestionType, 8 typeAsNumber, 9
     * sampleExam16, 10 segmentMode, 11 autoSubmit, 12 examinationQuestion64. It is 0 at first and
     * after stop or stopInput, and the last builder called wins.
     */
    private int mode1;
    private boolean reportInTesting = false;//考试中是否需要上报结果
    private String title = null;//遥控器显示区域标题文字

    /**
     * 考试完成，自动提交
     */
    public ExaminationQuestion autoSubmit(int questionCount) {
        // Shares questionCount with typeAsNumber, but mode 11 has no data case, so 30 questions
        // give "11,0,30,".
        mode1 = 11;
        this.questionCount = questionCount;
        return this;
    }

    private int[] choiceItemCount = null;//选择题的选择项个数

    /**
     * 选择题考试，需要统计结果
     */
    public ExaminationQuestion chooseTestNeedResult(int[] choiceItemCount) {
        mode1 = 4;
        // Only the array's length is used, as the question count; getData has no case for mode 4,
        // so {4,4,2} gives "4,0,3,".
        this.choiceItemCount = choiceItemCount;
        return this;
    }

    /**
     * 波段自定义题型
     */
    public ExaminationQuestion customQuestionType(ArrayList<CustomMultiQuestionType> customMultiQuestionTypes) {
        mode1 = 6;
        this.customMultiQuestionTypes = customMultiQuestionTypes;
        return this;
    }

    /**
     * 考试中每题上报结果
     */
    public ExaminationQuestion everyResult() {
        // Modes 1, 2 and 3 have no case in getQuestionCount or getData, so they send count 0 and
        // empty data, e.g. "2,0,0,".
        mode1 = 2;
        return this;
    }

    private Exam64QuestionType[] exam64QuestionTypes;
    private InputMode inputMode;//输入模式
    public ExaminationQuestion examinationQuestion64(InputMode inputMode, Exam64QuestionType[] exam64QuestionTypes) {
        mode1 = 12;
        this.inputMode = inputMode;
        this.exam64QuestionTypes = exam64QuestionTypes;
        return this;
    }

    private int questionCount = 0;

    /**
     * 获取考试题目数量，区分不同类型
     * @return 0不存在
     */
    private int getQuestionCount() {
        // Returns 0 for modes without a case and when the mode's list or array is null; an empty
        // one also gives 0.
        switch (mode1) {
            case 4:
                if (choiceItemCount != null) {
                    return choiceItemCount.length;
                }
                break;
            case 5:
                if (multiQuestionTypes != null) {
                    return multiQuestionTypes.size();
                }
                break;
            case 6:
                if (customMultiQuestionTypes != null) {
                    return customMultiQuestionTypes.size();
                }
                break;
            case 8:
                return questionCount;
            case 9:
                if (multiQuestionTypes != null) {
                    return multiQuestionTypes.size();
                }
                break;
            case 10:
                if (segmentExaminationTypes != null) {
                    return segmentExaminationTypes.size();
                }
                break;
            case 11:
                return questionCount;
            case 12:
                if (exam64QuestionTypes != null) {
                    return exam64QuestionTypes.length;
                }
                break;
        }
        return 0;
    }

    /**
     * Joins each entry's encoding with commas, the first without a leading comma, so a null or
     * empty list gives "".
     */
    private String getData() {
        String data = "";
        int i;
        switch (mode1) {
            case 5:
                if (multiQuestionTypes != null) {
                    if (multiQuestionTypes.size() > 0) {
                        data = multiQuestionTypes.get(0).getValue();
                    }
                    for (i = 1; i < multiQuestionTypes.size(); i++) {
                        data += "," + multiQuestionTypes.get(i).getValue();
                    }
                }
                break;
            case 6:
                if (customMultiQuestionTypes != null) {
                    if (customMultiQuestionTypes.size() > 0) {
                        data += customMultiQuestionTypes.get(0).ordinal();
                    }
                    for (i = 1; i < customMultiQuestionTypes.size(); i++) {
                        data += "," + customMultiQuestionTypes.get(i).ordinal();
                    }
                }
                break;
            case 8:
                // Count and title are joined with no separator: 20 questions and an empty title
                // give "20", and toValue gives "8,0,20,20".
                data = questionCount + getTitle();
                break;
            case 9:
                if (multiQuestionTypes != null) {
                    if (multiQuestionTypes.size() > 0) {
                        data = multiQuestionTypes.get(0).getValue();
                    }
                    for (i = 1; i < multiQuestionTypes.size(); i++) {
                        data += "," + multiQuestionTypes.get(i).getValue();
                    }
                }
                break;
            case 10:
                if (segmentExaminationTypes != null) {
                    if (segmentExaminationTypes.size() > 0) {
                        data = segmentExaminationTypes.get(0).getValue();
                    }
                    for (i = 1; i < segmentExaminationTypes.size(); i++) {
                        data += "," + segmentExaminationTypes.get(i).getValue();
                    }
                }
                break;
            case 12:
                if (exam64QuestionTypes != null) {
                    if (exam64QuestionTypes.length > 0) {
                        // Writes the ordinals, so [Choice, Number, Judgement] gives "0,3,2".
                        data += exam64QuestionTypes[0].ordinal();
                    }
                    for (i = 1; i < exam64QuestionTypes.length; i++) {
                        data += "," + exam64QuestionTypes[i].ordinal();
                    }
                }
                break;
            default:
                break;
        }
        return data;
    }

    @Override
    public String toValue() {
        // Modes 9 and 12 send the input mode ordinal in place of the report flag. SpeedMode with
        // Choice(4) and Judgement gives "9,1,2,0:4,3:0".
        if (mode1 == 9 || mode1 == 12) {
            return mode1 + "," + inputMode.ordinal() + "," + getQuestionCount() + "," + getData();
        } else if (mode1 == 10) {
            // The segment exam sends its question number mode in place of the report flag.
            return mode1 + "," + questionNumberMode.ordinal() + "," + getQuestionCount() + "," + getData();
        } else {
            return mode1 + "," + getReportFlag() + "," + getQuestionCount() + "," + getData();
        }
    }

    @Override
    public boolean stop() {
        // Instead of the manager's stop, this runs start with mode 0, so a toValue read then
        // begins "0," with count 0 and empty data.
        mode1 = 0;//停止发送
        return start();
    }

    @Override
    public String stopValue() {
        // The mode is not part of this string; after stop or stopInput the count is 0, giving
        // "0,0,0," plus the title.
        return "0,0" + "," + getQuestionCount() + "," + getTitle();
    }

    private String getReportFlag() {
        return reportInTesting ? "1" : "0";
    }

    /**
     * 最后一题或最后一批同时提交
     */
    public ExaminationQuestion lastBatch() {
        mode1 = 1;
        return this;
    }

    @Override
    public String getTitle() {
        // A null title reads as "", so it adds nothing to the mode 8 data or stopValue.
        if (title == null) {
            return "";
        }
        return title;
    }

    @Override
    public int getType() {
        return 14;
    }

    /**
     * 多题型,每一题类型都要详细指定，不管类型如何变化
     */
    public ExaminationQuestion multiQuestionType(ArrayList<MultiExaminationType> multiQuestionTypes) {
        mode1 = 5;
        // Each question needs its own entry, since the entry at index n-1 is the type
        // valueToTarget checks for question n.
        this.multiQuestionTypes = multiQuestionTypes;
        return this;
    }

    /**
     * 按输入模式下发多题型考试
     */
    public ExaminationQuestion sampleExam16(InputMode inputMode, ArrayList<MultiExaminationType> multiQuestionTypes) {
        // Shares the multiQuestionTypes list with mode 5, but answers are converted only in mode
        // 5.
        mode1 = 9;
        this.inputMode = inputMode;
        this.multiQuestionTypes = multiQuestionTypes;
        return this;
    }

    private QuestionNumberMode questionNumberMode;
    private List<SegmentExaminationType> segmentExaminationTypes;

    /**
     * 分段式考试
     */
    public ExaminationQuestion segmentMode(QuestionNumberMode questionNumberMode, ArrayList<SegmentExaminationType> segmentExaminationTypes) {
        // Mode 10 sends the questionNumberMode ordinal in place of the report flag, and segment
        // entries as data.
        mode1 = 10;//分段式考试
        this.questionNumberMode = questionNumberMode;
        this.segmentExaminationTypes = segmentExaminationTypes;
        return this;
    }

    @Override
    public boolean stopInput() {
        // Clears the mode, so stopValue sends count 0, then stops input through the manager.
        mode1 = 0;//停止发送
        return super.stopInput();
    }

    /**
     * 考试中不上报结果
     */
    public ExaminationQuestion stopTestNoNeedResult() {
        mode1 = 3;
        return this;
    }

    /**
     * 不选定答案的数字考试
     */
    public ExaminationQuestion typeAsNumber(int questionCount) {
        mode1 = 8;
        this.questionCount = questionCount;
        return this;
    }

    @Override
    public String getSpecifyKeypads() {
        // Returns "" for a null or empty list; otherwise the serials joined by commas in insertion
        // order, e.g. "A1,B2".
        if (keypads == null) {
            return "";
        }
        if (keypads.size() == 0) {
            return "";
        }
        String result = keypads.get(0);
        for (int i = 1; i < keypads.size(); i++) {
            result += "," + keypads.get(i);
        }
        return result;
    }

    private List<String> keypads = null;

    /**
     * 添加需要指定的小键盘
     */
    public void addKeypadSn(String SN) {
        // The list is created on the first add; duplicates are kept and sent twice.
        if (keypads == null) {
            keypads = new ArrayList<>();
        }
        keypads.add(SN);
    }

    /**
     * Judgement answers arrive as "1" or "2" and are mapped to "true" or "false".
     */
    private final String trueStr = "1";
    private final String falseStr = "2";

    /**
     * questionNumber is 1-based; conversion applies only in mode 5 and only to a Judgement
     * question that exists, and other values pass through unchanged. With [Choice, Judgement],
     * (2,"2") gives "false" while (1,"2") stays "2".
     */
    public String valueToTarget(int questionNumber, String value) {
        if (mode1 == 5) {
            // The size check keeps numbers past the end of the list from indexing it.
            if (multiQuestionTypes != null && multiQuestionTypes.size() >= questionNumber) {
                if (multiQuestionTypes.get(questionNumber - 1).type == MultiQuestionType.Judgement) {
                    if (trueStr.equals(value)) {
                        value = "true";
                    } else if (falseStr.equals(value)) {
                        value = "false";
                    }
                }
            }
        }
        return value;
    }

    @Override
    public void parseInfo(Keypad keypad, String value) {
        // Accepts "seq:value,volt" or "seq:value"; a null keypad or value, or text with neither a
        // comma nor a colon, is ignored. "3:2,3.7" sets question 3, the value from
        // valueToTarget(3,"2") and volt 3.7.
        if (keypad != null && value != null) {
            if (value.contains(",")) {
                String[] sValue = value.split(",");
                // If the part before the comma has no colon, only the volt is set.
                if (sValue.length > 0 && sValue[0].contains(":")) {
                    String[] sValue1 = sValue[0].split(":");
                    if (sValue1.length > 0) {
                        keypad.setQuestionSeq(sValue1[0]);
                    }
                    // split drops trailing empty strings, so "3:" sets only the sequence.
                    if (sValue1.length > 1) {
                        // A non-numeric sequence makes Integer.parseInt throw
                        // NumberFormatException here.
                        keypad.setValue(valueToTarget(Integer.parseInt(sValue1[0]), sValue1[1]));
                    }
                }
                if (sValue.length > 1) {
                    // Float.parseFloat throws NumberFormatException on a non-numeric volt.
                    keypad.setVolt(Float.parseFloat(sValue[1]));
                }
            } else if (value.contains(":")) {
                String[] sValue = value.split(":");
                if (sValue.length > 0) {
                    keypad.setQuestionSeq(sValue[0]);
                }
                if (sValue.length > 1) {
                    keypad.setValue(valueToTarget(Integer.parseInt(sValue[0]), sValue[1]));
                }
            }
        }
    }
}
