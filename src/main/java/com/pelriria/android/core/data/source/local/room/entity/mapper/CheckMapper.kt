/*
 * Converts checks between the data model and the Room entity in both directions. The public Check
 * and Media properties build the top-level object and hand each nested part (customer, car,
 * signature, sides, model holder, mileage, pictures) to a private extension on a nullable receiver
 * that returns null for null input. Enum-backed fields are matched by their value string on the
 * way in, with a fixed default when nothing matches, and written back as that string on the way
 * out. The round trip is lossy: some entity fields are filled with empty strings, null, 0 or false
 * on entry, and some are dropped on exit.
 */
package com.pelriria.android.core.data.source.local.room.entity.mapper

import com.pelriria.android.core.data.model.CheckCarIdentity
import com.pelriria.android.core.data.model.Distance
import com.pelriria.android.core.data.model.Media
import com.pelriria.android.core.data.model.ModelHolder
import com.pelriria.android.core.data.model.Side
import com.pelriria.android.core.data.model.Signature
import com.pelriria.android.core.data.model.UserIdentity
import com.pelriria.android.core.data.source.local.room.entity.Check
import com.pelriria.android.core.data.source.local.room.entity.Customer
import com.pelriria.android.core.data.source.local.room.entity.Distance as DistanceEntity
import com.pelriria.android.core.data.source.local.room.entity.Media as MediaEntity
import com.pelriria.android.core.data.source.local.room.entity.ModelHolder as ModelHolderEntity

/* ********************************************************
 * From data model to internal.
 ********************************************************/

private val UserIdentity?.toEntity: Customer?
    get() {
        if (this == null) return null
        // Phone verification and device get empty strings, and emails becomes a one-element list
        // holding the email, or an empty string when the email is null; the last three positional
        // arguments are always null.
        return Customer(
            phoneNumberVerification = Customer.PhoneNumberVerification("", ""),
            device = Customer.Device("", ""),
            country = this.country,
            language = this.language,
            email = this.email,
            emails = listOf(this.email ?: ""),
            firstName = this.firstName,
            lastName = this.lastName,
            phoneNumber = this.phoneNumber,
            null,
            null,
            null
        )
    }

private val CheckCarIdentity?.toEntity: Check.Car?
    get() {
        if (this == null) return null
        // The data model has no carbox, so it is stored with an empty string; the reverse mapper
        // drops it again.
        return Check.Car(
            carbox = Check.Car.Carbox(""),
            range = this.range,
            plateNumber = this.plateNumber,
            vin = this.vin,
            doors = this.doors
        )
    }

private val Signature?.toEntity: Check.Signature?
    get() {
        if (this == null) return null
        // A missing present flag is stored as true.
        return Check.Signature(
            date = this.date,
            picture = this.picture,
            latitude = this.latitude,
            longitude = this.longitude,
            present = this.present ?: true
        )
    }

private val Side?.toEntity: Check.Side?
    get() {
        if (this == null) return null
        // Both fields are matched by their value string; a null or unmatched value becomes CLEAN
        // or UNUSED. For example, an unknown cleanliness string is stored as CLEAN and later read
        // back as CLEAN's value, not the original text.
        return Check.Side(
            cleanliness = this.cleanliness
                ?.let { value -> Check.Cleanliness.values().firstOrNull { it.value == value } }
                ?: Check.Cleanliness.CLEAN,
            condition = this.condition
                ?.let { value -> Check.Condition.values().firstOrNull { it.value == value } }
                ?: Check.Condition.UNUSED
        )
    }

private val ModelHolder?.toEntity: ModelHolderEntity?
    get() {
        if (this == null) return null
        // A null or unmatched name falls back to Rent.
        return ModelHolderEntity(
            name = ModelHolderEntity.Name.values().firstOrNull { it.value == this.name }
                ?: ModelHolderEntity.Name.Rent,
            reservationId = this.reservationId,
            key = this.key
        )
    }

private val Distance?.toEntity: DistanceEntity?
    get() {
        if (this == null) return null
        // A null value becomes 0.0 and an unmatched unit becomes KM, so a mileage stored without a
        // value reads back as 0.0, not null.
        return DistanceEntity(
            value = this.value ?: 0.0,
            unit = DistanceEntity.Unit.values().firstOrNull { it.value == this.unit }
                ?: DistanceEntity.Unit.KM
        )
    }

/**
 * remoteId is converted with toString(), a missing type defaults to image/jpeg and an unmatched
 * extension to JPEG; the unnamed positional arguments are set to null, 0 and false rather than
 * taken from the data model.
 */
val Media.toEntity: MediaEntity
    get() = MediaEntity(
        remoteId = this.remoteId.toString(),
        created = this.created,
        modified = this.modified,
        slug = this.slug,
        type = this.type ?: "image/jpeg",
        extension = MediaEntity.Extension.values().firstOrNull { it.value == this.extension }
            ?: MediaEntity.Extension.JPEG,
        width = this.width,
        height = this.height,
        tags = this.tags,
        description = this.description,
        latitude = this.latitude,
        longitude = this.longitude,
        null,
        this.fileToUpload,
        0,
        this.isFileLinked,
        false,
        this.fileToDelete
    )

