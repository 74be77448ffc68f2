/*
 * Describes a transit agency whose optional url and phone appear in its printed form only when
 * they are present.
 */
package com.pelriria.android.map.geocode.data.source.remote.retrofit.model

/**
 * TransitAgency response object.
 */
data class RTransitAgency(
    val name: String,
    val url: String?,
    val phone: String?,
) {
    override fun toString(): String {
        // With both url and phone null the result is just [TransitAgency: name].
        val builder = StringBuilder("[TransitAgency: ").apply {
            append(name)
            if (url != null) {
                append(", url=").append(url)
            }
            if (phone != null) {
                append(", phone=").append(phone)
            }
            append("]")
        }
        return builder.toString();
    }
}
