/*
 * Waits for the view's first layout change, then installs an insets listener on the footer that
 * adds one item decoration to the menu list. The decoration gives the first entry the header
 * margin. It pads the bottom of the last entry by the footer's height plus the bottom system
 * inset. The menu view model's handled flag blocks further decorations while it stays true.
 */
package com.pelriria.android.app.ui.navigation.menu

import android.graphics.Rect
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.pelriria.android.app.R
import com.pelriria.android.app.databinding.FragmentMainMenuBinding
import com.pelriria.android.core.common.setApplyInsetsListener

internal class FooterLayoutChangeListener(
    private val binding: FragmentMainMenuBinding,
    private val fragment: MainMenuFragment,
) : View.OnLayoutChangeListener {
    override fun onLayoutChange(
        view: View,
        left: Int,
        top: Int,
        right: Int,
        bottom: Int,
        oldLeft: Int,
        oldTop: Int,
        oldRight: Int,
        oldBottom: Int
    ) {
        // Unregisters itself first, so this setup runs once per registration.
        view.removeOnLayoutChangeListener(this)
        binding.footer.setApplyInsetsListener { _, insets, _, _ ->
            if (fragment.menuViewModel.isHandled()) {
                return@setApplyInsetsListener
            }
            fragment.menuViewModel.setHandled(true)
            binding.menuEntries.addItemDecoration(object : RecyclerView.ItemDecoration() {
                override fun getItemOffsets(
                    outRect: Rect,
                    view: View,
                    parent: RecyclerView,
                    state: RecyclerView.State
                ) {
                    // first entry gets the header's vertical margins
                    if (parent.s0(view) == 0) {
                        outRect.top = fragment.resources
                            .getDimension(R.dimen.menu_header_vertical_margin).toInt()
                        outRect.bottom = fragment.resources
                            .getDimension(R.dimen.menu_header_vertical_margin).toInt()
                    } else {
                        // last entry leaves room for the footer and the bottom inset
                        val isLastPos = parent.adapter?.let {
                            parent.s0(view) == it.itemCount - 1
                        } ?: false
                        if (isLastPos) {
                            // The footer height is read each time offsets are computed, and the
                            // inset comes from the callback that added the decoration. For
                            // example, 120 + 48 gives a 168 px bottom offset.
                            outRect.bottom = binding.footer.height + insets.systemWindowInsetBottom
                        }
                    }
                }
            })
        }
    }

}
