/*
 * Gets and sets a nullable Double array whose Size annotation limits it to two entries.
 */
package com.pelriria.android.core.data.api.local.model.common;

import androidx.annotation.Nullable;
import androidx.annotation.Size;

public interface ILatLngCompat {
    @Nullable
    @Size(2)
    Double[] getLatLngCompat();

    void setLatLngCompat(@Nullable @Size(2) final Double[] latLngCompat);
}
