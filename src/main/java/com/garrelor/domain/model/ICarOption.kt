/*
 * Four non-null Boolean equipment flags, so none of them can be left unknown.
 */
package com.garrelor.domain.model

interface ICarOption {
    val airConditioning: Boolean

    val cruiseControl: Boolean

    val gps: Boolean

    val rearViewCamera: Boolean
}