/**
 * Type and status are looked up by value string and default to IN and DRAFT; every nested part
 * goes through its private mapper, so a null part stays null.
 */
val com.pelriria.android.core.data.model.Check.toEntity: Check
    get() = Check(
        remoteId = this.remoteId,
        created = this.created,
        modified = this.modified,
        type = Check.Type.values().firstOrNull { it.value == this.type } ?: Check.Type.IN,
        status = Check.Status.values().firstOrNull { it.value == this.status } ?: Check.Status.DRAFT,
        date = this.date,
        modelHolder = this.modelHolder?.let { holder -> holder.toEntity },
        fuel = this.fuel,
        mileage = this.mileage?.let { mileage -> mileage.toEntity },
        comments = this.comments,
        inside = this.inside?.let { side -> side.toEntity },
        outside = this.outside?.let { side -> side.toEntity },
        signature = this.signature?.let { signature -> signature.toEntity },
        // Each picture gets the check's remote id as parent id
        pictures = this.pictures.map { it.toEntity.also { picture -> picture.parentId = this.remoteId } },
        car = this.car?.let { car -> car.toEntity },
        customer = this.customer?.let { customer -> customer.toEntity },
        engineStarts = this.engineStarts,
        checkUploadDuration = this.checkUploadDuration,
        checkUploadFailure = this.checkUploadFailure
    )

/* ********************************************************
 * From internal to data model
 ********************************************************/

private val Customer?.toDataModel: UserIdentity?
    get() {
        // Phone verification and the three trailing fields are also left behind.
        if (this == null) return null
        // The stored emails list and device are not carried over.
        return UserIdentity(
            firstName = this.firstName,
            lastName = this.lastName,
            email = this.email,
            phoneNumber = this.phoneNumber,
            country = this.country,
            language = this.language
        )
    }

private val Check.Car?.toDataModel: CheckCarIdentity?
    get() {
        if (this == null) return null
        return CheckCarIdentity(
            range = this.range,
            plateNumber = this.plateNumber,
            vin = this.vin,
            doors = this.doors
        )
    }

private val Check.Signature?.toDataModel: Signature?
    get() {
        if (this == null) return null
        return Signature(
            date = this.date,
            picture = this.picture,
            latitude = this.latitude,
            longitude = this.longitude,
            present = this.present
        )
    }

private val Check.Side?.toDataModel: Side?
    get() {
        if (this == null) return null
        // Cleanliness is read directly while condition is read null-safely, so a missing condition
        // gives a null condition string.
        return Side(
            cleanliness = this.cleanliness.value,
            condition = this.condition?.value
        )
    }

private val ModelHolderEntity?.toDataModel: ModelHolder?
    get() {
        if (this == null) return null
        return ModelHolder(
            name = this.name.value,
            reservationId = this.reservationId,
            key = this.key
        )
    }

private val DistanceEntity?.toDataModel: Distance?
    get() {
        if (this == null) return null
        return Distance(
            value = this.value,
            unit = this.unit.value
        )
    }

/**
 * isFileLinked is true only when linked is exactly true, so null counts as false; a missing type
 * again defaults to image/jpeg, while a null extension stays null.
 */
val MediaEntity.toDataModel: Media
    get() = Media(
        remoteId = this.remoteId,
        created = this.created,
        modified = this.modified,
        slug = this.slug,
        type = this.type ?: "image/jpeg",
        extension = this.extension?.value,
        width = this.width,
        height = this.height,
        tags = this.tags,
        description = this.description,
        latitude = this.latitude,
        longitude = this.longitude,
        fileToUpload = this.fileToUpload,
        isFileLinked = this.linked == true,
        fileToDelete = this.fileToDelete
    )

/**
 * A null pictures list becomes an empty list, and enum fields are written back as their value
 * strings.
 */
val Check.toDataModel: com.pelriria.android.core.data.model.Check
    get() = com.pelriria.android.core.data.model.Check(
        remoteId = this.remoteId,
        created = this.created,
        modified = this.modified,
        type = this.type.value,
        status = this.status.value,
        date = this.date,
        modelHolder = this.modelHolder?.let { holder -> holder.toDataModel },
        fuel = this.fuel,
        mileage = this.mileage?.let { mileage -> mileage.toDataModel },
        comments = this.comments,
        inside = this.inside?.let { side -> side.toDataModel },
        outside = this.outside?.let { side -> side.toDataModel },
        signature = this.signature?.let { signature -> signature.toDataModel },
        pictures = this.pictures?.map { it.toDataModel } ?: listOf(),
        car = this.car?.let { car -> car.toDataModel },
        customer = this.customer?.let { customer -> customer.toDataModel },
        checkUploadDuration = this.checkUploadDuration,
        checkUploadFailure = this.checkUploadFailure,
        engineStarts = this.engineStarts
    )
