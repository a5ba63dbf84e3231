/*
 * Shows a message sheet with an optional image and up to two buttons, configured by
 * MessageBottomSheetFragmentArgs. The args are read from the arguments bundle in onCreate, for
 * cancelability, and again in onViewCreated, for the views. show builds the args, keeps the two
 * callbacks in fields and adds the sheet to the caller's childFragmentManager. The other show
 * overloads only remap their parameters onto it. A tapped button passes its text to the listener,
 * posts it as the fragment result under the key, and dismisses. onDismiss then calls the dismiss
 * callback.
 */
package com.dratelin.utils.views.dialogs.messagebottomdialog

import android.content.DialogInterface
import android.os.Bundle
import android.view.View
import android.widget.Button
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.setFragmentResult
import com.dratelin.core.fragments.BaseBottomSheetDialogBindingFragment
import com.dratelin.utils.R
import com.dratelin.utils.databinding.FragmentMessageBottomSheetBinding

/**
 * A message with an image and up to two buttons (the "messageActionDirection" destination, or
 * shown over a screen with [show]). A tapped button's text goes to the listener, and back as the
 * fragment result of the key under "action"; then the sheet closes.
 */
class MessageBottomSheetFragment : BaseBottomSheetDialogBindingFragment(), MessageBottomSheetHandler {

    /**
     * Both callbacks live only in fields, not in the arguments bundle. A sheet rebuilt from its
     * arguments alone has neither, while the fragment result under the key needs only the
     * arguments.
     */
    private var listener: ((String?) -> Unit)? = null
    private var onDismissListener: (() -> Unit)? = null

    override val layoutId = R.layout.fragment_message_bottom_sheet

    override fun enableDependencyInjection() = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Set in onCreate, before the dialog is built, so back presses and outside taps follow
        // cancelable from the start. An absent entry reads as true.
        isCancelable = MessageBottomSheetFragmentArgs.fromBundle(requireArguments()).cancelable
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val args = MessageBottomSheetFragmentArgs.fromBundle(requireArguments())
        // The receiver is used through safe calls. If it is null, nothing is bound and no button
        // gets a listener.
        bind<FragmentMessageBottomSheetBinding> {
            val binding = this
            binding?.messageBottomSheetFragmentArgs = args
            binding?.messageBottomSheetHandler = this@MessageBottomSheetFragment
            // 0 means no image. It is show's default and what fromBundle reads for an absent
            // entry, and in that case setImageResource is not called.
            if (args.image != 0) binding?.fragmentMessageImage?.setImageResource(args.image)
            // Both buttons post under the same key, so the result tells them apart only by text.
            // Two buttons with equal text give identical results.
            binding?.fragmentMessageBttnConfirmRight?.setUp(args.buttonRightText, args.key)
            binding?.fragmentMessageBttnConfirmLeft?.setUp(args.buttonLeftText, args.key)
        }
    }

    /**
     * Inside this Button extension, setFragmentResult and dismiss resolve to the fragment, since
     * Button has neither.
     */
    private fun Button.setUp(text: String?, key: String) {
        // Example: null or "" hides the button, while "OK" shows it.
        visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
        setOnClickListener {
            // A GONE button takes no taps, so in normal use the text passed here and into the
            // result is non-empty.
            listener?.invoke(text)
            // setFragmentResult posts to the sheet's parent fragment manager, which for show is
            // fragment.childFragmentManager. A result listener must be registered there under the
            // same key.
            setFragmentResult(key, bundleOf(ACTION to text))
            dismiss()
        }
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Runs after a button tap's dismiss as well as when the sheet is cancelled.
        onDismissListener?.invoke()
    }

    /**
     * Every show overload ends in the first one. The drawableId form sends firstButton right and
     * secondButton left. The icon form sends positiveText right, hides the left button and calls
     * onPositiveClickListener on any tap. The avatar form uses subTitle as the message,
     * buttonCenterText right and buttonLeftText left. The messageRes form has no title, with
     * btnOkRes right and btnNoRes left. None of the others passes a key or a dismiss callback, and
     * all leave cancelable true.
     */
    companion object {
        /**
         * Key used when show gets none, so every result still has a key.
         */
        private const val DEFAULT_KEY = "message_bottom_sheet"
        private const val ACTION = "action"
        /**
         * Tag under which show adds the sheet to the fragment manager.
         */
        private const val TAG = "MessageBottomSheetFragment"

        /**
         * Shows the sheet over [fragment]. [listener] gets the text of the tapped button.
         */
        fun show(
            fragment: Fragment,
            key: String? = null,
            image: Int = 0,
            title: String? = null,
            message: String? = null,
            buttonRightText: String? = null,
            buttonLeftText: String? = null,
            cancelable: Boolean = true,
            onDismissListener: (() -> Unit)? = null,
            listener: ((String?) -> Unit)? = null
        ) {
            // A null key becomes DEFAULT_KEY, and image 0 means no image is set.
            val args = MessageBottomSheetFragmentArgs(
                key ?: DEFAULT_KEY, image, title, message, buttonRightText, buttonLeftText, cancelable
            )
            // The args go into the arguments bundle, which onCreate and onViewCreated read back.
            // The callbacks are set directly on the new instance before it is shown.
            MessageBottomSheetFragment().apply {
                arguments = args.toBundle()
                this.listener = listener
                this.onDismissListener = onDismissListener
            }.show(fragment.childFragmentManager, TAG)
        }

        /**
         * [firstButton] is the main button, [secondButton] the other one.
         */
        fun show(
            fragment: Fragment,
            drawableId: Int,
            title: String? = null,
            message: String? = null,
            firstButton: String? = null,
            secondButton: String? = null,
            listener: ((String?) -> Unit)? = null
        ) = show(fragment, null, drawableId, title, message, firstButton, secondButton, listener = listener)

        /**
         * One button, [positiveText]; [onPositiveClickListener] runs when it is tapped.
         */
        fun show(
            fragment: Fragment,
            icon: Int,
            title: String? = null,
            message: String? = null,
            positiveText: String? = null,
            onPositiveClickListener: (() -> Unit)? = null
        ) = show(fragment, null, icon, title, message, positiveText) { onPositiveClickListener?.invoke() }

        /**
         * [buttonLeftText] is the main button, [buttonCenterText] the other one.
         */
        fun show(
            fragment: Fragment,
            title: String? = null,
            subTitle: String? = null,
            avatar: Int = 0,
            buttonLeftText: String? = null,
            buttonCenterText: String? = null,
            listener: ((String?) -> Unit)? = null
        ) = show(fragment, null, avatar, title, subTitle, buttonCenterText, buttonLeftText, listener = listener)

        /**
         * A message with a yes button ([btnOkRes]) and a no button ([btnNoRes]).
         */
        fun show(
            fragment: Fragment,
            messageRes: String? = null,
            btnOkRes: String? = null,
            btnNoRes: String? = null,
            imageRes: Int = 0,
            listener: ((String?) -> Unit)? = null
        ) = show(fragment, null, imageRes, null, messageRes, btnOkRes, btnNoRes, listener = listener)
    }
}
