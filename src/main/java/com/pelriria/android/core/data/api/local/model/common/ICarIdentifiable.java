/*
 * Extends ISimpleCarIdentifiable with a getter for a CarIdentifiable. The getter is marked
 * Nullable, so every caller must handle a null result.
 */
package com.pelriria.android.core.data.api.local.model.common;

import androidx.annotation.Nullable;

import com.pelriria.android.core.data.model.common.CarIdentifiable;
import com.pelriria.android.core.data.model.common.ISimpleCarIdentifiable;

public interface ICarIdentifiable extends ISimpleCarIdentifiable {
    @Nullable
    CarIdentifiable getCarIdentifiable();
}
