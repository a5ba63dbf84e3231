/*
 * Drives EducationManager's question types over a station connected by TCP. Each factory builds a
 * question whose toValue() text encodes its settings, and start() puts the station into a vote
 * mode that getVoteMode() reads back. Key presses fed through SunARS reach the question's
 * callback, and the manager's feedback, only after idle(). setUp connects first because start()
 * returns false without a link. tearDown clears the feedback, stops the current question and
 * disconnects.
 */
package com.jaltemex.sdk.business.education;

import static com.jaltemex.sdk.SdkTestSupport.idle;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Application;

import cn.sunars.sdk.SunARS;

import com.jaltemex.sdk.JaltemexSDK;
import com.jaltemex.sdk.SdkTestSupport;
import com.jaltemex.sdk.business.Keypad;
import com.jaltemex.sdk.business.basestation.BasestationManager;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Supplier;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class EducationManagerTest {
    private EducationManager education;
    private BasestationManager station;
    /**
     * Collected by answer() as "keySn value".
     */
    private final List<String> answers = new ArrayList<>();

    @Before
    public void setUp() {
        JaltemexSDK sdk = SdkTestSupport.start();
        education = sdk.getEducationManager();
        station = sdk.getBasestationManager();
        station.connectByTcp("127.0.0.1");
        idle();
    }

    @After
    public void tearDown() {
        education.setFeedback(null);
        education.stop();
        station.disconnect();
        idle();
    }

    private void answer(Keypad keypad) {
        answers.add(keypad.getKeySn() + " " + keypad.getValue());
    }

    @Test
    public void choiceAnswersReachTheQuestionAndTheFeedbackUntilStopped() {
        List<String> all = new ArrayList<>();
        education.setFeedback(keypad -> all.add(keypad.getKeySn()));
        ChoiceQuestion choice = education.choice().setNums(5).setCandidates(2).secrecy();
        // The 5 from setNums and the 2 from setCandidates are the last two fields of the value.
        assertEquals("1,1,1,0,5,2", choice.toValue());
        assertTrue(choice.start(this::answer));
        idle();
        assertEquals(10, station.getVoteMode());
        // Only the text before the comma becomes the value ("K1 A"); the exam test shows that the
        // part after it is read as the voltage.
        SunARS.pressKey(1, "K1", 1, "A,3.1");
        SunARS.pressKey(2, "K2", 2, "C");
        idle();
        assertEquals(List.of("K1 A", "K2 C"), answers);

        // After stop the mode is 0. A later press no longer reaches the question, but the
        // manager's feedback still gets it, so that list holds all three keys.
        assertTrue(choice.stopInput());
        assertTrue(choice.stop());
        idle();
        assertEquals(0, station.getVoteMode());
        SunARS.pressKey(3, "K3", 1, "B");
        idle();
        assertEquals(2, answers.size());
        assertEquals(List.of("K1", "K2", "K3"), all);

        station.disconnect();
        idle();
        // With the link gone, start() returns false.
        assertFalse(choice.start());
    }

    @Test
    public void eachFactoryMakesItsQuestionCurrent() {
        List<Supplier<IQuestion>> factories = List.of(education::sequence,
                education::trueOrFalse, education::number, education::keyPadTest,
                education::fillBlank, education::quiz, education::examination,
                education::Homework, education::audioQuestion, education::examMax200,
                education::keypadReportStatus);
        // Modes in the same order as the factories. keyPadTest and fillBlank share 12;
        // examination, Homework and examMax200 share 14. Each start replaces the question before
        // it, with no stop in between.
        int[] modes = {11, 5, 4, 12, 12, 13, 14, 14, 16, 14, 9};
        for (int i = 0; i < modes.length; i++) {
            factories.get(i).get().start();
            idle();
            assertEquals(modes[i], station.getVoteMode());
        }
        assertEquals("4,0,0", education.keyPadTest().toValue());

        // The title, the chosen keypad and real time all leave the mode at 16; the test expects
        // the value "0,0,0,0,7,1".
        AudioQuestion audio = education.audioQuestion();
        audio.setTitle("Read aloud");
        audio.specifyKeypad("K1");
        audio.setRealTime(true);
        assertTrue(audio.start());
        idle();
        assertEquals(16, station.getVoteMode());
        assertEquals("0,0,0,0,7,1", audio.toValue());
    }

    @Test
    public void signInReachesTheSignFeedback() {
        List<String> signed = new ArrayList<>();
        // Sign-in puts the station in mode 1, and a press reaches the sign callback.
        education.sign(true, true, keypad -> signed.add(keypad.getKeySn()));
        idle();
        assertEquals(1, station.getVoteMode());
        SunARS.pressKey(7, "K7", 1, "1");
        idle();
        assertEquals(List.of("K7"), signed);
    }

    @Test
    public void examAnswersAreParsedAndKeypadAnswersFetched() {
        ArrayList<ExaminationQuestion.MultiExaminationType> types = new ArrayList<>();
        types.add(new ExaminationQuestion.MultiExaminationType(
                ExaminationQuestion.MultiQuestionType.Choice, 4));
        types.add(new ExaminationQuestion.MultiExaminationType(
                ExaminationQuestion.MultiQuestionType.Judgement, 0));
        ExaminationQuestion exam = education.examination().multiQuestionType(types);
        // The field "2" is the number of types, followed by one pair per type in list order, such
        // as "0:4" for Choice with 4 and "3:0" for Judgement with 0.
        assertEquals("5,0,2,0:4,3:0", exam.toValue());
        List<Keypad> keys = new ArrayList<>();
        exam.start(keys::add);
        idle();
        // "2:1,2.9" is read as question 2 and answer 1, with 2.9 after the comma as the voltage.
        // Question 2 is the Judgement, so the 1 comes back as "true".
        SunARS.pressKey(1, "K1", 1, "2:1,2.9");
        idle();
        assertEquals("2", keys.get(0).getQuestionSeq());
        assertEquals("true", keys.get(0).getValue());
        assertEquals(2.9f, keys.get(0).getVolt(), 0.001f);

        // While connected, the calls that fetch a keypad's answers and send the exam answer each
        // return true.
        assertTrue(education.startGetKeypadAnswer("K1", 1, 2));
        assertTrue(education.stopGetKeypadAnswer());
        assertTrue(education.sendExamAnswer("A,true"));
        assertTrue(exam.stopInput());
        idle();
        assertEquals("0,0,0,", exam.stopValue());

        ExaminationQuestion exam64 = education.examination().examinationQuestion64(
                ExaminationQuestion.InputMode.SpeedMode,
                new ExaminationQuestion.Exam64QuestionType[]{
                        ExaminationQuestion.Exam64QuestionType.Choice,
                        ExaminationQuestion.Exam64QuestionType.Judgement,
                        ExaminationQuestion.Exam64QuestionType.Number});
        // Speed mode with three types gives "12,1,3,0,2,3": the count 3, then one code per type in
        // order.
        assertEquals("12,1,3,0,2,3", exam64.toValue());
        ArrayList<ExaminationQuestion.SegmentExaminationType> segments = new ArrayList<>();
        segments.add(new ExaminationQuestion.SegmentExaminationType(
                ExaminationQuestion.SegmentQuestionType.Number, 5));
        assertEquals("10,1,1,3:5", education.examination().segmentMode(
                ExaminationQuestion.QuestionNumberMode.QuestionNumber, segments).toValue());

        // The 200-question exam is reported in exam mode (14) and its answers matched in it.
        ExamMax200 exam200 = education.examMax200();
        List<ExamMax200.Exam200MaxQuestionType> types200 = new ArrayList<>();
        // A single true-or-false question. The press "1:2,3.0" below answers it with 2, which
        // comes back as the value "false".
        types200.add(new ExamMax200.Exam200MaxQuestionType("1-1-1",
                ExamMax200.Exam200QuestionType.TrueOrFalse));
        exam200.addQuestionType(types200);
        exam200.start(this::answer);
        idle();
        SunARS.pressKey(2, "K2", 1, "1:2,3.0");
        idle();
        assertEquals(List.of("K2 false"), answers);
    }
}
