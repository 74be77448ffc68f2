/*
 * Callback that receives the Validable whose status changed.
 */
package com.pelriria.android.core.common;

import androidx.annotation.NonNull;

public interface ValidationListener {
    void onStatusChanged(@NonNull Validable item);
}
