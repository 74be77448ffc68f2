/*
 * Sealed set of feature failures for updating a subscription payment method, so a when over them
 * can cover every case.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.kotlin.functional.Failure

sealed class UpdateSubsPaymentMethodFailure : Failure.FeatureFailure() {
    class HolderNameInvalidFailure: UpdateSubsPaymentMethodFailure()
    class NeedCreditCardValidationFailure: UpdateSubsPaymentMethodFailure()
    /**
     * Only this failure carries data: the url, method and data needed for a 3DS step.
     */
    class Need3DSFailure(val url: String, val method: String, val data: String): UpdateSubsPaymentMethodFailure()
    class NoLongerAvailableFailure: UpdateSubsPaymentMethodFailure()
    class PaymentFailedFailure : UpdateSubsPaymentMethodFailure()
    class PaymentOutstandingFailure: UpdateSubsPaymentMethodFailure()
    class PaymentRefusedFailure : UpdateSubsPaymentMethodFailure()
}
