/*
 * Builds the package-hours price label and writes it into a shared reference cell, so the caller
 * reads the result after running this action.
 */
package com.pelriria.android.app.ui.carsharing.details.view

import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import com.pelriria.android.app.R
import com.pelriria.android.app.ui.home.adapter.getStringResource
import com.pelriria.android.core.data.model.Carsharing
import kotlin.jvm.internal.Ref

private class PackageHoursPriceText(
    private val carsharing: Carsharing,
    private val annotated: Ref.ObjectRef<AnnotatedString>,
    private val view: VehicleDetailsMotionView,
) : () -> Unit {
    override fun invoke() {
        val price = carsharing.carsharingPrice
        // Without a price, the reference keeps whatever it already held.
        if (price != null) {
            annotated.element = buildAnnotatedString {
                // Only the name and its colon are bold; the rest follows after a space and line
                // break.
                withStyle(SpanStyle(fontWeight = FontWeight.Bold)) {
                    append("${price.name}:")
                }
                // The fees label is resolved through the view's context.
                append(" \n${price.getPackageHoursPrice()} ${getStringResource(R.string.unicorn_carsharing_packages_hours_fees_label, view.context)}")
            }
        }
    }
}
