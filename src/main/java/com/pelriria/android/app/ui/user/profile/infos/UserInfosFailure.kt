/*
 * Feature failure type for user info, with a single case for address errors.
 */
package com.pelriria.android.app.ui.user.profile.infos

import com.garrelor.kotlin.functional.Failure

sealed class UserInfosFailure : Failure.FeatureFailure() {
    object AddressFailure : UserInfosFailure()
}
