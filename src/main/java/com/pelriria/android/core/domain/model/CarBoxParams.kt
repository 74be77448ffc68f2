/*
 * Declares a model type whose provider is always a non-null string.
 */
package com.pelriria.android.core.domain.model

interface CarBoxParams : Model {
    val provider: String
}
