/*
 * Shows a full-screen dialog for one advertising map item, with its logo, name, address and
 * optional HTML description, a go-to button that returns the item to a click listener, and a close
 * button. The companion's show sets the item and listener before showing the dialog. onViewCreated
 * then applies window insets and binds the item to the layout views. Both buttons dismiss with
 * state loss allowed.
 */
package com.pelriria.android.app.ui.carsharing

import android.os.Bundle
import android.text.Html
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewGroup.MarginLayoutParams
import androidx.core.view.WindowInsetsCompat
import androidx.core.view.doOnLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.garrelor.android.common.ktx.runIfNull
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentAdvertisingInfodialogBinding
import com.pelriria.android.app.ui.carsharing.map.manager.AdvMapItemManager
import com.pelriria.android.app.ui.carsharing.map.model.AdvertisingMapItem
import com.pelriria.android.basic.lifecycle.binding.viewBinding
import com.pelriria.android.core.common.addSystemWindowInsetToMargin
import com.pelriria.android.core.common.addSystemWindowInsetToPadding
import com.pelriria.android.core.common.setApplyInsetsListener

class AdvertisingInfoDialog: DialogFragment() {
    companion object {
        fun show(
            frgmtManager: FragmentManager,
            item: AdvertisingMapItem,
            listener: AdvMapItemManager.MapItemClickListener
            ) {
            // The item and listener are plain fields, not arguments, so a recreated instance has
            // both null. Such an instance dismisses itself in onViewCreated.
            val dialog = AdvertisingInfoDialog()
            dialog.mapItem = item
            dialog.clickListener = listener
            dialog.show(frgmtManager, null)
        }
    }

    /**
     * DialogFragment reads this style when it builds the dialog window.
     */
    override fun getTheme(): Int {
        return R.style.CarsharingFullScreenDialog
    }

    private val bindingDelegate = viewBinding(
        bind = FragmentAdvertisingInfodialogBinding::bind
    )
    /**
     * Read only from onViewCreated onward, after onCreateView has inflated the layout it binds to.
     */
    private val binding by bindingDelegate

    var mapItem: AdvertisingMapItem? = null

    /**
     * Receives the item when the go-to button is pressed; while null, the button only dismisses.
     */
    var clickListener: AdvMapItemManager.MapItemClickListener? = null

    private fun dismissOnClose(dialog: AdvertisingInfoDialog, view: View?) {
        dialog.dismissAllowingStateLoss()
    }

    private fun dismissAndSelect(
        dialog: AdvertisingInfoDialog,
        item: AdvertisingMapItem,
        view: View?
    ) {
        dialog.dismissAllowingStateLoss()
        // The listener is read from the dialog after dismissing; the call still runs because
        // dismissal does not clear the field.
        dialog.clickListener?.onMapItemInfoWindowClick(item)
    }

    /**
     * With a null item only the close button is wired, so the text views keep their layout
     * contents and the go-to button has no listener.
     */
    private fun bindItem(binding: FragmentAdvertisingInfodialogBinding, item: AdvertisingMapItem?) {
        if (item != null) {
            Glide.with(requireContext())
                .load(item.data.logoUrl)
                .placeholder(R.drawable.fallbackimage_car)
                .apply(RequestOptions().centerInside())
                .into(binding.ivInfo)

            binding.tvInfoName.text = item.data.name
            binding.tvInfoAddress.text = item.data.address

            // The block ends in an assignment, so let yields Unit for a present description and
            // null for a missing one; that null is what the trailing runIfNull block reacts to.
            item.data.description?.let { desc ->
                binding.tvInfoDescContent.setVisibility(View.VISIBLE)
                binding.tvInfoDescTitle.setVisibility(View.VISIBLE)

                // Html.fromHtml passes each image source in the description to this getter, which
                // loads it with Glide for the content view.
                val htmlImageGetter = GlideImageGetter(binding.tvInfoDescContent, true, false)
                binding.tvInfoDescContent.text =
                    Html.fromHtml(desc, Html.FROM_HTML_MODE_LEGACY, htmlImageGetter, null)
            }.runIfNull {
                binding.tvInfoDescContent.setVisibility(View.GONE)
                binding.tvInfoDescTitle.setVisibility(View.GONE)
            }

            binding.btnGoTo.setOnClickListener { view -> dismissAndSelect(this, item, view) }
        }
        binding.fabClose.setOnClickListener { view -> dismissOnClose(this, view) }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_advertising_infodialog, container, false)
    }

    private fun applyInsets(binding: FragmentAdvertisingInfodialogBinding) {
        binding.layoutContent.addSystemWindowInsetToPadding(insetEnd = true)

        // The nested doOnLayout calls wait until the close button and then the footer have been
        // laid out, so footer.height holds a measured size when the listener reads it.
        binding.fabClose.doOnLayout { fab ->
            fab.addSystemWindowInsetToMargin(insetStart = true)

            // once the footer is laid out, push the "go to" button above the close button, footer and system insets
            binding.footer.doOnLayout {
                binding.footer.setApplyInsetsListener { _, insets, _, _ ->
                    val gotoParam = binding.btnGoTo.layoutParams as? MarginLayoutParams
                    gotoParam?.let {
                        val imautoleurBottom  = (binding.fabClose.layoutParams as? MarginLayoutParams)?.bottomMargin ?: 0
                        val systemInset = WindowInsetsCompat.toWindowInsetsCompat(insets)
                            .getInsets(
                                WindowInsetsCompat.Type.systemBars()
                            ).bottom
                        val footerHeight = binding.footer.height
                        // Example: a close button bottom margin of 16, a system bar inset of 48
                        // and a footer height of 120 give a go-to bottom margin of 184.
                        val newBottom = imautoleurBottom + systemInset + footerHeight
                        it.setMargins(it.leftMargin, it.topMargin, it.rightMargin, newBottom)
                    }
                }
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // A fresh instance with no saved state is still bound even if the fields are null.
        if (savedInstanceState != null && (mapItem == null || clickListener == null)) {
            dismissAllowingStateLoss()
            return
        }

        applyInsets(binding)
        bindItem(binding, mapItem)
    }
}
