/*
 * Converts inspection check records between the local storage model and the app data model, in
 * both directions, along with their nested signature, side and car identity objects. Each
 * converter creates a new target object and copies fields one at a time inside an also block.
 * Nested objects go through the matching toDataModel or toLocalModel extension, and a null nested
 * value stays null because of the safe call. Equipment and picture lists are rebuilt into a new
 * ArrayList on the target. The two list extensions at the end run the single-check converter on
 * each element and keep the source order.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.Check as AndroidDataCheck
import com.pelriria.android.core.data.model.CheckCarIdentity as AndroidDataCheckCarIdentity
import com.pelriria.android.core.data.model.Equipment as AndroidDataEquipment
import com.pelriria.android.core.data.model.Media as AndroidDataMedia
import com.pelriria.android.core.data.model.Side as AndroidDataSide
import com.pelriria.android.core.data.model.Signature as AndroidDataSignature
import com.pelriria.android.core.data.source.local.model.Check
import com.pelriria.android.core.data.source.local.model.CheckCarIdentity
import com.pelriria.android.core.data.source.local.model.Equipment
import com.pelriria.android.core.data.source.local.model.Media
import com.pelriria.android.core.data.source.local.model.Side
import com.pelriria.android.core.data.source.local.model.Signature

/**
 * remoteId goes in through the constructor, and every other field is assigned on the created
 * instance afterwards.
 */
fun Check.toDataModel(): AndroidDataCheck {
    return AndroidDataCheck(
        remoteId = remoteId
    ).also { dataCheck ->
        dataCheck.car = this.car?.toDataModel()
        dataCheck.comments = this.comments
        dataCheck.customer = this.customer?.toDataModel()
        dataCheck.date = this.date
        // Local equipments may be null, and then this block is skipped and dataCheck.equipments
        // keeps whatever the constructor gave it. Otherwise the empty ArrayList is stored on the
        // field first and filled afterwards. Because it is the same instance, three mapped
        // equipments leave a three-element list on the field.
        this.equipments?.toDataModel()?.let { list: List<AndroidDataEquipment> ->
            ArrayList<AndroidDataEquipment>().also { dataCheck.equipments = it }.addAll(list)
        }
        dataCheck.fuel = this.fuel
        dataCheck.inside = this.inside?.toDataModel()
        dataCheck.mileage = this.mileage?.toDataModel()
        dataCheck.modelHolder = this.modelHolder?.toDataModel()
        dataCheck.outside = this.outside?.toDataModel()
        // pictures is read without a null check, so it is always converted. An empty source gives
        // an empty list on the data check.
        this.pictures.toDataModel().let { list: List<AndroidDataMedia> ->
            ArrayList<AndroidDataMedia>().also { dataCheck.pictures = it }.addAll(list)
        }
        dataCheck.signature = this.signature?.toDataModel()
        dataCheck.site = this.site
        dataCheck.status = this.status
        dataCheck.type = this.type
        dataCheck.created = this.created
        dataCheck.modified = this.modified
        dataCheck.modified = this.modified
    }
}

/**
 * Check() takes no arguments, so remoteId is copied as an ordinary field at the end along with the
 * rest.
 */
fun AndroidDataCheck.toLocalModel(): Check {
    return Check().also { check ->
        check.car = this.car?.toLocalModel()
        check.comments = this.comments
        check.customer = this.customer?.toLocalModel()
        check.date = this.date
        // Unlike the reverse direction, equipments is read here without a safe call, so
        // check.equipments is always replaced by a new list. An empty source gives an empty list.
        this.equipments.toLocalModel().let { list: List<Equipment> ->
            ArrayList<Equipment>().also { check.equipments = it }.addAll(list)
        }
        check.fuel = this.fuel
        check.inside = this.inside?.toLocalModel()
        check.mileage = this.mileage?.toLocalModel()
        check.modelHolder = this.modelHolder?.toLocalModel()
        check.outside = this.outside?.toLocalModel()
        this.pictures.toLocalModel().let { list: List<Media> ->
            ArrayList<Media>().also { check.pictures = it }.addAll(list)
        }
        check.signature = this.signature?.toLocalModel()
        check.site = this.site
        check.status = this.status
        check.type = this.type
        check.created = this.created
        check.modified = this.modified
        check.modified = this.modified
        check.remoteId = this.remoteId
    }
}

