/*
 * A Validable that accepts one nullable ValidationListener.
 */
package com.pelriria.android.core.common;

import androidx.annotation.Nullable;

public interface ValidableChild extends Validable {
    void setValidationListener(@Nullable ValidationListener listener);
}
