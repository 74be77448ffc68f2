/*
 * Shows a full-screen info or error dialog whose text, icon and flags travel in the fragment's
 * arguments Bundle, filled by the nested Builder or by the companion's create and show helpers.
 * onCreate reads the title, subtitle, reasons and a tinted icon from those arguments.
 * onCreateDialog applies keep-screen-on and cancelability, and onViewCreated binds everything into
 * the dialog_info layout and animates one control in. The click listeners, dismiss listener and
 * icon URL are not stored in the Bundle; they are plain fields that build() assigns and that the
 * view setup reads.
 */
package com.garrelor.android.core.ui.info

import android.app.Dialog
import android.content.Context
import android.content.DialogInterface
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.widget.ArrayAdapter
import androidx.annotation.StyleRes
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.core.content.ContextCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.view.isVisible
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.garrelor.android.core.ui.R
import com.garrelor.android.core.ui.databinding.DialogInfoBinding
import com.garrelor.android.core.ui.gdpr.PersonalDataInformationDialog
import com.garrelor.android.core.ui.utils.setUnderlined
import com.garrelor.android.designsystem.compose.theme.Free2MoveTheme
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.animateIn
import com.pelriria.android.core.common.gone
import com.pelriria.android.core.common.show

/**
 * Presents the dialog; callers normally obtain it through Builder or the companion helpers rather
 * than the constructor.
 */
class InfoDialogFragment : DialogFragment() {
    private val binding by viewBinding(DialogInfoBinding::bind)

    private lateinit var title: String
    private lateinit var subtitle: String
    /**
     * Stays null when no reasons were supplied, and then the subtitle is shown instead of the
     * list.
     */
    private var reasons: List<String>? = null
    private var icon: Drawable? = null
    /**
     * Assigned by Builder.build() rather than read from arguments, so a fragment recreated from
     * its arguments alone starts with these fields null.
     */
    var primaryListener: ((InfoDialogFragment) -> Unit)? = null
    var secondaryListener: ((InfoDialogFragment) -> Unit)? = null
    var iconUrl: String? = null
    private var dismissListener: (() -> Unit)? = null

    override fun getTheme(): Int {
        // Falls back to CarsharingFullScreenDialog both when there are no arguments and when the
        // key is absent.
        return arguments?.getInt(THEME_KEY_NAME, R.style.CarsharingFullScreenDialog)
            ?: R.style.CarsharingFullScreenDialog
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Missing strings become empty text rather than null, so populateContent can assign them
        // directly.
        title = arguments?.getString(ERROR_TITLE_KEY_NAME) ?: ""
        subtitle = arguments?.getString(ERROR_SUBTITLE_KEY_NAME) ?: ""
        reasons = arguments?.getStringArray(ERROR_REASONS_KEY_NAME)?.toList()
        icon = arguments?.let {
            // The icon is loaded only when arguments exist; otherwise icon stays null and the
            // image view is left without a drawable.
            ResourcesCompat.getDrawable(resources, it.getInt(ERROR_ICON_KEY_NAME), null)
        }?.apply {
            // The white tint is applied only while a context is available; SRC_ATOP draws the tint
            // over the drawable's opaque pixels, so its shape is kept.
            context?.let {
                setTint(ContextCompat.getColor(it, R.color.white))
            }
            setTintMode(PorterDuff.Mode.SRC_ATOP)
        }
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        val dialog = super.onCreateDialog(savedInstanceState)

        // Keeps the display awake for as long as the dialog window is shown.
        dialog.window?.addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON)
        // Cancelable unless the caller explicitly stored false; no arguments or no key both mean
        // true.
        isCancelable = arguments?.getBoolean(DIALOG_CANCELABLE_KEY, true) ?: true

        return dialog
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? = inflater.inflate(R.layout.dialog_info, container, false)

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        // Skips the callback when the activity is finishing, and also when there is no activity,
        // because a null activity makes the comparison false.
        if (activity?.isFinishing == false) {
            dismissListener?.invoke()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.populateContent()
        binding.animateVisibleButtons()
    }

    private fun DialogInfoBinding.animateVisibleButtons() {
        // Only the first visible view in this order animates: with both the close button and the
        // action button visible, only fabClose animates.
        when {
            fabClose.isVisible -> {
                fabClose.animateIn(immediate = true)
            }
            gdprText.isVisible -> {
                gdprText.animateIn(immediate = true)
            }
            actionButton.isVisible -> {
                actionButton.animateIn(immediate = true)
            }
        }
    }

