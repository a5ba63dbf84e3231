package com.dratelin.core

import android.content.Context
import android.content.Intent
import androidx.fragment.app.Fragment

/**
 * A screen that is started by its intent action, which the manifest declares.
 */
interface AddressableActivity {
    val action: String
}

/**
 * The app's activities that are started by action.
 */
object Activities {
    object Splash : AddressableActivity {
        override val action = "com.dratelin.action.SPLASH"
    }

    object Login : AddressableActivity {
        override val action = "com.dratelin.action.LOGIN"
    }

    object Main : AddressableActivity {
        override val action = "com.dratelin.action.MAIN"
    }

    object ParentChildActivity : AddressableActivity {
        override val action = "com.dratelin.action.PARENT_CHILD"
    }

    object TwoFactorAuthenticationActivity : AddressableActivity {
        override val action = "com.dratelin.action.TWO_FACTOR_AUTHENTICATION"
    }

    object PublicProfile : AddressableActivity {
        override val action = "com.dratelin.action.PUBLIC_PROFILE"
    }
}

/**
 * An intent that starts the given activity by its action.
 */
fun intentTo(addressableActivity: AddressableActivity): Intent =
    Intent(addressableActivity.action)

/**
 * An intent that starts the given activity by its action, inside this app's package.
 */
fun intentTo(context: Context, addressableActivity: AddressableActivity): Intent =
    intentTo(addressableActivity).setPackage(context.packageName)

fun intentTo(fragment: Fragment, addressableActivity: AddressableActivity): Intent =
    intentTo(fragment.requireContext(), addressableActivity)
