/*
 * Configures an exam of up to 200 questions from a list of entries, each a dash-separated range
 * string paired with a question kind. toValue and stopValue turn the list into the strings the
 * manager sends, and parseInfo decodes keypad reports of the form "seq:value,volt" into Keypad
 * fields. The manager maps its type code 200 to vote mode 14. For Judgement and TrueOrFalse
 * entries, answers "1" and "2" become "true" and "false", looked up by position in the same list.
 */
package com.jaltemex.sdk.business.education;

import com.jaltemex.sdk.business.Keypad;

import java.util.List;

public class ExamMax200 extends Question {
    private int testNo = 0;
    private int choiceItemMax = 2;
    private List<Exam200MaxQuestionType> questionTypes = null;
    /**
     * Keypad codes that valueToTarget turns into "true" and "false".
     */
    private final String trueStr = "1";
    private final String falseStr = "2";

    public ExamMax200() {
    }

    /**
     * Counts list entries, not individual questions, and gives 0 for a null or empty list.
     */
    private int getQuestionCount() {
        if (questionTypes == null || questionTypes.size() <= 0)
            return 0;
        else
            return questionTypes.size();
    }

    @Override
    public String toValue() {
        // Example: testNo 3, the default choiceItemMax of 2, and entries "1-2-3" Choice and
        // "4-5-6" Judgement give "3,2,2,1-2-3:1,4-5-6:4".
        String value = this.testNo + "," + getQuestionCount() + "," + choiceItemMax;
        if (questionTypes != null) {
            for (int m = 0; m < questionTypes.size(); m++) {
                value += "," + questionTypes.get(m).getValue();
            }
        }
        return value;
    }

    @Override
    public String stopValue() {
        // Leads with "0" and no count or item maximum, so the same two entries give
        // "0,1-2-3:1,4-5-6:4".
        String value = "0";
        if (questionTypes != null) {
            for (int m = 0; m < questionTypes.size(); m++) {
                value += "," + questionTypes.get(m).getValue();
            }
        }
        return value;
    }

    public void addQuestionType(List<Exam200MaxQuestionType> types) {
        // Replaces the whole list and keeps the reference it is given, so later changes to that
        // list show up in the output.
        this.questionTypes = types;
    }

    public int getChoiceItemMax() {
        return choiceItemMax;
    }

    public int getTestNo() {
        return testNo;
    }

    @Override
    public int getType() {
        return 200;
    }

    public void setChoiceItemMax(int choiceItemMax) {
        this.choiceItemMax = choiceItemMax;
    }

    public void setTestNo(int testNo) {
        this.testNo = testNo;
    }

    @Override
    public void parseInfo(Keypad keypad, String infos) {
        if (keypad == null || infos == null)
            return;
        // Example: "3:1,4.1" sets seq "3", passes "1" to valueToTarget(3, ...) and sets volt to
        // 4.1. Input with no comma, or a first token with no colon, sets nothing. A non-numeric
        // seq throws NumberFormatException, which the manager's key callback logs.
        if (infos.contains(",")) {
            String[] s = infos.split(",");
            if (s.length > 0) {
                if (s[0].contains(":")) {
                    String[] seq = s[0].split(":");
                    if (seq.length > 0)
                        keypad.setQuestionSeq(seq[0]);
                    if (seq.length > 1) {
                        String value = seq[1];
                        keypad.setValue(valueToTarget(Integer.parseInt(seq[0]), value));
                    }
                }
            }
            if (s.length > 1) {
                keypad.setVolt(Float.parseFloat(s[1]));
            }
        }
    }

    public String valueToTarget(int index, String value) {
        // index is used as a 1-based position in questionTypes; an index above the list size
        // leaves the value unchanged.
        if (questionTypes != null
                && questionTypes.size() >= index) {
            Exam200QuestionType type = questionTypes.get(index - 1).type;
            if (type == Exam200QuestionType.Judgement
                    || type == Exam200QuestionType.TrueOrFalse) {
                // Only "1" and "2" are translated; any other answer to a true/false entry passes
                // through unchanged.
                if (trueStr.equals(value)) {
                    value = "true";
                } else if (falseStr.equals(value)) {
                    value = "false";
                }
            }
        }
        return value;
    }

    public static class Exam200MaxQuestionType {
        private Exam200QuestionType type;
        private String questionSeq = "0-0-0";
        private int maxItem = 0;

        public Exam200MaxQuestionType(String questionSeq, Exam200QuestionType type) {
            // The string is kept only if splitting on "-" gives exactly three parts; otherwise
            // "0-0-0" remains, so "1-5" is ignored.
            String[] seq = questionSeq.split("-");
            if (seq.length == 3) {
                this.questionSeq = questionSeq;
            }
            this.type = type;
        }

        public Exam200MaxQuestionType(String questionSeq, Exam200QuestionType type, int maxItem) {
            String[] seq = questionSeq.split("-");
            if (seq.length == 3) {
                this.questionSeq = questionSeq;
            }
            this.type = type;
            this.maxItem = maxItem;
        }

        String getValue() {
            // A positive maxItem appends "#" and the count, as in "1-2-3:2#4"; zero or below
            // leaves the suffix off.
            if (maxItem > 0) {
                return this.questionSeq + ":" + type.value + "#" + maxItem;
            } else
                return this.questionSeq + ":" + type.value;
        }
    }

    /**
     * Each value is the number written after the colon in the serialized entry.
     */
    public enum Exam200QuestionType {
        Choice(1),
        MultiChoice(2),
        Number(3),
        Judgement(4),
        TrueOrFalse(8),
        Digit(9);

        private int value;

        Exam200QuestionType(int v) {
            this.value = v;
        }

    }
}
