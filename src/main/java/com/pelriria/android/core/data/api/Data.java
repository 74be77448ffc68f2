package com.pelriria.android.core.data.api;

import android.app.Activity;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.data.api.common.DataCallback;
import com.pelriria.android.core.data.api.common.FetchPolicy;
import com.pelriria.android.core.data.api.common.Request;
import com.pelriria.android.core.data.api.common.exception.DataError;
import com.pelriria.android.core.data.api.common.exception.DataRequestCanceledError;
import com.pelriria.android.core.data.api.repository.DataRepository;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public final class Data {
    /**
     * Represents a request to a {@link DataRepository}.
     *
     * @param <R> The type of the response.
     */
    public static final class DataRequest<R> extends Request<R, R, DataError, DataError, DataRepository<R>, DataCallback<R>> {
        public DataRequest(@NonNull final DataRepository<R> pTarget,
                           @NonNull final DataCallback<R> pCallback) {
            super(pTarget, pCallback);
        }

        /**
         * @return the timeout of the request, in milliseconds.
         */
        @Override
        protected long getTimeout() {
            return TIMEOUT_MS;
        }
    }

    /**
     * Timeout of a request, in milliseconds.
     */
    private static final long TIMEOUT_MS = 120000L;

    private static final List<DataRequest> requests = new ArrayList<>();

    private Data() {

    }

    /**
     * Kills every request whose callback is linked to the specified activity.
     *
     * @param pActivity the activity.
     */
    @MainThread
    public static void cancelForActivity(@NonNull final Activity pActivity) {
        final Iterator<DataRequest> iterator = requests.iterator();

        while (iterator.hasNext()) {
            final DataRequest request = iterator.next();

            if (request.getCallback().isLinkedTo(pActivity)) {
                Data.terminate(request, true);
                iterator.remove();
            }
        }
    }

    /**
     * Cancels the specified request.
     * It is the same as calling {@code cancelRequest(pRequest, false)}.
     *
     * @param pRequest The request to be cancelled.
     * @param <R>      The response type.
     */
    @MainThread
    public static <R> void cancel(@Nullable final DataRequest<R> pRequest) {
        cancelRequest(pRequest, false);
    }

    /**
     * Cancels the specified request.
     * If {@code pKill} is {@code true}, the request is killed instead of cancelled.
     *
     * @param pRequest       The request to be cancelled.
     * @param pKill          Whether the request should be killed rather than cancelled.
     * @param <R>            The response type.
     */
    @MainThread
    public static <R> void cancelRequest(@Nullable final DataRequest<R> pRequest,
                                         final boolean pKill) {
        removeRequest(Data.<R>findRequest(pRequest), pKill);
    }

    private static <R> void terminate(@Nullable final DataRequest<R> pRequest,
                                      final boolean pKill) {
        if (pRequest != null) {
            pRequest.setStatus(pKill ? Request.Status.KILLED : Request.Status.CANCELLED);
            pRequest.getTarget().cancel(pKill);
        }
    }

    private static <R> void removeRequest(@Nullable final DataRequest<R> pRequest,
                                      final boolean pKill) {

        terminate(pRequest, pKill);
        requests.remove(pRequest);

    }

    /**
     * @param pRequest The request.
     * @param <R>      The response type.
     * @return The request in the lists if it exists, {@code null} otherwise.
     */
    @Nullable
    private static <R> DataRequest<R> findRequest(@Nullable final DataRequest<R> pRequest) {
        for (final DataRequest request : requests) {
            if (request.equals(pRequest)) {
                return request;
            }
        }
        return null;
    }

    /**
     * @param pController The DataController.
     * @param pCallback   The callback.
     * @param <R>         The response type.
     * @return The request in the lists if it exists, {@code null} otherwise.
     */
    @Nullable
    private static <R> DataRequest<R> findRequestByController(
            @Nullable final DataRepository<R> pController,
            @Nullable final DataCallback<R> pCallback) {
        if (pController != null && pCallback != null) {
            for (final DataRequest request : requests) {
                if (request.getTarget().equals(pController) && request.getCallback().equals(pCallback)) {
                    return request;
                }
            }
        }
        return null;
    }

    @MainThread
    @Nullable
    public static <R> DataRequest<R> load(@NonNull final DataRepository<R> pController,
                                          @NonNull final DataCallback<R> pCallback) {
        return loadWithPolicy(pController, pCallback, FetchPolicy.ALLOW);
    }

    /**
     * Fetches the data of the specified controller, or sends back the state of a matching request
     * that is still known.
     *
     * @param pController The data controller.
     * @param pCallback   Callback to notify of progress, success or failure.
     * @param pFetchPolicy Specifies where the response should be found when entry's eTag matches to
     *                     the provided one.
     * @param <R>          The type of the response to be sent back to the callback.
     * @return The request, or {@code null} if the callback is not active or the matching request
     *         was killed.
     */
    @MainThread
    @Nullable
    public static <R> DataRequest<R> loadWithPolicy(@NonNull final DataRepository<R> pController,
                                                    @NonNull final DataCallback<R> pCallback,
                                                    @NonNull final FetchPolicy pFetchPolicy) {
        if (!pCallback.isActive()) {
            return null;
        }

        DataRequest<R> dataRequest = findRequestByController(pController, pCallback);

        if (dataRequest != null) {
            if (dataRequest.getStatus() == Request.Status.ENQUEUED) {
                dataRequest.setCallback(pCallback);
                notifyEnqueued(dataRequest);
                return dataRequest;
            }
            else if (dataRequest.getStatus() == Request.Status.SUCCEEDED) {
                requests.remove(dataRequest);
                // Check the timer status, if it's still in time send the response back.
                if (!dataRequest.isExpired()) {
                    dataRequest.setCallback(pCallback);
                    notifySucceeded(dataRequest);
                    return dataRequest;
                }
                // Else fire another request.
            }
            else if (dataRequest.getStatus() == Request.Status.FAILED) {
                requests.remove(dataRequest);
                // Check the timer status, if it's still in time send the error back.
                if (!dataRequest.isExpired()) {
                    dataRequest.setCallback(pCallback);
                    notifyFailed(dataRequest);
                    return dataRequest;
                }
                // Else fire another request.
            }
            else if (dataRequest.getStatus() == Request.Status.CANCELLED) {
                requests.remove(dataRequest);
                // Check the timer status, if it's still in time send the cancellation back.
                if (!dataRequest.isExpired()) {
                    dataRequest.setCallback(pCallback);
                    notifyCancelled(dataRequest);
                    return dataRequest;
                }
                // Else fire another request.
            }
            else if (dataRequest.getStatus() == Request.Status.KILLED) {
                // Kill the request from the lists but do not do anything else.
                requests.remove(dataRequest);
                return null;
            }
        }

        dataRequest = new DataRequest<>(pController, pCallback);
        requests.add(dataRequest);
        dataRequest.setStatus(Request.Status.ENQUEUED);

        final DataRequest<R> fDataRequest = dataRequest;
        pController.fetchAsync(pFetchPolicy, new DataRepository.Callback<R>() {
            @Override
            public void onProgress(final float pPercentage) {
                if (fDataRequest.getStatus() == Request.Status.ENQUEUED) {
                    fDataRequest.setPercentage(pPercentage);
                    if (fDataRequest.getCallback().isActive()) {
                        notifyEnqueued(fDataRequest);
                    }
                }
            }

            @Override
            public void onError(@NonNull final DataError pError) {
                if (fDataRequest.getStatus() == Request.Status.KILLED) {
                    requests.remove(fDataRequest);
                }
                else if (fDataRequest.getStatus() == Request.Status.CANCELLED) {
                    requests.remove(fDataRequest);
                    notifyCancelled(fDataRequest);
                }
                else if (fDataRequest.getStatus() == Request.Status.ENQUEUED) {
                    fDataRequest.setStatus(Request.Status.FAILED);
                    fDataRequest.setRawError(pError);
                    if (fDataRequest.getCallback().isActive()) {
                        requests.remove(fDataRequest);
                        notifyFailed(fDataRequest);
                    }
                }
                else {
                    throw new IllegalStateException();
                }
            }

            @Override
            public void onSuccess(@NonNull final R pResponse) {
                if (fDataRequest.getStatus() == Request.Status.KILLED) {
                    requests.remove(fDataRequest);
                }
                else if (fDataRequest.getStatus() == Request.Status.CANCELLED) {
                    requests.remove(fDataRequest);
                    notifyCancelled(fDataRequest);
                }
                else if (fDataRequest.getStatus() == Request.Status.ENQUEUED) {
                    fDataRequest.setStatus(Request.Status.SUCCEEDED);
                    fDataRequest.setRawResponse(pResponse);
                    if (fDataRequest.getCallback().isActive()) {
                        requests.remove(fDataRequest);
                        notifySucceeded(fDataRequest);
                    }
                }
                else {
                    throw new IllegalStateException();
                }
            }
        });

        return dataRequest;
    }

    /**
     * Sends back the cancellation notification for the specified request.
     *
     * @param pRequest The request for which a cancellation has to be sent back.
     * @param <R>      The type of the response to be sent back to the callback.
     */
    private static <R> void notifyCancelled(@NonNull final DataRequest<R> pRequest) {
        if (pRequest.getStatus() != Request.Status.CANCELLED) {
            throw new IllegalStateException();
        }
        final DataCallback<R> callback = pRequest.getCallback();
        callback.onFailure(new DataRequestCanceledError());
        callback.onStart();
    }

    /**
     * Sends back the failure notification for the specified request.
     *
     * @param pRequest The request for which a failure has to be sent back.
     * @param <R>      The type of the response to be sent back to the callback.
     */
    private static <R> void notifyFailed(@NonNull final DataRequest<R> pRequest) {
        if (pRequest.getStatus() != Request.Status.FAILED ||
                !pRequest.getCallback().isActive() ||
                pRequest.getRawError() == null) {
            throw new IllegalStateException();
        }
        final DataCallback<R> callback = pRequest.getCallback();
        callback.onFailure(pRequest.getRawError());
        callback.onStart();
    }

    /**
     * Sends back the in-progress notification for the specified request.
     *
     * @param pRequest The request for which a in-progress notification has to be sent back.
     * @param <R>      The type of the response to be sent back to the callback.
     */
    private static <R> void notifyEnqueued(@NonNull final DataRequest<R> pRequest) {
        if (pRequest.getStatus() != Request.Status.ENQUEUED ||
                !pRequest.getCallback().isActive()) {
            throw new IllegalStateException();
        }
        pRequest.getCallback().onProgress(pRequest.getPercentage());
    }

    /**
     * Sends back the success notification for the specified request.
     *
     * @param pRequest The request for which a success has to be sent back.
     * @param <R>      The type of the response to be sent back to the callback.
     */
    private static <R> void notifySucceeded(@NonNull final DataRequest<R> pRequest) {
        if (pRequest.getStatus() != Request.Status.SUCCEEDED ||
                !pRequest.getCallback().isActive() ||
                pRequest.getRawResponse() == null) {
            throw new IllegalStateException();
        }
        final DataCallback<R> callback = pRequest.getCallback();
        callback.onSuccess(pRequest.getRawResponse());
        callback.onStart();
    }
}
