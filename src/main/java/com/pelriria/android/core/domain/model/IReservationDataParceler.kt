/*
 * Converts IReservationData to and from an Android Parcel, one field at a time. A Parcel stores
 * values in sequence with no field names, so create must read fields in exactly the order write
 * emits them. Adding, removing or reordering a field means changing both methods together, or
 * every later field is misread.
 */
package com.pelriria.android.core.domain.model

import android.os.Parcel
import kotlinx.parcelize.Parceler

object IReservationDataParceler : Parceler<IReservationData> {
    override fun create(source: Parcel): IReservationData {
        // Missing status falls back to ReservationStatus.Unknown and missing serviceType to
        // ServiceType.NONE, so these two are non-null after a round trip even when written as
        // null.
        return IReservationData(
            id = source.readString(),
            key = source.readString(),
            version = source.readLong().let { if (it == -1L) null else it },
            reference = source.readString(),
            status = source.readParcelable<ReservationStatus>(ReservationStatus::class.java.classLoader)
                ?: ReservationStatus.Unknown,
            statusReason = source.readString(),
            from = source.readParcelable<Fixture>(Fixture::class.java.classLoader),
            to = source.readParcelable<Fixture>(Fixture::class.java.classLoader),
            discount = source.readParcelable<Discount>(Discount::class.java.classLoader),
            currency = source.readString(),
            locale = source.readString(),
            duration = source.readParcelable<Time>(Time::class.java.classLoader),
            voucher = source.readParcelable<Media>(Media::class.java.classLoader),
            serviceType = source.readParcelable<ServiceType>(ServiceType::class.java.classLoader) ?: ServiceType.NONE
        )
    }

    override fun IReservationData.write(dest: Parcel, flags: Int) {
        dest.writeString(id)
        dest.writeString(key)
        // writeLong cannot hold null, so a null version is written as -1. A stored version of -1
        // therefore reads back as null.
        dest.writeLong(version ?: -1L)
        dest.writeString(reference)
        dest.writeParcelable(status, 0)
        dest.writeString(statusReason)
        dest.writeParcelable(from, 0)
        dest.writeParcelable(to, 0)
        dest.writeParcelable(discount, 0)
        dest.writeString(currency)
        dest.writeString(locale)
        dest.writeParcelable(duration, 0)
        dest.writeParcelable(voucher, 0)
        dest.writeParcelable(serviceType, 0)
    }
}
