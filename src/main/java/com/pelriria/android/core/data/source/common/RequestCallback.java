package com.pelriria.android.core.data.source.common;

import android.app.Activity;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.common.ActivityCallback;

/**
 * Result listener tied to an Activity. Expected order: optional progress calls, then exactly one
 * of onSuccess or onFailure, then onFinish. Data checks isValid() before delivering results,
 * except for cancellation notices.
 */
public abstract class RequestCallback<R, E> extends ActivityCallback {

    public RequestCallback(@NonNull Activity activity) {
        super(activity);
    }

    /* ********************************************* PROGRESS ********************************************* */

    /**
     * Called when the fetch progress changed.
     * If called, the first call will be made before {@link RequestCallback#onSuccess(Object)} or {@link RequestCallback#onFailure(Object)} call.
     * @param progress Progress (0.0 to 1.0).
     */
    public abstract void onProgress(float progress);

    /* ******************************************** SUCCEED ******************************************** */

    /**
     * Called when the fetch succeeded.
     * This callback is exclusive with {@link RequestCallback#onFailure(Object)}.
     * This callback is followed by {@link RequestCallback#onFinish()}.
     * @param response Response data.
     */
    public abstract void onSuccess(@Nullable R response);

    /* ******************************************** FAILURE ******************************************** */

    /**
     * Called when the fetch failed or encountered an error.
     * This callback is exclusive with {@link RequestCallback#onSuccess(Object)}.
     * This callback is followed by {@link RequestCallback#onFinish()}.
     * @param error Error encountered.
     */
    public abstract void onFailure(@NonNull E error);

    /* ********************************************** FINISH ********************************************** */

    /**
     * Called when the request is over. This callback always follow a call to {@link RequestCallback#onSuccess(Object)}
     * or {@link RequestCallback#onFailure(Object)}.
     */
    public abstract void onFinish();
}
