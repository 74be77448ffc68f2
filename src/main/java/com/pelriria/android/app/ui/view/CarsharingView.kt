package com.pelriria.android.app.ui.view

import android.content.Context
import android.util.AttributeSet
import com.pelriria.android.core.data.model.Carsharing

/**
 * Home card of a carsharing reservation (item_home_reservation_cs). The shared card binding of
 * ReservationView (dates, header, footer, ripple, finished styling) is all a carsharing card shows.
 */
class CarsharingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyle: Int = 0
) : ReservationView<Carsharing>(context, attrs, defStyle) {
    override fun setup(status: String?, reservation: Carsharing) {
    }
}
