/*
 * Keeps the one current question and connects it to SunARS. The factory methods install a question
 * as current and link it back to this manager; start, startExt, stopInput and stop send the vote
 * commands; and the IEducation object turns device callbacks into Keypad objects. A key event goes
 * first to the current question's feedback when the base station's vote mode matches the question
 * type, then to the general feedback, then to the sign feedback in vote mode 1. A question must be
 * selected before start, startExt or stopInput, or they return false.
 */
package com.jaltemex.sdk.business.education;

import cn.sunars.sdk.SunARS;

import com.jaltemex.sdk.JaltemexSDK;
import com.jaltemex.sdk.business.Keypad;
import com.jaltemex.sdk.util.LogUtil;

public class EducationManager {
    /**
     * Each factory call replaces this, and start, stopInput, startGetKeypadAnswer and both
     * callbacks read it when they run.
     */
    private IQuestion question;
    private IFeedback signFeedback;
    private int mode;
    private IFeedback feedback;
    /**
     * Exposed through getEducation; its methods read question, feedback and signFeedback at event
     * time, so changes to them apply from the next event on.
     */
    private IEducation education = new IEducation() {
        @Override
        public void onVoteEventCallBack(int mode, int param, String machno) {
            // Stores param, not the mode argument.
            EducationManager.this.mode = param;
        }

        @Override
        public void onKeyEventCallBack(int ctrlid, int keyid, String machno,
                                       int rdkey, float fellback, String infos) {
            // fellback is stored as the key's time and rdkey as its mode.
            Keypad key = new Keypad();
            key.setBaseId(ctrlid);
            key.setKeyId(keyid);
            key.setKeySn(machno);
            key.setMode(rdkey);
            key.setTime(fellback);
            // The value is the first comma-separated token, so "B,3.9" gives "B", and a string
            // without a comma is used whole; null or blank infos leave the value unset. A string
            // made only of commas splits to an empty array, so the whole string is used.
            if (infos != null && !"".equals(infos.trim())) {
                if (infos != null && !"".equals(infos.trim())) {
                    if (infos.contains(",")) {
                        String[] array = infos.split(",");
                        if (array.length > 0)
                            key.setValue(array[0]);
                        else
                            key.setValue(infos);
                    } else {
                        key.setValue(infos);
                    }
                }
            }

            if (question != null && question.getFeedback() != null) {
                try {
                    int type = question.getType();
                    // 200 题考试按考试模式(14)上报
                    type = type == 200 ? 14 : type;
                    if (JaltemexSDK.getInstance().getBasestationManager()
                            .getVoteMode() == type) {
                        question.parseInfo(key, infos);
                        question.getFeedback().onFeedback(key);
                    }
                } catch (Exception e) {
                    // Logging instead of rethrowing lets the general and sign listeners still run
                    // after a parse error or a failing listener.
                    LogUtil.e(JaltemexSDK.TAG, e);
                }
            }

            // The general listener gets every key event in any mode, after the question has parsed
            // it, so it sees the fields parseInfo set.
            if (feedback != null) {
                try {
                    feedback.onFeedback(key);
                } catch (Exception e) {
                    LogUtil.e(JaltemexSDK.TAG, e);
                }
            }

            // Vote mode 1 is the mode sign() starts. This call is not wrapped in try, so an
            // exception here reaches the caller of the callback.
            if (JaltemexSDK.getInstance().getBasestationManager().getVoteMode() == 1) {
                if (signFeedback != null)
                    signFeedback.onFeedback(key);
            }
        }

        @Override
        public void onAudioStreamCallBack(int ctrlid, String machno, int sampleRate, int bits, int channels, byte[] buffer, int buffersize, int ended) {
            // Audio chunks go only to the question's feedback; the general and sign listeners
            // never see them, and no 200-to-14 mapping is applied. Mode 11 marks the real-time
            // stream, and ended == 1 marks the last chunk.
            if (question != null && question.getFeedback() != null) {
                Keypad key = new Keypad();
                AudioAttr attr = new AudioAttr();
                key.setAudioAttr(attr);
                key.setMode(11);
                key.setBaseId(ctrlid);
                key.setKeySn(machno);
                attr.setSampleRate(sampleRate);
                attr.setBits(bits);
                attr.setChannel(channels);
                attr.setData(buffer);
                attr.setDataLen(buffersize);
                attr.setRealTime(true);
                attr.setEnd(ended == 1 ? true : false);
                try {
                    if (JaltemexSDK.getInstance().getBasestationManager().getVoteMode() == question.getType()) {
                        question.getFeedback().onFeedback(key);
                    }
                } catch (Exception e) {
                    LogUtil.e(JaltemexSDK.TAG, e);
                }
            }
        }
    };

