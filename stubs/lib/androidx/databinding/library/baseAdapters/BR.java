// Stand-in for the data-binding runtime's BR, written again for the app by the data-binding
// compiler with the ids of the @Bindable properties that use it.
package androidx.databinding.library.baseAdapters;

public class BR {
  public static final int _all = 0;

  public static final int canShowTeacherName = 5;

  public static final int dateText = 12;

  public static final int deleting = 13;

  public static final int durationText = 14;

  public static final int hasStudentGroup = 20;

  public static final int lecturesText = 27;

  public static final int recipientErrorText = 43;

  public static final int repeatUntilText = 44;

  public static final int repeatUntilVisible = 45;

  public static final int school = 47;

  public static final int shareWithText = 52;

  public static final int studentGroupsText = 58;

  public static final int template = 60;

  public static final int timeText = 66;
}
