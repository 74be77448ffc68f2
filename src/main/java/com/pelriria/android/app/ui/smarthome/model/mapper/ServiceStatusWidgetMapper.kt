/*
 * Converts domain service statuses into ServicesStatusWidget items, copying code, description and
 * status one-to-one.
 */
package com.pelriria.android.app.ui.smarthome.model.mapper

import com.pelriria.android.app.domain.model.ServicesStatusFeatureModel
import com.pelriria.android.app.ui.smarthome.model.ServicesStatusWidget
import com.pelriria.android.core.domain.model.ServiceStatus

fun ServiceStatus.toServicesStatusWidget(): ServicesStatusWidget =
    ServicesStatusWidget(
        id = this.code,
        description = this.description,
        status = this.status.toServicesStatusWidgetStatus()
    )

/**
 * The when has no else branch, so any added Status value needs a mapping here before this
 * compiles.
 */
private fun ServiceStatus.Status.toServicesStatusWidgetStatus(): ServicesStatusWidget.Status =
    when (this) {
        ServiceStatus.Status.STOPPED   -> ServicesStatusWidget.Status.STOPPED
        ServiceStatus.Status.UNKNOWN   -> ServicesStatusWidget.Status.UNKNOWN
        ServiceStatus.Status.DISTURBED -> ServicesStatusWidget.Status.DISTURBED
    }

/**
 * Keeps the order and size of servicesStatus; an empty list maps to an empty list.
 */
fun ServicesStatusFeatureModel.toWidgetList(): List<ServicesStatusWidget> =
    this.servicesStatus.map { it.toServicesStatusWidget() }
