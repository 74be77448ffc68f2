/*
 * Declares a Model whose implementations expose one non-null provider string.
 */
package com.garrelor.domain.model

interface CarBoxParams : Model {
    val provider: String
}
