package com.dratelin.assignments

import androidx.lifecycle.LiveData
import com.dratelin.AppApi
import com.dratelin.AppRun
import com.dratelin.assignments.add.AddAssignmentFragmentArgs
import com.dratelin.backend.Backend
import com.dratelin.data.daos.assignments.RemoteAssignmentsDao
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.courses.Course
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.repositories.assignments.AssignmentsRepositoryImpl
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class AssignmentsViewModelTest {

    @Before
    fun startBackend() = AppRun.startBackend()

    @After
    fun resetBackend() = Backend.reset()

    private fun viewModel(course: Course? = null) = AssignmentsViewModel(
        AssignmentsRepositoryImpl(AppApi.retrofit().create(RemoteAssignmentsDao::class.java)),
        AppApi.prefs, AssignmentsFragmentArgs(course)
    )

    /** The resources a request emits, up to its closing Loading(false). */
    private fun LiveData<Resource>.results(): List<Resource> {
        val seen = mutableListOf<Resource>()
        observeForever { seen += it }
        AppRun.idleUntil { seen.size >= 3 }
        return seen
    }

    private fun ids(resource: Resource): List<String?> =
        (resource as Resource.Success<*>).data.let { it as List<*> }.flatMap { page -> (page as List<*>).map { (it as Assignment).id } }

    @Test
    fun pagesTheStudentsAndTheTeachersAssignments() {
        AppRun.signIn("HNSstudent1")
        val student = viewModel()
        assertEquals(listOf("2", "1"), ids(student.getAssignmentsList("Homework", "", null, 1).results()[1]))
        assertEquals(listOf("3"), ids(student.getAssignmentsList("Homework", "", null, 2).results()[1]))
        assertEquals("3", student.getAssignment(0).id)
        val none = student.getAssignmentsList("Exam", "essay", null, 1).results()[1]
        assertEquals("No Results", (none as Resource.Error<*>).error.message)

        AppRun.signIn("HNSteacher1")
        val teacher = viewModel(Course("31", isCoTeacher = false))
        teacher.onCreate() // as the screen's lifecycle runs it
        assertEquals(listOf("4"), ids(teacher.getAssignmentsList("Exam", "", "31", 1).results()[1]))
        val sent = Backend.requests.last()
        assertEquals("assignments/get_teacher_assignments", sent.path)
        assertEquals("1", sent.param("course_type"))

        // The add/edit screen receives the tapped assignment.
        val edit = AddAssignmentFragmentArgs("Edit", 1, teacher.getAssignment(0), isEditMode = true)
        assertEquals(edit, AddAssignmentFragmentArgs.fromBundle(edit.toBundle()))
        assertEquals(1, teacher.getAssignmentsCount())
    }
}