/**
 * Only location needs a nested conversion, and a null location stays null. latitude, longitude,
 * picture and the other fields are assigned directly.
 */
fun Signature.toDataModel(): AndroidDataSignature {
    return AndroidDataSignature().also { dataSignature ->
        dataSignature.date = this.date
        dataSignature.latitude = this.latitude
        dataSignature.location = this.location?.toDataModel()
        dataSignature.longitude = this.longitude
        dataSignature.picture = this.picture
        dataSignature.present = this.present
    }
}

fun AndroidDataSignature.toLocalModel(): Signature {
    return Signature().also { signature ->
        signature.date = this.date
        signature.latitude = this.latitude
        signature.location = this.location?.toLocalModel()
        signature.longitude = this.longitude
        signature.picture = this.picture
        signature.present = this.present
    }
}

/**
 * A flat copy of four fields with no nested conversion. The reverse converter below copies the
 * same four fields.
 */
fun Side.toDataModel(): AndroidDataSide {
    return AndroidDataSide().also { dataSide ->
        dataSide.cleanliness = this.cleanliness
        dataSide.comments = this.comments
        dataSide.condition = this.condition
        dataSide.remarks = this.remarks
    }
}

fun AndroidDataSide.toLocalModel(): Side {
    return Side().also { side: Side ->
        side.cleanliness = this.cleanliness
        side.comments = this.comments
        side.condition = this.condition
        side.remarks = this.remarks
    }
}

/**
 * Every field is assigned directly except mileage, which goes through its own converter and stays
 * null when absent.
 */
fun CheckCarIdentity.toDataModel(): AndroidDataCheckCarIdentity {
    return AndroidDataCheckCarIdentity().also { dataIdentity ->
        dataIdentity.carModel = this.carModel
        dataIdentity.country = this.country
        dataIdentity.doors = this.doors
        dataIdentity.driverSeatingPosition = this.driverSeatingPosition
        dataIdentity.fuel = this.fuel
        dataIdentity.make = this.make
        dataIdentity.mileage = this.mileage?.toDataModel()
        dataIdentity.plateNumber = this.plateNumber
        dataIdentity.range = this.range
        dataIdentity.seats = this.seats
        dataIdentity.transmission = this.transmission
        dataIdentity.vin = this.vin
        dataIdentity.year = this.year
    }
}

fun AndroidDataCheckCarIdentity.toLocalModel(): CheckCarIdentity {
    return CheckCarIdentity().also { identity: CheckCarIdentity ->
        identity.carModel = this.carModel
        identity.country = this.country
        identity.doors = this.doors
        identity.driverSeatingPosition = this.driverSeatingPosition
        identity.fuel = this.fuel
        identity.make = this.make
        identity.mileage = this.mileage?.toLocalModel()
        identity.plateNumber = this.plateNumber
        identity.range = this.range
        identity.seats = this.seats
        identity.transmission = this.transmission
        identity.vin = this.vin
        identity.year = this.year
    }
}

// List
fun List<Check>.toDataModel(): List<AndroidDataCheck> {
    // The result is pre-sized to the input size. map builds the converted elements in source
    // order, and the loop then appends them, so an empty input returns an empty list.
    return ArrayList<AndroidDataCheck>(this.size).also { list ->
        for(mapped in this.map { it.toDataModel() }) {
            list.add(mapped)
        }
    }
}

/**
 * Mirrors the list converter above, turning each data check into a local check in the same order.
 */
fun List<AndroidDataCheck>.toLocalModel(): List<Check> {
    return ArrayList<Check>(this.size).also { list ->
        for(mapped in this.map { it.toLocalModel() }) {
            list.add(mapped)
        }
    }
}
