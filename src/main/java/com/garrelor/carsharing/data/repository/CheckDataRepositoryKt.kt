/*
 * Converts Check cleanliness levels to and from the API's text values and builds the upload body.
 * Inside and outside use different words for the same level. toCleanliness accepts both sets of
 * words.
 */
@file:JvmName("CheckDataRepositoryKt")

package com.garrelor.carsharing.data.repository

import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.data.api.remote.retrofit.api.BodyCarsharingCheck

fun Check.toBodyCarsharingCheck() = buildBodyCarsharingCheck()

/**
 * Any unrecognised text falls back to CLEAN, the same result as "unused".
 */
fun String.toCleanliness() =
    when (this) {
        "visible-damage", "very-used" -> Check.Cleanliness.DIRTY
        "fine-scratches", "wear-and-tear" -> Check.Cleanliness.MODERATELY_CLEAN
        "unused" -> Check.Cleanliness.CLEAN
        else -> Check.Cleanliness.CLEAN
    }

/**
 * DIRTY and FILTHY share one text, so a round trip loses FILTHY: FILTHY gives "very-used", which
 * toCleanliness turns into DIRTY.
 */
private fun Check.Cleanliness.toInsideBodyText() = when (this) {
    Check.Cleanliness.DIRTY,
    Check.Cleanliness.FILTHY,
    -> "very-used"
    Check.Cleanliness.MODERATELY_CLEAN -> "wear-and-tear"
    Check.Cleanliness.CLEAN -> "unused"
}

private fun Check.Cleanliness.toOutsideBodyText() = when (this) {
    Check.Cleanliness.DIRTY,
    Check.Cleanliness.FILTHY,
    -> "visible-damage"
    Check.Cleanliness.MODERATELY_CLEAN -> "fine-scratches"
    Check.Cleanliness.CLEAN -> "unused"
}

/**
 * A missing picture list becomes empty, and a missing side or cleanliness is sent as "unused",
 * which reads back as CLEAN.
 */
private fun Check.buildBodyCarsharingCheck(): BodyCarsharingCheck =
    BodyCarsharingCheck(
        bCheck = BodyCarsharingCheck.BCheck(
            pictures = pictures ?: listOf(),
            inside = inside?.cleanliness?.toInsideBodyText() ?: "unused",
            outside = outside?.cleanliness?.toOutsideBodyText() ?: "unused"
        )
    )
