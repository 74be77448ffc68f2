package com.pelriria.android.core.data.source.local.model.common;

import androidx.annotation.Nullable;

import com.pelriria.android.core.data.source.local.model.Price;

public interface Priceable {
    /**
     * May return null, so callers check before use.
     */
    @Nullable
    Price getPrice();
}
