/*
 * Carries whether smart services are offered, subscribed and manually sorted.
 */
package com.garrelor.android.features.cmc.ui.model

data class CmcAvailability(
    val available: Boolean,
    val subscribed: Boolean,
    val forceSortingOfServices: Boolean
)