    /**
     * 开始发送答题卡
     *
     * @return
     */
    public boolean start() {
        // Sends nothing and returns false when no question is selected or the base station is not
        // connected.
        if (question != null && JaltemexSDK.getInstance().getBasestationManager().isConnectState()) {
            SunARS.voteStart(question.getType(), question.toValue());
            return true;
        } else {
            return false;
        }
    }

    public boolean startExt() {
        if (question != null && JaltemexSDK.getInstance().getBasestationManager().isConnectState()) {
            // Unlike start, this also sends the base id, the question's title and its list of
            // specified keypads.
            SunARS.voteStartExt(JaltemexSDK.getInstance().getBasestationManager()
                            .getBaseId(), question.getType(), question.toValue(),
                    question.getTitle(), question.getSpecifyKeypads());
            return true;
        } else {
            return false;
        }
    }

    public boolean stopInput() {
        //停止输入
        if (question != null && JaltemexSDK.getInstance().getBasestationManager().isConnectState()) {
            int mode = question.getType();
            // Uses the same mapping of 200 to 14 as the key callback and sends stopValue instead
            // of toValue.
            mode = mode == 200 ? 14 : mode;
            SunARS.voteStart2(
                    JaltemexSDK.getInstance().getBasestationManager()
                            .getBaseId(), mode, question.stopValue());
            return true;
        } else {
            return false;
        }
    }

    /**
     * 停止发送答题卡
     *
     * @return
     */
    public boolean stop() {
        // Sends voteStop with no connection check and always returns true; the current question is
        // kept.
        SunARS.voteStop();
        return true;
    }

    /**
     * 选择题
     *
     * @return
     */
    public ChoiceQuestion choice() {
        return choice(null);
    }

    /**
     * Every factory pair follows this pattern: null creates a fresh question, the given or new one
     * replaces the current question, and it is linked back so that its start can call this
     * manager.
     */
    public ChoiceQuestion choice(ChoiceQuestion q) {
        if (q == null)
            q = new ChoiceQuestion();
        question = q;
        q.setEducationManager(this);
        return q;
    }

    public SequenceQuestion sequence() {
        return sequence(null);
    }

    public SequenceQuestion sequence(SequenceQuestion q) {
        if (q == null)
            q = new SequenceQuestion();
        question = q;
        q.setEducationManager(this);
        return q;
    }

    public TrueFalseQuestion trueOrFalse() {
        return trueOrFalse(null);
    }

    public TrueFalseQuestion trueOrFalse(TrueFalseQuestion q) {
        if (q == null)
            q = new TrueFalseQuestion();
        question = q;
        q.setEducationManager(this);
        return q;
    }

    /**
     * 数字题
     *
     * @return NumberQuestion
     */
    public NumberQuestion number() {
        return number(null);
    }

    public NumberQuestion number(NumberQuestion q) {
        if (q == null)
            q = new NumberQuestion();
        question = q;
        q.setEducationManager(this);
        return q;
    }

    /**
     * 按键测试
     *
     * @return KeyPadTest
     */
    public KeyPadTest keyPadTest() {
        return keyPadTest(null);
    }

    public KeyPadTest keyPadTest(KeyPadTest q) {
        if (q == null)
            q = new KeyPadTest();
        question = q;
        q.setEducationManager(this);
        return q;
    }

    /**
     * 填空题
     *
     * @return
     */
    public FillBlankQuestion fillBlank() {
        return fillBlank(null);
    }

    public FillBlankQuestion fillBlank(FillBlankQuestion q) {
        if (q == null)
            q = new FillBlankQuestion();
        question = q;
        q.setEducationManager(this);
        return q;
    }

    /**
     * 抢 抢答题
     *
     * @return QuizQuestion
     */
    public QuizQuestion quiz(QuizQuestion q) {
        if (q == null)
            q = new QuizQuestion();
        question = q;
        q.setEducationManager(this);
        return q;
    }

    public QuizQuestion quiz() {
        return quiz(null);
    }

    /**
     * 考试
     *
     * @return ExaminationQuestion
     */
    public ExaminationQuestion examination(ExaminationQuestion q) {
        if (q == null)
            q = new ExaminationQuestion();
        question = q;
        q.setEducationManager(this);
        return q;
    }

    public ExaminationQuestion examination() {
        return examination(null);
    }

