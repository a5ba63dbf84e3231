package com.dratelin.assignments

import android.os.Bundle
import androidx.navigation.NavArgs
import com.dratelin.data.models.courses.Course
import kotlin.jvm.JvmStatic

/**
 * Navigation arguments of the assignments screen: the course whose assignments it shows, if any,
 * and the type a notification opens it on ("Homework" or "Exam").
 */
data class AssignmentsFragmentArgs(
    val course: Course? = null,
    val selectedFilter: String? = null
) : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AssignmentsFragmentArgs {
            bundle.classLoader = AssignmentsFragmentArgs::class.java.classLoader
            return AssignmentsFragmentArgs(
                if (bundle.containsKey("course")) bundle.getParcelable("course") else null,
                bundle.getString("selectedFilter")
            )
        }
    }
}
