/*
 * Immutable record whose two media sides, country, expiry date and number may each be null.
 */
package com.garrelor.domain.model

import java.util.Date

data class Paper(
    val recto: Media?,
    val verso: Media?,
    val country: String?,
    val expiry: Date?,
    val number: String?
) : Model
