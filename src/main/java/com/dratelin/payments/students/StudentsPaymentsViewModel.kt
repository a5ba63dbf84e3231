/*
 * Loads a parent's students and a student's payment link, each through a repository call on the IO
 * dispatcher, and reports progress as LiveData: Loading(true), then the Success or Error resource,
 * then Loading(false). A failed response becomes an Error unless its message is one of the listed
 * no-result messages, and thrown exceptions are converted rather than propagated. getStudents also
 * refills the students cache, which getStudentsCount and getStudent read by position.
 */
package com.dratelin.payments.students

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData
import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.parent.ParentChildWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.parent.ParentChildRepository
import kotlinx.coroutines.Dispatchers

class StudentsPaymentsViewModel(
        private val parentChildRepository: ParentChildRepository,
        private val homeRepository: HomeRepository

) : BaseViewModel() {

    /**
     * Cache of the last loaded students list, replaced on every getStudents call and read by
     * position.
     */
    private var students = mutableListOf<ParentChildWrapper>()

    fun getStudents(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = parentChildRepository.getStudents(true)
            // "No results" style messages are treated as a successful, empty response
            if (response.success != true && response.message != "No Results"&& response.message != "Not found"&& response.message != "غير موجود") {
                Resource.Error(
                        error = NetworkException.Business(
                                message = response.message,
                                code = response.code
                        ),
                        result = response
                )
            } else {
                Resource.Success(
                        result = response
                )
            }
        } catch (exception: Exception) {
            // Any exception from the repository call ends up here as an Error with no response
            // attached, so the stream still completes.
            Resource.Error(exception.getRequestException())
        }

        // Cleared first so that an error or null data leaves an empty list rather than stale
        // students; filled before the result is emitted, so an observer reacting to it can already
        // read the count and positions.
        students.clear()
        students.addAll(
                resource.element<BaseWrapper<List<ParentChildWrapper>>?>()?.data
                        ?: mutableListOf()
        )
        emit(resource)
        // Sent on every path, after the result, because exceptions are caught above.
        emit(Resource.Loading(false))
    }

    fun getPaymentLink(student: ParentChildWrapper): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val resource = try {
            val response = homeRepository.getPaymentLink(
                    student.schoolId, student.studentId, true)
            // Same rule as in getStudents: a non-success response counts as an Error only if its
            // message is none of the three listed.
            if (response.success != true && response.message != "No Results"&& response.message != "Not found"&& response.message != "غير موجود") {
                Resource.Error(
                        error = NetworkException.Business(
                                message = response.message,
                                code = response.code
                        ),
                        result = response
                )
            } else {
                Resource.Success(
                        result = response
                )
            }
        } catch (exception: Exception) {
            Resource.Error(exception.getRequestException())
        }
        emit(resource)
        emit(Resource.Loading(false))
    }


    /**
     * Returns 0 until getStudents has stored a result.
     */
    fun getStudentsCount() = students.size

    fun getStudent(position: Int): ParentChildWrapper {
        // Throws if position is outside 0 until getStudentsCount().
        return students[position]
    }
}
