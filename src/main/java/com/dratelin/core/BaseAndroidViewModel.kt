package com.dratelin.core

import android.app.Application
import androidx.lifecycle.AndroidViewModel

/**
 * The base of the app's view models that need the application.
 */
open class BaseAndroidViewModel(application: Application) : AndroidViewModel(application)
