package com.garrelor.domain.model

/**
 * sessionKey and melrivioToken may be null; provider and boxId must always be given.
 */
data class MelrivioParams(
    override val provider: String,
    val boxId: String,
    val sessionKey: String?,
    val melrivioToken: String?,
) : CarBoxParams
