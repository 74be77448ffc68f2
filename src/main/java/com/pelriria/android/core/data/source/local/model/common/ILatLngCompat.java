/*
 * Reads and writes a nullable Double array annotated to hold exactly two elements.
 */
package com.pelriria.android.core.data.source.local.model.common;

import androidx.annotation.Nullable;
import androidx.annotation.Size;

public interface ILatLngCompat {
    @Nullable
    @Size(2)
    Double[] getLatLngCompat();

    void setLatLngCompat(@Nullable @Size(2) Double[] latLngCompat);
}
