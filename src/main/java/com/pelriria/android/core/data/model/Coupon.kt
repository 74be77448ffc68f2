/*
 * Holds a parcelable discount coupon, keyed by a required remote id, with its validity window,
 * remaining quota and discount values. The companion turns dates and quota into one of four status
 * strings. isAvailable reads the stored status field rather than recomputing it. printDiscount
 * formats the discount for display.
 */
package com.pelriria.android.core.data.model

import kotlinx.parcelize.Parcelize

@Parcelize
class Coupon(
    var modelId: String? = null,
    var code: String? = null,
    var description: String? = null,
    var message: String? = null,
    var status: String? = null,
    var validityFrom: java.util.Date? = null,
    var validityTo: java.util.Date? = null,
    var percentage: Int? = null,
    var quota: Int? = null,
    var fixed: Price? = null,
    var credit: Price? = null,
    var fleets: List<String>? = null,

    override var remoteId: String,
    override var created: java.util.Date? = null,
    override var modified: java.util.Date? = null
): UniqueModel {
    companion object {
        const val STATUS_AVAILABLE = "status_available"
        const val STATUS_EXPIRED = "status_expired"
        const val STATUS_SOON = "status_soon"
        const val STATUS_USED = "status_used"

        /**
         * Checks run against the current time in this order: a missing or non-positive quota means
         * used, a past end date means expired, a future start date means soon, and anything else
         * is available. Example: quota 0 with a valid window gives used, because quota is checked
         * before dates.
         */
        fun findStatus(validityFrom: java.util.Date?, validityTo: java.util.Date?, quota: Int?): String {
            return java.util.Date().run {
                when {
                    (quota == null) && (validityFrom == null) && (validityTo == null) -> STATUS_USED
                    quota == null -> STATUS_USED
                    quota <= 0 -> STATUS_USED
                    // A null end date never expires the coupon.
                    validityTo?.before(this) == true -> STATUS_EXPIRED
                    // Si la date de début est postérieure à la date actuelle, la validité n'est pas encore arrivée
                    (validityFrom != null) && validityFrom.after(this) -> STATUS_SOON
                    (validityFrom == null || validityFrom.before(this)) && validityTo?.after(
                        this
                    ) == true -> {
                        STATUS_AVAILABLE
                    }
                    else -> STATUS_AVAILABLE
                }
            }
        }

        /**
         * Uses only the stored status, so a coupon whose status was never set returns false; soon
         * coupons also count.
         */
        fun isAvailable(coupon: Coupon): Boolean {
            return STATUS_SOON == coupon.status || STATUS_AVAILABLE == coupon.status
        }

        protected const val MEMBER_MODEL_ID: String = "modelId"
        protected const val MEMBER_CODE: String = "code"
        protected const val MEMBER_DESCRIPTION: String = "description"
        protected const val MEMBER_MESSAGE: String = "message"
        protected const val MEMBER_STATUS: String = "status"
        protected const val MEMBER_VALIDITY_FROM: String = "validityFrom"
        protected const val MEMBER_VALIDITY_TO: String = "validityTo"
        protected const val MEMBER_VALUE_PERCENTAGE: String = "percentage"
        protected const val MEMBER_VALUE_FIXED: String = "fixed"
        protected const val MEMBER_QUOTA: String = "quota"
    }
}

/**
 * Fixed takes precedence over credit, and credit over percentage. Fixed and percentage get a
 * leading minus, credit does not; percentage 15 gives "-15%".
 */
fun Coupon.printDiscount() = when {
    fixed != null -> "-${Price.print(fixed)}"
    credit != null -> Price.print(credit)
    else -> "-${this.percentage}%"
}
