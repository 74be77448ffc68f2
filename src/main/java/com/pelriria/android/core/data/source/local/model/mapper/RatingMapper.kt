/*
 * Converts ratings between the local-storage model and the data model: the general rating with its
 * score, total and distribution, plus the rent and parking ratings with their score and comments.
 * Every function creates an empty target and copies fields across, and the general rating hands
 * its distribution to the distribution mappers below.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.ParkingRating
import com.pelriria.android.core.data.model.Rating
import com.pelriria.android.core.data.model.RentRating
import com.pelriria.android.core.data.source.local.model.RatingDistribution

fun com.pelriria.android.core.data.source.local.model.Rating.toDataModel(): Rating {
    val rating = Rating()
    // A missing distribution stays null through the safe call, and a present one is rebuilt by
    // RatingDistribution.toDataModel.
    rating.distribution = this.distribution?.toDataModel()
    rating.score = this.score
    rating.total = this.total
    return rating
}

fun Rating.toLocalModel(): com.pelriria.android.core.data.source.local.model.Rating {
    val rating = com.pelriria.android.core.data.source.local.model.Rating()
    // Null handling matches the other direction: a null distribution is passed to setDistribution
    // as null.
    rating.setDistribution(this.distribution?.toLocalModel())
    rating.score = this.score
    rating.total = this.total
    return rating
}

/**
 * Copies the five values read by get1 through get5 into the setter with the same number, so the
 * value from get1 goes to set1, the value from get2 goes to set2, and so on.
 */
fun RatingDistribution.toDataModel(): com.pelriria.android.core.data.model.RatingDistribution {
    val distribution = com.pelriria.android.core.data.model.RatingDistribution()
    distribution.set1(this.get1())
    distribution.set2(this.get2())
    distribution.set3(this.get3())
    distribution.set4(this.get4())
    distribution.set5(this.get5())
    return distribution
}

fun com.pelriria.android.core.data.model.RatingDistribution.toLocalModel(): RatingDistribution {
    val distribution = RatingDistribution()
    distribution.set1(this.get1())
    distribution.set2(this.get2())
    distribution.set3(this.get3())
    distribution.set4(this.get4())
    distribution.set5(this.get5())
    return distribution
}

fun com.pelriria.android.core.data.source.local.model.RentRating.toDataModel(): RentRating {
    val rating = RentRating()
    rating.comments = this.comments
    rating.score = this.score
    return rating
}

fun RentRating.toLocalModel(): com.pelriria.android.core.data.source.local.model.RentRating {
    val rating = com.pelriria.android.core.data.source.local.model.RentRating()
    rating.comments = this.comments
    rating.score = this.score
    return rating
}

fun com.pelriria.android.core.data.source.local.model.ParkingRating.toDataModel(): ParkingRating {
    val rating = ParkingRating()
    rating.comments = this.comments
    rating.score = this.score
    return rating
}

fun ParkingRating.toLocalModel(): com.pelriria.android.core.data.source.local.model.ParkingRating {
    val rating = com.pelriria.android.core.data.source.local.model.ParkingRating()
    rating.comments = this.comments
    rating.score = this.score
    return rating
}
