package com.pelriria.android.app.ui.smarthome.model

import com.pelriria.android.core.data.model.ModelHolder
import com.pelriria.android.core.domain.model.ServiceType
import java.util.Calendar

/**
 * This class models a smart home widget
 *
 * @property info optional info text
 * @property error optional error message
 */
data class Widget(
    val type: ServiceType,
    val modelHolder: ModelHolder?,
    val imageUrl: Any?,
    val title: String,
    val price: String?,
    val startDateInMillis: Long?,
    val scheduledDate: Calendar?,
    val timingInMillis: Long?,
    val mapInfo: WidgetMapInfo? = null,
    val info: String?,
    val error: String?
)
