/*
 * Value holder for a smart service's title, url and needVehicle flag.
 */
package com.pelriria.android.app.ui.smartservices

data class SmartServiceDetails(
    val title: String,
    val url: String,
    val needVehicle: Boolean,
)
