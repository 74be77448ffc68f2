/*
 * Base activity that loads one model of type T, displays it and keeps it across recreation. In
 * onCreate the remote id comes from the intent's data URI through parseRemoteId or from
 * EXTRA_REMOTE_ID. Loading runs through a LoadableDelegate whose performLoad first uses a model
 * prefetched in the intent and otherwise asks the subclass's repository through
 * Data.loadWithPolicy. displayModel and updateModel store the model at once but queue their
 * follow-up on modelExecutor, which runs only after onPostCreate activates it. A separate remote
 * update, fetchRemote, sends the subclass's REST call. On success it binds and stores the response
 * and then flushes tasks queued with runWhenIdle; on a 409 it raises a conflict alert. When
 * started for a result, finish hands the current model back to the caller.
 */
package com.pelriria.android.core.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.basic.Texts;
import com.pelriria.android.basic.Uniques;
import com.pelriria.android.core.Errors;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.AuthenticatedProvider;
import com.pelriria.android.core.common.Loadable;
import com.pelriria.android.core.common.LoadableDelegate;
import com.pelriria.android.core.common.SwitchableExecutor;
import com.pelriria.android.core.data.api.Data;
import com.pelriria.android.core.data.api.common.DataCallback;
import com.pelriria.android.core.data.api.common.FetchPolicy;
import com.pelriria.android.core.data.api.common.exception.DataError;
import com.pelriria.android.core.data.api.common.exception.RemoteDataError;
import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.api.remote.common.RestCallback;
import com.pelriria.android.core.data.api.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.api.remote.common.exception.ServerError;
import com.pelriria.android.core.data.api.repository.DataRepository;
import com.pelriria.android.core.data.model.UniqueModel;
import com.pelriria.android.core.fragment.dialog.AbsDialog;
import com.pelriria.android.core.fragment.dialog.Alert;
import com.pelriria.android.core.fragment.dialog.Progress;
import com.pelriria.android.core.view.AbsLoadableLayout;

import retrofit2.Call;

