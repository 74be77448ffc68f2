/*
 * Converts a data-layer Check model into the Room Check entity, along with its car, sides,
 * signature, mileage, model holder, customer and pictures. checkToEntity is the only public entry
 * point. It builds the entity from the private helpers, each of which passes null through. The
 * helpers map code strings to enums by matching each constant's value and fall back to a fixed
 * default when nothing matches. Pictures are attached only after the entity exists, because every
 * Media records the entity's remoteId as its check.
 */
package com.garrelor.carsharing.domain.model.mapper

import com.pelriria.android.core.data.api.local.room.entity.Check
import com.pelriria.android.core.data.api.local.room.entity.Customer
import com.pelriria.android.core.data.api.local.room.entity.Distance
import com.pelriria.android.core.data.api.local.room.entity.Media
import com.pelriria.android.core.data.api.local.room.entity.ModelHolder
import java.util.ArrayList

/**
 * Car identity fields copy across directly, but the carbox user uid is never read from the model.
 */
private fun carToEntity(carIdentity: com.pelriria.android.core.data.model.CheckCarIdentity?): Check.Car? {
    return carIdentity?.let {
        Check.Car(
            carbox = Check.Car.Carbox(userUid = ""),
            doorsCount = it.doors,
            range = it.range,
            plateNumber = it.plateNumber,
            vin = it.vin
        )
    }
}

/**
 * A cleanliness code matching no Check.Cleanliness value becomes CLEAN, and an unmatched condition
 * becomes UNUSED.
 */
private fun sideToEntity(side: com.pelriria.android.core.data.model.Side?): Check.Side? {
    return side?.let {
        Check.Side(
            cleanliness = Check.Cleanliness.values().find { value ->
                value.value == it.cleanliness
            } ?: Check.Cleanliness.CLEAN,
            condition = Check.Condition.values().find { value ->
                value.value == it.condition
            } ?: Check.Condition.UNUSED
        )
    }
}

/**
 * A missing present flag counts as true.
 */
private fun signatureToEntity(signature: com.pelriria.android.core.data.model.Signature?): Check.Signature? {
    return signature?.let {
        Check.Signature(
            date = it.date,
            picture = it.picture,
            latitude = it.latitude,
            longitude = it.longitude,
            present = it.present ?: true
        )
    }
}

fun checkToEntity(model: com.pelriria.android.core.data.model.Check): Check {
    // A type string matching no Check.Type value gives IN, and an unmatched status gives DRAFT.
    val entity = Check(
        remoteId = model.remoteId,
        created = model.created,
        modified = model.modified,
        type = Check.Type.values().find { value ->
            value.value == model.type
        } ?: Check.Type.IN,
        status = Check.Status.values().find { value ->
            value.value == model.status
        } ?: Check.Status.DRAFT,
        date = model.date,
        modelHolder = modelHolderToEntity(model.modelHolder),
        fuelValue = model.fuel,
        mileage = distanceToEntity(model.mileage),
        comments = model.comments,
        insideSide = sideToEntity(model.inside),
        outsideSide = sideToEntity(model.outside),
        signature = signatureToEntity(model.signature),
        null,
        car = carToEntity(model.car),
        customer = customerToEntity(model.customer)
    )

    // Each model picture becomes one Media, so an empty list gives an empty ArrayList. A missing
    // MIME type becomes image/jpeg and an unmatched extension becomes JPEG. Every Media gets index
    // 0, and fileToUpload fills both file and linkedFile.
    entity.pictures = model.pictures
        .mapTo(ArrayList<Media>()) { picture ->
            Media(
                remoteId = picture.remoteId.toString(),
                created = picture.created,
                modified = picture.modified,
                slug = picture.slug,
                type = picture.type ?: "image/jpeg",
                extension = Media.Extension.values().find { value ->
                    picture.extension == value.value
                } ?: Media.Extension.JPEG,
                width = picture.width,
                height = picture.height,
                tags = picture.tags,
                description = picture.description,
                latitude = picture.latitude,
                longitude = picture.longitude,
                check = entity.remoteId,
                file = picture.fileToUpload,
                index = 0,
                isFileLinked = picture.isFileLinked,
                false,
                linkedFile = picture.fileToUpload
            )
        }

    return entity
}

/**
 * The email also becomes the only entry of emailList. Remote id, phone verification and devices
 * are not taken from the user.
 */
private fun customerToEntity(user: com.pelriria.android.core.data.model.UserIdentity?): Customer? {
    return user?.let {
        Customer(
            phoneNumberVerification = Customer.PhoneNumberVerification("", ""),
            devices = Customer.Device("", ""),
            remoteId = "",
            locale = it.language,
            email = it.email,
            emailList = listOf(it.email),
            firstName = it.firstName,
            lastName = it.lastName,
            phoneNumber = it.phoneNumber,
            null,
            null,
            null
        )
    }
}

/**
 * For example, a null value with an unrecognised unit maps to 0.0 KM.
 */
private fun distanceToEntity(distance: com.pelriria.android.core.data.model.Distance?): Distance? {
    return distance?.let {
        Distance(
            value = it.value ?: 0.0,
            unit = Distance.Unit.values().find { value ->
                value.value == it.unit
            } ?: Distance.Unit.KM
        )
    }
}

/**
 * An unmatched name falls back to Rent.
 */
private fun modelHolderToEntity(modelHolder: com.pelriria.android.core.data.model.ModelHolder?): ModelHolder? {
    return modelHolder?.let {
        ModelHolder(
            name = ModelHolder.Name.values().find { value ->
                value.value == it.name
            } ?: ModelHolder.Name.Rent,
            reservationId = it.reservationId,
            key = it.key
        )
    }
}
