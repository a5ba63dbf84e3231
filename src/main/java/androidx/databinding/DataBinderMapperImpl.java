/*
 * Maps Android layout resource ids from several feature modules to their generated data-binding
 * classes, and builds the matching binding for an inflated root view. A static SparseIntArray
 * turns each module's R.layout id into a small local code, and getDataBinder switches on that
 * code. Each branch checks the root view's tag against one fixed string before calling the binding
 * constructor with the given component and view. Unknown layout ids yield null, while a known id
 * with a missing or different tag throws. The lookup table is filled once in the static
 * initializer and is only read afterwards.
 */
package androidx.databinding;

import android.util.SparseIntArray;
import android.view.View;
import com.dratelin.assignments.databinding.FragmentSloveAssignmentBindingImpl;
import com.dratelin.assignments.databinding.FragmentTrueFalseBindingImpl;
import com.dratelin.assignments.databinding.RowAnswerCheckBoxBindingImpl;
import com.dratelin.assignments.databinding.RowAnswerRadioButtonBindingImpl;
import com.dratelin.assignments.databinding.RowAssignmentsBindingImpl;
import com.dratelin.assignments.databinding.RowCourseBindingImpl;
import com.dratelin.assignments.databinding.RowExamBindingImpl;
import com.dratelin.attachment.databinding.FragmentAttachmentCommentsBottomSheetBindingImpl;
import com.dratelin.attachment.databinding.FragmentPartnerLibraryShareBindingImpl;
import com.dratelin.attachment.databinding.RowAttachmentCommentBindingImpl;
import com.dratelin.attachment.databinding.RowAttachmentSubAttachmentBindingImpl;
import com.dratelin.attachment.databinding.RowAttachmentSubVideoBindingImpl;
import com.dratelin.attachment.databinding.RowVideoAssesmentAnswerBindingImpl;
import com.dratelin.attachment.databinding.VideoAssesmentViewpagerQuestionDetailsBindingImpl;
import com.dratelin.bustracking.databinding.RowLiveTripsBindingImpl;
import com.dratelin.bustracking.databinding.RowStdsTripsBindingImpl;
import com.dratelin.bustracking.databinding.RowStudentBusTrackingBindingImpl;
import com.dratelin.chat.databinding.RowMessageAddedBindingImpl;
import com.dratelin.chat.databinding.RowMessageAudioReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageAudioSenderBindingImpl;
import com.dratelin.chat.databinding.RowMessageDocumentReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageDocumentSenderBindingImpl;
import com.dratelin.chat.databinding.RowMessageImageReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageImageSenderBindingImpl;
import com.dratelin.chat.databinding.RowMessageOthersReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageOthersSenderBindingImpl;
import com.dratelin.chat.databinding.RowMessageRemovedBindingImpl;
import com.dratelin.chat.databinding.RowMessageTextReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageTextSenderBindingImpl;
import com.dratelin.chat.databinding.RowMessageVideoReceiverBindingImpl;
import com.dratelin.chat.databinding.RowMessageVideoSenderBindingImpl;
import com.dratelin.chat.databinding.RowThreadBindingImpl;
import com.dratelin.chat.databinding.RowThreadBlockUserBindingImpl;
import com.dratelin.chat.databinding.RowThreadGroupInfoUserBindingImpl;
import com.dratelin.chat.databinding.RowThreadGroupUserBindingImpl;
import com.dratelin.chat.databinding.RowThreadUserBindingImpl;
import com.dratelin.home.databinding.FragmentAdminHomeBindingImpl;
import com.dratelin.home.databinding.FragmentBusSupervisorHomeBindingImpl;
import com.dratelin.home.databinding.FragmentGuardianHomeBindingImpl;
import com.dratelin.home.databinding.FragmentSchoolManagerHomeBindingImpl;
import com.dratelin.home.databinding.FragmentSchoolOwnerHomeBindingImpl;
import com.dratelin.home.databinding.FragmentStudentHomeBindingImpl;
import com.dratelin.home.databinding.FragmentTeacherHomeBindingImpl;
import com.dratelin.home.databinding.RowAllSchoolActiveUserBindingImpl;
import com.dratelin.home.databinding.RowContentStatisticsBindingImpl;
import com.dratelin.home.databinding.RowDailyUpcomingTripsBindingImpl;
import com.dratelin.home.databinding.RowDailyUpcomingVcrBindingImpl;
import com.dratelin.main.databinding.HeaderActivityMainNavigationViewBindingImpl;
import com.dratelin.offlinevideos.databinding.RowOfflineVideosBindingImpl;
import com.dratelin.partnerscontentlibrary.databinding.RowTeleschoolBindingImpl;
import com.dratelin.mycard.databinding.FragmentMyCardBindingImpl;
import com.dratelin.profile.databinding.FragmentPersonalBindingImpl;
import com.dratelin.utils.databinding.FragmentDateBottomSheetBindingImpl;
import com.dratelin.payments.databinding.RowInvoiceCartBindingImpl;
import com.dratelin.payments.databinding.RowInvoiceTypeBindingImpl;
import com.dratelin.payments.databinding.RowPaymentChildBindingImpl;
import com.dratelin.payments.databinding.RowPaymentSchoolBindingImpl;
import com.dratelin.payments.databinding.RowStudentPaymentsBindingImpl;
import com.dratelin.sms.databinding.FragmentSmsReportBindingImpl;
import com.dratelin.sms.databinding.RecipientSmsListRowItemBindingImpl;
import com.dratelin.sms.databinding.RowSmsReportBindingImpl;
import com.dratelin.utils.databinding.FragmentMessageBottomSheetBindingImpl;
import com.dratelin.utils.databinding.FragmentTimeHourMinuteAmPmBottomSheetBindingImpl;
import com.dratelin.utils.databinding.FragmentTimeHourMinuteSecondBottomSheetBindingImpl;
import com.dratelin.utils.databinding.RowListBottomSheetBindingImpl;
import com.dratelin.utils.databinding.RowListFragmentBindingImpl;
import com.dratelin.weeklyplan.databinding.BottomSheetTimeslotsBindingImpl;
import com.dratelin.weeklyplan.databinding.FragmentWeeklyPlanBindingImpl;
import com.dratelin.weeklyplan.databinding.RowAttachmentBindingImpl;
import com.dratelin.weeklyplan.databinding.RowPreparationBindingImpl;
import com.dratelin.weeklyplan.databinding.RowWeekDayBindingImpl;
import com.dratelin.weeklyplan.databinding.RowWeeklyAssignmentBindingImpl;
import com.dratelin.weeklyplan.databinding.RowWeeklyExamBindingImpl;

