/*
 * Marks a model that may offer a Price; getPrice is allowed to return null.
 */
package com.pelriria.android.core.data.api.local.model.common;

import androidx.annotation.Nullable;

import com.pelriria.android.core.data.api.local.model.Price;

public interface Priceable {
    @Nullable Price getPrice();
}
