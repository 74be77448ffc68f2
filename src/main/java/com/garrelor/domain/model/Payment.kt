/*
 * Immutable payment record: name, brand code, BrowserInfo and an encrypted card string.
 */
package com.garrelor.domain.model

data class Payment(
    val name: String,
    val brandCode: String,
    val browserInfo: BrowserInfo,
    val encryptedCard: String
) : Model
