/*
 * Lets the user edit their personal profile. It binds the user LiveData from PersonalViewModel
 * into the data-binding layout, locks or unlocks the phone and email fields by role and Prefs
 * settings, and sends the form through viewModel.updateProfile. Country and city come back from
 * AddCountryCityBottomSheet through the AddCountryCity callback and are held in fields until
 * submit. Picking an avatar builds a MediaFile from the chosen URI and uploads it; on success the
 * image is reloaded with Glide, broadcast locally and the user is fetched again. Views are looked
 * up in onViewCreated and nulled in onDestroyView, so every use goes through a safe call.
 */
package com.dratelin.profile.personal

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.OpenableColumns
import android.text.SpannableStringBuilder
import android.util.Patterns
import android.view.View
import android.widget.EditText
import android.widget.ProgressBar
import android.widget.Toast

import androidx.appcompat.widget.AppCompatButton
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.ContextCompat
import androidx.localbroadcastmanager.content.LocalBroadcastManager

import com.dratelin.core.Activities
import com.dratelin.core.intentTo
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.core.utils.android.FIlesUtil
import com.dratelin.core.utils.android.PhotoPicker
import com.dratelin.data.glide.GlideApp
import com.dratelin.data.models.user.UserRole
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.data.prefs.Prefs
import com.dratelin.profile.AddCountryCity
import com.dratelin.profile.R
import com.dratelin.profile.databinding.FragmentPersonalBinding
import com.dratelin.profile.personal.addcity.AddCountryCityBottomSheet
import com.google.android.material.textfield.TextInputLayout
import com.jaiselrahman.filepicker.model.MediaFile

import javax.inject.Inject

/**
 * Implements AddCountryCity so the bottom sheet can hand the chosen country and city back through
 * countryCitySubmitted.
 */
class PersonalFragment : BaseBindingFragment(), AddCountryCity {

    companion object {
        /**
         * validatePhone compares this against the character count of the untrimmed text, not
         * against digits only, so "12 34" (length 5) passes.
         */
        private val MIN_PHONE_NUMBER_DIGITS = 5
        /**
         * Prefs value that blocks students or guardians from editing phone or email; any other
         * value permits the edit.
         */
        private const val NOT_ALLOWED = "0"
    }

    override val layoutId: Int
        get() = R.layout.fragment_personal

    @Inject
    lateinit var viewModel: PersonalViewModel

    /**
     * The view fields are nullable because findViews sets them after the view exists and
     * onDestroyView clears them.
     */
    private var editTextAddress: EditText? = null
    private var editTextPassword: EditText? = null
    private var editTextEmail: EditText? = null
    private var editTextBio: EditText? = null
    private var editTextPhone: EditText? = null
    private var editTextCity: EditText? = null
    private var scoreTextView: AppCompatTextView? = null
    private var imageViewUserProfileImage: AppCompatImageView? = null
    private var textLayoutCity: TextInputLayout? = null
    private var submit: AppCompatButton? = null
    private var publicProfileButton: AppCompatButton? = null
    private var progressBar: ProgressBar? = null

    /**
     * These start empty and change only in countryCitySubmitted; submit sends them as they are, so
     * an update made without picking a city carries empty ids.
     */
    private var countryId = ""
    private var cityId = ""
    private var cityName = ""

    @Inject
    lateinit var prefs: Prefs

    private lateinit var photoPicker: PhotoPicker
    /**
     * Holds the last picked image; its path is read again after a successful upload for Glide and
     * the broadcast.
     */
    internal var userProfileImagePick: MediaFile? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setHasOptionsMenu(true)
        // Registers the view model as a lifecycle observer so it receives this fragment's
        // lifecycle events.
        lifecycle.addObserver(viewModel)
        photoPicker = PhotoPicker(this)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // findViews must run first, because initListener and initAllowedListener act on the fields
        // it fills; the fragment's view is already set when onViewCreated runs.
        findViews()
        initListener()
        initAllowedListener()
        val user = viewModel.getUser()
        // Observed with the view lifecycle as owner, so binding updates stop once the view is destroyed.
        user.observe(viewLifecycleOwner) {
            bind<FragmentPersonalBinding> {
                this?.user = it
            }
        }

