/*
 * Converts rating objects between remote and data models in both directions by filling new
 * instances property by property. Rating carries an optional distribution that is mapped through
 * its own pair of functions. RentRating and ParkingRating copy comments and score without any
 * further mapping.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.RatingDistribution
import com.pelriria.android.core.data.model.ParkingRating
import com.pelriria.android.core.data.model.Rating
import com.pelriria.android.core.data.model.RentRating

internal fun com.pelriria.android.core.data.api.remote.model.Rating.toDataModel(): Rating {
    return Rating().also { dataModel ->
        dataModel.distribution = this.distribution?.toDataModel()
        dataModel.score = this.score
        dataModel.total = this.total
    }
}

internal fun Rating.toRemoteModel(): com.pelriria.android.core.data.api.remote.model.Rating {
    return com.pelriria.android.core.data.api.remote.model.Rating().also { remoteModel ->
        remoteModel.distribution = this.distribution?.toRemoteModel()
        remoteModel.score = this.score
        remoteModel.total = this.total
    }
}

internal fun RatingDistribution.toDataModel(): com.pelriria.android.core.data.model.RatingDistribution {
    return com.pelriria.android.core.data.model.RatingDistribution().also { dataModel ->
        dataModel.`1` = this.`1`
        dataModel.`2` = this.`2`
        dataModel.`3` = this.`3`
        dataModel.`4` = this.`4`
        dataModel.`5` = this.`5`
    }
}

internal fun com.pelriria.android.core.data.model.RatingDistribution.toRemoteModel(): RatingDistribution {
    return RatingDistribution().also { remoteModel ->
        remoteModel.`1` = this.`1`
        remoteModel.`2` = this.`2`
        remoteModel.`3` = this.`3`
        remoteModel.`4` = this.`4`
        remoteModel.`5` = this.`5`
    }
}

internal fun com.pelriria.android.core.data.api.remote.model.RentRating.toDataModel(): RentRating {
    return RentRating().also { dataModel ->
        dataModel.comments = this.comments
        dataModel.score = this.score
    }
}

internal fun RentRating.toRemoteModel(): com.pelriria.android.core.data.api.remote.model.RentRating {
    return com.pelriria.android.core.data.api.remote.model.RentRating().also { remoteModel ->
        remoteModel.comments = this.comments
        remoteModel.score = this.score
    }
}

internal fun com.pelriria.android.core.data.api.remote.model.ParkingRating.toDataModel(): ParkingRating {
    return ParkingRating().also { dataModel ->
        dataModel.comments = this.comments
        dataModel.score = this.score
    }
}

internal fun ParkingRating.toRemoteModel(): com.pelriria.android.core.data.api.remote.model.ParkingRating {
    return com.pelriria.android.core.data.api.remote.model.ParkingRating().also { remoteModel ->
        remoteModel.comments = this.comments
        remoteModel.score = this.score
    }
}
