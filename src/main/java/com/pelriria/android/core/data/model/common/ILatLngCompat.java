/*
 * Exposes a coordinate pair as a nullable two-element Double array that can be read and set.
 */
package com.pelriria.android.core.data.model.common;

import androidx.annotation.Size;

import org.jetbrains.annotations.Nullable;

public interface ILatLngCompat {
    @Size(2) @Nullable Double[] getLatLngCompat();
    @Size(2) void setLatLngCompat(@Nullable Double[] latLng);
}
