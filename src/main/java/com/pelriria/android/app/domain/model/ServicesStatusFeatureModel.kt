/*
 * Holds the list of service statuses as one feature-level value.
 */
package com.pelriria.android.app.domain.model

import com.pelriria.android.core.domain.model.ServiceStatus

data class ServicesStatusFeatureModel(
    val servicesStatus: List<ServiceStatus>,
)
