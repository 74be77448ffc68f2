/*
 * Base for one tracked call against a target. It holds the callback to notify, the latest
 * progress, the raw response or error, and a status, all set from outside by the code driving the
 * call. Subclasses supply only the expiration window, which is measured from construction time.
 */
package com.pelriria.android.core.data.source.common;

import androidx.annotation.FloatRange;
import androidx.annotation.NonNull;

public abstract class Request<
    Response,
    RawResponse,
    Error,
    RawError,
    Target,
    Callback extends RequestCallback<Response, Error>
> {

    /* ******************************************* ABSTRACT ******************************************* */

    protected abstract long getExpirationTime();

    /* ********************************************************************************************** */

    protected final long   mTime = System.currentTimeMillis();
    protected final Target mTarget;
    protected float        mProgress;
    protected Callback     mCallback;
    protected RawResponse  mResponse;
    protected RawError     mError;
    /**
     * Null until the owner calls setStatus; Data sets ENQUEUED right after creating a request.
     */
    protected Status       mStatus;

    public Request(@NonNull Target target, @NonNull Callback callback) {
        mTarget = target;
        mCallback = callback;
    }

    @NonNull
    public Callback getCallback() {
        return mCallback;
    }

    public RawError getError() {
        return mError;
    }

    @FloatRange(from = 0, to = 1)
    public float getProgress() {
        return mProgress;
    }

    public RawResponse getResponse() {
        return mResponse;
    }

    public Status getStatus() {
        return mStatus;
    }

    @NonNull
    public Target getTarget() {
        return mTarget;
    }

    public long getTime() {
        return mTime;
    }

    /**
     * The comparison is strictly greater: with a 120000 ms window and mTime at 5000, the request
     * is still fresh at 125000 and expired from 125001.
     */
    public boolean isExpired() {
        return System.currentTimeMillis() - mTime > getExpirationTime();
    }

    /**
     * Lets a later caller take over delivery of this request's results.
     */
    public void setCallback(@NonNull Callback callback) {
        mCallback = callback;
    }

    public void setError(RawError error) {
        mError = error;
    }

    public void setProgress(@FloatRange(from = 0, to = 1) float progress) {
        mProgress = progress;
    }

    public void setResponse(RawResponse response) {
        mResponse = response;
    }

    public void setStatus(Status status) {
        mStatus = status;
    }

    /* *********************************************** STATUS *********************************************** */

    public enum Status {
        ENQUEUED,
        SUCCEEDED,
        FAILED,
        CANCELLED,
        KILLED // Cancelled without notifying the callback
    }
}
