/*
 * Sealed one-time-code failure whose only case, InvalidCode, carries no data.
 */
package com.pelriria.android.app.domain.usecase

import com.garrelor.kotlin.functional.Failure

sealed class OTPFailure : Failure.FeatureFailure() {
    class InvalidCode: OTPFailure()
}
