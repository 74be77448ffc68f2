/*
 * Lists three rental equipment extras, each paired with a fixed dotted key string.
 */
package com.pelriria.android.app.ui.rent

enum class Options(val option : String) {
    GPS("rent.option.equipment.gps"),
    BOOSTER("rent.option.equipment.booster-seat"),
    BABYSEAT("rent.option.equipment.baby-seat")
}
