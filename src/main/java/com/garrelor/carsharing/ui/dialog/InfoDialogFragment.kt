/*
 * Shows a full-screen info or error dialog. The title, message, icon, close-button visibility and
 * action label travel in the fragment's arguments Bundle, while the Builder sets the action and
 * dismiss callbacks directly as fields on the instance. Companion factories build preset dialogs
 * through create and show them under fixed tags. onCreate reads the text and resolves the icon,
 * and onViewCreated binds them to the inflated layout, wires the close button to dismiss, and
 * reveals the action button only when an action listener exists. Any dismissal passes through
 * onDismiss, which calls the dismiss listener after the superclass runs.
 */
package com.garrelor.carsharing.ui.dialog

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrelor.carsharing.R
import com.garrelor.carsharing.databinding.CarsharingFragmentErrorBinding
import com.pelriria.android.basic.binding.fragmentViewBinding
import com.pelriria.android.core.common.requestInitialFocus

/**
 * The listener receives the dialog itself, so the caller can act on it, for example by dismissing
 * it.
 */
private typealias ActionListener = (fragment: InfoDialogFragment) -> Unit

public class InfoDialogFragment : DialogFragment() {

    public class Builder {

        /**
         * Collects every text, icon and visibility value here; build assigns this Bundle as the
         * fragment's arguments.
         */
        private val arguments = Bundle()
        private var actionListener: ActionListener? = null
        private var dismissListener: (() -> Unit)? = null

        /**
         * The listeners are copied onto the instance as plain fields and are not stored in the
         * Bundle with the other values.
         */
        public fun build(): InfoDialogFragment {
            return InfoDialogFragment().also {
                it.arguments = arguments
                it.actionListener = actionListener
                it.dismissListener = dismissListener
            }
        }

        /**
         * Supplying a listener is what makes onViewCreated show the action button; the label is
         * only read in that case.
         */
        public fun setAction(label: String, listener: ActionListener): Builder = apply {
            arguments.putString(LABEL_ACTION_BTN_KEY, label)
            actionListener = listener
        }

        public fun setDismissListener(listener: (() -> Unit)?): Builder = apply {
            dismissListener = listener
        }

        /**
         * onCreate treats a resource id of 0 as no icon.
         */
        public fun setIcon(iconResId: Int): Builder = apply {
            arguments.putInt(ICON_KEY, iconResId)
        }

        public fun setSubtitle(subtilte: String?): Builder = apply {
            arguments.putString(SUBTITLE_KEY, subtilte)
        }

        public fun setTitle(title: String?): Builder = apply {
            arguments.putString(TITLE_KEY, title)
        }

        /**
         * If this is never called, onViewCreated treats the close button as visible.
         */
        public fun setDismissButtonVisible(isVisible: Boolean): Builder = apply {
            arguments.putBoolean(DISMISS_BTN_VISIBLE_KEY, isVisible)
        }
    }

