/*
 * Maps vehicle check records between the remote API model and the local data model in both
 * directions, with R-prefixed import aliases telling the same-named types apart.
 * RCheck.toDataModel and Check.toRemoteModel convert a whole check and hand nested parts to their
 * own mappers, including the signature, side and car identity pairs defined below. Nested values
 * go through ?., so a null sub-object stays null rather than becoming an empty one. Each pair
 * copies the same fields in both directions, so adding a field means editing both mappers.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Check as RCheck
import com.pelriria.android.core.data.api.remote.model.CheckCarIdentity as RCarIdentity
import com.pelriria.android.core.data.api.remote.model.Equipment as REquipment
import com.pelriria.android.core.data.api.remote.model.Media as RMedia
import com.pelriria.android.core.data.api.remote.model.Side as RSide
import com.pelriria.android.core.data.api.remote.model.Signature as RSignature
import com.pelriria.android.core.data.model.Check
import com.pelriria.android.core.data.model.CheckCarIdentity as CarIdentity
import com.pelriria.android.core.data.model.Equipment
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.Side
import com.pelriria.android.core.data.model.Signature

import java.util.ArrayList

/**
 * The remoteId is passed through the Check constructor, while every other field is set afterwards
 * in apply.
 */
fun RCheck.toDataModel(): Check {
    return Check(remoteId = this.remoteId).apply {
        car = this@toDataModel.car?.toDataModel()
        comments = this@toDataModel.comments
        customer = this@toDataModel.customer?.toDataModel()
        date = this@toDataModel.date
        // The mapped list is copied into a new java.util.ArrayList. A null equipments value stays
        // null, while an empty list becomes an empty ArrayList.
        equipments = this@toDataModel.equipments?.toDataModel()?.let {
            val list = ArrayList<Equipment>()
            list.addAll(it)
            return@let list
        }
        fuel = this@toDataModel.fuel
        inside = this@toDataModel.inside?.toDataModel()
        mileage = this@toDataModel.mileage?.toDataModel()
        modelHolder = this@toDataModel.modelHolder?.toDataModel()
        outside = this@toDataModel.outside?.toDataModel()
        // Pictures go through the same null-preserving list mapping and ArrayList copy as the
        // equipments.
        pictures = this@toDataModel.pictures?.toDataModel()?.let {
            val list = ArrayList<Media>()
            list.addAll(it)
            return@let list
        }
        signature = this@toDataModel.signature?.toDataModel()
        site = this@toDataModel.site
        status = this@toDataModel.status
        type = this@toDataModel.type
        created = this@toDataModel.created
        modified = this@toDataModel.modified
        modified = this@toDataModel.modified
    }
}

/**
 * RCheck is built with its no-arg constructor, so here the remoteId is set as an ordinary property
 * at the end of apply.
 */
fun Check.toRemoteModel(): RCheck {
    return RCheck().apply {
        car = this@toRemoteModel.car?.toRemoteModel()
        comments = this@toRemoteModel.comments
        customer = this@toRemoteModel.customer?.toRemoteModel()
        date = this@toRemoteModel.date
        // The remote side gets the same ArrayList copy of the mapped equipment list, and a null
        // list is kept as null.
        equipments = this@toRemoteModel.equipments?.toRemoteModel()?.let {
            val list = ArrayList<REquipment>()
            list.addAll(it)
            return@let list
        }
        fuel = this@toRemoteModel.fuel
        inside = this@toRemoteModel.inside?.toRemoteModel()
        mileage = this@toRemoteModel.mileage?.toRemoteModel()
        modelHolder = this@toRemoteModel.modelHolder?.toRemoteModel()
        outside = this@toRemoteModel.outside?.toRemoteModel()
        pictures = this@toRemoteModel.pictures?.toRemoteModel()?.let {
            val list = ArrayList<RMedia>()
            list.addAll(it)
            return@let list
        }
        signature = this@toRemoteModel.signature?.toRemoteModel()
        site = this@toRemoteModel.site
        status = this@toRemoteModel.status
        type = this@toRemoteModel.type
        created = this@toRemoteModel.created
        modified = this@toRemoteModel.modified
        modified = this@toRemoteModel.modified
        remoteId = this@toRemoteModel.remoteId
    }
}

/**
 * Latitude and longitude are copied as raw values, while location is converted by its own mapper
 * and stays null when absent. The picture value is assigned directly, without conversion.
 */
fun RSignature.toDataModel(): Signature {
    return Signature().apply {
        date = this@toDataModel.date
        latitude = this@toDataModel.latitude
        location = this@toDataModel.location?.toDataModel()
        longitude = this@toDataModel.longitude
        picture = this@toDataModel.picture
        present = this@toDataModel.present
    }
}

/**
 * This mirrors RSignature.toDataModel field for field, so a signature keeps the same set of fields
 * when it travels in either direction.
 */
fun Signature.toRemoteModel(): RSignature {
    return RSignature().apply {
        date = this@toRemoteModel.date
        latitude = this@toRemoteModel.latitude
        location = this@toRemoteModel.location?.toRemoteModel()
        longitude = this@toRemoteModel.longitude
        picture = this@toRemoteModel.picture
        present = this@toRemoteModel.present
    }
}

/**
 * Side has no nested objects, so its four fields are copied one to one.
 */
fun RSide.toDataModel(): Side {
    return Side().apply {
        cleanliness = this@toDataModel.cleanliness
        comments = this@toDataModel.comments
        condition = this@toDataModel.condition
        remarks = this@toDataModel.remarks
    }
}

fun Side.toRemoteModel(): RSide {
    return RSide().apply {
        cleanliness = this@toRemoteModel.cleanliness
        comments = this@toRemoteModel.comments
        condition = this@toRemoteModel.condition
        remarks = this@toRemoteModel.remarks
    }
}

/**
 * Of the car identity fields, only mileage needs a nested conversion and is null-guarded; all the
 * others are copied as they are.
 */
fun RCarIdentity.toDataModel(): CarIdentity {
    return CarIdentity().apply {
        carModel = this@toDataModel.carModel
        country = this@toDataModel.country
        doors = this@toDataModel.doors
        driverSeatingPosition = this@toDataModel.driverSeatingPosition
        fuel = this@toDataModel.fuel
        make = this@toDataModel.make
        mileage = this@toDataModel.mileage?.toDataModel()
        plateNumber = this@toDataModel.plateNumber
        range = this@toDataModel.range
        seats = this@toDataModel.seats
        transmission = this@toDataModel.transmission
        vin = this@toDataModel.vin
        year = this@toDataModel.year
    }
}

/**
 * This is the reverse of RCarIdentity.toDataModel, and mileage again goes through its own mapper
 * only when it is present.
 */
fun CarIdentity.toRemoteModel(): RCarIdentity {
    return RCarIdentity().apply {
        carModel = this@toRemoteModel.carModel
        country = this@toRemoteModel.country
        doors = this@toRemoteModel.doors
        driverSeatingPosition = this@toRemoteModel.driverSeatingPosition
        fuel = this@toRemoteModel.fuel
        make = this@toRemoteModel.make
        mileage = this@toRemoteModel.mileage?.toRemoteModel()
        plateNumber = this@toRemoteModel.plateNumber
        range = this@toRemoteModel.range
        seats = this@toRemoteModel.seats
        transmission = this@toRemoteModel.transmission
        vin = this@toRemoteModel.vin
        year = this@toRemoteModel.year
    }
}
