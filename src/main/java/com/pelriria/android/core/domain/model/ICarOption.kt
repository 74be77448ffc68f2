/*
 * Car equipment flags, each a non-null Boolean with no unknown state.
 */
package com.pelriria.android.core.domain.model

interface ICarOption {
    val isGps: Boolean

    val isCruiseControl: Boolean

    val isAirConditioning: Boolean

    val isRearViewCamera: Boolean
}
