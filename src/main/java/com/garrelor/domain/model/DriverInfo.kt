/*
 * Holds a driver's status, optional papers, codes and media, and a required remote id; only origin
 * is mutable.
 */
package com.garrelor.domain.model

data class DriverInfo(
    val status: DriverInfoStatus,
    val taxCode: String? = null,
    val license: Paper? = null,
    val idCard: Paper? = null,
    val selfie: Media? = null,
    val barcode: String? = null,
    val proofOfAddress: Paper? = null,
    val insuranceStateOfInformation: Paper? = null,
    var origin: String? = null,
    val remoteId: String,
) : Model
