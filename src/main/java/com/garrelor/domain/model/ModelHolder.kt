/*
 * Groups an id, key and name as a Model.
 */
package com.garrelor.domain.model

data class ModelHolder(
    val id: String,
    val key: String,
    val name: String
) : Model
