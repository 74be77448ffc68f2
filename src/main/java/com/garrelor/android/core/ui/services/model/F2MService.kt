/*
 * Immutable model of one service tile: display order, string and drawable resource ids, an
 * availability flag and its type. The helpers return changed copies and never mutate the receiver.
 */
package com.garrelor.android.core.ui.services.model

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
    fun withOrder(order: Int): F2MService {
        return copy(order = order)
    }

    fun asAvailable(): F2MService {
        return copy(isAvailable = true)
    }

    fun asUnavailable(): F2MService {
        return copy(isAvailable = false)
    }
}
