/*
 * Error that Data passes to onFailure when a request that was not killed is cancelled.
 */
package com.pelriria.android.core.data.source.common.exception;

public class DataRequestCanceledError extends DataError {

    public DataRequestCanceledError() {
    }
}
