/*
 * Exposes the view an object fills, which may be null.
 */
package com.pelriria.android.core.common;

import android.view.View;

import androidx.annotation.Nullable;

public interface Fillable {
    @Nullable
    View getView();
}
