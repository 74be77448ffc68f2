/*
 * Home list header row whose visibility is switched per bind.
 */
package com.pelriria.android.app.ui.home.adapter.viewholders

import android.view.View
import com.garrelor.android.core.ui.ktx.setGone

class HeaderViewHolder(view: View) : BookingParentViewHolder(view) {

    /**
     * Both branches set visibility, so a recycled header hidden earlier shows again when visible
     * is true.
     */
    fun showWhen(visible: Boolean) {
        if (visible) {
            itemView.visibility = View.VISIBLE
        } else {
            itemView.setGone()
        }
    }
}
