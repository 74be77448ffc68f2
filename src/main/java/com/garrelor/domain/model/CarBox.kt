/*
 * Links an id and name to CarBoxParams, which may be any implementation, such as BtaParams.
 */
package com.garrelor.domain.model

data class CarBox(
        val id: String,
        val name: String,
        val params: CarBoxParams
) : Model
