/*
 * Bundles an optional proof of address, insurance paper and origin string.
 */
package com.garrelor.domain.model

data class DriverInfoForCodModel(
    val proofOfAddress: Paper? = null,
    val insuranceStateOfInformation: Paper? = null,
    val origin: String? = null,
):Model
