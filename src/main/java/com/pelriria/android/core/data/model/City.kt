/*
 * Describes a city as Gson reads and writes it, with each property named by its SerializedName key
 * and marked with Expose. The remote id, creation and modification dates, and address fill the
 * UniqueModel and IAddress contracts. Parcelize builds parceling from the constructor properties.
 */
package com.pelriria.android.core.data.model

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName
import com.pelriria.android.core.data.model.common.IAddress
import java.util.Date
import kotlinx.parcelize.Parcelize

@Parcelize
class City(
    @Expose
    @SerializedName(MEMBER_NAME)
    var name: String? = null,

    @Expose
    @SerializedName(MEMBER_ADDRESS)
    override var address: Address? = null,

    @Expose
    @SerializedName(MEMBER_STATUS)
    var status: String? = null,

    @Expose
    @SerializedName(MEMBER_CUSOMER_AGENT)
    var customerServiceAgent: Appointment.CustomerAgent? = null,

    @Expose
    @SerializedName(MEMBER_SPONSORSHIP)
    var sponsorship: Sponsorship? = null,

    @Expose
    @SerializedName("_id")
    override var remoteId: String,

    @Expose
    @SerializedName("created")
    override var created: Date? = null,

    @Expose
    @SerializedName("modified")
    override var modified: Date? = null,

    @Expose
    @SerializedName(MEMBER_RENT_OFFER)
    var rentOffer: RentOffer? = null,

    @Expose
    @SerializedName(MEMBER_OPERATING_SYSTEM)
    var operatingSystem: OperatingSystem? = null
) : UniqueModel, IAddress {

    /**
     * The STATUS_ values are the strings expected in status, such as "live" for an active city;
     * status is a plain String, so values outside these three pass through unchecked.
     */
    companion object {
        // Members
        protected const val MEMBER_NAME = "name"
        protected const val MEMBER_ADDRESS = "address"
        protected const val MEMBER_STATUS = "status"
        const val MEMBER_CUSOMER_AGENT = "customerServiceAgent"
        const val MEMBER_OPERATING_SYSTEM = "operatingSystem"
        const val MEMBER_SPONSORSHIP = "sponsorship"
        const val MEMBER_RENT_OFFER = "rentOffer"

        // Status
        const val STATUS_ACTIVE = "live"
        const val STATUS_CLOSED = "closed"
        const val STATUS_UPCOMING = "upcoming"
    }
}