    /**
     * 家庭作业
     *
     * @return HomeworkQuestion
     */
    public HomeworkQuestion homework(HomeworkQuestion q) {
        if (q == null)
            q = new HomeworkQuestion();
        question = q;
        q.setEducationManager(this);
        return q;
    }

    /**
     * Capitalized name, but the same as homework(null).
     */
    public HomeworkQuestion Homework() {
        return homework(null);
    }

    /**
     * 签到
     *
     * @param isBroadcast true表示广播，false/*表示不广播
     */
    public void sign(boolean isBroadcast) {
        if (isBroadcast) {
            // Uses vote type 1 with "2" for broadcast and "1" otherwise; the current question is
            // not changed.
            SunARS.voteStart(1, "2");
        } else {
            SunARS.voteStart(1, "1");
        }
    }

    /**
     * 签到
     *
     * @param isBroadcast true表示广播，false/*表示不广播
     * @param isAndFill   签到补录功能，true表示制定某个答题器，false表示不制定
     */
    public void sign(boolean isBroadcast, boolean isAndFill) {
        // Appends the fill flag, so broadcast with fill sends "2,1".
        String value = isAndFill ? "1" : "0";
        if (isBroadcast) {
            SunARS.voteStart(1, "2," + value);
        } else {
            SunARS.voteStart(1, "1," + value);
        }
    }

    public AudioQuestion audioQuestion() {
        return audioQuestion(null);
    }

    public AudioQuestion audioQuestion(AudioQuestion q) {
        if (q == null) {
            q = new AudioQuestion();
        }
        question = q;
        q.setEducationManager(this);
        return q;
    }

    public ExamMax200 examMax200() {
        return examMax200(null);
    }

    public ExamMax200 examMax200(ExamMax200 q) {
        if (q == null) {
            q = new ExamMax200();
        }
        question = q;
        q.setEducationManager(this);
        return q;
    }

    /**
     * 签到
     *
     * @param isBroadcast true表示广播，false表示不广播
     * @param feedback
     */
    public void sign(boolean isBroadcast, IFeedback feedback) {
        // The listener is stored before the start so the first mode-1 events reach it; it stays
        // set for later sign calls that do not pass one.
        signFeedback = feedback;
        sign(isBroadcast);
    }

    /**
     * 签到
     *
     * @param isBroadcast true表示广播，false/*表示不广播
     * @param isAndFill   签到补录功能，true表示制定某个答题器，false表示不制定
     * @param feedback
     */
    public void sign(boolean isBroadcast, boolean isAndFill, IFeedback feedback) {
        signFeedback = feedback;
        this.sign(isBroadcast, isAndFill);
    }

    /**
     * 答题器状态
     *
     * @return
     */
    public KeypadReportStatus keypadReportStatus() {
        return keypadReportStatus(null);
    }

    public KeypadReportStatus keypadReportStatus(KeypadReportStatus q) {
        if (q == null)
            q = new KeypadReportStatus();
        question = q;
        q.setEducationManager(this);
        return q;
    }

    //-----------------------------------------200max-----------------------------//

    /**
     * 获取答题器上某人的答案
     *
     * @return
     */
    public boolean startGetKeypadAnswer(String keySn, int startQuestionIndex, int count) {
        // Goes ahead only when the current question's getType is exactly 14; no mapping from 200
        // is applied here.
        if (question != null
                && JaltemexSDK.getInstance().getBasestationManager().isConnectState()
                && question.getType() == 14
        ) {
            SunARS.getResultBySN2(
                    JaltemexSDK.getInstance().getBasestationManager().getBaseId(),
                    keySn,
                    startQuestionIndex,
                    count
            );
            return true;
        } else {
            return false;
        }
    }

    public boolean stopGetKeypadAnswer() {
        // Needs only a connection, not a current question.
        if (JaltemexSDK.getInstance().getBasestationManager().isConnectState()) {
            SunARS.exitGetResult2(
                    JaltemexSDK.getInstance().getBasestationManager().getBaseId()
            );
            return true;
        }
        return false;
    }

    public boolean sendExamAnswer(String answer) {
        if (JaltemexSDK.getInstance().getBasestationManager().isConnectState()) {
            // The answer string is passed through to the base station as is, with no parsing.
            SunARS.sendExamMultiAnswer2(JaltemexSDK.getInstance().getBasestationManager().getBaseId(), answer);
            return true;
        }
        return false;
    }



    public IEducation getEducation() {
        return education;
    }

    /**
     * Sets the listener that receives every key event; it returns this so calls can be chained.
     */
    public EducationManager setFeedback(IFeedback feedback) {
        this.feedback = feedback;
        return this;
    }


}
