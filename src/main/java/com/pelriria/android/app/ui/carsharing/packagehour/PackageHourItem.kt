/*
 * Immutable display data for one package option; only the price text and the per-minute flag are
 * required.
 */
package com.pelriria.android.app.ui.carsharing.packagehour

data class PackageHourItem(
    val type: String?,
    val id: String?,
    val name: String? = null,
    val nameSubtitle: String? = null,
    val packagePrice: String,
    val priceSubtitle: String? = null,
    val isPerMinutesPackage: Boolean
)
