/*
 * Runs the login screen. It checks the username and password through the base validation activity
 * and sends them to the view model with a section prefix. It can also send a Google id token or a
 * Firebase-issued Microsoft id token instead. Every login call returns observable data that
 * handleResource turns into a progress state, navigation on success or an error snackbar. Some
 * server error codes lock the login button, either for five seconds with a reCAPTCHA check or for
 * fifteen minutes. The fifteen-minute lock start is saved in prefs so a later onCreate can restore
 * the remaining wait. Language and social-login settings are observed at startup and shape the
 * dropdown and buttons.
 */
package com.dratelin.authentication.login

import android.app.ProgressDialog
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.util.Log
import android.view.View
import android.view.inputmethod.EditorInfo
import android.widget.ArrayAdapter
import android.widget.AutoCompleteTextView
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.ProgressBar
import android.widget.TextView
import android.widget.Toast

import androidx.appcompat.widget.LinearLayoutCompat
import androidx.lifecycle.Observer

import com.dratelin.authentication.R
import com.dratelin.authentication.forgot.password.ForgotPasswordBottomSheet
import com.dratelin.core.Activities
import com.dratelin.core.Screen
import com.dratelin.core.activities.BaseValidationActivity
import com.dratelin.core.intentTo
import com.dratelin.core.utils.android.hideKeyboard
import com.dratelin.core.utils.android.textContainsLanguage
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.authentication.login.Language
import com.dratelin.data.models.authentication.login.LoginResponse
import com.dratelin.data.models.authentication.settings.SocialLoginRestrictionSettings
import com.dratelin.data.network.errorhandling.Resource
import com.google.android.material.snackbar.Snackbar
import com.google.android.material.textfield.TextInputLayout
import com.google.firebase.auth.AuthResult
import com.google.firebase.auth.FirebaseAuth
import com.google.firebase.auth.GetTokenResult
import com.google.firebase.auth.OAuthProvider
import com.mobsandgeeks.saripaar.annotation.NotEmpty
import com.mobsandgeeks.saripaar.annotation.Password

import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Date
import java.util.UUID

import javax.inject.Inject

import org.xms.g.auth.api.signin.ExtensionSignIn
import org.xms.g.auth.api.signin.ExtensionSignInAccount
import org.xms.g.auth.api.signin.ExtensionSignInClient
import org.xms.g.auth.api.signin.ExtensionSignInOptions
import org.xms.g.common.api.ApiException
import org.xms.g.common.api.CommonStatusCodes
import org.xms.g.safetynet.SafetyNet
import org.xms.g.utils.GlobalEnvSetting

/**
 * This activity is needed to handle validation and logging in
 */
@Screen("Login")
internal class LoginActivity : BaseValidationActivity() {
  /**
   * Timings are in milliseconds: BLOCKED_MIN works out to 1000 × 60 × 15 = 900000 ms, fifteen
   * minutes. BLOCKED_USER, DISPLAY_CAPTCHA_CODE and SUSPENDED_USER are compared with the server
   * error code in handleErrorResource. RC_SIGN_IN tags the Google sign-in result in
   * onActivityResult.
   */
  companion object {
    private const val THREE_SEC = 3000
    /**
     * Prepended to the typed username by onValidationSucceeded: section position 0 gets the
     * national prefix and any other position gets the international one.
     */
    private const val USER_NAME_NATIONAL_PREFIX = "HNS"
    private const val USER_NAME_INTERNATIONAL_PREFIX = "HIS"
    private const val SNACK_BAR_MAX_LINES = 5
    private const val DEFAULT_LANGUAGE = "English"
    private const val RC_SIGN_IN = 9001
    const val BLOCKED_USER = 2002
    const val DISPLAY_CAPTCHA_CODE = 1090
    const val CAPTCHA_API_SITE_KEY = "YOUR_RECAPTCHA_SITE_KEY"
    const val FIVE_SEC = 5000
    const val SUSPENDED_USER = 1005
    private const val BLOCKED_MIN = 1000 * 60 * 15
  }