        // Both checks hide the score text, for guardians and for admins.
        handleParentCases()
        handleAdminCase()
    }

    /**
     * For phone and then email, either disables the field or adds an edit icon: on the right when
     * the language is "en", otherwise on the left. For example, a student whose
     * studentsChangeEmail is "0" gets a disabled email field with no icon.
     */
    private fun initAllowedListener() {
        val enable = false
        if (changePhoneNumNotAllowed()) {
            editTextPhone?.isEnabled = enable
        } else if (prefs.language.equals("en")){
            editTextPhone?.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit), null)
        } else {
            editTextPhone?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit), null, null, null)
        }
        /**
         * if the students change email setting is 0 (not allowed) and the user role is student,
         * don't allow the student to change his/her email.
         * else, keep the Email edit text enabled.
         */
        if (isChangeEmailNotAllowed()) {
            editTextEmail?.isEnabled = enable
        } else if (prefs.language.equals("en")){
            editTextEmail?.setCompoundDrawablesWithIntrinsicBounds(null, null, ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit), null)
        } else {
            editTextEmail?.setCompoundDrawablesWithIntrinsicBounds(ContextCompat.getDrawable(requireContext(), R.drawable.ic_edit), null, null, null)
        }
    }

    private fun isChangeEmailNotAllowed(): Boolean {
        return (prefs.studentsChangeEmail == NOT_ALLOWED && prefs.userRole == UserRole.STUDENT)
    }

    private fun initListener() {
        editTextCity?.setOnClickListener {
            // Each click builds a new sheet with this fragment as the callback target and an empty
            // tag; fragmentManager!! throws if the fragment is no longer attached.
            val addCountryCity = AddCountryCityBottomSheet(this)
            addCountryCity.show(fragmentManager!!, "")

        }
        textLayoutCity?.setOnClickListener {
            val addCountryCity = AddCountryCityBottomSheet(this)

            addCountryCity.show(fragmentManager!!, "")

        }
        submit?.setOnClickListener {
            // A field locked by role skips its check; otherwise it must validate. Short-circuiting
            // means a failed phone check skips the email check, so at most one error toast shows.
            // For example, a guardian with phone locked and an invalid email sees only the email
            // toast, and no request is sent. Text from disabled fields is still passed to
            // updateProfile.
            if ((changePhoneNumNotAllowed() || validatePhone()) && (isChangeEmailNotAllowed() || isValidEmail())) {
                val updateProfile = viewModel.updateProfile(
                        countryId,
                        editTextAddress?.text.toString(),
                        cityId,
                        editTextBio?.text.toString(),
                        editTextEmail?.text.toString(),
                        editTextPhone?.text.toString(),
                        editTextPassword?.text.toString())

                // Observed with the fragment itself as owner, so results keep arriving while the
                // fragment is started, independent of the view lifecycle.
                updateProfile.observe(this) { handleResource(it) }
            }
        }

        publicProfileButton?.setOnClickListener {
            val publicProfileIntent =  intentTo(this, Activities.PublicProfile)
            // The public profile screen receives the current user's id under the "userId" key.
            publicProfileIntent.putExtra("userId" ,viewModel.getUserId())
            startActivity(publicProfileIntent)
        }

        imageViewUserProfileImage?.setOnClickListener {
            // Builds a MediaFile from the picked URI; path and mime type fall back to empty
            // strings when they can't be resolved.
            photoPicker.pickImage(true) { uri ->
                val path = FIlesUtil.getFilePath(requireContext(), uri)
                val mimeType = requireContext().contentResolver.getType(uri)

                val fileName = getFileNameFromUri(uri)
                val fileSize = getFileSizeFromUri(uri)

                val mediaFile = MediaFile()
                mediaFile.path = path ?: ""
                mediaFile.mimeType = mimeType ?: ""
                mediaFile.uri = uri
                mediaFile.mediaType = 1 // image media type for profile images
                mediaFile.name = fileName
                mediaFile.size = fileSize

                userProfileImagePick = mediaFile
                // requestChangeUserProfilePicture reads the userProfileImagePick field, so the
                // assignment above must come first.
                requestChangeUserProfilePicture(userProfileImagePick)
            }
        }
    }

    private fun changePhoneNumNotAllowed(): Boolean {
        // Phone is locked for students when studentsChangePhoneNumber is "0" and for guardians
        // when allowParentsChangePhoneNumber is "0"; every other role can always edit it.
        return (prefs.studentsChangePhoneNumber == NOT_ALLOWED && prefs.userRole == UserRole.STUDENT) ||
                (prefs.userRole == UserRole.GUARDIAN && prefs.allowParentsChangePhoneNumber == NOT_ALLOWED)
    }

    private fun validateOthers(): Boolean =
            editTextAddress?.text.toString().isNotEmpty()
                    && editTextBio?.text.toString().isNotEmpty()

    /**
     * user can change the phone number to empty so only that check is done here.
     * if the user entered a phone with characters less than MIN_PHONE_NUMBER_DIGITS, show an error toast.
     */
    private fun validatePhone(): Boolean {
        // Empty or whitespace-only input passes, so the number can be cleared; only non-blank
        // input is length-checked.
        if (!editTextPhone?.text.toString().trim().isEmpty()) {
            if (editTextPhone?.text.toString().length < MIN_PHONE_NUMBER_DIGITS) {
                Toast.makeText(context, getString(R.string.err_phone_number), Toast.LENGTH_SHORT).show()
                return false
            }
        }
        return true
    }

    /**
     * user can change the email to empty so only that check is done here.
     * if the user entered an email that doesn't match the email address pattern, show an error toast.
     */
    fun isValidEmail() : Boolean {
        if (!editTextEmail?.text.toString().trim().isEmpty()) {
            if (!Patterns.EMAIL_ADDRESS.matcher(editTextEmail?.text.toString()).matches()) {
                Toast.makeText(context, getString(R.string.err_email), Toast.LENGTH_SHORT).show()
                return false
            }
        }
        return true
    }

    /**
     * Dispatches updateProfile results. Loading toggles the submit button, Success shows a toast
     * and fetches the user again, and Error toasts the error's message.
     */
    internal fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                handleLoadingResource(resource)
            }

            is Resource.Success<*> -> {
                handleSuccessResource()
            }

            is Resource.Error<*> -> {
                handleErrorResource(resource)
            }
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        // Submit stays disabled while the request shows as loading, which blocks repeated submits.
        submit?.isEnabled = !resource.show
    }

    private fun handleSuccessResource() {
        Toast.makeText(context, getString(R.string.personal_edited_successfully), Toast.LENGTH_SHORT).show()
        // Fetches the user from the server again after a successful edit.
        viewModel.getRemoteUser()
    }

    private fun handleErrorResource(resource: Resource.Error<*>) {
        Toast.makeText(context, resource.error.message, Toast.LENGTH_SHORT).show()
    }

    /**
     * Reads from the fragment's view with safe calls; an id missing from the layout leaves its
     * field null, and the setup that uses it is skipped without error.
     */
    private fun findViews() {
        editTextAddress = view?.findViewById(R.id.personal_fragment_edit_text_address)
        editTextPassword = view?.findViewById(R.id.personal_fragment_edit_text_password)
        editTextEmail = view?.findViewById(R.id.personal_fragment_edit_text_email)
        editTextBio = view?.findViewById(R.id.personal_fragment_edit_text_about_me)
        editTextPhone = view?.findViewById(R.id.personal_fragment_edit_text_phone)
        editTextCity = view?.findViewById(R.id.personal_fragment_edit_text_city)
        textLayoutCity = view?.findViewById(R.id.text_input_layout_bottom_sheet_city)
        submit = view?.findViewById(R.id.button_profile_submit)
        publicProfileButton = view?.findViewById(R.id.public_profile_button)
        scoreTextView = view?.findViewById(R.id.personal_fragment_score)
        imageViewUserProfileImage = view?.findViewById(R.id.personal_fragment_image)
        progressBar = view?.findViewById(R.id.progress_bar_fragment_profile_user_image)
    }

    override fun countryCitySubmitted(countryId: String, cityId: String, cityName: String) {
        this.countryId = countryId
        this.cityId = cityId
        this.cityName = cityName
        // EditText.text takes an Editable, hence the SpannableStringBuilder wrapper around the
        // name.
        editTextCity?.text = SpannableStringBuilder(cityName)
    }

    /**
     * References are cleared before super so the fragment holds no views while it waits without
     * one, for example on the back stack; the next onViewCreated fills them again.
     */
    override fun onDestroyView() {
        editTextAddress = null
        editTextPassword = null
        editTextEmail = null
        editTextBio = null
        editTextPhone = null
        editTextCity = null
        textLayoutCity = null
        submit = null
        publicProfileButton = null
        scoreTextView = null
        imageViewUserProfileImage = null
        progressBar = null
        super.onDestroyView()
    }

    private fun handleParentCases() {
        if (prefs.userRole == UserRole.GUARDIAN)
             scoreTextView?.visibility = View.GONE
    }

    private fun handleAdminCase() {
        if (prefs.userRole == UserRole.ADMIN)
            scoreTextView?.visibility = View.GONE
    }

    internal fun requestChangeUserProfilePicture(userProfileImage: MediaFile?) {
        // Path and mime type come from userProfileImagePick; the mime type, such as image/jpeg, is
        // sent as the extension argument, and each falls back to an empty string when null.
        val userImagePath = userProfileImagePick?.path ?: ""
        val userImageExtension = userProfileImagePick?.mimeType ?: ""

        val changeProfilePicture = viewModel.changeUserProfilePicture(userImagePath, userImageExtension)

        // Each pick starts a new upload whose LiveData is observed with the fragment as owner.
        changeProfilePicture.observe(this) { handleChangeProfileImageResource(it) }
    }

    internal fun handleChangeProfileImageResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                handleChangeProfileImageLoadingResource(resource)
            }

            is Resource.Success<*> -> {
                handleChangeProfileImageSuccessResource()
            }

            is Resource.Error<*> -> {
                handleChangeProfileImageErrorResource(resource)
            }
        }
    }

    private fun handleChangeProfileImageLoadingResource(resource: Resource.Loading) {
        // The small progress bar over the avatar tracks only the image upload, separate from the
        // submit button state.
        progressBar?.visibility = if (resource.show) View.VISIBLE else View.GONE
    }

    private fun handleChangeProfileImageSuccessResource() {
        // Shows the local file at once, circle-cropped, without waiting for the user to be fetched
        // again.
        imageViewUserProfileImage?.let {
            GlideApp.with(this)
                    .load(userProfileImagePick?.path)
                    .circleCrop()
                    .into(it)
        }
        sendNewUserImageBrodCast()
        viewModel.getRemoteUser()
    }

    private fun sendNewUserImageBrodCast() {
        // Local broadcast with action "USER_IMAGE_CHANGED" and the new local path under
        // "newUserProfileImage"; it reaches receivers in this app process only, and is skipped
        // when the fragment has no context.
        val intent = Intent("USER_IMAGE_CHANGED")
        intent.putExtra("newUserProfileImage", userProfileImagePick?.path)
        context?.let {
            LocalBroadcastManager.getInstance(it).sendBroadcast(intent)
        }
    }

    private fun handleChangeProfileImageErrorResource(resource: Resource.Error<*>) {
        // requireContext throws when the fragment is detached; the catch logs that failure instead
        // of crashing.
        try {
            Toast.makeText(requireContext(), resource.error.message, Toast.LENGTH_LONG).show()
        } catch (e: Exception) {
            android.util.Log.e("PersonalFragment", "Failed to show error message", e)
        }
    }

    /**
     * Get file name from URI
     */
    internal fun getFileNameFromUri(uri: Uri): String {
        var result: String? = null
        if (uri.scheme == "content") {
            requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.DISPLAY_NAME)
                    if (index >= 0) {
                        result = cursor.getString(index)
                    }
                }
            }
        }
        if (result == null) {
            result = uri.path
            val cut = result?.lastIndexOf('/') ?: -1
            if (cut != -1) {
                result = result?.substring(cut + 1)
            }
        }
        return result ?: "unknown"
    }

    /**
     * Get file size from URI
     */
    internal fun getFileSizeFromUri(uri: Uri): Long {
        // Reads the SIZE column for content URIs. A result of 0, whether from a missing column, a
        // non-content URI or a truly empty file, falls back to the length of the file at the
        // resolved path. Returns 0 when neither source works.
        var size = 0L
        if (uri.scheme == "content") {
            requireContext().contentResolver.query(uri, null, null, null, null)?.use { cursor ->
                if (cursor.moveToFirst()) {
                    val index = cursor.getColumnIndex(OpenableColumns.SIZE)
                    if (index >= 0) {
                        size = cursor.getLong(index)
                    }
                }
            }
        }
        if (size == 0L) {
            // Try to get file size from file path
            val path = FIlesUtil.getFilePath(requireContext(), uri)
            if (path != null) {
                val file = java.io.File(path)
                if (file.exists()) {
                    size = file.length()
                }
            }
        }
        return size
    }
}
