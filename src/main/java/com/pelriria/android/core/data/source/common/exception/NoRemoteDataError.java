/*
 * NoDataError subtype with no fields, the remote counterpart of NoLocalDataError.
 */
package com.pelriria.android.core.data.source.common.exception;

public class NoRemoteDataError extends NoDataError {

    public NoRemoteDataError() {

    }
}