    private fun DialogInfoBinding.populateContent() {
        titleView.text = title
        subtitleView.text = subtitle
        // Any non-null list, even an empty one, hides the subtitle and shows the list in its
        // place.
        reasons?.let { reasons ->
            subtitleView.gone()
            reasonList.show()
            // The adapter is attached only while a context exists; each reason is rendered with
            // the item_reason layout.
            context?.let {
                reasonList.adapter = ArrayAdapter<String>(
                    it,
                    R.layout.item_reason,
                    reasons
                )
            }
        }
        errorIcon.setImageDrawable(icon)
        // The close button is shown by default and hidden only when the caller stored false.
        fabClose.isVisible =
            arguments?.getBoolean(ERROR_DISMISS_BUTTON_VISIBLE_KEY_NAME, true) ?: true
        fabClose.setOnClickListener { onCloseClick(this@InfoDialogFragment, it) }

        // Set primary action button
        if (primaryListener != null) {
            // Without a primary listener the button keeps whatever visibility the layout gives it.
            actionButton.visibility = View.VISIBLE
            actionButton.text = arguments?.getString(ERROR_ACTION_LABEL_KEY) ?: ""
            actionButton.setOnClickListener {
                onPrimaryActionClick(this@InfoDialogFragment, it)
            }
        }

        // Set secondary action button
        spaceButton.isVisible = secondaryListener != null
        // The spacer above tracks the same condition, so it appears only alongside the second
        // button.
        if (secondaryListener != null) {
            secondActionButton.visibility = View.VISIBLE
            secondActionButton.text = arguments?.getString(SECOND_ACTION_LABEL_KEY) ?: ""
            secondActionButton.setOnClickListener {
                onSecondaryActionClick(this@InfoDialogFragment, it)
            }
        }

        // Set gdpr text
        gdprText.isVisible = arguments?.getBoolean(GDPR_TEXT_VISIBLE_KEY, false) == true
        // The text is hidden unless the flag was stored as true, but underline and click handler
        // are set in both cases.
        gdprText.setUnderlined()
        gdprText.setOnClickListener { onGdprClick(this@InfoDialogFragment, it) }

        // Runs only when an icon URL was set before the view was created.
        iconUrl?.let(::showComposeIcon)
    }

    /**
     * Public, and it goes through binding, so it only works once the view exists. The composition
     * is disposed when the view tree's lifecycle is destroyed.
     */
    fun showComposeIcon(iconUrl: String) {
        binding.composeView.apply {
            setViewCompositionStrategy(
                ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed
            )
            setContent {
                Free2MoveTheme {
                    IconTransferShutdown(
                        modifier = Modifier,
                        iconUrl = iconUrl
                    )
                }
            }
        }
    }

    private fun onPrimaryActionClick(dialog: InfoDialogFragment, view: View) {
        // The listener receives the fragment so it can dismiss it or act on it.
        dialog.primaryListener?.invoke(dialog)
    }

    private fun onSecondaryActionClick(dialog: InfoDialogFragment, view: View) {
        dialog.secondaryListener?.invoke(dialog)
    }

    private fun onGdprClick(dialog: InfoDialogFragment, view: View) {
        // Opened on the child fragment manager, which ties the personal-data dialog to this
        // fragment.
        PersonalDataInformationDialog.show(dialog.childFragmentManager)
    }

    private fun onCloseClick(dialog: InfoDialogFragment, view: View) {
        dialog.dismiss()
    }

    /**
     * Each setter writes a Bundle entry or a field and returns this Builder for chaining; only
     * build() creates the fragment.
     */
    class Builder {
        private val args = Bundle()
        private var primaryListener: ((InfoDialogFragment) -> Unit)? = null
        private var secondaryListener: ((InfoDialogFragment) -> Unit)? = null
        private var iconUrl: String? = null
        private var dismissListener: (() -> Unit)? = null

        fun setTheme(@StyleRes theme: Int) = this.apply {
            args.putInt(THEME_KEY_NAME, theme)
        }

        fun setTitle(title: String?) = this.apply {
            args.putString(ERROR_TITLE_KEY_NAME, title)
        }

        fun setSubtitle(subtitle: String?) = this.apply {
            args.putString(ERROR_SUBTITLE_KEY_NAME, subtitle)
        }

        fun setReasons(reasons: List<String>?) = this.apply {
            // A null list stores a null array, which onCreate reads back as null reasons, so the
            // subtitle is shown.
            args.putStringArray(ERROR_REASONS_KEY_NAME, reasons?.toTypedArray())
        }

        fun setIconResource(icon: Int) = this.apply {
            args.putInt(ERROR_ICON_KEY_NAME, icon)
        }

