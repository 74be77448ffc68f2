/*
 * Subscription-specific failures, extending the Failure.FeatureFailure hierarchy as a sealed set.
 */
package com.pelriria.android.core.domain.model

import com.garrelor.kotlin.functional.Failure

sealed class SubscriptionFailure : Failure.FeatureFailure() {

    class ContractIdNullError : SubscriptionFailure()

}
