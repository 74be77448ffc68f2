package com.pelriria.android.core.data.api.common.exception;

import androidx.annotation.Nullable;

/**
 * Correspond à l'ensemble des exceptions qui peuvent être remontées
 * dans le layer Data.
 *
 * @see DataRequestCanceledError
 * @see RemoteDataError
 * @see NoDataError
 * @see NoLocalDataError
 * @see NoRemoteDataError
 */
public abstract class DataError extends Throwable {
  /**
   * DataError extends Throwable, not Exception, so a catch of Exception does not catch it.
   */
  public DataError() {
  }

  public DataError(@Nullable final String pMessage) {
    super(pMessage);
  }
}
