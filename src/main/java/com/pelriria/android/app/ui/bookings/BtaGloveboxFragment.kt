/*
 * Full-screen dialog that shows an image. A tap hides the image and sets a photo drawable as its
 * container's background, and a floating button dismisses the dialog. Its window keeps the screen
 * on and lays out without limits. The close button is passed to addSystemWindowInsetToPadding with
 * insetStart set. The views are found lazily in the inflated layout, and the companion show opens
 * a new instance with no tag.
 */
package com.pelriria.android.app.ui.bookings

import android.app.Dialog
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager.LayoutParams
import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.pelriria.android.app.R
import com.pelriria.android.core.common.addSystemWindowInsetToPadding

class BtaGloveboxFragment : DialogFragment() {
    /**
     * Each lookup runs once and its result is kept for this instance. The first access happens in
     * onViewCreated, after the view exists.
     */
    private val imageView by lazy {
        view?.findViewById<AppCompatImageView>(R.id.ivImage)
    }

    private val containerLayout by lazy {
        view?.findViewById<ConstraintLayout>(R.id.container)
    }

    private val closeButton by lazy {
        view?.findViewById<FloatingActionButton>(R.id.fabClose)
    }

    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog {
        return super.onCreateDialog(savedInstanceState).apply {
            window?.addFlags(LayoutParams.FLAG_KEEP_SCREEN_ON)
            // setFlags with the same value and mask turns on only FLAG_LAYOUT_NO_LIMITS and leaves
            // the other flags as they are.
            window?.setFlags(
                LayoutParams.FLAG_LAYOUT_NO_LIMITS,
                LayoutParams.FLAG_LAYOUT_NO_LIMITS
            )
        }
    }

    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        return inflater.inflate(R.layout.bta_glovebox_fragment, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        imageView?.setOnClickListener(this::onImageClicked)

        closeButton?.let {
            it.addSystemWindowInsetToPadding(insetStart = true)
        }
        closeButton?.setOnClickListener(this::onCloseClicked)
    }

    private fun onImageClicked(view: View) {
        // INVISIBLE keeps the image's layout space while the container shows the photo behind it.
        imageView?.visibility = View.INVISIBLE
        containerLayout?.background = ResourcesCompat.getDrawable(resources, R.drawable.faradayboxphoto, null)
    }

    private fun onCloseClicked(view: View) {
        dismiss()
    }

    companion object {
        fun show(fragmentManager: FragmentManager) {
            BtaGloveboxFragment().show(fragmentManager, null)
        }
    }
}
