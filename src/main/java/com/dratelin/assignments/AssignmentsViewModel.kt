/*
 * Backs the assignments screen by loading pages of assignments on Dispatchers.IO as a LiveData
 * stream of Resource states. Teachers are sent to a query over a list of course ids, and other
 * roles to a single-course query. The public loaders remember the last search key and text, so a
 * later filter change can repeat that search. Each successful response replaces assignmentsList
 * and may refresh the course filters shown to the UI. Until the lifecycle observer's onCreate
 * runs, courseType stays null in teacher queries.
 */
package com.dratelin.assignments

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LiveData
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.assignments.Assignment
import com.dratelin.data.models.assignments.AssignmentCourse
import com.dratelin.data.models.assignments.AssignmentsResponse
import com.dratelin.data.models.courses.Course
import com.dratelin.data.models.filter.Filterable
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.assignments.AssignmentsRepository
import kotlinx.coroutines.Dispatchers

class AssignmentsViewModel(
        private val assignmentsRepository: AssignmentsRepository,
        private val prefs: Prefs,
        private val arguments: AssignmentsFragmentArgs
) : BaseViewModel(), LifecycleObserver {

    var courses: List<Course>? = mutableListOf()
    var assignmentsList = mutableListOf<Assignment>()
    /**
     * Course ids sent with teacher queries; rebuilt for each request, but kept from the previous
     * request when neither a course id nor a courses list is available.
     */
    private val coursesIds = mutableListOf<String?>()

    var selectedFilter: Filterable? = null
    /**
     * Last search key and text, stored by the public loader so getAssignmentsListByFilter can
     * repeat the same search for a new filter.
     */
    private var filterKey: String? = null
    private var text: CharSequence? = null
    var courseType: String? = null
    var isDismiss: Boolean = false
    /**
     * Course filters from the latest response that carried any; a response with null courses keeps
     * the earlier list.
     */
    private var filters: List<AssignmentCourse>? = null

    var workType = "1"
    /**
     * Throws if no role is stored in prefs.
     */
    val currentRole: UserRole
        get() = prefs.userRole!!

    @OnLifecycleEvent(Lifecycle.Event.ON_CREATE)
    fun onCreate() {
        // "2" marks a co-teacher course, "1" a regular teacher course
        courseType = if (arguments.course?.isCoTeacher == true) {
            "2"
        } else {
            "1"
        }
    }

    fun getAssignmentsList(
        filterKey: String?,
        text: CharSequence?,
        courseId: String? = null,
        pageNumber: Int
    ): LiveData<Resource> {
        this.filterKey = filterKey
        this.text = text
        // A selected filter overrides the caller's course id; progress shows only for the first
        // page, e.g. pageNumber 1 shows it while pageNumber 3 loads quietly.
        val id = selectedFilter?.filterId ?: courseId
        return getAssignmentsList(filterKey, text, pageNumber, id, pageNumber == 1)
    }

    fun getAssignmentsListByFilter(filter: Filterable?): LiveData<Resource>? {
        // Choosing the filter already selected, including null twice, returns null so the caller
        // starts no reload; any other choice reloads from page 1 without the progress indicator.
        if (filter == selectedFilter) {
            return null
        }
        selectedFilter = filter
        return getAssignmentsList(filterKey, text, 1, filter?.filterId, false)
    }

    private fun getAssignmentsList(
        type: String?,
        text: CharSequence?,
        pageNumber: Int,
        courseId: String? = null,
        showProgress: Boolean
    ): LiveData<Resource> = liveData(Dispatchers.IO) {

        // Every load begins with this loading state and ends with a hidden loading state, after
        // both success and error.
        emit(Resource.loading(show = showProgress, append = false))
        val wrapper =
                if (isTeacher()) getTeacherAssignment(courseId, type, text, pageNumber)
                else assignmentsRepository.getAssignmentsList(type, text, pageNumber, courseId)
        if (wrapper.success == true) {
            // Replaces the list with the repository's sorted page rather than extending it, so
            // getAssignment positions refer to this result.
            assignmentsList = assignmentsRepository.sort(type, pageNumber, wrapper.data!!.assignmentEntityList) as MutableList<Assignment>
            filters = wrapper.data!!.courses ?: filters
            // An empty page sets both append and canLoadMore to false, which is how the end of
            // paging is signalled.
            val resource = Resource.success(
                    listOf(assignmentsList),
                    append = assignmentsList.isNotEmpty(),
                    canLoadMore = assignmentsList.isNotEmpty()
            )
            emit(resource)
        } else {
            // Errors on later pages are flagged as append, so they belong to paging rather than to
            // the first load.
            emit(Resource.error(wrapper.message, append = pageNumber > 1))
        }
        emit(Resource.loading(show = false, append = false))
    }

    private suspend fun getTeacherAssignment(
        courseId: String?,
        type: String?,
        text: CharSequence?,
        pageNumber: Int
    ): BaseWrapper<AssignmentsResponse> {
        // A single course id takes precedence; otherwise every course's id is sent, nulls
        // included.
        if (courseId != null) {
            coursesIds.clear()
            coursesIds.add(courseId)
        } else if (courses != null) {
            coursesIds.clear()
            courses?.let { courses ->
                courses.forEach {
                    coursesIds.add(it?.courseId)
                }
            }
        }
        return assignmentsRepository.getTeacherAssignmentsList(type, text, pageNumber, coursesIds, courseType, workType)
    }


    fun getAssignment(position: Int): Assignment {
        return assignmentsList[position]
    }

    @Suppress("UNCHECKED_CAST")
    fun getFilters(): Array<Filterable>? {
        return filters?.toTypedArray() as Array<Filterable>?
    }

    fun getAssignmentsCount() = assignmentsList.size

    private fun isTeacher(): Boolean {
        return prefs.userRole == UserRole.TEACHER
    }

    fun getPrefs(): Prefs {
        return prefs
    }

    fun isPreviousContent(): Boolean {
        return prefs.isPreviousContent
    }

    private companion object {
        private const val EMPTY_HOME_WORK_ERROR_MESSAGE = "There is no Homework in dratelin with this ID"
        private const val EMPTY_EXAMS_ERROR_MESSAGE = "There is no Exam in dratelin with this ID"
    }
}
