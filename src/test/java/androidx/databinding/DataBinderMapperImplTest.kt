/*
 * Robolectric checks on the generated data-binding classes, all inflated through one inflater
 * themed with AppTheme. The first test finds every generated Binding class on disk beside the
 * compiled DataBinderMapperImpl. It inflates each one, requires each public View field to be
 * filled and runs its pending bindings. The second test binds one variable into each of a list of
 * layouts and reads the resulting TextView texts. The third test shows that a change is announced
 * at once, but reaches the view only after the lifecycle owner is STARTED.
 */
package androidx.databinding

import android.app.Activity
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.view.ContextThemeWrapper
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry
import androidx.viewbinding.ViewBinding
import com.dratelin.R
import com.dratelin.chat.databinding.RowThreadBinding
import com.dratelin.data.models.chat.Thread
import com.dratelin.data.models.chat.ThreadUser
import com.dratelin.data.models.sms.smsreport.Sms
import com.dratelin.data.models.trip.Student
import com.dratelin.data.models.trip.Trip
import com.dratelin.data.models.user.User
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragmentArgs
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import android.os.Looper
import java.io.File
import java.lang.reflect.Modifier

@RunWith(RobolectricTestRunner::class)
class DataBinderMapperImplTest {

    /**
     * Wrapping the application in AppTheme lets layouts that use theme attributes inflate.
     */
    private val inflater by lazy {
        LayoutInflater.from(ContextThemeWrapper(RuntimeEnvironment.getApplication(), R.style.AppTheme))
    }

    @Test
    fun everyBindingInflatesWithAllItsViews() {
        // File(URI) accepts only file: URIs, so this needs the compiled classes as a directory
        // tree rather than inside a jar.
        val mapper = File(javaClass.classLoader!!.getResource("androidx/databinding/DataBinderMapperImpl.class")!!.toURI())
        // Three parents lead from .../androidx/databinding/DataBinderMapperImpl.class up through
        // databinding and androidx to the classes root; the app's classes sit under com/dratelin
        // there.
        val root = File(mapper.parentFile.parentFile.parentFile, "com/dratelin")
        // Keeps files directly in a databinding folder whose names end in Binding.class, which
        // leaves out the BindingImpl classes. For example, chat/databinding/RowThreadBinding.class
        // becomes com.dratelin.chat.databinding.RowThreadBinding.
        val classes = root.walk().filter { it.parentFile.name == "databinding" && it.name.endsWith("Binding.class") }
            .map { Class.forName("com.dratelin." + it.relativeTo(root).path.removeSuffix(".class").replace('/', '.')) }
            .toList()
        // An empty or short list means the walk started at the wrong root; without this check the
        // loop below would pass having tested nothing.
        assertTrue(classes.size > 70)
        for (cls in classes) {
            // inflate(LayoutInflater) is static, so it is invoked with a null receiver; the cast
            // fails if the result is not a ViewBinding.
            val binding = cls.getMethod("inflate", LayoutInflater::class.java).invoke(null, inflater) as ViewBinding
            assertTrue(cls.name, cls.isInstance(binding))
            // Class.fields returns only public fields, and the instance fields of a View type are
            // the view references. A null one means that view is missing from the layout as
            // inflated in this configuration.
            cls.fields.filter { !Modifier.isStatic(it.modifiers) && View::class.java.isAssignableFrom(it.type) }
                .forEach { assertNotNull(cls.simpleName + "." + it.name, it.get(binding)) }
            (binding as? ViewDataBinding)?.executePendingBindings()
        }
    }

