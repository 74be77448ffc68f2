/*
 * Converts between the API's condition strings and Check.Cleanliness levels, and builds the upload
 * body for a check. Parsing maps unknown strings to CLEAN. Writing uses separate strings for
 * inside and outside. Both writers fold FILTHY into the dirtiest string, so FILTHY becomes DIRTY
 * after a round trip.
 */
@file:JvmName("CheckDataRepositoryKt")

package com.garrelor.android.features.carsharing.data.repository

import com.pelriria.android.core.data.source.local.room.entity.Check
import com.pelriria.android.core.data.source.remote.retrofit.api.BodyCarsharingCheck

/**
 * Several strings share a level: "wear-and-tear" and "fine-scratches" both give MODERATELY_CLEAN.
 * Any unrecognised string yields CLEAN.
 */
fun String.toCleanliness(): Check.Cleanliness {
    return when (this) {
        "unused" -> Check.Cleanliness.CLEAN
        "wear-and-tear" -> Check.Cleanliness.MODERATELY_CLEAN
        "fine-scratches" -> Check.Cleanliness.MODERATELY_CLEAN
        "very-used" -> Check.Cleanliness.DIRTY
        "visible-damage" -> Check.Cleanliness.DIRTY
        else -> Check.Cleanliness.CLEAN
    }
}

private fun Check.Cleanliness.toInsideCleanliness(): String {
    return when (this) {
        Check.Cleanliness.CLEAN -> "unused"
        Check.Cleanliness.MODERATELY_CLEAN -> "wear-and-tear"
        Check.Cleanliness.DIRTY -> "very-used"
        Check.Cleanliness.FILTHY -> "very-used"
    }
}

private fun Check.Cleanliness.toOutsideCleanliness(): String {
    return when (this) {
        Check.Cleanliness.CLEAN -> "unused"
        Check.Cleanliness.MODERATELY_CLEAN -> "fine-scratches"
        Check.Cleanliness.DIRTY -> "visible-damage"
        Check.Cleanliness.FILTHY -> "visible-damage"
    }
}

/**
 * Missing pictures are sent as an empty list. A missing inside or outside part, or a missing
 * cleanliness, is sent as "unused".
 */
internal fun Check.toBodyCarsharingCheck(): BodyCarsharingCheck {
    return BodyCarsharingCheck(
        BodyCarsharingCheck.BCheck(
            pictures = pictures ?: emptyList(),
            insideCondition = inside?.cleanliness?.toInsideCleanliness() ?: "unused",
            outsideCondition = outside?.cleanliness?.toOutsideCleanliness() ?: "unused"
        )
    )
}
