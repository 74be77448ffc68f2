package com.pelriria.android.core.data.source.remote.common.exception;

/**
 * Given to the callback of a request that was cancelled before it finished.
 */
public class RestRequestCancelledError extends RemoteError {

    public RestRequestCancelledError() {

    }
}
