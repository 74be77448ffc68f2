/*
 * Checked Throwable base for data errors, with an optional message; the subclasses shown here use
 * the empty constructor.
 */
package com.pelriria.android.core.data.source.common.exception;

import androidx.annotation.Nullable;

abstract public class DataError extends Throwable {

    public DataError() {

    }

    public DataError(@Nullable String message) {
        super(message);
    }
}
