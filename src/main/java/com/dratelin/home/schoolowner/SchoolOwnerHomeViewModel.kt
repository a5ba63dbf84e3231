package com.dratelin.home.schoolowner

import android.app.Application
import com.dratelin.data.prefs.Prefs
import com.dratelin.data.repositories.home.HomeRepository
import com.dratelin.data.repositories.user.UserRepository
import com.dratelin.home.HomeViewModel

/**
 * The school owner's home: the user's header and the survey prompt.
 */
class SchoolOwnerHomeViewModel(
    application: Application,
    userRepository: UserRepository,
    homeRepository: HomeRepository,
    prefs: Prefs
) : HomeViewModel(application, userRepository, homeRepository, prefs)
