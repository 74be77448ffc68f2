package com.pelriria.android.core.domain.model

import kotlinx.parcelize.Parcelize

/**
 * Only sessionKey and melrivioToken may be null; provider and boxId are required.
 */
@Parcelize
data class MelrivioParams(
        override val provider: String,
        val boxId: String,
        val sessionKey: String?,
        val melrivioToken: String?,
) : CarBoxParams
