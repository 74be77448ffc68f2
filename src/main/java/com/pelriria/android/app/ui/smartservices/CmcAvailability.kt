/*
 * Holds two flags for Cmc: whether it is available and whether it is subscribed.
 */
package com.pelriria.android.app.ui.smartservices

data class CmcAvailability(
    val available: Boolean,
    val subscribed: Boolean,
)
