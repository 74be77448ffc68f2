package com.pelriria.android.core.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriria.android.basic.Lists;
import com.pelriria.android.core.Bundles;
import com.pelriria.android.core.Errors;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.common.PercentAnimator;
import com.pelriria.android.core.common.ResourceHandler;
import com.pelriria.android.core.data.api.Data;
import com.pelriria.android.core.data.api.common.DataCallback;
import com.pelriria.android.core.data.api.common.FetchPolicy;
import com.pelriria.android.core.data.api.common.exception.DataError;
import com.pelriria.android.core.data.api.common.exception.RemoteDataError;
import com.pelriria.android.core.data.api.repository.DataRepository;
import com.pelriria.android.core.data.model.Model;
import com.garrelor.designsystem.view.recyclerview.AbsPrettyRecycler;
import com.garrelor.designsystem.view.recyclerview.SpaceItemDecoration;

import java.util.ArrayList;
import java.util.List;

/**
 * A pretty power activity to retrieve list models.
 *
 * Important: Do not forget to check isFinishing in Data request results !!!
 */
public abstract class ModelsActivity<M extends Model>
        extends AuthenticatedActivity
        implements ResourceHandler {

    public static final String EXTRA_MODELS          = "models";
    public static final String EXTRA_REQUEST_COUNT   = "request_count";
    public static final String EXTRA_COUNT           = "count";
    public static final String EXTRA_REQUEST_MODELS  = "request_models";
    public static final String RESULT_MODELS         = "models";

    private static final String STATE_MODELS         = "models";
    private static final String STATE_REQUEST        = "request";

    /**
     * The recycler view.
     */
    protected AbsPrettyRecycler recycler;
    /**
     * The models adapter.
     */
    protected RecyclerView.Adapter adapter;
    /**
     * The complete models list.
     */
    protected ArrayList<M> models;
    /**
     * The adapter subset.
     */
    protected ArrayList<M> adapterModels;
    /**
     * Whether or not the data are loaded.
     */
    protected boolean loaded;
    /**
     * The data request.
     */
    private   Data.DataRequest<ArrayList<M>> pendingRequest;
    /**
     * The result intent.
     */
    protected final Intent resultIntent = new Intent();
    private final PercentAnimator progressAnimator = new PercentAnimator();

    private void onAnimatedProgress(final float pPercentage) {
        // Converts the 0–1 fraction to 0–100 by truncation, for example 0.427 becomes 42 and 0.999
        // becomes 99.
        onProgressChanged((int)(pPercentage * 100));
    }

    @Override
    public void onRefresh2() {
        stopLoading();
    }

    protected void cancelRequest() {
        stopRefreshing();
        Data.cancelRequest(pendingRequest, true);
        pendingRequest = null;
    }

    private void endFetch() {
        stopRefreshing();
        // Clearing the pending request here lets the next fetchModels call start a new request.
        pendingRequest = null;
        onFetchCompleted();
    }

    /**
     * Finds the results recycler.
     */
    protected AbsPrettyRecycler findRecycler() {
        return (AbsPrettyRecycler) getReadyContent2();
    }

    /**
     * Converts the null models into an empty list.
     *
     * @param pModels a models list.
     * @return never <code>null</code>.
     */
    @NonNull
    protected List<M> nonNullModels(@Nullable final List<M> pModels) {
        return Lists.orEmpty(pModels);
    }

    /**
     * Gets the recycler.
     *
     * @return the recycler.
     */
    protected AbsPrettyRecycler getRecycler() {
        return this.recycler;
    }

    /**
     * Fetches the remote data.
     *
     * @param pFetchPolicy the data fetch policy.
     */
    protected void fetchModels(@NonNull final FetchPolicy pFetchPolicy) {
        // A call does nothing if the context is not initialized, the activity is finishing, or a
        // request is still pending. At most one request runs at a time.
        if (checkInitialized()) {
            if (isFinishing()) {
                // Avoid useless loads.
                return;
            }
            if (pendingRequest != null) {
                // Prevents multiple requests toward the same repository.
                return;
            }
            final boolean[] finished = {false};
            pendingRequest = Data.loadWithPolicy(createRepository(),
                                                 new DataCallback<ArrayList<M>>(this) {

                @Override
                public void onStart() {
                    // The pending request is kept until the request succeeds or fails.
                }

                @Override
                public void onProgress(@FloatRange(from = 0, to = 1) final float pPercentage) {
                    animateProgress(pPercentage);
                }

                @Override
                public void onFailure(@NonNull final DataError pError) {
                    finished[0] = true;
                    endFetch();
                    String message;

                    // Fail
                    if (pError instanceof RemoteDataError) {
                        final RemoteDataError error = (RemoteDataError) pError;
                        try {
                            // getErrorCode may throw IllegalArgumentException when no code can be
                            // taken from the remote error. In that case the generic connection
                            // message is used.
                            final int code = Errors.getErrorCode(error.getRemoteError());
                            message = ModelsActivity.this.getString(R.string.msg_download_fail_value, code);
                        } catch (final IllegalArgumentException pE) {
                            message = ModelsActivity.this.getString(R.string.msg_internet_fail);
                        }
                    } else {
                        message = ModelsActivity.this.getString(R.string.msg_internet_fail);
                    }

                    // Display the error (if no model).
                    if (Lists.isNullOrEmpty(models)) {
                        ModelsActivity.this.error().message(message).show();
                    } else {
                        getToaster().show(message);
                    }
                }

                @Override
                public void onSuccess(@NonNull final ArrayList<M> pResponse) {
                    finished[0] = true;
                    endFetch();
                    // Display models
                    setModels(pResponse);
                }
            }, pFetchPolicy);
            // A cached result is delivered during the call above, before the request is stored.
            if (finished[0]) {
                pendingRequest = null;
            }
        }
    }

    /**
     * Returns the models if they have at most 100 elements, else null.
     *
     * @param pModels the models to save on the instance state
     * @return the source model list if <code>models.size()</code> is at most 100 or
     *         <code>null</code>
     */
    @Nullable
    protected ArrayList<M> limitModelsForState(@Nullable final ArrayList<M> pModels) {
        // Lists over 100 models are not saved, to keep the instance state small. For example, 101
        // models gives null. On restore, loadData then finds no models and fetches again.
        return Lists.sizeOf(pModels) > 100 ? null : pModels;
    }

    /**
     * Called on fetch complete.
     * <p>
     * Override it to do something.
     */
    protected void onFetchCompleted() {
        this.progressAnimator.complete();
    }

    /**
     * Updates the percentage counter.
     * To see or force a status, use {@link #onProgressChanged} instead.
     *
     * @param pPercentage the percentage range 0-1.
     */
    protected void animateProgress(@FloatRange(from = 0, to = 1) final float pPercentage) {
        // Only the exact final value of 1 uses the standard animation duration. Intermediate steps
        // take 800 ms.
        this.progressAnimator.animateTo(pPercentage,
                pPercentage == 1 ? Views.getAnimationDuration(this) : 800,
                this::onAnimatedProgress);
    }

    /**
     * Displays the fetched models into the ui.
     *
     * @param pModels the current models.
     */
    protected void setModels(@Nullable final List<M> pModels) {
        Lists.replaceContents(this.models, pModels);
        // The adapter holds adapterModels, so its contents are replaced rather than the field
        // reassigned. A null response shows as an empty list.
        Lists.replaceContents(this.adapterModels, nonNullModels(pModels));
        this.adapter.notifyDataSetChanged();
        this.loaded = true;
        // onRefresh2 calls stopLoading, so the progress view is hidden once models are shown.
        onRefresh2();
    }

    @Override
    public void stopLoading() {
        progress().hide();
    }

    /**
     * Called on progress changed.
     * To get both progress and animated progress, use {@link #animateProgress(float)} .
     *
     * @param pProgress the progress percentage range 0-100.
     */
    protected void onProgressChanged(@IntRange(from = 0, to = 100) final int pProgress) {
        // to implement
    }

    @Override
    public void finish() {
        if (getCallingActivity() != null) {
            // A result is set only when started for result. The count mode takes precedence over
            // the models mode, and the models mode is on unless the caller turns it off.
            if (getIntent().getBooleanExtra(EXTRA_REQUEST_COUNT, false)) {
                if (this.models != null) {
                    this.resultIntent.putExtra(EXTRA_COUNT, this.models.size());
                    setResult(RESULT_OK, this.resultIntent);
                } else {
                    // A null list is reported as a cancel rather than a zero count.
                    setResult(RESULT_CANCELED);
                }
            } else if (getIntent().getBooleanExtra(EXTRA_REQUEST_MODELS, true)) {
                if (this.models != null) {
                    this.resultIntent.putParcelableArrayListExtra(EXTRA_MODELS, this.models);
                    setResult(RESULT_OK, this.resultIntent);
                } else {
                    setResult(RESULT_CANCELED);
                }
            }
        }
        super.finish();
    }

    /**
     * Gets the default page layout resource id.
     *
     * @return the layout res id.
     */
    @LayoutRes
    protected abstract int getLayoutRes();

    @Override
    protected void onRetry() {
        // The loading view is started before the forced fetch. If a request is already pending,
        // the fetch itself does nothing.
        this.load().start();
        fetchModels(FetchPolicy.FORCE);
    }

    @Override
    protected void onRefresh() {
        fetchModels(FetchPolicy.FORCE);
    }

    @Override
    protected void onCreate(@Nullable final Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);

        setContentView(getLayoutRes());
        setupLayouts(usesToolbar());

        this.recycler = findRecycler();
        this.recycler.setHasFixedSize(hasFixedSize());
        this.recycler.setLayoutManager(new LinearLayoutManager(this));
        this.recycler.setHandleSwipeRefresh(isRefreshEnabled());
        // The lists are created before createAdapter because the adapter is bound to the
        // adapterModels instance.
        this.models = new ArrayList<>();
        this.adapterModels = new ArrayList<>();
        this.adapter = createAdapter(adapterModels);
        this.recycler.setAdapter(this.adapter);
        this.recycler.addItemDecoration(new SpaceItemDecoration(Views.dpToPx(this, 10)));
    }

    @Override
    public void onSaveInstanceState(@NonNull final Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        // Models are saved only after a load has completed.
        if (this.loaded) {
            pOutState.putParcelableArrayList(STATE_MODELS, limitModelsForState(this.models));
        }
        // Only the fetch policy of a pending request is saved. loadData uses it to restart the
        // request after recreation.
        if (this.pendingRequest != null) {
            pOutState.putSerializable(STATE_REQUEST,
                                      ((DataRepository) this.pendingRequest.getTarget()).getFetchPolicy());
        }
    }

    @Override
    public void loadData(@NonNull final FetchPolicy pPolicy,
                         @Nullable final Bundle pState) {
        final FetchPolicy fetchPolicy;
        // The order is: a request pending at save time is restarted with its fetch policy.
        // Otherwise FORCE always fetches. Otherwise models come from the intent on first start or
        // from the saved state, and a fetch happens only if they are missing.
        if (pState != null && (fetchPolicy = (FetchPolicy) pState.getSerializable(STATE_REQUEST)) != null) {
            fetchModels(fetchPolicy);
        } else {
            try {
                if (pPolicy == FetchPolicy.FORCE) {
                    // Throwing here sends FORCE to the catch block, which fetches and bypasses any
                    // bundled models.
                    throw new Bundles.GetForbiddenException();
                }
                final ArrayList<M> models = pState == null ?
                        getIntent().getParcelableArrayListExtra(EXTRA_MODELS) :
                        pState.getParcelableArrayList(STATE_MODELS);
                if (models == null) {
                    throw new Bundles.NullValueException();
                }
                setModels(models);
            } catch (final Bundles.BundleException pE) {
                fetchModels(pPolicy);
            }
        }
    }

    /**
     * Creates the adapter.
     *
     * @param pModels the models to display.
     * @return the adapter.
     */
    protected abstract RecyclerView.Adapter createAdapter(@NonNull final List<M> pModels);

    /**
     * Creates the data repository.
     *
     * @return the repository to load the models.
     */
    protected abstract DataRepository<ArrayList<M>> createRepository();

    /**
     * Whether or not the refresh is enabled.
     *
     * @return true by default.
     */
    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    /**
     * Whether or not the recycler has a fixed size.
     *
     * @return true by default.
     */
    protected boolean hasFixedSize() {
        return true;
    }

    /**
     * Whether or not the page uses a toolbar.
     *
     * @return <code>true</code> by default.
     */
    protected boolean usesToolbar() {
        return true;
    }
}
