package com.pelriria.android.core.data.source.remote.common.exception;

/**
 * Logged by an interceptor that stopped the normal handling of a response (unauthorized, API
 * version mismatch); errors of this type are never recoverable.
 */
public class InterceptionException extends RemoteError {

    public InterceptionException() {

    }
}
