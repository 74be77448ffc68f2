/*
 * Extends the simple car identity contract with a getter for the full CarIdentifiable, which may
 * return null.
 */
package com.pelriria.android.core.data.source.local.model.common;

import androidx.annotation.Nullable;

import com.pelriria.android.core.data.model.common.CarIdentifiable;
import com.pelriria.android.core.data.model.common.ISimpleCarIdentifiable;

public interface ICarIdentifiable extends ISimpleCarIdentifiable {
    @Nullable
    CarIdentifiable getCarIdentifiable();
}
