/*
 * Feature-level failure types, sealed so that a when over CMCFailure can be exhaustive.
 */
package com.pelriria.android.app.domain.usecase

import com.pelriria.android.basic.core.Failure

sealed class CMCFailure : Failure.FeatureFailure() {
    class ContractIdNullError : CMCFailure()
}
