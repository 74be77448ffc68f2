/*
 * Converts countries and their phone settings between the remote API model and the data-layer
 * model, in both directions, by creating a fresh target and copying the same fields one by one
 * inside also; nested phone and flag values go through the matching converter.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Country
import com.pelriria.android.core.data.api.remote.model.CountryPhone
import com.pelriria.android.core.data.api.remote.model.Media
import com.pelriria.android.core.data.model.Country as CountryImpl
import com.pelriria.android.core.data.model.CountryPhone as CountryPhoneImpl
import com.pelriria.android.core.data.model.Media as MediaImpl

fun Country.toDataModel(): CountryImpl {
    // remoteId is passed to the constructor; the other fields are set afterwards.
    return CountryImpl(remoteId = this.remoteId).also {
        it.cca2 = this.cca2
        it.cca3 = this.cca3
        it.currency = this.currency
        it.enabled = this.enabled
        it.languages = this.languages
        it.name = this.name
        it.phone = this.phone?.toDataModel()
        it.phoneNumber = this.phoneNumber
        // Flags land in a new ArrayList; when the source flags are null nothing is assigned, so
        // the target keeps its constructor's default rather than null.
        this.flags?.toDataModel()?.let { medias ->
            it.flags = ArrayList<MediaImpl>().apply { this.addAll(medias) }
        }
        it.created = this.created
        it.modified = this.modified
    }
}

fun CountryImpl.toRemoteModel(): Country {
    return Country().also {
        it.cca2 = this.cca2
        it.cca3 = this.cca3
        it.currency = this.currency
        it.enabled = this.enabled
        it.languages = this.languages
        it.name = this.name
        it.phone = this.phone?.toRemoteModel()
        it.phoneNumber = this.phoneNumber
        this.flags?.toRemoteModel()?.let { medias ->
            it.flags = ArrayList<Media>().apply { this.addAll(medias) }
        }
        it.created = this.created
        it.modified = this.modified
        // The remote model takes no constructor argument, so remoteId is set here instead.
        it.remoteId = this.remoteId
    }
}

fun CountryPhone.toDataModel(): CountryPhoneImpl {
    return CountryPhoneImpl().also {
        it.code = this.code
        it.mask = this.mask
    }
}

fun CountryPhoneImpl.toRemoteModel(): CountryPhone {
    return CountryPhone().also {
        it.code = this.code
        it.mask = this.mask
    }
}

/**
 * Keeps element order; an empty list maps to an empty list.
 */
fun List<Country>.toDataModel(): List<CountryImpl> = map { it.toDataModel() }

fun List<CountryImpl>.toRemoteModel(): List<Country> = map { it.toRemoteModel() }
