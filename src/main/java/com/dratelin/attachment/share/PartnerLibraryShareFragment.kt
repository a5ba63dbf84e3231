/*
 * Edits one library item in place through a form: text-change callbacks write its title and
 * description, and a date sheet writes its publish date. The item comes from the arguments in
 * onCreate, and the binding shows it while a view exists. The date sheet is opened under
 * PUBLISH_DATE_KEY and answers through a fragment result under that key. Share sends the edited
 * item to the repository and shows the outcome in a toast.
 */
package com.dratelin.attachment.share

import android.os.Bundle
import android.view.View
import android.widget.Toast
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.lifecycleScope
import androidx.navigation.fragment.findNavController
import com.dratelin.attachment.R
import com.dratelin.attachment.databinding.FragmentPartnerLibraryShareBinding
import com.dratelin.core.fragments.BaseFragment
import com.dratelin.data.models.digitallibrary.Attachment
import com.dratelin.data.network.errorhandling.getRequestException
import com.dratelin.data.repositories.attachment.AttachmentRepository
import com.dratelin.data.toDate
import com.dratelin.data.toString
import com.dratelin.navigation.NavigationActivityMainDirections
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch

/**
 * The form that shares a partner-library item with the teacher's students: its title, its
 * description and the date it is published on.
 */
class PartnerLibraryShareFragment : BaseFragment(), PartnerLibraryShareHandler {

    @Inject
    lateinit var attachmentRepository: AttachmentRepository

    override val layoutId: Int = R.layout.fragment_partner_library_share

    /**
     * Lives for the whole fragment, not just its view, so edits survive the view being recreated.
     */
    private lateinit var attachment: Attachment
    /**
     * Set only between onViewCreated and onDestroyView; the result listener and the share
     * coroutine use safe calls because they may run while there is no view.
     */
    private var binding: FragmentPartnerLibraryShareBinding? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The !! throws if the arguments carry no item.
        attachment = requireArguments().getParcelable(ATTACHMENT)!!
        // The date sheet answers under the key it was opened with.
        setFragmentResultListener(PUBLISH_DATE_KEY) { _, bundle ->
            attachment.publishDate = (bundle[DATA] as Date).toString(PUBLISH_DATE_PATTERN)
            // Assigning the same object again makes the binding redraw the new date.
            binding?.attachment = attachment
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        binding = FragmentPartnerLibraryShareBinding.bind(view).also {
            // Gives the binding the view's lifecycle so it stops with the view.
            it.lifecycleOwner = viewLifecycleOwner
            it.attachment = attachment
            it.handlers = this
        }
    }

    override fun onDestroyView() {
        // Releases the views so the fragment does not hold them after they are destroyed.
        binding = null
        super.onDestroyView()
    }

    override fun onTitleTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        // Runs on every keystroke, so the item always holds the current text.
        attachment.title = s.toString()
    }

    override fun onDescriptionTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        attachment.description = s.toString()
    }

    override fun onPublishDateClicked() {
        // The sheet opens on the item's current date, parsed with the same pattern used to write
        // it back.
        findNavController().navigate(
            NavigationActivityMainDirections.dateActionDirection(
                PUBLISH_DATE_KEY,
                getString(R.string.hint_partner_library_publish_date),
                attachment.publishDate.toDate(PUBLISH_DATE_PATTERN)
            )
        )
    }

    override fun onShareClicked() {
        binding?.partnerLibraryShareButtonProgressBar?.visibility = View.VISIBLE
        // Tied to the view's lifecycle, so the request is cancelled if the view is destroyed
        // first.
        viewLifecycleOwner.lifecycleScope.launch {
            val message = try {
                val reply = attachmentRepository.sharePartnerLibraryContent(attachment)
                // On a refusal, the server's message is shown, or the general error if it sent
                // none.
                if (reply.success == true) getString(R.string.message_partner_library_shared)
                else reply.message ?: getString(R.string.error_general)
            } catch (exception: Exception) {
                // A thrown error shows its own message, falling back to its string resource.
                exception.getRequestException().let { it.message ?: getString(it.resourceMessage) }
            }
            binding?.partnerLibraryShareButtonProgressBar?.visibility = View.GONE
            Toast.makeText(requireContext(), message, Toast.LENGTH_SHORT).show()
        }
    }

    companion object {
        const val ATTACHMENT = "attachment"
        const val PUBLISH_DATE_KEY = "partnerLibraryPublishDate"
        private const val DATA = "data"
        private const val PUBLISH_DATE_PATTERN = "yyyy-MM-dd"
    }
}
