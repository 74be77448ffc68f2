/*
 * A model that also carries a non-null remoteId string.
 */
package com.pelriria.android.core.domain.model

interface UniqueModel : Model {
    val remoteId: String
}
