/*
 * Holder of a nullable full CarIdentifiable, beside the simple identity it inherits.
 */
package com.pelriria.android.core.data.model.common

interface ICarIdentifiable : ISimpleCarIdentifiable {
    val carIdentifiable: CarIdentifiable?
}
