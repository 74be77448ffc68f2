/*
 * Declares a Parcelable rent variant of ServiceSingleton that adds no members of its own.
 */
package com.pelriria.android.core.data.model

import kotlinx.parcelize.Parcelize

@Parcelize
class RentSingleton : ServiceSingleton()
