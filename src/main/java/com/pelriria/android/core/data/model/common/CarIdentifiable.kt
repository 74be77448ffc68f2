/*
 * Extends the simple car identity with fuel, seats, doors, transmission and driving-seat position,
 * and prints make and model joined by " - ".
 */
package com.pelriria.android.core.data.model.common

import android.text.TextUtils

interface CarIdentifiable : SimpleCarIdentifiable {
    companion object {
        fun printMakeModel(carIdentifiable: CarIdentifiable?): String? {
            // A null car gives "". Make "A" with model "B" gives "A - B", a model alone gives "B",
            // and neither gives "".
            if (carIdentifiable == null) return ""
            val make = carIdentifiable.make
            val model = carIdentifiable.carModel
            var result = ""

            if (!TextUtils.isEmpty(make))
                result = make!!

            if (!TextUtils.isEmpty(model))
                result = if (TextUtils.isEmpty(result)) model!! else "$result - $model"

            return result
        }
    }

    var fuel: String?
    var seats: Int?
    var doors: Int?
    var transmission: String?
    var driverSeatingPosition: String?
}