/**
 * Concrete DataBinderMapper for this app's layouts. getDataBinder is the method here, and it
 * depends on INTERNAL_LAYOUT_ID_LOOKUP and the LAYOUT_ constants staying in step: a layout needs a
 * constant, a put in the static block and a case in the switch, or it is either never reached or
 * never built.
 */
public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * The local layout codes run from 1 to 73 with no gaps and no repeats. They only need to be
   * distinct and above zero, because getDataBinder treats 0 as "not mapped". Each code is used
   * twice: as a value in the static lookup table and as a case label in the switch.
   */
  private static final int LAYOUT_BOTTOMSHEETTIMESLOTS = 1;
  private static final int LAYOUT_FRAGMENTADMINHOME = 2;
  private static final int LAYOUT_FRAGMENTATTACHMENTCOMMENTSBOTTOMSHEET = 3;
  private static final int LAYOUT_FRAGMENTMESSAGEBOTTOMSHEET = 4;
  private static final int LAYOUT_FRAGMENTPARTNERLIBRARYSHARE = 5;
  private static final int LAYOUT_FRAGMENTSLOVEASSIGNMENT = 6;
  private static final int LAYOUT_FRAGMENTSMSREPORT = 7;
  private static final int LAYOUT_FRAGMENTSTUDENTHOME = 8;
  private static final int LAYOUT_FRAGMENTTEACHERHOME = 9;
  private static final int LAYOUT_FRAGMENTTIMEHOURMINUTEAMPMBOTTOMSHEET = 10;
  private static final int LAYOUT_FRAGMENTTIMEHOURMINUTESECONDBOTTOMSHEET = 11;
  private static final int LAYOUT_FRAGMENTTRUEFALSE = 12;
  private static final int LAYOUT_FRAGMENTWEEKLYPLAN = 13;
  private static final int LAYOUT_RECIPIENTSMSLISTROWITEM = 14;
  private static final int LAYOUT_ROWALLSCHOOLACTIVEUSER = 15;
  private static final int LAYOUT_ROWANSWERCHECKBOX = 16;
  private static final int LAYOUT_ROWANSWERRADIOBUTTON = 17;
  private static final int LAYOUT_ROWASSIGNMENTS = 18;
  private static final int LAYOUT_ROWATTACHMENT = 19;
  private static final int LAYOUT_ROWATTACHMENTCOMMENT = 20;
  private static final int LAYOUT_ROWATTACHMENTSUBATTACHMENT = 21;
  private static final int LAYOUT_ROWATTACHMENTSUBVIDEO = 22;
  private static final int LAYOUT_ROWCONTENTSTATISTICS = 23;
  private static final int LAYOUT_ROWCOURSE = 24;
  private static final int LAYOUT_ROWDAILYUPCOMINGTRIPS = 25;
  private static final int LAYOUT_ROWDAILYUPCOMINGVCR = 26;
  private static final int LAYOUT_ROWEXAM = 27;
  private static final int LAYOUT_ROWINVOICECART = 28;
  private static final int LAYOUT_ROWINVOICETYPE = 29;
  private static final int LAYOUT_ROWLISTBOTTOMSHEET = 30;
  private static final int LAYOUT_ROWLISTFRAGMENT = 31;
  private static final int LAYOUT_ROWLIVETRIPS = 32;
  private static final int LAYOUT_ROWMESSAGEADDED = 33;
  private static final int LAYOUT_ROWMESSAGEAUDIORECEIVER = 34;
  private static final int LAYOUT_ROWMESSAGEAUDIOSENDER = 35;
  private static final int LAYOUT_ROWMESSAGEDOCUMENTRECEIVER = 36;
  private static final int LAYOUT_ROWMESSAGEDOCUMENTSENDER = 37;
  private static final int LAYOUT_ROWMESSAGEIMAGERECEIVER = 38;
  private static final int LAYOUT_ROWMESSAGEIMAGESENDER = 39;
  private static final int LAYOUT_ROWMESSAGEOTHERSRECEIVER = 40;
  private static final int LAYOUT_ROWMESSAGEOTHERSSENDER = 41;
  private static final int LAYOUT_ROWMESSAGEREMOVED = 42;
  private static final int LAYOUT_ROWMESSAGETEXTRECEIVER = 43;
  private static final int LAYOUT_ROWMESSAGETEXTSENDER = 44;
  private static final int LAYOUT_ROWMESSAGEVIDEORECEIVER = 45;
  private static final int LAYOUT_ROWMESSAGEVIDEOSENDER = 46;
  private static final int LAYOUT_ROWPAYMENTCHILD = 47;
  private static final int LAYOUT_ROWPAYMENTSCHOOL = 48;
  private static final int LAYOUT_ROWPREPARATION = 49;
  private static final int LAYOUT_ROWSMSREPORT = 50;
  private static final int LAYOUT_ROWSTDSTRIPS = 51;
  private static final int LAYOUT_ROWSTUDENTBUSTRACKING = 52;
  private static final int LAYOUT_ROWSTUDENTPAYMENTS = 53;
  private static final int LAYOUT_ROWTELESCHOOL = 54;
  private static final int LAYOUT_ROWTHREAD = 55;
  private static final int LAYOUT_ROWTHREADBLOCKUSER = 56;
  private static final int LAYOUT_ROWTHREADGROUPINFOUSER = 57;
  private static final int LAYOUT_ROWTHREADGROUPUSER = 58;
  private static final int LAYOUT_ROWTHREADUSER = 59;
  private static final int LAYOUT_ROWVIDEOASSESMENTANSWER = 60;
  private static final int LAYOUT_ROWWEEKDAY = 61;
  private static final int LAYOUT_ROWWEEKLYASSIGNMENT = 62;
  private static final int LAYOUT_ROWWEEKLYEXAM = 63;
  private static final int LAYOUT_VIDEOASSESMENTVIEWPAGERQUESTIONDETAILS = 64;
  /**
   * From this constant on, the numbering no longer follows the alphabetical order of the layout
   * names used for 1 to 64. Order carries no meaning, so a new layout can take the next free
   * number, 74, as long as both the table and the switch gain a matching entry.
   */
  private static final int LAYOUT_HEADERACTIVITYMAINNAVIGATIONVIEW = 65;
  private static final int LAYOUT_ROWOFFLINEVIDEOS = 66;

  /**
   * Shares one value space with every other LAYOUT_ constant. Reusing a number already taken would
   * stop the switch from compiling, because Java rejects duplicate case labels, while the table
   * would simply hold two keys that lead to the same case.
   */
  private static final int LAYOUT_FRAGMENTDATEBOTTOMSHEET = 67;

  /**
   * The key for this code comes from the mycard module's R class, so that module's generated
   * resources must be on the compile classpath for the static block to build.
   */
  private static final int LAYOUT_FRAGMENTMYCARD = 68;

  /**
   * Mapped from the profile module's R class. Like every other entry, it pairs one table put with
   * one switch case that checks the tag "layout/fragment_personal_0".
   */
  private static final int LAYOUT_FRAGMENTPERSONAL = 69;

  /**
   * The four home-screen fragments at 70 to 73 all come from the home module's R class. That
   * module also supplies codes 2, 8 and 9 and the row layouts at 15, 23, 25 and 26.
   */
  private static final int LAYOUT_FRAGMENTBUSSUPERVISORHOME = 70;
  private static final int LAYOUT_FRAGMENTGUARDIANHOME = 71;
  private static final int LAYOUT_FRAGMENTSCHOOLMANAGERHOME = 72;
  private static final int LAYOUT_FRAGMENTSCHOOLOWNERHOME = 73;

  /**
   * Keys are global R.layout ids from the modules, and values are the local codes above. The 69 is
   * only a starting capacity: SparseIntArray grows as the static block puts all 73 entries. Keys
   * are kept sorted and found by binary search, so each get costs O(log n) and boxes no ints.
   */
  private static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(69);

  static {
    // Each put adds one key. A second put with the same key replaces the earlier value instead of
    // adding a row. Insertion order does not matter, because SparseIntArray keeps its keys sorted
    // whatever order they arrive in.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.bottom_sheet_timeslots, LAYOUT_BOTTOMSHEETTIMESLOTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.fragment_admin_home, LAYOUT_FRAGMENTADMINHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.fragment_attachment_comments_bottom_sheet, LAYOUT_FRAGMENTATTACHMENTCOMMENTSBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.utils.R.layout.fragment_message_bottom_sheet, LAYOUT_FRAGMENTMESSAGEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.fragment_partner_library_share, LAYOUT_FRAGMENTPARTNERLIBRARYSHARE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.fragment_slove_assignment, LAYOUT_FRAGMENTSLOVEASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.sms.R.layout.fragment_sms_report, LAYOUT_FRAGMENTSMSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.fragment_student_home, LAYOUT_FRAGMENTSTUDENTHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.fragment_teacher_home, LAYOUT_FRAGMENTTEACHERHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.utils.R.layout.fragment_time_hour_minute_am_pm_bottom_sheet, LAYOUT_FRAGMENTTIMEHOURMINUTEAMPMBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.utils.R.layout.fragment_time_hour_minute_second_bottom_sheet, LAYOUT_FRAGMENTTIMEHOURMINUTESECONDBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.fragment_true_false, LAYOUT_FRAGMENTTRUEFALSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.fragment_weekly_plan, LAYOUT_FRAGMENTWEEKLYPLAN);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.sms.R.layout.recipient_sms_list_row_item, LAYOUT_RECIPIENTSMSLISTROWITEM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.row_all_school_active_user, LAYOUT_ROWALLSCHOOLACTIVEUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.row_answer_check_box, LAYOUT_ROWANSWERCHECKBOX);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.row_answer_radio_button, LAYOUT_ROWANSWERRADIOBUTTON);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.row_assignments, LAYOUT_ROWASSIGNMENTS);
    // This row_attachment key comes from the weeklyplan module, not from the attachment module
    // that supplies the three row_attachment_ layouts next to it. The qualifying R class decides
    // which resource id becomes the key.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.row_attachment, LAYOUT_ROWATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.row_attachment_comment, LAYOUT_ROWATTACHMENTCOMMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.row_attachment_sub_attachment, LAYOUT_ROWATTACHMENTSUBATTACHMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.row_attachment_sub_video, LAYOUT_ROWATTACHMENTSUBVIDEO);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.row_content_statistics, LAYOUT_ROWCONTENTSTATISTICS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.row_course, LAYOUT_ROWCOURSE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.row_daily_upcoming_trips, LAYOUT_ROWDAILYUPCOMINGTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.row_daily_upcoming_vcr, LAYOUT_ROWDAILYUPCOMINGVCR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.assignments.R.layout.row_exam, LAYOUT_ROWEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.payments.R.layout.row_invoice_cart, LAYOUT_ROWINVOICECART);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.payments.R.layout.row_invoice_type, LAYOUT_ROWINVOICETYPE);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.utils.R.layout.row_list_bottom_sheet, LAYOUT_ROWLISTBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.utils.R.layout.row_list_fragment, LAYOUT_ROWLISTFRAGMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.bustracking.R.layout.row_live_trips, LAYOUT_ROWLIVETRIPS);
    // The chat module supplies fourteen message-row layouts, codes 33 to 46. They come as sender
    // and receiver pairs for audio, document, image, others, text and video, plus one added row
    // and one removed row, and each layout has its own code and binding class.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_message_added, LAYOUT_ROWMESSAGEADDED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_message_audio_receiver, LAYOUT_ROWMESSAGEAUDIORECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_message_audio_sender, LAYOUT_ROWMESSAGEAUDIOSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_message_document_receiver, LAYOUT_ROWMESSAGEDOCUMENTRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_message_document_sender, LAYOUT_ROWMESSAGEDOCUMENTSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_message_image_receiver, LAYOUT_ROWMESSAGEIMAGERECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_message_image_sender, LAYOUT_ROWMESSAGEIMAGESENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_message_others_receiver, LAYOUT_ROWMESSAGEOTHERSRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_message_others_sender, LAYOUT_ROWMESSAGEOTHERSSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_message_removed, LAYOUT_ROWMESSAGEREMOVED);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_message_text_receiver, LAYOUT_ROWMESSAGETEXTRECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_message_text_sender, LAYOUT_ROWMESSAGETEXTSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_message_video_receiver, LAYOUT_ROWMESSAGEVIDEORECEIVER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_message_video_sender, LAYOUT_ROWMESSAGEVIDEOSENDER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.payments.R.layout.row_payment_child, LAYOUT_ROWPAYMENTCHILD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.payments.R.layout.row_payment_school, LAYOUT_ROWPAYMENTSCHOOL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.row_preparation, LAYOUT_ROWPREPARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.sms.R.layout.row_sms_report, LAYOUT_ROWSMSREPORT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.bustracking.R.layout.row_stds_trips, LAYOUT_ROWSTDSTRIPS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.bustracking.R.layout.row_student_bus_tracking, LAYOUT_ROWSTUDENTBUSTRACKING);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.payments.R.layout.row_student_payments, LAYOUT_ROWSTUDENTPAYMENTS);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.partnerscontentlibrary.R.layout.row_teleschool, LAYOUT_ROWTELESCHOOL);
    // Five thread-row layouts from the chat module follow at codes 55 to 59. The chat module
    // contributes nineteen entries in all, more than any other module in this table.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_thread, LAYOUT_ROWTHREAD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_thread_block_user, LAYOUT_ROWTHREADBLOCKUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_thread_group_info_user, LAYOUT_ROWTHREADGROUPINFOUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_thread_group_user, LAYOUT_ROWTHREADGROUPUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.chat.R.layout.row_thread_user, LAYOUT_ROWTHREADUSER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.row_video_assesment_answer, LAYOUT_ROWVIDEOASSESMENTANSWER);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.row_week_day, LAYOUT_ROWWEEKDAY);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.row_weekly_assignment, LAYOUT_ROWWEEKLYASSIGNMENT);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.weeklyplan.R.layout.row_weekly_exam, LAYOUT_ROWWEEKLYEXAM);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.attachment.R.layout.video_assesment_viewpager_question_details, LAYOUT_VIDEOASSESMENTVIEWPAGERQUESTIONDETAILS);
    // The main module contributes only this navigation header. Its binding is built through the
    // same getDataBinder path as every list row and fragment.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.main.R.layout.header_activity_main_navigation_view, LAYOUT_HEADERACTIVITYMAINNAVIGATIONVIEW);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.offlinevideos.R.layout.row_offline_videos, LAYOUT_ROWOFFLINEVIDEOS);
    // The utils module supplies codes 4, 10, 11, 30, 31 and this 67. All six keys are qualified
    // with com.dratelin.utils.R, so they resolve against that module's resources.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.utils.R.layout.fragment_date_bottom_sheet, LAYOUT_FRAGMENTDATEBOTTOMSHEET);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.mycard.R.layout.fragment_my_card, LAYOUT_FRAGMENTMYCARD);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.profile.R.layout.fragment_personal, LAYOUT_FRAGMENTPERSONAL);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.fragment_bus_supervisor_home, LAYOUT_FRAGMENTBUSSUPERVISORHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.fragment_guardian_home, LAYOUT_FRAGMENTGUARDIANHOME);
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.fragment_school_manager_home, LAYOUT_FRAGMENTSCHOOLMANAGERHOME);
    // Last put in the static block. After this the table holds all 73 keys, and nothing in the
    // class writes to it again.
    INTERNAL_LAYOUT_ID_LOOKUP.put(com.dratelin.home.R.layout.fragment_school_owner_home, LAYOUT_FRAGMENTSCHOOLOWNERHOME);
  }

  /**
   * Called with the root view of an inflated layout and that layout's resource id. Each successful
   * call constructs a new binding object; nothing is cached or reused here.
   */
  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // SparseIntArray.get returns 0 for a key it does not hold. An id for a layout that has no
    // entry, such as one from a module not listed in the static block, therefore comes back as 0.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // Every local code is at least 1, so this single test separates mapped layouts from unknown
    // ones without a second lookup. Example: com.dratelin.chat.R.layout.row_thread yields 55 and
    // enters the switch, while an unlisted id yields 0 and goes straight to the final return null.
    if(localizedLayoutId > 0) {
      // The tag is read from the root view passed in. Each case checks this tag against its own
      // literal, so the view must actually come from the layout the id names, not merely carry a
      // mapped id.
      final Object tag = view.getTag();
      if(tag == null) {
        // A mapped layout whose root has no tag is an error, not a miss. The RuntimeException is
        // thrown before any case or constructor runs, unlike the null returned for unknown ids.
        throw new RuntimeException("view must have a tag");
      }
      // Every case has the same shape. It compares the tag with one literal, returns the new
      // binding on a match, and otherwise throws IllegalArgumentException naming the layout and
      // the received tag. No case falls through, since each ends in return or throw, and the
      // lookup only yields codes 1 to 73, all of which have a case.
      switch(localizedLayoutId) {
        case  LAYOUT_BOTTOMSHEETTIMESLOTS: {
          // Each literal is "layout/" plus the layout file name plus "_0". With the literal on the
          // left, equals cannot throw on the tag and returns false for any tag that is not an
          // equal String, which then reaches the throw below.
          if ("layout/bottom_sheet_timeslots_0".equals(tag)) {
            // The constructor receives the same component and view that were given to this method.
            // Any work on the view tree after that happens inside the Impl class, not in this
            // mapper.
            return new BottomSheetTimeslotsBindingImpl(component, view);
          }
          // The message appends the received tag by string concatenation, so a non-String tag
          // shows its toString result. Example: a view inflated from row_thread but passed with
          // the bottom_sheet_timeslots id reaches this line and reports "Received:
          // layout/row_thread_0".
          throw new IllegalArgumentException("The tag for bottom_sheet_timeslots is invalid. Received: " + tag);
        }
        // Cases follow the numeric order of the constants. That is why home-module fragments
        // appear here at 2 and again at 70 to 73 near the end; the position of a case has no
        // effect on which branch runs.
        case  LAYOUT_FRAGMENTADMINHOME: {
          if ("layout/fragment_admin_home_0".equals(tag)) {
            return new FragmentAdminHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_admin_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTATTACHMENTCOMMENTSBOTTOMSHEET: {
          if ("layout/fragment_attachment_comments_bottom_sheet_0".equals(tag)) {
            return new FragmentAttachmentCommentsBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_attachment_comments_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMESSAGEBOTTOMSHEET: {
          if ("layout/fragment_message_bottom_sheet_0".equals(tag)) {
            return new FragmentMessageBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_message_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPARTNERLIBRARYSHARE: {
          if ("layout/fragment_partner_library_share_0".equals(tag)) {
            return new FragmentPartnerLibraryShareBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_partner_library_share is invalid. Received: " + tag);
        }
        // Codes 6, 12, 16, 17, 18, 24 and 27 all come from the assignments module. Their binding
        // classes are imported from com.dratelin.assignments.databinding, and the layout names in
        // the literals match the keys in the table exactly.
        case  LAYOUT_FRAGMENTSLOVEASSIGNMENT: {
          if ("layout/fragment_slove_assignment_0".equals(tag)) {
            return new FragmentSloveAssignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_slove_assignment is invalid. Received: " + tag);
        }
        // The sms module supplies three layouts, codes 7, 14 and 50. Each one is checked the same
        // way as every other case: the full tag must equal the literal.
        case  LAYOUT_FRAGMENTSMSREPORT: {
          if ("layout/fragment_sms_report_0".equals(tag)) {
            return new FragmentSmsReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_sms_report is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSTUDENTHOME: {
          if ("layout/fragment_student_home_0".equals(tag)) {
            return new FragmentStudentHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_student_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTEACHERHOME: {
          if ("layout/fragment_teacher_home_0".equals(tag)) {
            return new FragmentTeacherHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_teacher_home is invalid. Received: " + tag);
        }
        // The two time-picker sheets at 10 and 11 have tags that share the long prefix
        // "layout/fragment_time_hour_minute_". equals compares whole strings, so a tag from one of
        // them never passes the check for the other.
        case  LAYOUT_FRAGMENTTIMEHOURMINUTEAMPMBOTTOMSHEET: {
          if ("layout/fragment_time_hour_minute_am_pm_bottom_sheet_0".equals(tag)) {
            return new FragmentTimeHourMinuteAmPmBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_hour_minute_am_pm_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTIMEHOURMINUTESECONDBOTTOMSHEET: {
          if ("layout/fragment_time_hour_minute_second_bottom_sheet_0".equals(tag)) {
            return new FragmentTimeHourMinuteSecondBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_time_hour_minute_second_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTTRUEFALSE: {
          if ("layout/fragment_true_false_0".equals(tag)) {
            return new FragmentTrueFalseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_true_false is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTWEEKLYPLAN: {
          if ("layout/fragment_weekly_plan_0".equals(tag)) {
            return new FragmentWeeklyPlanBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_weekly_plan is invalid. Received: " + tag);
        }
        // This layout name does not begin with row_, but it is routed exactly like the rows. Only
        // the table key and this literal tie the code to its layout.
        case  LAYOUT_RECIPIENTSMSLISTROWITEM: {
          if ("layout/recipient_sms_list_row_item_0".equals(tag)) {
            return new RecipientSmsListRowItemBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for recipient_sms_list_row_item is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWALLSCHOOLACTIVEUSER: {
          if ("layout/row_all_school_active_user_0".equals(tag)) {
            return new RowAllSchoolActiveUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_all_school_active_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWANSWERCHECKBOX: {
          if ("layout/row_answer_check_box_0".equals(tag)) {
            return new RowAnswerCheckBoxBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_answer_check_box is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWANSWERRADIOBUTTON: {
          if ("layout/row_answer_radio_button_0".equals(tag)) {
            return new RowAnswerRadioButtonBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_answer_radio_button is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWASSIGNMENTS: {
          if ("layout/row_assignments_0".equals(tag)) {
            return new RowAssignmentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_assignments is invalid. Received: " + tag);
        }
        // The exact comparison keeps similar names apart. The tag
        // "layout/row_attachment_comment_0" fails here and throws, even though it starts with this
        // case's layout name; it only passes under code 20.
        case  LAYOUT_ROWATTACHMENT: {
          if ("layout/row_attachment_0".equals(tag)) {
            return new RowAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTACHMENTCOMMENT: {
          if ("layout/row_attachment_comment_0".equals(tag)) {
            return new RowAttachmentCommentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attachment_comment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTACHMENTSUBATTACHMENT: {
          if ("layout/row_attachment_sub_attachment_0".equals(tag)) {
            return new RowAttachmentSubAttachmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attachment_sub_attachment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWATTACHMENTSUBVIDEO: {
          if ("layout/row_attachment_sub_video_0".equals(tag)) {
            return new RowAttachmentSubVideoBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_attachment_sub_video is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCONTENTSTATISTICS: {
          if ("layout/row_content_statistics_0".equals(tag)) {
            return new RowContentStatisticsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_content_statistics is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWCOURSE: {
          if ("layout/row_course_0".equals(tag)) {
            return new RowCourseBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_course is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDAILYUPCOMINGTRIPS: {
          if ("layout/row_daily_upcoming_trips_0".equals(tag)) {
            return new RowDailyUpcomingTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_daily_upcoming_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWDAILYUPCOMINGVCR: {
          if ("layout/row_daily_upcoming_vcr_0".equals(tag)) {
            return new RowDailyUpcomingVcrBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_daily_upcoming_vcr is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWEXAM: {
          if ("layout/row_exam_0".equals(tag)) {
            return new RowExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_exam is invalid. Received: " + tag);
        }
        // The payments module supplies codes 28, 29, 47, 48 and 53. Each maps to its own binding
        // class from com.dratelin.payments.databinding.
        case  LAYOUT_ROWINVOICECART: {
          if ("layout/row_invoice_cart_0".equals(tag)) {
            return new RowInvoiceCartBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_invoice_cart is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWINVOICETYPE: {
          if ("layout/row_invoice_type_0".equals(tag)) {
            return new RowInvoiceTypeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_invoice_type is invalid. Received: " + tag);
        }
        // Both list-row layouts at 30 and 31 come from the utils module. They are told apart only
        // by their table key and their tag literal.
        case  LAYOUT_ROWLISTBOTTOMSHEET: {
          if ("layout/row_list_bottom_sheet_0".equals(tag)) {
            return new RowListBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWLISTFRAGMENT: {
          if ("layout/row_list_fragment_0".equals(tag)) {
            return new RowListFragmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_list_fragment is invalid. Received: " + tag);
        }
        // The bustracking module supplies codes 32, 51 and 52. Its three row bindings are imported
        // from com.dratelin.bustracking.databinding.
        case  LAYOUT_ROWLIVETRIPS: {
          if ("layout/row_live_trips_0".equals(tag)) {
            return new RowLiveTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_live_trips is invalid. Received: " + tag);
        }
        // The fourteen chat message cases start here and run through code 46. A sender row and a
        // receiver row of the same media kind have different tags, so passing one's view with the
        // other's layout id throws.
        case  LAYOUT_ROWMESSAGEADDED: {
          if ("layout/row_message_added_0".equals(tag)) {
            return new RowMessageAddedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_added is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEAUDIORECEIVER: {
          if ("layout/row_message_audio_receiver_0".equals(tag)) {
            return new RowMessageAudioReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_audio_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEAUDIOSENDER: {
          if ("layout/row_message_audio_sender_0".equals(tag)) {
            return new RowMessageAudioSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_audio_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEDOCUMENTRECEIVER: {
          if ("layout/row_message_document_receiver_0".equals(tag)) {
            return new RowMessageDocumentReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_document_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEDOCUMENTSENDER: {
          if ("layout/row_message_document_sender_0".equals(tag)) {
            return new RowMessageDocumentSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_document_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEIMAGERECEIVER: {
          if ("layout/row_message_image_receiver_0".equals(tag)) {
            return new RowMessageImageReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_image_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEIMAGESENDER: {
          if ("layout/row_message_image_sender_0".equals(tag)) {
            return new RowMessageImageSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_image_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEOTHERSRECEIVER: {
          if ("layout/row_message_others_receiver_0".equals(tag)) {
            return new RowMessageOthersReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_others_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEOTHERSSENDER: {
          if ("layout/row_message_others_sender_0".equals(tag)) {
            return new RowMessageOthersSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_others_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEREMOVED: {
          if ("layout/row_message_removed_0".equals(tag)) {
            return new RowMessageRemovedBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_removed is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGETEXTRECEIVER: {
          if ("layout/row_message_text_receiver_0".equals(tag)) {
            return new RowMessageTextReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_text_receiver is invalid. Received: " + tag);
        }
        // The text-message pair follows the same rule as the other pairs: the code picks the
        // branch, and the tag must name the same layout or the call throws instead of building the
        // other side's binding.
        case  LAYOUT_ROWMESSAGETEXTSENDER: {
          if ("layout/row_message_text_sender_0".equals(tag)) {
            return new RowMessageTextSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_text_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEVIDEORECEIVER: {
          if ("layout/row_message_video_receiver_0".equals(tag)) {
            return new RowMessageVideoReceiverBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_video_receiver is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWMESSAGEVIDEOSENDER: {
          if ("layout/row_message_video_sender_0".equals(tag)) {
            return new RowMessageVideoSenderBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_message_video_sender is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPAYMENTCHILD: {
          if ("layout/row_payment_child_0".equals(tag)) {
            return new RowPaymentChildBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_payment_child is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPAYMENTSCHOOL: {
          if ("layout/row_payment_school_0".equals(tag)) {
            return new RowPaymentSchoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_payment_school is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWPREPARATION: {
          if ("layout/row_preparation_0".equals(tag)) {
            return new RowPreparationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_preparation is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSMSREPORT: {
          if ("layout/row_sms_report_0".equals(tag)) {
            return new RowSmsReportBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_sms_report is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTDSTRIPS: {
          if ("layout/row_stds_trips_0".equals(tag)) {
            return new RowStdsTripsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_stds_trips is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTUDENTBUSTRACKING: {
          if ("layout/row_student_bus_tracking_0".equals(tag)) {
            return new RowStudentBusTrackingBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_student_bus_tracking is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWSTUDENTPAYMENTS: {
          if ("layout/row_student_payments_0".equals(tag)) {
            return new RowStudentPaymentsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_student_payments is invalid. Received: " + tag);
        }
        // The only entry from the partnerscontentlibrary module. Its binding class is imported
        // from that module's databinding package.
        case  LAYOUT_ROWTELESCHOOL: {
          if ("layout/row_teleschool_0".equals(tag)) {
            return new RowTeleschoolBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_teleschool is invalid. Received: " + tag);
        }
        // The chat thread rows at 55 to 59 each expect their own tag. A view tagged for
        // row_thread_user, for example, fails under row_thread_group_user.
        case  LAYOUT_ROWTHREAD: {
          if ("layout/row_thread_0".equals(tag)) {
            return new RowThreadBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREADBLOCKUSER: {
          if ("layout/row_thread_block_user_0".equals(tag)) {
            return new RowThreadBlockUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread_block_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREADGROUPINFOUSER: {
          if ("layout/row_thread_group_info_user_0".equals(tag)) {
            return new RowThreadGroupInfoUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread_group_info_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREADGROUPUSER: {
          if ("layout/row_thread_group_user_0".equals(tag)) {
            return new RowThreadGroupUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread_group_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWTHREADUSER: {
          if ("layout/row_thread_user_0".equals(tag)) {
            return new RowThreadUserBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_thread_user is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWVIDEOASSESMENTANSWER: {
          if ("layout/row_video_assesment_answer_0".equals(tag)) {
            return new RowVideoAssesmentAnswerBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_video_assesment_answer is invalid. Received: " + tag);
        }
        // The weeklyplan module supplies codes 1, 13, 19, 49, 61, 62 and 63. They include the
        // row_attachment layout whose key is taken from this module's R class.
        case  LAYOUT_ROWWEEKDAY: {
          if ("layout/row_week_day_0".equals(tag)) {
            return new RowWeekDayBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_week_day is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWEEKLYASSIGNMENT: {
          if ("layout/row_weekly_assignment_0".equals(tag)) {
            return new RowWeeklyAssignmentBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_weekly_assignment is invalid. Received: " + tag);
        }
        case  LAYOUT_ROWWEEKLYEXAM: {
          if ("layout/row_weekly_exam_0".equals(tag)) {
            return new RowWeeklyExamBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_weekly_exam is invalid. Received: " + tag);
        }
        case  LAYOUT_VIDEOASSESMENTVIEWPAGERQUESTIONDETAILS: {
          if ("layout/video_assesment_viewpager_question_details_0".equals(tag)) {
            return new VideoAssesmentViewpagerQuestionDetailsBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for video_assesment_viewpager_question_details is invalid. Received: " + tag);
        }
        // The navigation header from the main module is built through the same tag check as the
        // list rows. A missing tag here throws the same RuntimeException as for any other mapped
        // layout.
        case  LAYOUT_HEADERACTIVITYMAINNAVIGATIONVIEW: {
          if ("layout/header_activity_main_navigation_view_0".equals(tag)) {
            return new HeaderActivityMainNavigationViewBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for header_activity_main_navigation_view is invalid. Received: " + tag);
        }
        // The only entry from the offlinevideos module. Code 66 is its value both in the table and
        // in this case label.
        case  LAYOUT_ROWOFFLINEVIDEOS: {
          if ("layout/row_offline_videos_0".equals(tag)) {
            return new RowOfflineVideosBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for row_offline_videos is invalid. Received: " + tag);
        }
        // The date bottom sheet belongs to the utils module, whose other sheets sit at 4, 10 and
        // 11. It is the only utils entry whose code is above 64.
        case  LAYOUT_FRAGMENTDATEBOTTOMSHEET: {
          if ("layout/fragment_date_bottom_sheet_0".equals(tag)) {
            return new FragmentDateBottomSheetBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_date_bottom_sheet is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTMYCARD: {
          if ("layout/fragment_my_card_0".equals(tag)) {
            return new FragmentMyCardBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_my_card is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTPERSONAL: {
          if ("layout/fragment_personal_0".equals(tag)) {
            return new FragmentPersonalBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_personal is invalid. Received: " + tag);
        }
        // The last four cases are the home fragments 70 to 73. Together with codes 2, 8 and 9,
        // they give the home module seven fragment bindings routed through this method.
        case  LAYOUT_FRAGMENTBUSSUPERVISORHOME: {
          if ("layout/fragment_bus_supervisor_home_0".equals(tag)) {
            return new FragmentBusSupervisorHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_bus_supervisor_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTGUARDIANHOME: {
          if ("layout/fragment_guardian_home_0".equals(tag)) {
            return new FragmentGuardianHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_guardian_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLMANAGERHOME: {
          if ("layout/fragment_school_manager_home_0".equals(tag)) {
            return new FragmentSchoolManagerHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_manager_home is invalid. Received: " + tag);
        }
        case  LAYOUT_FRAGMENTSCHOOLOWNERHOME: {
          if ("layout/fragment_school_owner_home_0".equals(tag)) {
            return new FragmentSchoolOwnerHomeBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for fragment_school_owner_home is invalid. Received: " + tag);
        }
      }
    }
    // Reached only when the layout id is absent from the table. A mapped id never returns null,
    // because every case either returns a binding or throws; null therefore tells the caller that
    // this mapper has no binding for the id.
    return null;
  }
}