  /**
   * Saripaar checks these annotated fields when the login button calls validate.
   * onValidationSucceeded runs only after both pass, and the password needs at least one
   * character.
   */
  @field:NotEmpty(message = "validation_bottom_sheet_forgot_password_username")
  private var editTextUsername: EditText? = null

  @field:Password(message = "invalid_password", min = 1)
  private var editTextPassword: EditText? = null

  private var autoCompleteTextViewSection: AutoCompleteTextView? = null
  private var autoCompleteTextViewLanguage: AutoCompleteTextView? = null
  private var textInputLayoutSection: TextInputLayout? = null
  private var buttonLogin: Button? = null
  private var buttonGoogleLogin: LinearLayoutCompat? = null
  private var buttonMicrosoftLogin: LinearLayoutCompat? = null
  private var progressBar: ProgressBar? = null
  private var validationMessage: Snackbar? = null
  private var progressDialog: ProgressDialog? = null
  private var mainSocialLayout: LinearLayout? = null
  private var orLayout: LinearLayout? = null
  private var languageTextInputLayout: TextInputLayout? = null
  /**
   * Runs the delayed unlock of the login button on the main thread; onDestroy clears it so no
   * unlock runs after the activity is gone.
   */
  private val blockHandler = Handler(Looper.getMainLooper())

  /**
   * Selected section position.
   */
  private var selectedSectionPosition: Int = -1

  /**
   * Indicate if the user selected the language before login
   */
  private var selectedBefore: Boolean? = false

  /**
   * User selected language
   */
  private var selectedLanguage: String? = null

  /**
   * View model to handle login functionality.
   */
  @Inject
  lateinit var viewModel: LoginViewModel

  /**
   * Created only in initGoogleLogin, which runs when the social settings allow Google login;
   * googleSignIn reads it, so that initialisation must have happened first.
   */
  private lateinit var googleSignInClient: ExtensionSignInClient
  private lateinit var auth: FirebaseAuth

  /**
   * findViews must run before the other steps because they all read the view fields. The observers
   * registered by getLanguages and handleSocialLoginSettings fill the dropdown and social buttons
   * when their data arrives, which can be after onCreate returns.
   */
  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    setContentView(R.layout.activity_login)
    auth = FirebaseAuth.getInstance()
    findViews()
    getLanguages()
    initProgressDialog()
    initMSLogin();
    initSectionsAdapter()
    handleSocialLoginSettings()
    initListeners()

    findViewById<Button>(R.id.button_activity_login_forgot_password).setOnClickListener {
      ForgotPasswordBottomSheet().show(supportFragmentManager, "")
    }

    // callOnClick invokes the click listener whatever the clickable flag is, so the keyboard Done
    // action checks isClickable itself to respect a login lock.
    editTextPassword?.setOnEditorActionListener { _, actionId, _ ->
      return@setOnEditorActionListener if (actionId == EditorInfo.IME_ACTION_DONE) {
        if (buttonLogin?.isClickable == true) buttonLogin?.callOnClick()
        true
      } else {
        false
      }
    }

    // A stored block time means a fifteen-minute lock started earlier, possibly in a previous
    // session; checkIfUserBlocked applies what is left of it.
    if (prefs.blockedTime != null) {
      checkIfUserBlocked()
    }

    saveNotificationUUID()
    progressDialog?.hide()