        fun setPrimaryAction(
            label: String,
            listener: (dialog: InfoDialogFragment) -> Unit
        ) = this.apply {
            // The label goes into arguments, while the listener is kept in a field and handed over
            // in build().
            args.putString(ERROR_ACTION_LABEL_KEY, label)
            this.primaryListener = listener
        }

        fun setSecondaryAction(
            label: String,
            listener: (dialog: InfoDialogFragment) -> Unit
        ) = this.apply {
            args.putString(SECOND_ACTION_LABEL_KEY, label)
            this.secondaryListener = listener
        }

        fun setCancelable(cancelable: Boolean) = this.apply {
            args.putBoolean(DIALOG_CANCELABLE_KEY, cancelable)
        }

        fun setDismissButtonVisible(isVisible: Boolean) = this.apply {
            args.putBoolean(ERROR_DISMISS_BUTTON_VISIBLE_KEY_NAME, isVisible)
        }

        fun setGdprTextVisible(isVisible: Boolean) = this.apply {
            args.putBoolean(GDPR_TEXT_VISIBLE_KEY, isVisible)
        }

        fun setIconUrl(iconUrl: String?) = this.apply {
            this.iconUrl = iconUrl
        }

        fun setDismissListener(listener: (() -> Unit)?): Builder = apply {
            this.dismissListener = listener
        }

        /**
         * Every call reuses this Builder's Bundle instance, so fragments built twice from one
         * Builder share the same arguments object.
         */
        fun build() = InfoDialogFragment().apply {
            arguments = args

            primaryListener = this@Builder.primaryListener

            secondaryListener = this@Builder.secondaryListener

            dismissListener = this@Builder.dismissListener

            iconUrl = this@Builder.iconUrl
        }
    }

    companion object {
        const val THEME_KEY_NAME = "THEME_KEY"
        const val ERROR_TITLE_KEY_NAME = "ERROR_TITLE_KEY"
        const val ERROR_SUBTITLE_KEY_NAME = "ERROR_SUBTITLE_KEY"
        const val ERROR_REASONS_KEY_NAME = "ERROR_REASONS_KEY"
        const val ERROR_ICON_KEY_NAME = "ERROR_ICON_KEY"
        const val ERROR_ACTION_LABEL_KEY = "ERROR_LABEL_ACTION_BTN_KEY"
        const val SECOND_ACTION_LABEL_KEY = "LABEL_SECOND_ACTION_BTN_KEY"
        const val DIALOG_CANCELABLE_KEY = "extra.key.isDialogCancelable"
        const val ERROR_DISMISS_BUTTON_VISIBLE_KEY_NAME = "ERROR_DISMISS_BTN_VISIBLE_KEY"
        const val GDPR_TEXT_VISIBLE_KEY = "extra.key.showGdprText"
        /**
         * Tags passed to FragmentManager.show, which identify the shown dialog.
         */
        const val GENERIC_ERROR_TAG = "tag.dialog.generic_error"
        const val NO_LONGER_AVAILABLE_ERROR_TAG = "tag.dialog.car_no_longer_available_error"

        /**
         * Builds a dialog with title, subtitle and icon only, so no action buttons appear; l runs
         * when it is dismissed.
         */
        fun create(
            title: String?,
            subtitle: String?,
            icon: Int,
            l: (() -> Unit)? = null
        ) = Builder()
            .setTitle(title)
            .setSubtitle(subtitle)
            .setIconResource(icon)
            .setDismissListener(l)
            .build()

        /**
         * Uses the generic warning texts and ic_warning icon, forwarding l as the dismiss
         * listener.
         */
        private fun createDefaultError(context: Context, l: (() -> Unit)? = null): InfoDialogFragment =
            create(
                title = context.getString(R.string.unicorn_total_connectioncanceled_explanation_title),
                subtitle = context.getString(R.string.alert_general_error),
                icon = R.drawable.ic_warning,
                l = l
            )

        fun showNoLongerAvailableError(context: Context, fragmentManager: FragmentManager) {
            // Shown without a dismiss listener, so dismissal triggers no callback.
            create(
                context.getString(R.string.unicorn_carsharing_error_title_car_noLongerAvailable),
                context.getString(R.string.unicorn_carsharing_error_text_car_noLongerAvailable),
                R.drawable.ic_big_illustrations_nocar
            ).show(
                fragmentManager,
                NO_LONGER_AVAILABLE_ERROR_TAG
            )
        }

        fun showGenericError(
            context: Context,
            fragmentManager: FragmentManager,
            l: (() -> Unit)? = null
        ) {
            // Shown under GENERIC_ERROR_TAG with the optional dismiss listener l.
            createDefaultError(context, l).show(
                fragmentManager,
                GENERIC_ERROR_TAG
            )
        }
    }
}
