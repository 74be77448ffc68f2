/*
 * Tracks pending and recently finished repository fetches in one static list, so a callback that
 * asks again for the same repository gets the pending request or a replay of its result instead of
 * a second fetch. get either reuses a matching entry or creates a DataRequest, marks it ENQUEUED
 * and starts repository.get. The inner callback of repository.get moves the status to SUCCEEDED or
 * FAILED and forwards the result to whichever callback is current. The cancel methods set
 * CANCELLED or KILLED and tell the repository. All public entry points are marked for the main
 * thread, and the shared list has no locking.
 */
package com.pelriria.android.core.data.source;

import android.app.Activity;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.source.common.DataCallback;
import com.pelriria.android.core.data.source.common.FetchPolicy;
import com.pelriria.android.core.data.source.common.Request;
import com.pelriria.android.core.data.source.common.exception.DataError;
import com.pelriria.android.core.data.source.common.exception.DataRequestCanceledError;
import com.pelriria.android.core.data.source.repository.DataRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Data {

    /**
     * Replay window: a request counts as expired 120000 ms after it was created, not after it
     * finished.
     */
    private static final long                PENDING_REQUEST_TIMEOUT = 120 * 1000; // In millis
    /**
     * Shared registry. An entry stays here while ENQUEUED, and also after finishing if its
     * callback was not valid at that moment, so a later get can replay the stored result.
     */
    private static final List<DataRequest> REQUESTS                = new ArrayList<>();

    // ==============================================================================================

    private Data() { }

    // ==============================================================================================

    public static final class DataRequest<R> extends Request<
            R,
            R,
            DataError,
            DataError,
            DataRepository<R>,
            DataCallback<R>
    > {

        public DataRequest(@NonNull DataRepository<R> repository, @NonNull DataCallback<R> callback) {
            super(repository, callback);
        }

        /**
         * Used by Request.isExpired, so every DataRequest gets the same two-minute window.
         */
        @Override
        protected long getExpirationTime() {
            return PENDING_REQUEST_TIMEOUT;
        }
    }

    // ==============================================================================================

    @MainThread
    public static void cancel(@NonNull Activity activity) {
        // An explicit iterator lets matching entries be removed while the list is walked; removing
        // through REQUESTS inside the loop would break the iteration, which is why cancelInternal
        // is used here rather than cancelInternalAndRemove.
        final Iterator<DataRequest> iterator = REQUESTS.iterator();
        while(iterator.hasNext()) {
            final DataRequest request = iterator.next();
            // Matching requests are killed, so their callbacks get no cancellation report when the
            // repository later answers.
            if (request.getCallback().isAttached(activity)) {
                cancelInternal(request, true);
                iterator.remove();
            }
        }
    }

    /**
     * Marks the request and passes the killed flag on to the repository; it does not touch
     * REQUESTS, and a null request is ignored.
     */
    private static <R> void cancelInternal(@Nullable DataRequest<R> request,
                                           boolean killed) {
        if (request != null) {
            request.setStatus(killed ? Request.Status.KILLED : Request.Status.CANCELLED);
            request.getTarget().cancel(killed);
        }
    }

    /**
     * With a null request, cancelInternal does nothing and the remove matches no entry.
     */
    private static <R> void cancelInternalAndRemove(@Nullable DataRequest<R> request,
                                                    boolean killed) {
        cancelInternal(request, killed);
        REQUESTS.remove(request);
    }

    /**
     * Matches on both repository and callback equality, so the same repository with another
     * callback starts its own request; returns null if either argument is null.
     */
    @Nullable
    private static <R> DataRequest<R> findRequest(@Nullable DataRepository<R> repository,
                                                  @Nullable DataCallback<R> callback) {
        if (repository != null && callback != null) {
            for (DataRequest request : REQUESTS) {
                if (request.getTarget().equals(repository) && request.getCallback().equals(callback)) {
                    //noinspection unchecked
                    return (DataRequest<R>) request;
                }
            }
        }
        return null;
    }

    /**
     * Returns the listed instance equal to the given one, or null once it has been removed from
     * the list.
     */
    @Nullable
    private static <R> DataRequest<R> findRequest(@Nullable DataRequest<R> request) {
        for (DataRequest inner : REQUESTS) {
            if (inner.equals(request)) {
                //noinspection unchecked
                return (DataRequest<R>) inner;
            }
        }
        return null;
    }

    /**
     * Reports a cancellation as onFailure with DataRequestCanceledError followed by onFinish.
     * Unlike the other handlers it does not check callback validity, and it requires CANCELLED
     * status.
     */
    private static <R> void handleCancel(@NonNull DataRequest<R> request) {
        if (request.getStatus() == Request.Status.CANCELLED) {
            final DataCallback<R> callback = request.getCallback();
            callback.onFailure(new DataRequestCanceledError());
            callback.onFinish();
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * Replays a stored error. Each guard throws IllegalStateException instead of skipping, so
     * callers must check status, validity and error before calling.
     */
    private static <R> void handleError(@NonNull DataRequest<R> request) {
        if (request.getStatus() == Request.Status.FAILED) {
            if (request.getCallback().isValid()) {
                if (request.getError() != null) {
                    final DataCallback<R> callback = request.getCallback();
                    callback.onFailure(request.getError());
                    callback.onFinish();
                } else {
                    throw new IllegalStateException();
                }
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * Pushes the last stored progress to the callback; this is only legal while the request is
     * ENQUEUED.
     */
    private static <R> void handleProgress(@NonNull DataRequest<R> request) {
        if (request.getStatus() == Request.Status.ENQUEUED) {
            if (request.getCallback().isValid()) {
                request.getCallback().onProgress(request.getProgress());
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * Delivers the stored response and then onFinish; a null response is treated as a broken
     * state.
     */
    private static <R> void handleResponse(@NonNull DataRequest<R> request) {
        if (request.getStatus() == Request.Status.SUCCEEDED) {
            if (request.getCallback().isValid()) {
                if (request.getResponse() != null) {
                    final DataCallback<R> callback = request.getCallback();
                    callback.onSuccess(request.getResponse());
                    callback.onFinish();
                } else {
                    throw new IllegalStateException();
                }
            } else {
                throw new IllegalStateException();
            }
        } else {
            throw new IllegalStateException();
        }
    }

    /**
     * Same as the three-argument form, using FetchPolicy.ALLOW.
     */
    @MainThread
    @Nullable
    public static <R> DataRequest<R> get(@NonNull DataRepository<R> repository,
                                         @NonNull DataCallback<R> callback) {
        return get(repository, callback, FetchPolicy.ALLOW);
    }

    /**
     * Returns the request serving this callback, or null when the callback is invalid or the
     * matching request was killed.
     */
    @MainThread
    @Nullable
    public static <R> DataRequest<R> get(@NonNull DataRepository<R> repository,
                                         @NonNull DataCallback<R> callback,
                                         @NonNull FetchPolicy policy) {
        // An invalid callback gets nothing: no fetch starts and no entry is added.
        if (!callback.isValid()) {
            return null;
        }

        final DataRequest<R> existing = findRequest(repository, callback);
        if (existing != null) {
            // Reuse a pending request or replay a finished one that has not expired yet
            if (existing.getStatus() == Request.Status.ENQUEUED) {
                // The new callback replaces the stored one, so later progress and the result go to
                // it, and it is told the current progress right away.
                existing.setCallback(callback);
                handleProgress(existing);
                return existing;
            } else if (existing.getStatus() == Request.Status.SUCCEEDED) {
                // Finished entries leave the list either way; if the entry has expired, control
                // falls through and a fresh fetch starts.
                REQUESTS.remove(existing);
                // Example: created at 10000 ms and asked again at 100000 ms, the 90000 ms gap is
                // not over 120000, so the response is replayed.
                if (!existing.isExpired()) {
                    existing.setCallback(callback);
                    handleResponse(existing);
                    return existing;
                }
            } else if (existing.getStatus() == Request.Status.FAILED) {
                REQUESTS.remove(existing);
                if (!existing.isExpired()) {
                    existing.setCallback(callback);
                    handleError(existing);
                    return existing;
                }
            } else if (existing.getStatus() == Request.Status.CANCELLED) {
                REQUESTS.remove(existing);
                if (!existing.isExpired()) {
                    existing.setCallback(callback);
                    handleCancel(existing);
                    return existing;
                }
            } else if (existing.getStatus() == Request.Status.KILLED) {
                // A killed request is dropped and null is returned; the next get with the same
                // pair starts a new fetch.
                REQUESTS.remove(existing);
                return null;
            }
        }

        // The request is listed and marked ENQUEUED before repository.get runs, so a repository
        // that answers at once still finds it in the expected state.
        final DataRequest<R> request = new DataRequest<>(repository, callback);
        REQUESTS.add(request);
        request.setStatus(Request.Status.ENQUEUED);
        // The anonymous callback captures this request, so later answers update it even if get has
        // swapped its callback in the meantime.
        repository.get(policy, new DataRepository.Callback<R>() {
            @Override
            public void onFailure(@NonNull DataError error) {
                if (request.getStatus() == Request.Status.KILLED) {
                    REQUESTS.remove(request);
                } else if (request.getStatus() == Request.Status.CANCELLED) {
                    // Cancel notification is deferred to this point: cancel only marks the
                    // request, and the callback hears about it when the repository answers.
                    REQUESTS.remove(request);
                    handleCancel(request);
                } else if (request.getStatus() == Request.Status.ENQUEUED) {
                    // The error is stored before the validity check. If the callback cannot take
                    // it now, the entry stays listed and a later get can replay it within the
                    // window.
                    request.setStatus(Request.Status.FAILED);
                    request.setError(error);
                    if (request.getCallback().isValid()) {
                        REQUESTS.remove(request);
                        handleError(request);
                    }
                } else {
                    // Any other status, such as a second answer after SUCCEEDED or FAILED, is
                    // rejected.
                    throw new IllegalStateException();
                }
            }

            @Override
            public void onProgress(float progress) {
                // Progress after a final status is ignored; otherwise it is stored even when the
                // callback cannot take it.
                if (request.getStatus() == Request.Status.ENQUEUED) {
                    request.setProgress(progress);
                    if (request.getCallback().isValid()) {
                        handleProgress(request);
                    }
                }
            }

            @Override
            public void onSuccess(@NonNull R response) {
                if (request.getStatus() == Request.Status.KILLED) {
                    REQUESTS.remove(request);
                } else if (request.getStatus() == Request.Status.CANCELLED) {
                    REQUESTS.remove(request);
                    handleCancel(request);
                } else if (request.getStatus() == Request.Status.ENQUEUED) {
                    // Same order as onFailure: store the result first, then deliver it and unlist
                    // the entry only if the callback is valid.
                    request.setStatus(Request.Status.SUCCEEDED);
                    request.setResponse(response);
                    if (request.getCallback().isValid()) {
                        REQUESTS.remove(request);
                        handleResponse(request);
                    }
                } else {
                    throw new IllegalStateException();
                }
            }
        });
        return request;
    }

    /**
     * Cancels without killing, so the callback later receives DataRequestCanceledError.
     */
    @MainThread
    public static <R> void cancel(@Nullable DataRequest<R> request) {
        cancel(request, false);
    }

    @MainThread
    public static <R> void cancel(@Nullable DataRequest<R> request,
                                  boolean killed) {
        // Looks the request up in the list first, so cancelling one that is no longer listed does
        // nothing.
        cancelInternalAndRemove(findRequest(request), killed);
    }
}
