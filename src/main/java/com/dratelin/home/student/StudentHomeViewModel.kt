package com.dratelin.home.student

import android.app.Application
import android.view.Gravity
import android.view.View
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.dratelin.data.models.home.StudentHomeResponse
import com.dratelin.data.models.vcr.VcrResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.home.HomeViewModel
import com.dratelin.home.R

/**
 * The student's home (and a guardian's, for the chosen child): the progress header, the shortcuts,
 * the payment link, the virtual classes of the day and the saved videos.
 */
open class StudentHomeViewModel(
    application: Application,
    userRepository: UserRepository,
    homeRepository: HomeRepository,
    prefs: Prefs
) : HomeViewModel(application, userRepository, homeRepository, prefs) {

    /**
     * Where the user's icon stands on the progress bar, in pixels from its start.
     */
    val userProgressLiveData = MutableLiveData<Number>()

    /**
     * The side the percent label shows on: [Gravity.START] past half way, [Gravity.END] before.
     */
    val ratioIndicatorVisibility = MutableLiveData<Int?>()

    private var vcrs: List<VcrResponse> = emptyList()

    val vcrsCount: Int
        get() = vcrs.size

    /**
     * The home page, read again on each access.
     */
    val shortcuts: LiveData<Resource>
        get() = request { homeRepository.getStudentHome().also { showHome(it.data) } }

    private fun showHome(home: StudentHomeResponse?) {
        shortcutList = home?.shortcuts.orEmpty()
        val progress = home?.progress ?: return
        userProgressLiveData.postValue(application.resources.displayMetrics.widthPixels * progress / FULL)
        ratioIndicatorVisibility.postValue(if (progress > FULL / 2) Gravity.START else Gravity.END)
    }

    fun isRTL(): Boolean = application.resources.configuration.layoutDirection == View.LAYOUT_DIRECTION_RTL

    fun isPaymentPosition(position: Int): Boolean = getShortcut(position)?.key == PAYMENT_KEY

    /**
     * The payment page of the user, or of a guardian's chosen child.
     */
    fun getPaymentLink(): LiveData<Resource> =
        request { homeRepository.getPaymentLink(prefs.childSchoolId, prefs.childId, prefs.hideAllViewsForGuardian) }

    val upcomingVCRs: LiveData<Resource>
        get() = request { homeRepository.getUpcomingVcrs().also { vcrs = it.data.orEmpty() } }

    fun getVcr(position: Int): VcrResponse? = vcrs.getOrNull(position)

    fun getUpcomingVcrUrl(vcrId: String): LiveData<Resource> = request { homeRepository.getVcrUrl(vcrId) }

    fun showSavedVideoScreen() {
        navigate(R.id.offlineVideosFragment)
    }

    private companion object {
        private const val FULL = 100
        private const val PAYMENT_KEY = "online_claims_invoices"
    }
}