    handleLanguageVisibility()
  }

  private fun findViews() {
    buttonLogin = findViewById(R.id.button_activity_login_submit)
    progressBar = findViewById(R.id.progress_bar_activity_login)
    editTextUsername = findViewById(R.id.edit_text_activity_login_username)
    editTextPassword = findViewById(R.id.edit_text_activity_login_password)
    buttonGoogleLogin = findViewById(R.id.button_activity_login_google)
    buttonMicrosoftLogin = findViewById(R.id.button_activity_login_microsoft)
    autoCompleteTextViewLanguage = findViewById(R.id.auto_complete_text_view_activity_login_lang)
    autoCompleteTextViewSection = findViewById(R.id.auto_complete_text_view_activity_login_section)
    textInputLayoutSection = findViewById(R.id.text_input_layout_login_activity_section)
    mainSocialLayout = findViewById(R.id.main_social_media_layout)
    orLayout = findViewById(R.id.or_layout)
    languageTextInputLayout = findViewById(R.id.textInputLayout)
  }

  /**
   * The prompt=consent parameter asks Microsoft to show the consent screen on sign-in. One builder
   * is created here and reused by every click.
   */
  private fun initMSLogin() {
    val provider = OAuthProvider.newBuilder("microsoft.com")
    provider.addCustomParameter("prompt", "consent")
    buttonMicrosoftLogin?.setOnClickListener {
      msLogin(provider)
    }
  }

  /**
   * If Firebase already has a sign-in flow in progress, pendingAuthResult is non-null and its
   * outcome is handled instead of starting a second flow. Only when it is null does the elvis
   * branch open the provider's sign-in activity. In both paths the user's id token is
   * force-refreshed and passed to handleMsIdToken. A failed new flow is only logged, while a
   * failed pending flow is also shown in a toast.
   */
  private fun msLogin(provider: OAuthProvider.Builder) {
    val pending = auth.pendingAuthResult
    pending?.addOnSuccessListener {
      handlePendingAuthResult(it)
    }?.addOnFailureListener {
      it.message?.let { msg ->
        Log.d("microsoft", msg)
        Toast.makeText(this, msg, Toast.LENGTH_LONG).show()
      }
    } ?: kotlin.run {
      auth
        .startActivityForSignInWithProvider( /* activity= */this, provider.build())
        .addOnSuccessListener { authResult ->
          authResult.user?.let { user ->
            user.getIdToken(true)?.addOnSuccessListener {
              handleMsIdToken(this, it)
            }
          }
        }
        .addOnFailureListener { e ->
          e.message?.let { Log.d("microsoft", it) }
        }
    }
  }

  /**
   * Signs in at the server with the Microsoft account's id token.
   */
  private fun handleMsIdToken(activity: LoginActivity, tokenResult: GetTokenResult) {
    // The activity is both the argument and the lifecycle owner, so results reach handleResource
    // only while the activity is active.
    viewModel.microsoftLogin(activity, tokenResult.token).observe(activity, Observer(::handleResource))
  }

  private fun handlePendingAuthResult(authResult: AuthResult) {
    authResult.user?.getIdToken(true)?.addOnSuccessListener { handleMsIdToken(this, it) }
  }

  /**
   * Does not dismiss the snackbar at once. Instead it installs focus listeners so that the next
   * focus change on either field dismisses the current snackbar.
   */
  private fun removeSnackBar() {
    editTextPassword?.setOnFocusChangeListener { _, _ ->
      validationMessage?.dismiss()
    }
    editTextUsername?.setOnFocusChangeListener { _, _ ->
      validationMessage?.dismiss()
    }
  }

  /**
   * The server client id is used for both the id token and the server auth code; the id token is
   * what extensionAuthWithGoogle later sends. revokeAccess right after building the client drops
   * any access granted earlier.
   */
  private fun initGoogleLogin() {
    val gso: ExtensionSignInOptions = ExtensionSignInOptions.Builder(ExtensionSignInOptions.getDEFAULT_SIGN_IN())
      .requestIdToken("YOUR_SERVER_CLIENT_ID")
      .requestServerAuthCode("YOUR_SERVER_CLIENT_ID")
      .requestEmail().requestId().requestProfile().build()

    googleSignInClient = ExtensionSignIn.getClient(this, gso)

    googleSignInClient.revokeAccess()
  }


  private fun initListeners() {
    // Login does not call the server directly: validate(true) runs the field checks, and success
    // leads to onValidationSucceeded.
    buttonLogin?.setOnClickListener { validator.validate(true) }
    buttonGoogleLogin?.setOnClickListener { googleSignIn() }
    autoCompleteTextViewSection?.setOnClickListener { hideKeyboard() }
  }

  /**
   * This method is needed to create the sections adapter.
   */
  private fun initSectionsAdapter() {
    // Section names come from a string array. The chosen index is stored in
    // selectedSectionPosition, which stays -1 until the user picks one and then decides the
    // username prefix.
    val adapter = ArrayAdapter(
      this,
      R.layout.dropdown_menu_popup_item,
      resources.getStringArray(R.array.array_login_activity_sections)
    )
    autoCompleteTextViewSection?.setAdapter(adapter)
    autoCompleteTextViewSection?.setOnItemClickListener { _, _, position, _ ->
      selectedSectionPosition = position
    }
  }


  /**
   * Start signIn intent when the launcher student press on google button
   */
  private fun googleSignIn() {
    // The intent is taken before access is revoked, and the result returns through
    // onActivityResult tagged with RC_SIGN_IN.
    val signInIntent = googleSignInClient.signInIntent
    googleSignInClient.revokeAccess()
    startActivityForResult(signInIntent, RC_SIGN_IN)
  }


  private fun getLanguages() {
    viewModel.languages.observe(this, Observer(::handleLanguageResource))
  }


  private fun initLanguageAdapter() {
    val adapter = ArrayAdapter(
      this,
      R.layout.dropdown_menu_popup_item,
      viewModel.languagesNames
    )

    // Passing false sets the label text without filtering the dropdown, so the full list stays
    // available.
    autoCompleteTextViewLanguage?.setText(resources.getString(R.string.language), false)
    autoCompleteTextViewLanguage?.setAdapter(adapter)

    // codesAndroid is indexed with the position picked from languagesNames, so the view model must
    // keep both lists in the same order. The chosen code is stored in settings. Splash is then
    // started with NEW_TASK and CLEAR_TASK, which removes this task's activities so the app starts
    // again under the new language.
    autoCompleteTextViewLanguage?.setOnItemClickListener { _, _, i, _ ->
      val codeForSwitch = viewModel.codesAndroid[i] as String
      viewModel.settings.language = codeForSwitch

      handleChangeLanguageLoading()
      val intent = intentTo(Activities.Splash)

      intent.addFlags(
        Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
      )
      startActivity(intent)
    }
  }

  /**
   * Created hidden; onCreate hides it again at its end, and handleChangeLanguageLoading shows it.
   */
  private fun initProgressDialog() {
    progressDialog = ProgressDialog(this@LoginActivity)
    progressDialog!!.setMessage(resources.getString(R.string.please_wait))
  }


  /**
   * Only RC_SIGN_IN results are handled. getResult throws ApiException when sign-in failed or was
   * cancelled; that is only logged and the screen stays as it was.
   */
  override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
    super.onActivityResult(requestCode, resultCode, data)

    if (requestCode == RC_SIGN_IN) {
      val task = ExtensionSignIn.getSignedInAccountFromIntent(data)
      try {
        // Google Sign In was successful, authenticate with the server
        val account = task.getResult(ApiException::class.java)!!
        extensionAuthWithGoogle(account)
      } catch (e: ApiException) {
        // Google Sign In failed
        Log.e("ex", e.message, e)
      }
    }
  }

  /**
   * Method to login the user using google.
   */
  private fun extensionAuthWithGoogle(acct: ExtensionSignInAccount) {
    viewModel.googleLogin(this, acct.idToken).observe(
      this,
      Observer(::handleResource)
    )
  }

  override fun onValidationSucceeded() {
    hideKeyboard()
    // A section must be chosen because it selects the prefix; without one a toast is shown and
    // nothing is sent.
    if (selectedSectionPosition == -1) {
      Toast.makeText(
        this,
        R.string.error_login_activity_select_postion,
        Toast.LENGTH_SHORT
      ).show()
      return
    }
    val username = editTextUsername?.text?.toString()
    val password = editTextPassword?.text?.toString()
    // Example: username 1234 at position 0 becomes HNS1234, and at position 1 becomes HIS1234.
    val nameWithPrefix = if (selectedSectionPosition == 0) {
      USER_NAME_NATIONAL_PREFIX + username
    } else {
      USER_NAME_INTERNATIONAL_PREFIX + username
    }
    viewModel.startLogin(this, nameWithPrefix, password).observe(this, Observer(::handleResource))
  }

  /**
   * This method is used in `observe` methods to handle login API resources.
   *
   * @param resource The login resource.
   */
  private fun handleResource(resource: Resource) {
    // Shared by the password, Google and Microsoft login observers; the success payload is not
    // read here.
    when (resource) {
      is Resource.Loading -> handleLoadingResource(resource)
      is Resource.Success<*> -> handleSuccessResource()
      is Resource.Error<*> -> handleErrorResource(resource)
    }
  }

  /**
   * This method is needed to handle the given loading resource.
   *
   * @param resource The loading resource.
   */
  private fun handleLoadingResource(resource: Resource.Loading) {
    // While loading, the button text is cleared and the button disabled, so the progress bar
    // stands in its place and no second request can start.
    if (resource.show) {
      showLoadingRecourse()
    } else {
      hideLoadingRecourse()
    }
  }

  /**
   * This method is needed to show the loading view.
   */
  private fun showLoadingRecourse() {
    progressBar?.visibility = View.VISIBLE
    buttonLogin?.text = null
    buttonLogin?.isEnabled = false
  }


  /**
   * This method is needed to hide the loading view.
   */
  private fun hideLoadingRecourse() {
    progressBar?.visibility = View.GONE
    buttonLogin?.setText(R.string.button_activity_login)
    buttonLogin?.isEnabled = true
  }

  /**
   * This method will be called when the login successfully finished.
   */
  private fun handleSuccessResource() {
    // The server's language is applied only when no app language is stored yet. Example: webLang
    // ara with an empty setting stores ar and restarts through Splash with a cleared task. eng
    // stores en and goes straight to main without a restart. Any other case, including an already
    // stored language, goes to main.
    when {
      viewModel.webLang.equals("ara") && viewModel.settings.language == "" -> {
        viewModel.settings.language = "ar"
        val intent = intentTo(Activities.Splash)
        intent.addFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        startActivity(intent)
      }
      viewModel.webLang.equals("fra") && viewModel.settings.language == "" -> {
        viewModel.settings.language = "fr"
        val intent = intentTo(Activities.Splash)
        intent.addFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        startActivity(intent)
      }
      viewModel.webLang.equals("urd") && viewModel.settings.language == "" -> {
        viewModel.settings.language = "ur"
        val intent = intentTo(Activities.Splash)
        intent.addFlags(
          Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        startActivity(intent)
      }
      viewModel.webLang.equals("eng") && viewModel.settings.language == "" -> {
        viewModel.settings.language = "en"
        goToMainActivity()
      }
      else -> {
        goToMainActivity()
      }
    }
  }

  /**
   * Method runs when there is sub children
   * it would navigate to parent/child activity
   */
  private fun goToParentChildActivity() {
    // Same two-factor check as goToMainActivity, with the parent-child screen as the next target.
    val otp = prefs.otp
    if(otp != null && otp.enableTwoAuth == true) {
        val intent = intentTo(Activities.TwoFactorAuthenticationActivity)
        intent.putExtra("next_intent",Activities.ParentChildActivity.action)
        startActivity(intent)
    } else {
        val intent = intentTo(Activities.ParentChildActivity)
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
  }
  /**
   * Method to handle go to main activity.
   */
  private fun goToMainActivity() {
    hideLoadingRecourse()
    // When the stored otp settings enable two-factor auth, the verification screen opens with the
    // main action as next_intent. No task-clearing flags are set in that branch, so this activity
    // stays on the back stack. Otherwise main replaces the whole task.
    val otp = prefs.otp
    if(otp != null && otp.enableTwoAuth == true) {
        val intent = intentTo(Activities.TwoFactorAuthenticationActivity)
        intent.putExtra("next_intent",Activities.Main.action)
        startActivity(intent)
    } else {
        val intent = intentTo(Activities.Main)
        intent.addFlags(
                Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        startActivity(intent)
    }
  }

  /**
   * Check if there is a sub children
   */
  private fun checkChildList() {
    // A null wrapper or null data counts as an empty list. A non-empty list opens the parent-child
    // screen. An empty one first has the view model delete the stored child id and image, then
    // opens main.
    viewModel.parentChildList.observe(this, Observer { resource ->
      when (resource) {
        is Resource.Loading -> handleLoadingResource(resource)
        is Resource.Success<*> -> {
          val response = resource.element() as BaseWrapper<List<*>>?
          val childList = response?.data ?: arrayListOf<Any>()
          if (childList.isNotEmpty()) {
            goToParentChildActivity()
          } else {
            viewModel.deleteChildIdAndImage()
            goToMainActivity()
          }
        }
        is Resource.Error<*> -> handleErrorResource(resource)
      }
    })
  }

  /**
   * This method is needed to handle the given error resource.
   *
   * @param resource The the error resource.
   */
  private fun handleErrorResource(resource: Resource.Error<*>) {
    // The server's message, or an empty string, is the default text.
    var message = resource.error.message ?: ""

    // For SUSPENDED_USER the body may carry localized messages. Primary is checked before
    // secondary, and the first one whose text matches the stored language, or en when none is
    // stored, is used. If neither matches, the default message is used, then the error message,
    // then an empty string. Example: stored fr, primary in ar and secondary in fr gives the
    // secondary text.
    if (resource.error.code == SUSPENDED_USER) {
      val response = resource.element() as BaseWrapper<LoginResponse>?
      val res: LoginResponse? = response?.data

      if (res != null) {
        // Pick the first message written in the user's language, otherwise the default one
        val messages = ArrayList<String?>()
        messages.add(0, res.primary)
        messages.add(1, res.secondary)
        for (item in messages) {
          if (item != null && item.textContainsLanguage(prefs.language.orEmpty().ifEmpty { "en" })) {
            message = item
            break
          }
          message = res.default ?: resource.error.message ?: ""
        }
      }
    }
    // getParentView comes from the base activity and must not return null here.
    validationMessage = Snackbar.make(
      getParentView()!!,
      message,
      Snackbar.LENGTH_INDEFINITE
    )
      .setAction(R.string.button_view_error_retry) {
        if (buttonLogin?.isClickable == true) buttonLogin?.callOnClick()
      }
    val textView: TextView? = validationMessage?.view
      ?.findViewById(com.google.android.material.R.id.snackbar_text)
    textView?.maxLines =
      SNACK_BAR_MAX_LINES
    // The indefinite length given to make is replaced by three seconds before the snackbar is
    // shown.
    validationMessage?.duration = THREE_SEC
    // There are three outcomes. The captcha code locks the button for five seconds without dimming
    // it, never shows the snackbar and starts reCAPTCHA. BLOCKED_USER shows the message, dims the
    // button, locks it for fifteen minutes and saves the lock start. Any other code only shows the
    // message. Every branch clears the loading state so the button text returns.
    if (resource.error.code == DISPLAY_CAPTCHA_CODE) {
      buttonLogin?.isClickable = false
      blockLoginButton(DISPLAY_CAPTCHA_CODE, null)
      validationMessage?.dismiss()
      removeSnackBar()
      hideLoadingRecourse()
      verifyGoogleReCAPTCHA()
    } else if (resource.error.code == BLOCKED_USER) {
      validationMessage?.show()
      buttonLogin?.isClickable = false
      buttonLogin?.alpha = 0.5f
      saveBlockedTime()
      blockLoginButton(BLOCKED_USER, null)
      removeSnackBar()
      hideLoadingRecourse()
    } else {
      validationMessage?.show()
      removeSnackBar()
      hideLoadingRecourse()
    }
  }

  /**
   * Second precision in the device's default time zone. checkIfUserBlocked parses it with the same
   * pattern, so the two patterns must stay identical.
   */
  private fun saveBlockedTime() {
    val blockedTime: String =
      SimpleDateFormat("yyyy-MM-dd HH:mm:ss").format(Date())

    prefs.blockedTime = blockedTime;
  }

  /**
   * diffMin carries milliseconds, as checkIfUserBlocked computes it. Example: BLOCKED_USER with
   * null waits 900000 ms, and with 660000 it waits eleven minutes; any other code waits FIVE_SEC.
   * The callback restores clickability and full opacity but leaves prefs.blockedTime in place.
   */
  private fun blockLoginButton(errorCode: Int, diffMin: Int?) {
    val time =
      if (errorCode == BLOCKED_USER) diffMin ?: BLOCKED_MIN else FIVE_SEC
    blockHandler.postDelayed({
      buttonLogin?.isClickable = true
      buttonLogin?.alpha = 1f
    }, time.toLong())
  }

  override fun onDestroy() {
    blockHandler.removeCallbacksAndMessages(null)
    super.onDestroy()
  }

  /**
   * Now is formatted and parsed again so both times share second precision. Minutes are whole
   * because of integer division. Example: a lock saved 4 min 50 s ago gives diffMin 4, so the
   * button stays locked and unlocks after (15 − 4) × 60 × 1000 = 660000 ms. At 15 minutes or more
   * the lock is lifted and the stored time removed.
   */
  private fun checkIfUserBlocked() {
    val dateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss")
    val timeNow = dateFormat.format(Date())

    val previousDate = dateFormat.parse(prefs.blockedTime)
    val timeNowDate = dateFormat.parse(timeNow)
    val diff: Long = timeNowDate.time - previousDate.time
    val diffMin = diff / 1000 / 60
    if (diffMin >= 15) {
      buttonLogin?.isClickable = true
      buttonLogin?.alpha = 1f
      prefs.blockedTime = null
    } else {
      blockLoginButton(BLOCKED_USER, (15 - diffMin.toInt()) * 60 * 1000)
      buttonLogin?.isClickable = false
      buttonLogin?.alpha = 0.5f
    }
  }

  /**
   * This method is needed to handle Google ReCAPTCHA
   */
  private fun verifyGoogleReCAPTCHA() {
    // Safe browsing is shut down and initialised again before the reCAPTCHA request. A failure is
    // logged with its status code name when it is an ApiException, or with its message otherwise.
    // The caller's five-second button lock runs out on its own either way.
    SafetyNet.getClient(this).shutdownSafeBrowsing().addOnSuccessListener { }

    SafetyNet.getClient(this).initSafeBrowsing().addOnSuccessListener { }

    SafetyNet.getClient(this)
      .verifyWithRecaptcha(CAPTCHA_API_SITE_KEY)
      .addOnSuccessListener(this) { }
      .addOnFailureListener(this) { e ->
        if (e is ApiException) {
          Log.v(
            "Error", "Error: " +
              CommonStatusCodes.getStatusCodeString(e.statusCode)
          )
        } else {
          Log.d("Error","Error: ${e.message}")
        }
      }
  }

  /**
   * save notification uuid if it doesn't exist
   */
  private fun saveNotificationUUID() {
    // A random id is created once and kept in prefs; later launches keep the stored one unless it
    // is null or blank.
    val uuid = prefs.uuid
    if (uuid == null || uuid.isEmpty() || uuid.isBlank()) {
      prefs.uuid = UUID.randomUUID().toString()
    }
  }

  /**
   * This method is needed to handle the social login settings API
   *
   */
  private fun handleSocialLoginSettings() {
    viewModel.appSettings.observe(this, Observer(::handleSocialLoginSettingsResource))
  }

  /**
   * This method is used in `observe` methods to handle [Resource].
   *
   * @param resource The social login settings resource.
   */
  private fun handleSocialLoginSettingsResource(resource: Resource) {
    when (resource) {
      is Resource.Success<*> -> handleSocialSettingsSuccessResource(resource as Resource.Success<BaseWrapper<SocialLoginRestrictionSettings>>)
      is Resource.Error<*> -> handleSocialSettingsErrorResource(resource)
      else -> {}
    }
  }

  /**
   * This method is needed to handle the given success resource.
   *
   * @param success The success resource.
   */
  private fun handleSocialSettingsSuccessResource(success: Resource.Success<BaseWrapper<SocialLoginRestrictionSettings>>) {
    // A null flag leaves the Google button as the layout defines it. The button is shown and the
    // client built only when the flag is false and the environment is not HMS.
    success.data?.data?.hideGoogleLogin?.let { hideGoogleLogin ->
      if (!hideGoogleLogin && !GlobalEnvSetting.isHms()) {
        buttonGoogleLogin?.visibility = View.VISIBLE
        initGoogleLogin()
      } else {
        buttonGoogleLogin?.visibility = View.GONE
      }
    }

    success.data?.data?.hideMSLogin?.let { hideMSLogin ->
      if (hideMSLogin) {
        buttonMicrosoftLogin?.visibility = View.GONE
      } else {
        buttonMicrosoftLogin?.visibility = View.VISIBLE
      }
    }

    // The divider and social container are hidden only when both flags are true; a null flag keeps
    // them as they are.
    if (success.data?.data?.hideGoogleLogin == true && success.data?.data?.hideMSLogin == true) {
      orLayout?.visibility = View.GONE
      mainSocialLayout?.visibility = View.GONE
    }
  }

  /**
   * This method is needed to handle the given error resource.
   *
   * @param resource The the error resource.
   */
  private fun handleSocialSettingsErrorResource(resource: Resource.Error<*>) {
    // On error both social buttons are hidden, while the divider and container keep their state.
    buttonGoogleLogin?.visibility = View.GONE
    buttonMicrosoftLogin?.visibility = View.GONE
  }

  /**
   * This method is used in `observe` methods to handle [Resource].
   *
   * @param resource The languages resource.
   */
  private fun handleLanguageResource(resource: Resource) {
    when (resource) {
      is Resource.Success<*> -> handleLanguageSuccessResource(resource as Resource.Success<BaseWrapper<List<Language>>>)
      is Resource.Error<*> -> handleLanguageErrorResource(resource)
      else -> {}
    }
  }

  /**
   * This method is needed to handle the given success resource.
   *
   * @param success The success resource.
   */
  private fun handleLanguageSuccessResource(success: Resource.Success<BaseWrapper<List<Language>>>) {
    // The payload is not read; the adapter takes its names from the view model.
    initLanguageAdapter()
  }

  /**
   * This method is needed to handle the given error resource.
   *
   * @param resource The the error resource.
   */
  private fun handleLanguageErrorResource(resource: Resource.Error<*>) {
    // On error no adapter is set, so the language dropdown stays without entries.
    Toast.makeText(
      this, resource.error.resourceMessage,
      Toast.LENGTH_LONG
    ).show()
  }

  /**
   * show progress dialog while switch to activity
   */
  private fun handleChangeLanguageLoading() {
    // The dialog stays up while the Splash restart takes over the task.
    progressDialog?.show()
  }

  private fun handleLanguageVisibility() {
  }

}
