/*
 * Base for request callbacks whose failure type is DataError; it gives onStart and onProgress
 * empty bodies, so a subclass only has to implement onSuccess and onFailure.
 */
package com.pelriria.android.core.data.api.common;

import android.app.Activity;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

import com.pelriria.android.core.data.api.common.exception.DataError;

public abstract class DataCallback<R> extends RequestCallback<R, DataError> {

  public DataCallback(@NonNull final Activity pActivity) {
    super(pActivity);
  }

  @Override
  public void onStart() {

  }

  @Override
  public void onProgress(@FloatRange(from = 0, to = 1) final float pPercentage) {

  }
}
