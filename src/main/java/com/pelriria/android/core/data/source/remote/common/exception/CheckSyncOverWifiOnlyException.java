package com.pelriria.android.core.data.source.remote.common.exception;

/**
 * The check pictures may only be sent over Wi-Fi and the device is not on Wi-Fi.
 */
public class CheckSyncOverWifiOnlyException extends RemoteError {

    public CheckSyncOverWifiOnlyException() {

    }
}
