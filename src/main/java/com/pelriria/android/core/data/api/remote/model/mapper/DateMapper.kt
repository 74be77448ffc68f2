/*
 * Converts a date between the remote and data-layer models by copying its timezone and value
 * unchanged into a new object, in either direction.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Date
import com.pelriria.android.core.data.model.Date as DateImpl

fun Date.toDataModel(): DateImpl {
    return DateImpl().also {
        it.timezone = this.timezone
        it.value = this.value
    }
}

fun DateImpl.toRemoteModel(): Date {
    return Date().also {
        it.timezone = this.timezone
        it.value = this.value
    }
}
