/*
 * Shows the user's card. It observes the view model's userCard data and, on success, binds the
 * response to the layout and fills in the card number, a score ring, a background chosen by class
 * title, and a QR code of the number. Views are looked up before the observer is attached, so the
 * handlers find them set. An error opens a bottom sheet whose close button leaves the screen.
 */
package com.dratelin.mycard

import android.content.Context
import android.graphics.Point
import android.os.Bundle
import android.util.Log
import android.view.View
import android.view.WindowManager
import android.widget.ImageView
import android.widget.TextView
import androidmads.library.qrgenearator.QRGEncoder
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import at.grabner.circleprogress.CircleProgressView
import com.dratelin.core.Screen
import com.dratelin.core.fragments.BaseBindingFragment
import com.dratelin.data.models.BaseWrapper
import com.dratelin.data.models.mycard.MyCardResponse
import com.dratelin.data.network.errorhandling.Resource
import com.dratelin.mycard.databinding.FragmentMyCardBinding
import com.dratelin.utils.views.dialogs.messagebottomdialog.MessageBottomSheetFragment
import javax.inject.Inject

@Screen("My Card")
class MyCardFragment : BaseBindingFragment() {

    /**
     * GOLD and DIAMOND are matched in showTheValues as alternatives to the English title
     * spellings.
     */
    companion object {
        const val GREEN = "خضراء"
        const val GOLD = "ذهبي"
        const val DIAMOND = "ماسي"
    }

    @Inject
    lateinit var viewModel: MyCardViewModel

    /**
     * Filled by findViews. Every use goes through ?., so a view missing from the layout is skipped
     * without an error.
     */
    private var textViewCardNumValue: TextView? = null
    private var progressBarScore: CircleProgressView? = null
    private var imageViewCardBackground: ImageView? = null
    private var studentCard: ImageView? = null
    private var nestedScrollView: NestedScrollView? = null
    private var noCardView: TextView? = null

    override val layoutId = R.layout.fragment_my_card

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        findViews()
        // The observer is tied to viewLifecycleOwner, so updates stop when the view is destroyed.
        viewModel.userCard.observe(viewLifecycleOwner, Observer(::handleResource))
    }

    private fun findViews() {
        textViewCardNumValue = view?.findViewById(R.id.text_view_card_num_value)
        progressBarScore = view?.findViewById(R.id.progress_bar_score)
        imageViewCardBackground = view?.findViewById(R.id.image_view_card_background)
        studentCard = view?.findViewById(R.id.student_card_img)
        nestedScrollView = view?.findViewById(R.id.fragment_my_card_nested_scroll_view)
        noCardView = view?.findViewById<TextView>(R.id.fragment_my_card_no_card_text_view)
    }

    private fun handleResource(resource: Resource) {
        when (resource) {
            is Resource.Loading -> {
                handleLoadingResource(resource)
            }
            is Resource.Success<*> -> {
                // The success payload is cast to the wrapper type that handleSuccessResource
                // reads.
                handleSuccessResource(resource as Resource.Success<BaseWrapper<MyCardResponse>>)
            }
            is Resource.Error<*> -> {
                handleErrorResource(resource)
            }
        }
    }

    private fun handleLoadingResource(resource: Resource.Loading) {
        if (resource.show) {

        } else {

        }
    }

    private fun handleSuccessResource(resource: Resource.Success<BaseWrapper<MyCardResponse>>) {
        // Nothing changes when the wrapper or its inner data is null. The binding gets the whole
        // response, while the title and number are applied by hand.
        resource.data?.data?.let {
            bind<FragmentMyCardBinding> { this?.myCard = it }
            showTheValues(it.classTitle,it.cardNumber)
        }
    }

    private fun showTheValues(cardTitle: String?, cardNumber: String?) {

        // A null or empty card number shows the no-card text and hides the scroll view. Any other
        // value goes on to formatting and the QR code.
        if (cardNumber.isNullOrEmpty()) {
            noCardView?.visibility = View.VISIBLE
            nestedScrollView?.visibility = View.GONE
        } else {
            nestedScrollView?.visibility = View.VISIBLE
            textViewCardNumValue?.apply {
                // Splits the number into four groups of four, joined by three spaces. For example,
                // "1234567890123456" becomes "1234   5678   9012   3456". This expects at least 16
                // characters, and characters past the sixteenth are not shown.
                val part1 = cardNumber?.substring(0, 4)
                val part2 = cardNumber?.substring(4, 8)
                val part3 = cardNumber?.substring(8, 12)
                val part4 = cardNumber?.substring(12, 16)
                text = "${part1}   ${part2}   ${part3}   ${part4}"
            }
            // Gold titles give 70 and a yellow background, and diamond titles give 100 and blue.
            // Any other title, including null, gives 35 and green. Matching is exact, so "GOLD"
            // falls to the default.
            when (cardTitle) {
                "Gold", "gold",GOLD -> {
                    progressBarScore?.setValue(70f)
                    imageViewCardBackground?.setBackgroundResource(R.drawable.ic_yellow_card_background)
                }
                "Diamond", "diamond",DIAMOND -> {
                    progressBarScore?.setValue(100f)
                    imageViewCardBackground?.setBackgroundResource(R.drawable.ic_blue_card_background)
                }
                else -> {
                    progressBarScore?.setValue(35f)
                    imageViewCardBackground?.setBackgroundResource(R.drawable.ic_green_card_background)
                }
            }

            // cardNumber is already known to be non-empty here; the let only unwraps the nullable
            // type.
            cardNumber?.let {
                generateQRCode(it)
            }
        }
    }

    private fun generateQRCode(cardNumber: String) {
        val wm = requireContext().getSystemService(Context.WINDOW_SERVICE) as WindowManager

        val display = wm.defaultDisplay

        val size = Point()

        display.getSize(size)

        // Sizes are the display's pixel size. On a 1080 x 1920 display the smaller side is 1080,
        // so the QR side is 1080 * 3 / 4 = 810.
        val width = size.x

        val height = size.y

        // QR code takes three quarters of the smaller screen dimension
        val smallerDimension = (if (width < height) width else height) * 3 / 4

        val qrgEncoder = QRGEncoder(

            cardNumber, null,

            "TEXT_TYPE",

            smallerDimension
        )

        // A failed encoding is only logged, and the image is left unchanged.
        try {
            val bitmap = qrgEncoder.getBitmap(0)
            studentCard?.setImageBitmap(bitmap)
        } catch (e: Exception) {
            Log.e("Tag", e.toString())
        }
    }

    /**
     * Closing the sheet pops this fragment's back stack.
     */
    private fun handleErrorResource(resource: Resource.Error<*>) {
        MessageBottomSheetFragment.show(
            this@MyCardFragment,
            icon = R.drawable.ic_key,
            title = getString(R.string.title_attachment_bottom_sheet_title),
            message = resource.error.message,
            positiveText = getString(R.string.close),
            onPositiveClickListener = {
                findNavController().popBackStack()
            }
        )
    }
}
