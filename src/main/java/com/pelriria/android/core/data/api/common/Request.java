/*
 * Generic holder for the state of one request: a fixed target, a replaceable callback, and the raw
 * response, raw error, progress and status that outside code sets through the setters. Nothing
 * here invokes the callback; the class only stores values. Expiry is measured from createdAt,
 * which is fixed when the object is built, against the timeout each subclass returns.
 */
package com.pelriria.android.core.data.api.common;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public abstract class Request<Response, RawResponse, Error, RawError, Target, Callback extends RequestCallback<Response, Error>> {
  protected final Target target;
  /**
   * Set once at construction, so isExpired measures the age of the request from this instant.
   */
  protected final long createdAt = System.currentTimeMillis();
  protected Callback callback;
  protected RawError rawError;
  protected float percentage;
  protected RawResponse rawResponse;
  /**
   * Null until setStatus is first called, since no default status is assigned.
   */
  protected Status status;

  public Request(@NonNull final Target pTarget, @NonNull final Callback pCallback) {
    target = pTarget;
    callback = pCallback;
  }

  @NonNull
  public Callback getCallback() {
    return callback;
  }

  public RawError getRawError() {
    return rawError;
  }

  @FloatRange(from = 0, to = 1)
  public float getPercentage() {
    return percentage;
  }

  public RawResponse getRawResponse() {
    return rawResponse;
  }

  public Status getStatus() {
    return status;
  }

  @NonNull
  public Target getTarget() {
    return target;
  }

  public long getCreatedAt() {
    return createdAt;
  }

  protected abstract long getTimeout();

  /**
   * True only once the age in milliseconds is strictly above getTimeout; with a 5000 ms timeout
   * the request is not expired at 5000 ms but is from 5001 ms.
   */
  public boolean isExpired() {
    return (System.currentTimeMillis() - createdAt) > getTimeout();
  }

  public void setCallback(@NonNull final Callback pCallback) {
    callback = pCallback;
  }

  public void setRawError(final RawError pError) {
    rawError = pError;
  }

  /**
   * The 0 to 1 range is only an annotation; the value is stored without clamping.
   */
  public void setPercentage(@FloatRange(from = 0, to = 1) final float pPercentage) {
    percentage = pPercentage;
  }

  public void setRawResponse(final RawResponse pResponse) {
    rawResponse = pResponse;
  }

  public void setStatus(final Status pStatus) {
    status = pStatus;
  }

  public enum Status {
    ENQUEUED,
    SUCCEEDED,
    FAILED,
    CANCELLED,
    KILLED
  }
}
