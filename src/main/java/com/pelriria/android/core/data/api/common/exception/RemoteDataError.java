package com.pelriria.android.core.data.api.common.exception;

import androidx.annotation.NonNull;

import com.pelriria.android.core.data.api.remote.common.exception.RemoteError;

/**
 * Cette classe définit une erreur qui remonte en provenance du web service lorsque la requête
 * échoue.
 */
public class RemoteDataError extends DataError {
  @NonNull
  private final RemoteError remoteError;

  /**
   * No message is passed to super, so getMessage() returns null; the details live only in
   * remoteError.
   */
  public RemoteDataError(@NonNull final RemoteError pRemoteError) {
    remoteError = pRemoteError;
  }

  @NonNull
  public RemoteError getRemoteError() {
    return remoteError;
  }
}
