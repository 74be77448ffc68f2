/*
 * Copies unit and value between the local and data height models, creating one new object per
 * call.
 */
package com.pelriria.android.core.data.source.local.model.mapper

import com.pelriria.android.core.data.model.Height as CoreListedCarHeight
import com.pelriria.android.core.data.source.local.model.Height as PelriRiaCoreListedCarHeight

fun PelriRiaCoreListedCarHeight.toDataModel(): CoreListedCarHeight {
    val height = CoreListedCarHeight()
    height.unit = unit
    height.value = value
    return height
}

/**
 * Reverses the mapper above, so a round trip gives back the same unit and value.
 */
fun CoreListedCarHeight.toLocalModel(): PelriRiaCoreListedCarHeight {
    val height = PelriRiaCoreListedCarHeight()
    height.unit = unit
    height.value = value
    return height
}
