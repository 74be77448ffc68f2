/*
 * A Model that must always expose a non-null remoteId string.
 */
package com.garrelor.domain.model

interface UniqueModel : Model {
    val remoteId: String
}
