/*
 * Exposes the fees of a model as a nullable list of Fee.
 */
package com.pelriria.android.core.data.model.common

import com.pelriria.android.core.data.model.Fee

interface IFee {
    val fees: List<Fee>?
}
