/*
 * Copies a date's timezone and value between the local and data models, creating a new object each
 * way.
 */
package com.pelriria.android.core.data.api.local.model.mapper

import com.pelriria.android.core.data.model.Date
import com.pelriria.android.core.data.api.local.model.Date as LDate

fun LDate.toDataModel(): Date = Date().also {
    it.timezone = timezone
    it.value = value
}

fun Date.toLocalModel(): LDate = LDate().also {
    it.timezone = timezone
    it.value = value
}
