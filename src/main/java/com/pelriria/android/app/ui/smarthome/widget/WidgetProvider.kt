/*
 * Supplies Compose previews with a fixed set of in-use widgets, one for each kind of in-use state
 * the card shows. The previews iterate over values, so each sample becomes its own preview.
 */
package com.pelriria.android.app.ui.smarthome.widget

import androidx.compose.ui.tooling.preview.PreviewParameterProvider
import com.pelriria.android.app.ui.smarthome.model.Widget
import com.pelriria.android.core.domain.model.ServiceType
import java.util.Calendar

/**
 * Sample in-use widgets for the previews: a carsharing ride with a price and a timer, a park that
 * ends later and a rent with an error.
 */
class WidgetProvider : PreviewParameterProvider<Widget> {
    /**
     * Built once per provider instance, so the times are taken at construction. The timer ends 15
     * × 60 × 1000 = 900,000 ms, that is fifteen minutes, after the ride's start, and the park's
     * date is set one calendar day ahead.
     */
    override val values: Sequence<Widget> = sequenceOf(
        Widget(
            type = ServiceType.CS,
            modelHolder = null,
            imageUrl = null,
            title = "Carsharing - Peugeot 208",
            price = "12,50 €",
            startDateInMillis = System.currentTimeMillis(),
            scheduledDate = null,
            timingInMillis = System.currentTimeMillis() + 15 * 60 * 1000L,
            info = null,
            error = null
        ),
        Widget(
            type = ServiceType.PARK,
            modelHolder = null,
            imageUrl = null,
            title = "Parking - Gare de Lyon",
            price = null,
            startDateInMillis = null,
            scheduledDate = Calendar.getInstance().apply { add(Calendar.DAY_OF_MONTH, 1) },
            timingInMillis = null,
            info = "Ends tomorrow at 10:00",
            error = null
        ),
        Widget(
            type = ServiceType.RENT,
            modelHolder = null,
            imageUrl = null,
            title = "Rent - Citroën C3",
            price = null,
            startDateInMillis = null,
            scheduledDate = null,
            timingInMillis = null,
            info = null,
            error = "Action required"
        )
    )
}
