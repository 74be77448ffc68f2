/*
 * Message-less DataError subtype; Data itself reports cancellations with DataRequestCanceledError.
 */
package com.pelriria.android.core.data.source.common.exception;

public class DataCanceledError extends DataError {

    public DataCanceledError() {
    }
}
