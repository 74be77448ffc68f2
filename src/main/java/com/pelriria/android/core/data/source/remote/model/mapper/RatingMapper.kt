/*
 * Converts ratings between remote and data models. A Rating carries a nullable star distribution
 * that is converted in turn, and the distribution copies its five counts. Rent and parking ratings
 * copy their score and comments. Comments are assigned unchanged rather than going through the
 * RatingComment list mappers, so both sides hold the same kind of value.
 */
package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.ParkingRating as DataParkingRating
import com.pelriria.android.core.data.model.Rating as DataRating
import com.pelriria.android.core.data.model.RatingDistribution as DataRatingDistribution
import com.pelriria.android.core.data.model.RentRating as DataRentRating
import com.pelriria.android.core.data.source.remote.model.ParkingRating
import com.pelriria.android.core.data.source.remote.model.Rating
import com.pelriria.android.core.data.source.remote.model.RatingDistribution
import com.pelriria.android.core.data.source.remote.model.RentRating

// Rating

fun Rating.toDataModel(): DataRating {
    val rating = DataRating()
    // A missing distribution stays null; score and total are copied as they are.
    rating.distribution = distribution?.toDataModel()
    rating.score = score
    rating.total = total
    return rating
}

fun DataRating.toRemoteModel(): Rating {
    val rating = Rating()
    rating.distribution = distribution?.toRemoteModel()
    rating.score = score
    rating.total = total
    return rating
}

fun RatingDistribution.toDataModel(): DataRatingDistribution {
    val distribution = DataRatingDistribution()
    // Each star count is copied to the field of the same number through its get and set functions.
    distribution.set1(get1())
    distribution.set2(get2())
    distribution.set3(get3())
    distribution.set4(get4())
    distribution.set5(get5())
    return distribution
}

fun DataRatingDistribution.toRemoteModel(): RatingDistribution {
    val distribution = RatingDistribution()
    // Mirrors toDataModel, copying counts 1 to 5 back into the remote distribution.
    distribution.set1(get1())
    distribution.set2(get2())
    distribution.set3(get3())
    distribution.set4(get4())
    distribution.set5(get5())
    return distribution
}


// Rent Rating

fun RentRating.toDataModel(): DataRentRating {
    val rating = DataRentRating()
    // comments is passed over as it is, with no element conversion.
    rating.comments = comments
    rating.score = score
    return rating
}

fun DataRentRating.toRemoteModel(): RentRating {
    val rating = RentRating()
    rating.comments = comments
    rating.score = score
    return rating
}


// Parking Rating

fun ParkingRating.toDataModel(): DataParkingRating {
    val rating = DataParkingRating()
    // Same shape as the rent rating: comments and score move across unchanged.
    rating.comments = comments
    rating.score = score
    return rating
}

fun DataParkingRating.toRemoteModel(): ParkingRating {
    val rating = ParkingRating()
    rating.comments = comments
    rating.score = score
    return rating
}
