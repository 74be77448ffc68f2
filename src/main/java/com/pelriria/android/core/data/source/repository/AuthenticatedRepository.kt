/*
 * Adds a nullable auth token, held for subclasses, to RestDataRepository.
 */
package com.pelriria.android.core.data.source.repository

import android.content.Context

abstract class AuthenticatedRepository<T : Any>(
        pContext: Context,
        protected val mAuthToken: String?
) : RestDataRepository<T>(pContext)
