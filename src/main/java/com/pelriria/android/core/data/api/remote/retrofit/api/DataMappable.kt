/*
 * Lets a remote model convert itself into a data model, or null.
 */
package com.pelriria.android.core.data.api.remote.retrofit.api

interface DataMappable<T> {
    fun toDataModel(): T?
}
