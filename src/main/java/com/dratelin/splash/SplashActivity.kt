/*
 * Drives the splash screen. It asks the view model for the app version of this package and a fixed
 * version string, and reacts to the answer: a forced update shows a dialog that cannot be
 * dismissed, and any other answer subscribes to a navigation target. Notification data from the
 * launching intent is copied into fields during onCreate and later forwarded by goToActivity when
 * the target is the main screen. The order matters because those fields must be filled before the
 * navigation observer fires. Network errors are shown as a toast.
 */
package com.dratelin.splash

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.util.Log
import android.widget.Toast
import androidx.appcompat.app.AlertDialog
import androidx.lifecycle.Observer
import com.dratelin.core.Activities
import com.dratelin.core.AddressableActivity
import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseActivity
import com.dratelin.core.intentTo
import com.dratelin.core.utils.android.isConnected
import com.dratelin.data.R
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.settings.AppVersion
import com.dratelin.data.network.errorhandling.Resource
import com.google.gson.Gson
import java.util.UUID
import javax.inject.Inject

@Screen(value = "Splash Screen")
class SplashActivity : BaseActivity() {

    /**
     * Injected before onCreate reads it, since lateinit access before assignment throws.
     */
    @Inject
    lateinit var viewModel: SplashViewModel

    /**
     * The LiveData observer is registered first, but it only receives values once the activity is
     * at least started, so handelNotificationIntent has already filled the notification fields by
     * the time navigation can run.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(com.dratelin.splash.R.layout.activity_splash)

        viewModel
                .getAppVersion(packageName, "7.0.49")
                .observe(this, Observer(this::handleResource))

        handelNotificationIntent()
        checkUrduLanguageIsDefault()

    }


    /**
     * A new random UUID is written only when the stored value is null, empty or blank, so an
     * existing identifier is kept across launches.
     */
    private fun saveNotificationUUID() {
        if (prefs.uuid.isNullOrEmpty() || prefs.uuid!!.isBlank()) {
            prefs.uuid = UUID.randomUUID().toString()
        }
    }

    /**
     * Handles two extra layouts. The explicit notificationData keys are copied as they are and
     * leave notificationWhenAppClose null. The "event" key layout builds the body from all extras
     * and sets notificationWhenAppClose to true.
     */
    private fun handelNotificationIntent() {

        if (intent.hasExtra("notificationDataEventExtra")) {

            notificationEvent = intent.getStringExtra("notificationDataEventExtra")
            notificationBody = intent.getStringExtra("notificationDataBodyExtra")
            notificationUUID = intent.getStringExtra("notificationDataUUIDExtra")

        } else if (intent.hasExtra(EVENT_EXTRA_NOTIFICATION)) {
            Log.d("IntentLogger", "\ud83d\udce9 hasExtra event ")

            notificationEvent = intent.getStringExtra(EVENT_EXTRA_NOTIFICATION)
            // For example, extras {event=a, guid=b} give a JSON object holding both entries, so
            // the event and guid keys also appear inside the body.
            notificationBody = getNotificationBodyFromIntent(intent)
            notificationUUID = intent.getStringExtra(GUID_EVENT_EXTRA_NOTIFICATION)
            notificationWhenAppClose = true

        } else
            Log.d("IntentLogger", "\ud83d\udce9 has no  extras ")


    }

    /**
     * Only Success and Error are acted on; any other Resource state is ignored.
     */
    fun handleResource(resource: Resource) {
        if (resource is Resource.Success<*>) {
            handleSuccessResource(resource)
        } else if (resource is Resource.Error<*>) {
            handleErrorResource(resource)
        }
    }

    @Suppress("UNCHECKED_CAST")
    private fun handleSuccessResource(resource: Resource.Success<*>) {
        // A null wrapper or null data counts as "no update info", and navigation proceeds
        // directly.
        if ((resource.element() as BaseWrapper<AppVersion>?)?.data == null) {
            initListeners()
        } else if ((resource.element() as BaseWrapper<AppVersion>?)?.data != null
            && (resource.element() as BaseWrapper<AppVersion>?)?.data?.force == true) {
            forceUpdateApp(
                (resource.element() as BaseWrapper<AppVersion>?)?.data?.store,
                (resource.element() as BaseWrapper<AppVersion>?)?.data?.isForceLogout
            )

        } else if (isConnected()) {
            initListeners()
            saveNotificationUUID()

            val error = intent.getStringExtra(ERROR_INTENT_EXTRA_NAME)
            if (error != null && (error.isNotEmpty() || error.isNotBlank())) {
                // The extra is parsed as a BaseWrapper JSON object; a malformed string makes Gson
                // throw.
                Toast.makeText(
                    this,
                    Gson().fromJson(error, BaseWrapper::class.java).message,
                    Toast.LENGTH_SHORT
                ).show()
            }
            intent.getStringExtra("error_refresh_school_token")

        } else initListeners()
    }

    /**
     * Either navigation starts or a long toast shows the error message. In the toast branch
     * nothing calls initListeners, so the screen stays on splash.
     */
    private fun handleErrorResource(resource: Resource.Error<*>) {
        if ("sampleclient".equals(FLAVOR_CLIENT_MOE_IRAQ, ignoreCase = true) || "sampleclient".equals(
                FLAVOR_CLIENT_MOE_LEBNAN, ignoreCase = true
            )
        ) {
            initListeners()
        } else {
            Toast.makeText(this, resource.error.resourceMessage, Toast.LENGTH_LONG).show()
        }
    }


