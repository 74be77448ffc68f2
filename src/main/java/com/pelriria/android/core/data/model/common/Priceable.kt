/*
 * Marks a model that carries a single nullable Price.
 */
package com.pelriria.android.core.data.model.common

import com.pelriria.android.core.data.model.Price

interface Priceable {
    val price: Price?
}