    companion object {
        const val LABEL_ACTION_BTN_KEY = "ERROR_LABEL_ACTION_BTN_KEY"
        const val TITLE_KEY = "ERROR_TITLE_KEY"
        const val SUBTITLE_KEY = "ERROR_SUBTITLE_KEY"
        const val ICON_KEY = "ERROR_ICON_KEY"
        const val DISMISS_BTN_VISIBLE_KEY = "ERROR_DISMISS_BTN_VISIBLE_KEY"

        const val GENERIC_ERROR_TAG = "tag.dialog.generic_error"
        const val CAR_NO_LONGER_AVAILABLE_ERROR_TAG = "tag.dialog.car_no_longer_available_error"

        /**
         * Shortcut with no action button; the close button keeps its default visibility because
         * the flag is never set.
         */
        public fun create(
            title: String?,
            subtilte: String?,
            iconResId: Int,
            dismissListener: (() -> Unit)? = null
        ): InfoDialogFragment {
            return Builder()
                .setTitle(title)
                .setSubtitle(subtilte)
                .setIcon(iconResId)
                .setDismissListener(dismissListener)
                .build()
        }

        /**
         * Backs showGenericError by pairing the connection-canceled title with the general alert
         * text and the warning icon.
         */
        private fun createConnectionCanceledError(context: Context, dismissListener: (() -> Unit)? = null): InfoDialogFragment {
            return create(
                title = context.getString(R.string.unicorn_total_connectioncanceled_explanation_title),
                subtilte = context.getString(R.string.alert_general_error),
                iconResId = R.drawable.ic_warning,
                dismissListener
            )
        }

        /**
         * Uses a fixed tag so callers can find the dialog in the FragmentManager; no dismiss
         * listener is attached.
         */
        public fun showCarNoLongerAvailable(context: Context, fragmentManager: FragmentManager) {
            create(
                title = context.getString(R.string.unicorn_carsharing_error_title_car_noLongerAvailable),
                subtilte = context.getString(R.string.unicorn_carsharing_error_text_car_noLongerAvailable),
                iconResId = R.drawable.ic_no_car,
            ).show(fragmentManager, CAR_NO_LONGER_AVAILABLE_ERROR_TAG)
        }

        public fun showGenericError(
            context: Context,
            fragmentManager: FragmentManager,
            dismissListener: (() -> Unit)? = null
        ) {
            createConnectionCanceledError(context, dismissListener)
                .show(fragmentManager, GENERIC_ERROR_TAG)
        }
    }

    /**
     * Only read in onViewCreated, once the inflated view exists.
     */
    private val binding by fragmentViewBinding(CarsharingFragmentErrorBinding::bind)
    var actionListener: ActionListener? = null
    private var dismissListener: (() -> Unit)? = null
    /**
     * Assigned in onCreate before any view callback reads them; missing arguments become empty
     * strings.
     */
    private lateinit var title: String
    private lateinit var subtilte: String
    private var icon: Drawable? = null

    /**
     * The unused View parameter lets this method be passed as a click-listener reference.
     */
    @Suppress("UNUSED_PARAMETER")
    private fun onCloseClicked(view: View) {
        dismiss()
    }

    @Suppress("UNUSED_PARAMETER")
    private fun onActionClicked(view: View) {
        actionListener?.invoke(this@InfoDialogFragment)
    }

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        title = arguments?.getString(TITLE_KEY) ?: ""
        subtilte = arguments?.getString(SUBTITLE_KEY) ?: ""
        arguments?.let {
            // getInt returns 0 for an absent key, so an unset icon leaves icon null and the image
            // view empty.
            val iconResID = it.getInt(ICON_KEY)
            if (iconResID != 0) {
                icon = ResourcesCompat.getDrawable(resources, iconResID, null)
            }
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Keeps the device screen on while this dialog is shown.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.carsharing_fragment_error, container, false)

    /**
     * Runs for the close button and for any other dismissal; the listener fires after the
     * superclass has handled it.
     */
    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        dismissListener?.invoke()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        with(binding) {
            titleText.text = title
            message.text = subtilte
            illustration.setImageDrawable(icon)

            // Both a missing key and missing arguments yield true, so the close button is hidden
            // only when the Builder explicitly set false.
            fabClose.isVisible = arguments?.getBoolean(DISMISS_BTN_VISIBLE_KEY, true) ?: true

            // The close button takes initial focus when shown; otherwise the action button takes
            // it below, if present.
            if (fabClose.isVisible) {
                fabClose.requestInitialFocus(queue = true)
            }

            fabClose.setOnClickListener(::onCloseClicked)

            // Without a listener the action button keeps its layout default visibility and gets no
            // click handler.
            if (actionListener != null) {
                actionButton.isVisible = true
                if (!fabClose.isVisible) {
                    actionButton.requestInitialFocus(queue = true)
                }
                // The label set by setAction; an empty string is used if the arguments are
                // missing.
                actionButton.text = arguments?.getString(LABEL_ACTION_BTN_KEY) ?: ""
                actionButton.setOnClickListener(::onActionClicked)
            }
        }
    }
}
