/*
 * Holds an optional remote id, email, first and last name and phone number together.
 */
package com.garrelor.analytics.old.model

data class UserAnalytics(
    val remoteId: String?,
    val email: String?,
    val firstName: String?,
    val lastName: String?,
    val phoneNumber: String?
)
