/*
 * Feature-level failures of redirect resolution; UrlError carries no details.
 */
package com.pelriria.android.app.domain.model

import com.garrelor.kotlin.functional.Failure

sealed class RedirectFailure : Failure.FeatureFailure() {
    class UrlError: RedirectFailure()
}
