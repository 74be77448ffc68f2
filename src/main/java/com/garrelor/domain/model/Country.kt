/*
 * Identifies a country only by remoteId, which overrides UniqueModel's property.
 */
package com.garrelor.domain.model

data class Country(
    override val remoteId: String,
) : UniqueModel
