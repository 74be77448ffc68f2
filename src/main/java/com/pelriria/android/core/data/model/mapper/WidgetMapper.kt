/*
 * Builds a ServiceStatus from a widget's code, mapped status and description.
 */
package com.pelriria.android.core.data.model.mapper

import com.pelriria.android.core.data.model.Widget
import com.pelriria.android.core.domain.model.ServiceStatus

/**
 * Exhaustive when, so adding a Widget.Status value breaks compilation here.
 */
private fun Widget.Status.toDomain() =
        when (this) {
            Widget.Status.UNKNOWN -> ServiceStatus.Status.UNKNOWN
            Widget.Status.STOPPED -> ServiceStatus.Status.STOPPED
            Widget.Status.DISTURBED -> ServiceStatus.Status.DISTURBED
        }

fun Widget.toDomainServiceStatus() = ServiceStatus(
        code,
        status.toDomain(),
        description,
)
