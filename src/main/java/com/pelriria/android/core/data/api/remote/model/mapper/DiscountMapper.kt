/*
 * Converts a discount between the remote and data-layer models, copying its code, description and
 * flags directly onto a new object in each direction.
 */
package com.pelriria.android.core.data.api.remote.model.mapper

import com.pelriria.android.core.data.api.remote.model.Discount
import com.pelriria.android.core.data.model.Discount as DiscountImpl

fun Discount.toDataModel(): DiscountImpl {
    return DiscountImpl().also {
        it.code = this.code
        it.description = this.description
        it.isDeleted = this.isDeleted
        it.isEnabled = this.isEnabled
        // A null price stays null; otherwise it goes through its own converter.
        it.price = this.price?.toDataModel()
    }
}

fun DiscountImpl.toRemoteModel(): Discount {
    return Discount().also {
        it.code = this.code
        it.description = this.description
        it.isDeleted = this.isDeleted
        it.isEnabled = this.isEnabled
        it.price = this.price?.toRemoteModel()
    }
}
