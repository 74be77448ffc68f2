/*
 * Formats a car's optional make, model, plate and VIN into display strings, returning text even
 * for a null car. printName joins the capitalized make and model, and printNameWithPlate adds
 * printPlate's result in parentheses.
 */
package com.pelriria.android.core.data.model.common

import com.garrelor.android.common.NullSafe
import com.garrelor.android.common.Printer
import java.util.Locale

interface SimpleCarIdentifiable {
    // Optional data
    var vin: String?
    var carModel: String?
    var make: String?
    var plateNumber: String?
    var range: String?

    companion object {
        fun printPlate(
            obj: SimpleCarIdentifiable?
        ): String {
            // The obj!! in the lambda throws when obj is null, and getOrDefault is relied on to
            // supply the empty default instead.
            var plate = NullSafe.getOrDefault({ obj!!.plateNumber }, "")
            val vin = obj?.vin

            // The VIN is appended only when present and different from the plate ignoring case, so
            // plate AB123 with VIN ab123 stays AB123, while an empty plate with VIN X1 gives |X1.
            if (obj != null
                && !vin.isNullOrEmpty()
                && !vin.equals(obj.plateNumber, true)
            ) {
                plate += "|${obj.vin}"
            }

            return plate!!
        }

        fun printMake(
            obj: SimpleCarIdentifiable?
        ): String {
            return NullSafe.getOrDefault({
                var make = obj!!.make

                // Capitalize the first letter
                if (make != null && make.isNotEmpty()) {
                    // Only the first character is uppercased, using the device locale, so bmw
                    // becomes Bmw.
                    make = make.substring(0, 1).uppercase(Locale.getDefault()) + make.substring(1)
                }

                make
            }, "")!!
        }

        fun printModel(
            obj: SimpleCarIdentifiable?
        ): String {
            return NullSafe.getOrDefault({
                var model = obj!!.carModel

                // Capitalize the first letter
                if (model != null && model.isNotEmpty()) {
                    model = model.substring(0, 1).uppercase(Locale.getDefault()) + model.substring(1)
                }

                model
            }, "")!!
        }

        fun printName(
            obj: SimpleCarIdentifiable?
        ): String {
            return Printer.joinNonEmpty(" ", printMake(obj), printModel(obj))
        }

        fun printNameWithPlate(
            obj: SimpleCarIdentifiable?
        ): String {
            return Printer.joinNonEmpty(" ", printName(obj), Printer.parenthesize(printPlate(obj)))
        }
    }
}
