/*
 * Identifies a city by remoteId and pairs its name with an address.
 */
package com.garrelor.domain.model

data class City(
    override val remoteId: String,
    val name: String,
    val address: Address,
) : UniqueModel
