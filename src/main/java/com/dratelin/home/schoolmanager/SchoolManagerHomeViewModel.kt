package com.dratelin.home.schoolmanager

import android.app.Application
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.home.HomeViewModel

/**
 * The school manager's home: the user's header and the survey prompt.
 */
class SchoolManagerHomeViewModel(
    application: Application,
    userRepository: UserRepository,
    homeRepository: HomeRepository,
    prefs: Prefs
) : HomeViewModel(application, userRepository, homeRepository, prefs)
