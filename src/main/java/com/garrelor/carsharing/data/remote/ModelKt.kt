/*
 * Parses a JSON string into ErrorServer, giving an empty-message instance for null.
 */
@file:JvmName("ModelKt")

package com.garrelor.carsharing.data.remote

import com.google.gson.Gson

fun String?.toErrorServer() : ErrorServer {
    return (this?.let {
        Gson().fromJson(this, ErrorServer::class.java)
    } ?: ErrorServer(null))
}
