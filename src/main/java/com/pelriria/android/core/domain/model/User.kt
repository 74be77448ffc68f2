/*
 * Holds the auth token that identifies the logged-in user.
 */
package com.pelriria.android.core.domain.model

data class User(val authToken: String)
