package com.pelriria.android.core.data.source.remote.common.exception;

import java.io.IOException;

/**
 * The device has no network connection, so the call was not sent. An IOException, so it comes out
 * of the call like any other I/O failure.
 */
public class NoConnectivityException extends IOException {

    public NoConnectivityException() {
        super("No network connection");
    }
}
