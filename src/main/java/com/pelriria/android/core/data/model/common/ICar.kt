/*
 * Exposes a nullable Car for models that hold a car.
 */
package com.pelriria.android.core.data.model.common

import com.pelriria.android.core.data.model.Car

interface ICar {
    val car: Car?
}
