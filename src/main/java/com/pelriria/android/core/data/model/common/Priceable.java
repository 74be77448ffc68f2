package com.pelriria.android.core.data.model.common;

import com.pelriria.android.core.data.model.Price;

import org.jetbrains.annotations.Nullable;

public interface Priceable {

    /**
     * Nullable, so callers must cope with an item that has no price.
     */
    @Nullable Price getPrice();

}
