/*
 * Describes one fee line with unit price, total, name and quantity, each nullable and null by
 * default.
 */
package com.pelriria.android.core.data.source.remote.model

import com.google.gson.annotations.Expose

data class Fee(
    @Expose
    val unitPrice: Price? = null,
    @Expose
    val total: Price? = null,
    @Expose
    val name: String? = null,
    @Expose
    val quantity: Int? = null,
)
