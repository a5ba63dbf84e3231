/*
 * Loads the parent's students, or a school's payment link, as LiveData streams of Resource values,
 * with each result placed between Loading(true) and Loading(false). getStudents also groups the
 * students by school into a private list. getSchoolsCount and getSchool read that list, so they
 * reflect the latest getStudents run and see an empty list before the first one.
 */
package com.dratelin.payments.school_selection

import androidx.lifecycle.LiveData
import androidx.lifecycle.liveData

import com.dratelin.core.BaseViewModel
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.parent.ParentChildWrapper
import com.dratelin.data.network.errorhandling.NetworkException
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.parent.ParentChildRepository
import com.dratelin.payments.school_selection.model.SchoolWithStudents

import kotlinx.coroutines.Dispatchers

class PaymentSchoolSelectionViewModel(
    private val parentChildRepository: ParentChildRepository,
    private val homeRepository: HomeRepository,
    private val prefs: Prefs,
) : BaseViewModel() {

    private var schools:MutableList<SchoolWithStudents> = mutableListOf()

    fun getStudents(): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        // Any exception from the repository call is turned into Resource.Error through
        // getRequestException, without checking the message strings.
        val response = try {
            val data = parentChildRepository.getStudents()
            // "no results" style messages are treated as an empty success
            if (data.success != true &&
                data.message != "No Results" &&
                data.message != "Not found" &&
                data.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Error(NetworkException.Business(data.message, data.code), data)
            } else {
                Resource.Success(data)
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }

        // Students come from whatever element() returns for the response, with an empty list used
        // when that value or its data is null.
        val students = response.element<BaseWrapper<List<ParentChildWrapper>>>()?.data ?: listOf()

        schools.clear()

        // Groups by both id and name and keeps the order in which each group first appears. A null
        // id or name becomes an empty string. For example, students in (s1, A), (s1, A), (s2, B)
        // give two schools, and the first holds two students.
        schools += students
            .groupBy { Pair(it.schoolId, it.schoolName) }
            .map { (pair, list) ->
                SchoolWithStudents(pair.second ?: "", pair.first ?: "", 0, 0.0, list)
            }
        // schools is rebuilt before this emit, so an observer that reacts to the response can call
        // getSchoolsCount and getSchool right away.
        emit(response)
        emit(Resource.Loading(false))
    }

    fun getPaymentLink(schoolId: String): LiveData<Resource> = liveData(Dispatchers.IO) {
        emit(Resource.Loading(true))
        val response = try {
            val data = homeRepository.getPaymentLink(schoolId)
            // "no results" style messages are treated as an empty success
            if (data.success != true &&
                data.message != "No Results" &&
                data.message != "Not found" &&
                data.message != "\u063a\u064a\u0631 \u0645\u0648\u062c\u0648\u062f"
            ) {
                Resource.Error(NetworkException.Business(data.message, data.code), data)
            } else {
                Resource.Success(data)
            }
        } catch (e: Exception) {
            Resource.Error(e.getRequestException())
        }
        emit(response)
        emit(Resource.Loading(false))
    }

    fun getSchoolsCount(): Int = schools.size

    /**
     * Throws IndexOutOfBoundsException when position is outside 0 until getSchoolsCount().
     */
    fun getSchool(position: Int): SchoolWithStudents = schools[position]

}
