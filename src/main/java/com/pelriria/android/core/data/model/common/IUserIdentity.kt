/*
 * Adds a nullable AbsUserIdentity to the user identifiable holder contract.
 */
package com.pelriria.android.core.data.model.common

import com.pelriria.android.core.data.model.AbsUserIdentity

interface IUserIdentity : IUserIdentifiable {
    val userIdentity: AbsUserIdentity?
}
