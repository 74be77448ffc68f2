package com.pelriria.android.core.data.source.remote.model.mapper

import com.pelriria.android.core.data.model.Airline

// Remote
fun com.pelriria.android.core.data.source.remote.model.Airline.toDataModel(): Airline
        = Airline(code, name)

// Data
fun Airline.toRemoteModel(): com.pelriria.android.core.data.source.remote.model.Airline
        = com.pelriria.android.core.data.source.remote.model.Airline(code, name)

// Remote
fun List<com.pelriria.android.core.data.source.remote.model.Airline>.toDataModel(): List<Airline>
        = map { it.toDataModel() }

// Data
fun List<Airline>.toRemoteModel(): List<com.pelriria.android.core.data.source.remote.model.Airline>
        = map { it.toRemoteModel() }
