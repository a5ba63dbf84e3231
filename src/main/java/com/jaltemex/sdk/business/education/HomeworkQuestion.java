package com.jaltemex.sdk.business.education;

/**
 * 家庭作业: an exam (type 14) whose answers the keypads keep, to be read from each keypad with
 * EducationManager.startGetKeypadAnswer.
 */
public class HomeworkQuestion extends ExaminationQuestion {
}
