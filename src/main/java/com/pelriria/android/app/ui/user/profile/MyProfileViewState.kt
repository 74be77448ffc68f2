/*
 * Holds what the profile screen displays. Every field except profileCompletion has a default, so
 * only that one must be given.
 */
package com.pelriria.android.app.ui.user.profile

import com.garrelor.domain.model.DriverInfoStatus
import com.garrelor.kotlin.functional.Failure
import com.pelriria.android.app.ui.user.profile.model.ProfileCompletion

data class MyProfileViewState(
    val identityAvailable: Boolean = false,
    val driverInfoStatus: DriverInfoStatus = DriverInfoStatus.None,
    val documents: List<String> = emptyList(),
    val profileCompletion: ProfileCompletion,
    val failure: Failure? = null
)