    @Test
    fun variablesShowInTheirViews() {
        val user = User(fullName = "Mona Said")
        val threadUser = ThreadUser(fullName = "Omar Ali")
        val trip = Trip(title = "Morning trip", busNumberValue = "B-7", startTimeValue = "07:15")
        // Each case names a layout, pairs a BR id with the value to bind, and maps view id names
        // to expected texts. row_student_bus_tracking expects "Grade 2-B" from levelTitle "Grade
        // 2" and sectionTitle "B". row_live_trips is checked through the row_stds_trips view ids.
        val cases = listOf(
            Triple("row_thread", com.dratelin.chat.BR.thread to Thread(fullName = "Class 4A"), mapOf("text_view_row_thread_name" to "Class 4A")),
            Triple("fragment_student_home", com.dratelin.home.BR.user to user, mapOf("text_view_fragment_home_user_name" to "Mona Said")),
            Triple("fragment_teacher_home", com.dratelin.home.BR.user to user, mapOf("text_view_fragment_home_user_name" to "Mona Said")),
            Triple("fragment_admin_home", com.dratelin.home.BR.user to user, mapOf("text_view_fragment_home_user_name" to "Mona Said")),
            Triple("row_thread_user", com.dratelin.chat.BR.user to user, mapOf("text_view_row_thread_user_name" to "Mona Said")),
            Triple("row_thread_block_user", com.dratelin.chat.BR.user to user, mapOf("text_view_row_thread_block_user_name" to "Mona Said")),
            Triple("row_thread_group_user", com.dratelin.chat.BR.threadGroupUser to threadUser, mapOf("text_view_row_thread_group_user_name" to "Omar Ali")),
            Triple("row_thread_group_info_user", com.dratelin.chat.BR.threadGroupInfoUser to threadUser, mapOf("text_view_row_thread_group_info_user_name" to "Omar Ali")),
            Triple("recipient_sms_list_row_item", com.dratelin.sms.BR.role to "Guardian", mapOf("recipient_role" to "Guardian")),
            Triple("row_sms_report", com.dratelin.sms.BR.sms to Sms(body = "No school tomorrow", created = "2024-05-02"),
                mapOf("row_sms_report_body" to "No school tomorrow", "row_sms_report_created_date" to "2024-05-02")),
            Triple("row_stds_trips", com.dratelin.bustracking.BR.tripItem to trip,
                mapOf("row_stds_trips_bus_number_txt_view" to "B-7", "row_stds_trips_time_txt_view" to "07:15", "row_stds_trips_trip_name_txt_view" to "Morning trip")),
            Triple("row_live_trips", com.dratelin.bustracking.BR.tripItem to trip,
                mapOf("row_stds_trips_bus_number_txt_view" to "B-7", "row_stds_trips_trip_name_txt_view" to "Morning trip")),
            Triple("row_student_bus_tracking", com.dratelin.bustracking.BR.tripStudent to
                Student(fullName = "Sara Adel", levelTitle = "Grade 2", sectionTitle = "B", schoolName = "Nile School", lastStudentStatus = "On board"),
                mapOf("row_student_list_std_name_txt_view" to "Sara Adel", "row_student_list_std_level_section_txt_view" to "Grade 2-B",
                    "row_student_list_std_school_txt_view" to "Nile School", "row_student_list_status_text_view" to "On board")),
            Triple("row_list_fragment", com.dratelin.utils.BR.selectable to threadUser.copy(title = "Arabic"), mapOf("row_list_txt_view_item" to "Arabic")),
            Triple("row_list_bottom_sheet", com.dratelin.utils.BR.selectable to threadUser.copy(title = "Math"), mapOf("row_list_txt_view_item" to "Math")),
            Triple("fragment_message_bottom_sheet", com.dratelin.utils.BR.messageBottomSheetFragmentArgs to
                MessageBottomSheetFragmentArgs("key", 0, "Saved", "Your answer was saved", "OK", "Back", true),
                mapOf("fragment_message_title" to "Saved", "fragment_message_message" to "Your answer was saved",
                    "fragment_message_bttn_confirm_right" to "OK", "fragment_message_bttn_confirm_left" to "Back"))
        )
        val res = RuntimeEnvironment.getApplication().resources
        for ((layout, variable, expected) in cases) {
            // The layout and view ids are looked up by name at run time; an unknown name gives 0,
            // which matches no resource.
            val binding = DataBindingUtil.inflate<ViewDataBinding>(inflater, res.getIdentifier(layout, "layout", "com.dratelin"), null, false)
            // setVariable returns false when the layout declares no variable with that BR id, so a
            // BR id from the wrong module fails here, labelled with the layout.
            assertTrue(layout, binding.setVariable(variable.first, variable.second))
            // Applies the bound values at once; otherwise they are scheduled for a later frame and
            // the texts read below would still be empty.
            binding.executePendingBindings()
            expected.forEach { (id, text) ->
                assertEquals("$layout/$id", text, binding.root.findViewById<TextView>(res.getIdentifier(id, "id", "com.dratelin")).text.toString())
            }
        }
    }

    @Test
    fun aChangeIsBoundOnTheMainThreadOnceTheOwnerHasStarted() {
        val binding = RowThreadBinding.inflate(inflater)
        Robolectric.buildActivity(Activity::class.java).setup().get().setContentView(binding.root)
        shadowOf(Looper.getMainLooper()).idle()
        // A fresh LifecycleRegistry starts at INITIALIZED, below STARTED, and stays there until
        // the state is set further down.
        val owner = object : LifecycleOwner {
            val registry = LifecycleRegistry(this)
            override fun getLifecycle(): Lifecycle = registry
        }
        // The owner is set before the variable, so the change below meets an owner that is not yet
        // started.
        binding.lifecycleOwner = owner
        var notified = 0
        // Counts only notifications for the thread property.
        binding.addOnPropertyChangedCallback(object : Observable.OnPropertyChangedCallback() {
            override fun onPropertyChanged(sender: Observable?, propertyId: Int) {
                if (propertyId == com.dratelin.chat.BR.thread) notified++
            }
        })
        binding.thread = Thread(fullName = "Class 5B")
        shadowOf(Looper.getMainLooper()).idle()
        // The setter announces the change once even though the owner is not started, while the
        // text stays empty: the notification and the view update are gated separately.
        assertEquals(1, notified)
        assertEquals("", binding.textViewRowThreadName.text.toString())
        // No looper idle follows this line, so the deferred update runs as part of moving the
        // owner to STARTED.
        owner.registry.currentState = Lifecycle.State.STARTED
        assertEquals("Class 5B", binding.textViewRowThreadName.text.toString())
        // Once the owner is started, a new value reaches the view after the main looper runs, so
        // the update is posted rather than done inside the setter.
        binding.thread = Thread(fullName = "Class 6C")
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("Class 6C", binding.textViewRowThreadName.text.toString())
    }
}
