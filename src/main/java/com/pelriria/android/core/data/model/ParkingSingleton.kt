/*
 * Parking variant of ServiceSingleton that adds no members, made Parcelable by Parcelize.
 */
package com.pelriria.android.core.data.model

import kotlinx.parcelize.Parcelize

@Parcelize
class ParkingSingleton : ServiceSingleton()
