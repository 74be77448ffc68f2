/*
 * Maps ratings and their parts between the local and data models in both directions. Each mapper
 * creates an empty target and sets its properties, so the result is a new object. Only
 * distribution goes through a nested mapper. Rent and parking ratings assign comments and score
 * directly.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.api.local.model.ParkingRating as LocalParkingRating
import com.pelriria.android.core.data.api.local.model.Rating as LocalRating
import com.pelriria.android.core.data.api.local.model.RatingDistribution as LocalRatingDistribution
import com.pelriria.android.core.data.api.local.model.RentRating as LocalRentRating
import com.pelriria.android.core.data.model.ParkingRating
import com.pelriria.android.core.data.model.Rating
import com.pelriria.android.core.data.model.RatingDistribution
import com.pelriria.android.core.data.model.RentRating

fun LocalRating.toDataModel() = Rating().also {
    // A null distribution stays null instead of becoming an empty distribution.
    it.distribution = distribution?.toDataModel()
    it.score = score
    it.total = total
}

fun Rating.toLocalModel() = LocalRating().also {
    it.distribution = distribution?.toLocalModel()
    it.score = score
    it.total = total
}

fun LocalRatingDistribution.toDataModel() = RatingDistribution().also {
    // The five buckets are set by matching name, so each count keeps its bucket.
    it.`1` = `1`
    it.`2` = `2`
    it.`3` = `3`
    it.`4` = `4`
    it.`5` = `5`
}

fun RatingDistribution.toLocalModel() = LocalRatingDistribution().also {
    it.`1` = `1`
    it.`2` = `2`
    it.`3` = `3`
    it.`4` = `4`
    it.`5` = `5`
}

/**
 * Rent and parking ratings map the same two fields in the same way.
 */
fun LocalRentRating.toDataModel() = RentRating().also {
    it.comments = comments
    it.score = score
}

fun RentRating.toLocalModel() = LocalRentRating().also {
    it.comments = comments
    it.score = score
}

fun LocalParkingRating.toDataModel() = ParkingRating().also {
    it.comments = comments
    it.score = score
}

fun ParkingRating.toLocalModel() = LocalParkingRating().also {
    it.comments = comments
    it.score = score
}
