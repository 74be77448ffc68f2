/*
 * Carsharing view helpers: anchoring views inside a CoordinatorLayout and building a per-minute
 * price label.
 */
package com.pelriria.android.app.ui.carsharing

import android.content.Context
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.home.adapter.getStringResource
import com.pelriria.android.core.data.model.Carsharing
import com.pelriria.android.core.data.model.Price

private const val CARSHARING_CODE = 813

/**
 * Relies on this view having an id, since that id becomes the anchor.
 */
internal fun View.anchorViews(vararg views: View) {
    this.applyAnchorId(*views)
}

// Anchors every given view to this view inside the CoordinatorLayout
private fun View.applyAnchorId(vararg views: View) {
    for (view in views) {
        // Throws ClassCastException if a view's params are not CoordinatorLayout.LayoutParams.
        val params = view.layoutParams as CoordinatorLayout.LayoutParams
        params.anchorId = this.id
        // Setting the params back requests a new layout so the anchor change applies.
        view.layoutParams = params
    }
}

fun formatPriceLabel(
    carsharing: Carsharing,
    context: Context,
): String? {
    // Joins the printed price and the per-minute suffix with no separator. A missing detail passes
    // null to Price.print.
    return "${
        Price.print(
            carsharing.detail?.minuteOne,
        )
    }${getStringResource(R.string.unicorn_carsharing_pricing_label_min, context)}"
}