    /**
     * A true logout flag clears the logged-in state before the dialog appears. The dialog is not
     * cancelable, and back is ignored, so the positive button, which opens storeUrl with
     * ACTION_VIEW, is the only action.
     */
    private fun forceUpdateApp(storeUrl: String?, logout: Boolean?) {
        if (logout == true) {
            prefs.isLoggedIn = false
        }
        AlertDialog.Builder(this)
            .setTitle(getString(R.string.title_update_application_dialog))
            .setMessage(getString(R.string.message_update_application_dialog))
            .setPositiveButton(
                R.string.button_positive_update_application_dialog,
                DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)))
                })
            .setCancelable(false)
            .show()
    }

    private fun updateApp(storeUrl: String?) {
        AlertDialog.Builder(this)
            .setTitle(R.string.title_update_application_dialog)
            .setMessage(getString(R.string.message_update_application_dialog))
            .setPositiveButton(
                R.string.button_positive_update_application_dialog,
                DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(storeUrl)))
                })
            .setNegativeButton(
                R.string.button_negative_update_application_dialog,
                DialogInterface.OnClickListener { dialogInterface, _ ->
                    dialogInterface.dismiss()
                    initListeners()
                })
            .setCancelable(false)
            .show()
    }

    /**
     * Each call adds another observer to the LiveData that getIntentAction returns. The non-null
     * assertion throws if a null target is emitted.
     */
    private fun initListeners() {
        viewModel.getIntentAction()
            .observe(this, Observer {
                handelSplashNavigation(it!!)
            })
    }

    private fun handelSplashNavigation(splashIntent: AddressableActivity) {
        goToActivity(splashIntent)
    }

    @Suppress("UNCHECKED_CAST")
    private fun checkChildList(splashIntent: AddressableActivity) {
        if (intent.hasExtra("notificationDataEventExtra")) {
            goToActivity(splashIntent)
        } else {
            viewModel
                .getParentChildList()
                .observe(this, Observer { resource ->
                    if (resource is Resource.Success<*>) {


                        val parentChildren: List<*> =
                            (resource.element() as BaseWrapper<List<*>>?)?.data ?: arrayListOf<Any>()

                        if (parentChildren.isNotEmpty()) {
                            goToParentChildActivity()
                        } else {
                            viewModel.deleteChildIdAndImage()
                            goToActivity(splashIntent)

                        }
                    }
                })
        }
    }


    private fun goToParentChildActivity() {

        intentTo(Activities.ParentChildActivity).apply {
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }
    }

    /**
     * CLEAR_TASK together with NEW_TASK replaces the whole task, so the splash screen cannot be
     * returned to. Notification extras are attached only when the target is Activities.Main and an
     * event was captured, using the same keys that handelNotificationIntent reads in its first
     * branch.
     */
    private fun goToActivity(splashIntent: AddressableActivity) {
        intentTo(splashIntent).apply {
            if (splashIntent is Activities.Main) {
                if (notificationEvent != null) {
                    putExtra(
                        "notificationDataEventExtra",
                        notificationEvent
                    )
                    putExtra(
                        "notificationDataBodyExtra",
                        notificationBody
                    )
                    putExtra(
                        "notificationDataUUIDExtra",
                        notificationUUID
                    )
                    putExtra(
                        "notificationWhenAppClosedExtra",
                        notificationWhenAppClose
                    )

                }
            }
            addFlags(Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK)
            startActivity(this)
        }

    }

    private fun logIntentExtras(intent: Intent?, tag: String = "IntentLogger") {
        if (intent == null || intent.extras == null) {
            Log.d(tag, "\ud83d\udce9 No extras received.")
            return
        }

        val extras = intent.extras!!
        val builder = StringBuilder("\ud83d\udce9 Intent extras:\n")

        for (key in extras.keySet()) {
            val value = extras.get(key)
            builder.append("\u27a1\ufe0f $key = $value\n")
        }

        Log.d(tag, builder.toString())
    }


    /**
     * Returns null when the intent or its extras bundle is missing. Otherwise every extra key is
     * mapped to its value and the map is serialized to a JSON string.
     */
    private fun getNotificationBodyFromIntent(intent: Intent?): String? {
        val extras = intent?.extras ?: return null
        val dataMap = extras.keySet().associateWith { key -> extras.get(key) }
        return Gson().toJson(dataMap)
    }

    /**
     * Shared state between handelNotificationIntent and goToActivity; all four fields stay null
     * when the activity is launched without notification extras.
     */
    private var notificationEvent: String? = null
    private var notificationBody: String? = null
    private var notificationUUID: String? = null
    private var notificationWhenAppClose: Boolean? = null

    /**
     * Keys for the intent extras and the flavor names compared in handleErrorResource.
     */
    private companion object {
        private const val ERROR_INTENT_EXTRA_NAME = "error"

        private const val FLAVOR_CLIENT_MOE_LEBNAN = "moelebnan"
        private const val FLAVOR_CLIENT_MOE_IRAQ = "moeiraq"
        private const val FLAVOR_CLIENT_ETALEEM_PAKISTAN = "etaleempakistan"

        private const val EVENT_EXTRA_NOTIFICATION = "event"
        private const val BATCH_ID_EVENT_EXTRA_NOTIFICATION = "batch_id"
        private const val GUID_EVENT_EXTRA_NOTIFICATION = "guid"

    }

    /**
     * Leaving the override empty swallows back presses, so the user cannot back out while the
     * splash screen or its update dialog is shown.
     */
    override fun onBackPressed() {
        // Back navigation is disabled on the splash screen
    }

    private fun checkUrduLanguageIsDefault() {
    }


}
