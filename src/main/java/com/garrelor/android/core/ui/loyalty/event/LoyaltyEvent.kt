/*
 * Immutable loyalty event value that Parcelize lets travel inside Android Bundles and Intents.
 */
package com.garrelor.android.core.ui.loyalty.event

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LoyaltyEvent(val id: String, val code: String, val points: Int, val title: String, val done: Boolean) : Parcelable