public abstract class UniqueModelActivity<T extends UniqueModel>
        extends AuthenticatedActivity
        implements Loadable, AuthenticatedProvider<T> {
    public static final String EXTRA_REMOTE_ID       = "remote_id";
    public static final String EXTRA_MODEL           = "model";
    public static final String EXTRA_CURRENCY        = "currency";
    public static final String EXTRA_IS_ADMIN        = "is_admin";
    public static final String EXTRA_REQUEST_MODEL   = "request_model";
    public static final String EXTRA_FORCE_REFRESH   = "force_refresh";
    /**
     * Same string as EXTRA_MODEL and STATE_MODEL, so all three address the same entry in an intent
     * or bundle.
     */
    public static final String EXTRA_MODEL_STATE     = "model";
    /**
     * Taken from Uniques.nextId when the class initializes. finish returns it when the caller set
     * EXTRA_FORCE_REFRESH.
     */
    public static final int RESULT_FORCE_REFRESH     = Uniques.nextId();
    protected static final String STATE_MODEL        = "model";
    protected static final String STATE_REQUEST      = "request";
    protected static final String STATE_LOADABLE     = "loadable";
    private static final String STATE_REMOTE_ID = "remote_id";
    private static final String STATE_DOWNLOADED = "downloaded";

    protected T model;
    /**
     * Protected so subclasses can add extras. finish adds the model to it and returns it with
     * RESULT_OK.
     */
    protected final Intent resultIntent = new Intent();

    private String remoteId;
    private boolean downloaded;

    /**
     * Non-null while a repository load is in flight. performLoad returns early while it is set,
     * the callback's onComplete clears it, and onSaveInstanceState saves its fetch policy.
     */
    private Data.DataRequest<T> dataRequest;
    /**
     * Tracks the latest remote call, which fetchRemote cancels before enqueueing a new one.
     */
    private Remote.RestRequest<T> restRequest;

    /**
     * Starts switched off. onPostCreate activates it, so displayModel and updateModel work queued
     * earlier runs only then.
     */
    private final SwitchableExecutor modelExecutor = new SwitchableExecutor(false);
    /**
     * Holds the tasks submitted by runWhenIdle. They are flushed after a successful remote update
     * and before the conflict alert reruns the load.
     */
    private final SwitchableExecutor callbackExecutor = new SwitchableExecutor(false);

    /**
     * Positive action of the 409 conflict alert: pending idle tasks run first, then the model is
     * reloaded with FORCE.
     */
    private Alert.Callback alertCallback = new Alert.Callback(this) {
        @Override
        public void onPositiveClick() {
            // We rerun the request.
            callbackExecutor.flush();
            fetchWithPolicy(FetchPolicy.FORCE, null);
        }
    };

    private final Progress.Callback progressCallback = new Progress.Callback(this) {};

    /**
     * Returns the HTTP status only when the error wraps a ServerError, for example 404; any other
     * error gives -1, which the callers treat as having no code.
     */
    private int getErrorCode(@NonNull final DataError pError) {
        if (pError instanceof RemoteDataError) {
            final RemoteError re = ((RemoteDataError) pError).getRemoteError();

            if (re instanceof ServerError) {
                return ((ServerError) re).getStatusCode();
            }
        }

        return -1;
    }

    private void onRequestComplete() {
        getReadyTracker().markReady();
    }

    private void onModelDisplayed() {
        getReadyTracker().markReady();
    }

    private final LoadableDelegate loadableDelegate = new LoadableDelegate() {
        @Override
        public void performLoad(@NonNull final FetchPolicy pFetchPolicy) {
            // Skips the load when the activity is not initialized, is finishing, or already has a
            // repository request running, so loads never overlap.
            if (!checkInitialized() || isFinishing() || null != dataRequest) {
                return;
            }

            {
                // Previous Activity prefetched model.
                final Intent intent = getIntent();

                // A model put in the intent is used once and then removed, so later loads such as
                // retries or restored states go to the repository.
                if (intent != null && intent.hasExtra(EXTRA_MODEL)) {
                    final UniqueModel model = intent.getParcelableExtra(EXTRA_MODEL);
                    intent.removeExtra(EXTRA_MODEL);

                    if (model != null) {
                        // Unchecked cast; the caller must have put a T under EXTRA_MODEL.
                        displayModel((T) model);
                        return;
                    }
                }

            }

            final DataRepository<T> repository = createRepository();
            dataRequest = Data.loadWithPolicy(repository, new DataCallback<T>(UniqueModelActivity.this) {
                @Override
                public void onComplete() {
                    // Clearing dataRequest here is what lets the next performLoad call proceed.
                    stopRefreshing();
                    dataRequest = null;
                }

                @Override
                public void onError(@NonNull DataError pError) {
                    final int code = getErrorCode(pError);

                    // Before the layout is READY there is nothing on screen, so a full error state
                    // is shown: 404 or 500 offers an OK action that closes the activity, and any
                    // other code shows the generic load error. Once content is shown only a toast
                    // appears; for example 503 yields the message formatted with 503, while -1
                    // shows a generic message and logs the error.
                    if (ObjectUtils.requireNonNull(getLoadable()).getState() != AbsLoadableLayout.State.READY) {
                        if (ObjectUtils.equalsAny(code, 404, 500)) {
                            getErrorBuilder()
                                    .message(R.string.msg_data_fail_404_500)
                                    .actionText(Texts.getSystemOk())
                                    .showAction(() -> UniqueModelActivity.this.finish());
                        } else {
                            getErrorBuilder()
                                    .message(R.string.msg_data_load_fail)
                                    .show();
                        }
                    } else {
                        if (code != -1) {
                            getToaster().showText(getString(R.string.msg_download_fail_value, code));
                        } else {
                            getToaster().showMessage(R.string.msg_data_load_new_fail);
                            Logs.recordException(pError);
                        }
                    }
                }

                @Override
                public void onSuccess(@NonNull final T pResponse) {
                    displayModel(pResponse);
                }
            }, pFetchPolicy);
        }

        @Override
        public void startLoading(@NonNull final FetchPolicy pPolicy, @Nullable final Bundle pState, final Runnable pCallback) {
            // The default onLoadStarted finishes loading immediately, so without an override
            // startLoading ends at once.
            onLoadStarted(pPolicy, pState, pCallback);
        }

        @Override
        public void finishLoading(@Nullable final Runnable pCallback) {
            // The onLoadCancelled hook runs before the delegate's own finishLoading.
            onLoadCancelled();
            super.finishLoading(pCallback);
        }

        @Override
        public void restoreContent(@NonNull final Bundle pState) {
            // If the bundle holds a fetch policy under STATE_REQUEST, a load was in flight when
            // the state was saved, so it is rerun with that policy; otherwise the saved model is
            // shown.
            final FetchPolicy request = (FetchPolicy) pState.getSerializable(UniqueModelActivity.STATE_REQUEST);

            if (request != null) {
                performLoad(request);
            } else {
                displayModel(pState.getParcelable(UniqueModelActivity.STATE_MODEL));
            }
        }
    };

    @Override
    public void update() {
        refresh();
    }

    public final void runWhenIdle(@NonNull final Runnable pRunnable) {
        // Queued on callbackExecutor; it runs when that executor is flushed after a remote success
        // or a conflict retry.
        callbackExecutor.submit(null, pRunnable, true);
    }

    @Nullable
    @Override
    public T get() {
        return model;
    }

    @Nullable
    public final T getModel() {
        return model;
    }

    @Nullable
    public final String getRemoteId() {
        return remoteId;
    }

    protected abstract Class<T> getModelClass();

    @NonNull
    protected abstract DataRepository<T> createRepository();

    /**
     * Returning null disables remote updates: fetchRemote returns before showing any progress.
     */
    @Nullable
    protected Call<T> createRestCall() {
        return null;
    }

    @Nullable
    protected String parseRemoteId(@NonNull final Uri pUri) {
        // For example, a URI ending in /items/42 yields "42"; a URI with no path yields null.
        return pUri.getLastPathSegment();
    }

    protected abstract void bindModel(final T pModel);

    protected void onRemoteSuccess() {
    }

    protected void onRemoteError(@NonNull final RemoteError pError) {
        // The default reaction to a remote failure is a soft reload with the DISALLOW policy.
        reload(false);
    }

    /**
     * Binds first, then updateModel stores the response and its remote id and starts an ALLOW
     * load.
     */
    protected void onResponseReceived(@NonNull final T pResponse) {
        bindModel(pResponse);
        updateModel(pResponse);
    }

    @CallSuper
    protected void onLoadStarted(
            @NonNull final FetchPolicy pPolicy,
            @Nullable final Bundle pState,
            @Nullable final Runnable pCallback
    ) {
        // Subclasses must call super (CallSuper), and this default ends the load at once with the
        // given callback.
        loadableDelegate.finishLoading(pCallback);
    }

    @CallSuper
    protected void onLoadCancelled() {
    }

    @Override
    public final void fetch(
            @NonNull final FetchPolicy pPolicy,
            @Nullable Bundle pState,
            @Nullable final Runnable pCallback
    ) {
        loadableDelegate.fetch(pPolicy, pState, pCallback);
    }

    public final void fetchWithPolicy(
            @NonNull final FetchPolicy pPolicy,
            @Nullable final Bundle pState
    ) {
        // Every fetch made here ends with onRequestComplete, which marks the ready tracker.
        fetch(
                pPolicy,
                pState,
                this::onRequestComplete
        );
    }

    @Override
    public void reload(final boolean pHard) {
        // A hard reload uses FORCE and a soft reload uses DISALLOW; both go through
        // fetchWithPolicy.
        fetchWithPolicy(pHard ? FetchPolicy.FORCE : FetchPolicy.DISALLOW, null);
    }

    @CallSuper
    protected void refresh() {
        fetchRemote(true);
    }

    @Override
    public void finish() {
        // A result is set only when started for a result. EXTRA_FORCE_REFRESH takes priority.
        // Otherwise EXTRA_REQUEST_MODEL defaults to true, and the model is returned with
        // RESULT_OK, or RESULT_CANCELED is set when there is no model. With EXTRA_REQUEST_MODEL
        // false no result is set here.
        if (getCallingActivity() != null) {
            if (getIntent().getBooleanExtra(EXTRA_FORCE_REFRESH, false)) {
                setResult(RESULT_FORCE_REFRESH);
            } else if (getIntent().getBooleanExtra(EXTRA_REQUEST_MODEL, true)) {
                if (model != null) {
                    resultIntent.putExtra(EXTRA_MODEL, model);
                    setResult(RESULT_OK, resultIntent);
                } else {
                    setResult(RESULT_CANCELED);
                }
            }
        }
        super.finish();
    }

    @CallSuper
    protected void fetchRemote(final boolean d) {
        final Call<T> restCall = createRestCall();
        if (restCall == null) {
            return;
        }
        if (d) {
            Progress.builder(progressCallback)
                    .message(R.string.msg_data_updating)
                    .show();
        }
        // Cancelling the previous call before enqueueing keeps at most one tracked remote call in
        // restRequest.
        Remote.INSTANCE.cancel(restRequest, true);
        restRequest = Remote.INSTANCE.enqueue(restCall, new RestCallback<T>(UniqueModelActivity.this) {
            @Override
            public void onComplete() {
                onRemoteSuccess();
            }

            @Override
            public void onError(@NonNull RemoteError pError) {
                if (d) {
                    AbsDialog.removeDialog(progressCallback);
                }
                // The hook runs before the 409 check, so the default soft reload starts before the
                // conflict alert or toast appears.
                onRemoteError(pError);
                // A 409 shows a non-cancelable alert whose refresh action goes to alertCallback;
                // every other failure shows a toast.
                if (Errors.hasErrorCode(pError, 409)) {
                    final Alert.Builder builder = Alert.builder(alertCallback);
                    builder.title(R.string.title_data_conflict);
                    builder.message(R.string.msg_data_conflict);
                    builder.actions()
                            .positive(R.string.action_refresh)
                            .cancelable(false)
                            .show();
                } else {
                    getToaster().showMessage(R.string.msg_data_update_fail);
                }

            }

            @Override
            public void onSuccess(@NonNull T pResponse) {
                if (d) {
                    AbsDialog.removeDialog(progressCallback);
                }
                onResponseReceived(pResponse);
                // Flushed after the model is updated, so tasks queued with runWhenIdle see the new
                // model.
                callbackExecutor.flush();
            }
        });
    }

    @Override
    protected void onRetry() {
        load().show();
        fetchWithPolicy(FetchPolicy.FORCE, null);
    }

    @Override
    protected void onRefresh() {
        fetchWithPolicy(FetchPolicy.FORCE, null);
    }

    @Override
    public void set(@Nullable final T pData) {
        updateModel(pData);
    }

    public final void displayModel(@NonNull final T pModel) {
        // The model is stored at once, while showContent waits on modelExecutor.
        model = pModel;

        // Deferred until the executor is activated in onPostCreate.
        modelExecutor.execute(loadableDelegate::showContent);
    }

    public final void updateModel(@Nullable final T pModel) {
        updateModelWithCallback(
                pModel,
                this::onModelDisplayed
        );
    }

    public final void updateModelWithCallback(@Nullable final T pModel, @NonNull final Runnable pCallback) {
        if (pModel != null) {
            // A null model clears the model but keeps the last remote id.
            remoteId = pModel.getRemoteId();
        }
        model = pModel;

        // Deferred until the executor is activated in onPostCreate.
        modelExecutor.execute(() -> fetchAllowed(pCallback));
    }

    private void fetchAllowed(Runnable pCallback) {
        // Starts the load with ALLOW, which routes through startLoading to onLoadStarted.
        loadableDelegate.startLoading(FetchPolicy.ALLOW, null, pCallback);
    }

    @Override
    protected void onCreate(final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);

        // On first creation the id comes from the data URI, or from EXTRA_REMOTE_ID when there is
        // no URI.
        if (pSavedInstanceState == null) {
            // Get intent and extract args.
            final Intent intent = getIntent();
            final Uri uri = intent.getData();
            if (uri != null) {
                remoteId = parseRemoteId(uri);
                // A URI without an id closes the activity when the subclass requires an id,
                // whereas a missing extra below throws instead.
                if (remoteId == null && shouldFinishOnMissingId() && !isFinishing()) {
                    finish();
                }
            } else {
                remoteId = intent.getStringExtra(EXTRA_REMOTE_ID);
                if (remoteId == null && shouldFinishOnMissingId()) {
                    // The remote id extra is required here.
                    throw new NullPointerException();
                }
            }

            downloaded = false;
        } else {
            // After recreation the id, the downloaded flag and the delegate state come from the
            // saved bundle instead of the intent.
            remoteId = pSavedInstanceState.getString(STATE_REMOTE_ID);
            downloaded = pSavedInstanceState.getBoolean(STATE_DOWNLOADED);
            loadableDelegate.restoreState(pSavedInstanceState.getBundle(STATE_LOADABLE));
        }
    }

    @CallSuper
    @Override
    protected void onPostCreate(@Nullable final Bundle pSavedInstanceState) {
        super.onPostCreate(pSavedInstanceState);
        // Runs after onCreate has completed, so the queued display or fetch work executes only
        // once the activity is fully created.
        modelExecutor.activate();
    }

    @Override
    protected void onSaveInstanceState(@NonNull Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        pOutState.putString(STATE_REMOTE_ID, remoteId);
        pOutState.putBoolean(STATE_DOWNLOADED, downloaded);
        pOutState.putParcelable(STATE_MODEL, model);
        pOutState.putParcelable(STATE_LOADABLE, loadableDelegate.saveState());
        if (null != dataRequest) {
            // Saves the policy of the in-flight repository request so that restoreContent can
            // rerun it.
            pOutState.putSerializable(STATE_REQUEST, ((DataRepository) dataRequest.getTarget()).getFetchPolicy());
        }
    }

    /**
     * Subclasses return false to allow starting without a remote id.
     */
    protected boolean shouldFinishOnMissingId() {
        return true;
    }
}
