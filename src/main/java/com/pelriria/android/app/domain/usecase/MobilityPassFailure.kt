/*
 * Defines the data-free failure cases for applying a mobility pass coupon, along with string
 * constants holding the coupon-apply error keys; nothing in this class maps a key to a case.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.kotlin.functional.Failure

sealed class MobilityPassFailure : Failure.FeatureFailure() {
    companion object {
        const val CODE_INVALID = "mobility-pass-offer-coupon.apply.code.invalid"
        const val QUOTA_REACHED = "mobility-pass-offer-coupon.apply.quota.reached"
        const val FROM_INVALID = "mobility-pass-offer-coupon.apply.from.invalid"
        const val TO_INVALID = "mobility-pass-offer-coupon.apply.to.invalid"
        const val OFFER_DISABLED = "mobility-pass-offer-coupon.apply.offer.disabled"
    }
    /**
     * None of the subclasses carries data, so callers tell the cases apart by type, for example
     * with an exhaustive when over this sealed class.
     */
    class CodeInvalidFailure: MobilityPassFailure()
    class QuotaReachedFailure: MobilityPassFailure()
    class NotYetStartedFailure: MobilityPassFailure()
    class ExpiredFailure: MobilityPassFailure()
    class DisabledFailure: MobilityPassFailure()
}
