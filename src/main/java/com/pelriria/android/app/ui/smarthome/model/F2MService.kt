/*
 * Immutable model of one smart-home service entry: display order, string and drawable resource
 * ids, an availability flag and its ServiceType. makeAvailable, makeUnavailable and withOrder
 * return changed copies and leave the receiver as it is. The companion's services list gathers the
 * nine predefined entries declared in Services.kt.
 */
package com.pelriria.android.app.ui.smarthome.model

import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import com.pelriria.android.core.domain.model.ServiceType

data class F2MService(
    val order: Int,
    @StringRes val title: Int,
    @StringRes val longDesc: Int,
    @StringRes val shortDesc: Int,
    @DrawableRes val icon80x80: Int,
    val isAvailable: Boolean,
    val serviceType: ServiceType,
) {
    fun makeAvailable(): F2MService =
        this.copy(isAvailable = true)

    fun withOrder(order: Int): F2MService =
        this.copy(order = order)

    fun makeUnavailable(): F2MService =
        this.copy(isAvailable = false)

    companion object {
        // Built once, on first access. List position does not follow each entry's order field:
        // carsharing (order 3) comes first and park (order 0) comes fourth.
        val services by lazy { listOf(
            carsharingService,
            rentService,
            rideService,
            parkService,
            chargeService,
            refillService,
            tripPlannerService,
            myVehicleService,
            carOnDemandService
        ) }
    }
}
