/*
 * Parcelable trip model keyed by a required UUID, with nullable status, endpoints and
 * operating-system details; its price is exposed through the Priceable interface.
 */
package com.pelriria.android.core.data.model

import com.pelriria.android.core.data.model.common.Priceable
import kotlinx.parcelize.Parcelize
import java.util.UUID

@Parcelize
class Trip(
        var id: UUID,

        var strId: String? = null,

        var status: String? = null,

        var from: MeetingPlace? = null,

        var to: MeetingPlace? = null,

        var url: String = "",

        override var price: Price? = null,

        var operatingSystem: OperatingSystemTrip? = null
) : Model, Priceable {
    companion object {
        const val TYPE = "trip"
    }
}
