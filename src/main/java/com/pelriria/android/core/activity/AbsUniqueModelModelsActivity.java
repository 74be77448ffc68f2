/*
 * Base for screens that belong to one unique model U and show a list of T models in a recycler.
 * Loading goes from onCreate through fetchWithPolicy to onLoadStarted and fetchModels. That path
 * either resumes a request saved in state, reuses a list from the saved state or the intent, or
 * asks the repository through requestModels, and only then continues the base loading.
 * dataRequest2 holds at most one request in flight and is cleared when the request ends or is
 * cancelled. A returned model is merged into the list, and when the screen was opened for a
 * result, finish hands the list back to the caller.
 */
package com.pelriria.android.core.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriria.android.basic.Lists;
import com.pelriria.android.core.Bundles;
import com.pelriria.android.core.Errors;
import com.pelriria.android.core.data.api.Data;
import com.pelriria.android.core.data.api.common.DataCallback;
import com.pelriria.android.core.data.api.common.FetchPolicy;
import com.pelriria.android.core.data.api.common.exception.DataError;
import com.pelriria.android.core.data.api.common.exception.RemoteDataError;
import com.pelriria.android.core.data.api.repository.DataRepository;
import com.pelriria.android.core.data.model.Model;
import com.pelriria.android.core.data.model.UniqueModel;
import com.garrelor.designsystem.view.recyclerview.AbsPrettyRecycler;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.List;

public abstract class AbsUniqueModelModelsActivity<U extends UniqueModel, T extends Model>
        extends UniqueModelActivity<U> {
    /**
     * The same key is used for the intent extra, the result extra and the saved state, so a list
     * saved in state is read back by the same lookup that reads the intent.
     */
    public static final String KEY_MODELS = "models";

    public static final String EXTRA_REQUEST_MODELS = "request_models";
    public static final String EXTRA_MODELS = KEY_MODELS;

    private static final String STATE_REQUEST2 = "request";
    private static final String STATE_MODELS = KEY_MODELS;

    private AbsPrettyRecycler recycler;
    private RecyclerView.Adapter adapter;
    private Data.DataRequest<ArrayList<T>> dataRequest2;
    /**
     * Null until a list is set; finish uses that to choose between RESULT_OK and RESULT_CANCELED.
     */
    private ArrayList<T> models;

    /**
     * Associe une liste de {@link T} à l'adaptateur de l'activité (le
     * recycler view).
     */
    private void setModels(final @Nullable List<T> pResponse) {
        // Each call copies the list and builds a new adapter rather than notifying the old one, so
        // callers may keep or reuse the list they passed.
        models = new ArrayList<>(pResponse);
        adapter = createAdapter(models);

        recycler.setAdapter(adapter);
    }

    @Override
    protected void onCreate(final @Nullable Bundle pSavedInstanceState) {
        super.onCreate(pSavedInstanceState);
        setContentView(getLayoutRes());
        setupLayouts(true);

        recycler = createRecycler();
        recycler.setHasFixedSize(true);
        {
            final LinearLayoutManager layout = new LinearLayoutManager(this);
            recycler.setLayoutManager(layout);
        }
        // Swipe-to-refresh follows isRefreshEnabled, which is true here, and a swipe is answered
        // by onRefresh.
        recycler.setHandleSwipeRefresh(isRefreshEnabled());

        fetchWithPolicy(FetchPolicy.ALLOW, pSavedInstanceState);
    }

    @Override
    protected void onActivityResult(final int pRequestCode, final int pResultCode, final Intent pData) {
        super.onActivityResult(pRequestCode, pResultCode, pData);

        // The returned model is merged through Lists.replaceOrAdd, with createComparator deciding
        // which entry it matches, and then the adapter is rebuilt.
        if (pResultCode == Activity.RESULT_OK &&
            pData != null &&
            pData.hasExtra(getModelsExtraKey())) {
            setModels(Lists.replaceOrAdd(models,
                                         pData.getParcelableExtra(getModelsExtraKey()),
                                         createComparator()));
        }
    }

    private void fetchModels(@NonNull final FetchPolicy pFetchPolicy,
                             final @Nullable Bundle pState,
                             final @Nullable Runnable pCallback) {
        // Si on restore la request entière pas besoin d'aller plus loin.

        if (pState != null) {
            // A saved policy means a request was in flight when state was saved, so it is issued
            // again with that same policy instead of trusting any saved list.
            final FetchPolicy polcy = (FetchPolicy) pState.getSerializable(STATE_REQUEST2);

            if (polcy != null) {
                requestModels(polcy, pCallback);
                return;
            }
        }

        // On peut récupérer les modèles depuis l'intent ou l'état sauvegardé
        try {
            if (pFetchPolicy == FetchPolicy.FORCE) {
                // FORCE skips any list in the intent or state by jumping straight to the catch
                // block and the repository request.
                throw new Bundles.GetForbiddenException();
            }

            // On a first start the list comes from the intent, and after recreation it comes from
            // the saved state; a null list falls through to a repository request.
            final ArrayList<T> models = pState == null
                    ? getIntent().getParcelableArrayListExtra(KEY_MODELS)
                    : pState.getParcelableArrayList(KEY_MODELS);

            if (models != null) {
                setModels(models);
                if (pCallback != null) {
                    pCallback.run();
                }
            } else {
                throw new Bundles.NullValueException();
            }
        } catch (Bundles.BundleException pExceptiuon) {
            requestModels(pFetchPolicy, pCallback);
        }
    }

    private void requestModels(final @NonNull FetchPolicy pFetchPolicy, @Nullable Runnable pCallback) {
        // Only one request at a time: a refresh or retry made while a request is running is
        // ignored rather than queued.
        if (dataRequest2 != null) {
            return;
        }
        // Set by the callbacks. If loadWithPolicy delivers its result before returning, the
        // assignment of its return value to dataRequest2 would come after the callback cleared it,
        // so the field is cleared again below.
        final boolean[] finished = {false};
        dataRequest2 = Data.loadWithPolicy(createRepository2(), new DataCallback<ArrayList<T>>(this) {
            @Override
            public void onStart() {
                // Ends the refresh indicator when the request starts.
                stopRefreshing();
            }

            @Override
            public void onFailure(final @NonNull DataError pError) {
                // The field is cleared once the request ends, so a later call can start another
                // one.
                finished[0] = true;
                dataRequest2 = null;
                // Remote errors show their error code in the message, and any other failure shows
                // a generic load-failure message; the list and the callback are left untouched.
                if (pError instanceof RemoteDataError) {
                    getMessageBuilder()
                            .text(getString(
                                    com.pelriria.android.core.R.string.msg_download_fail_value,
                                    Errors.getErrorCode(((RemoteDataError) pError).getRemoteError())
                                    ))
                            .show();
                } else {
                    getMessageBuilder()
                            .textRes(com.pelriria.android.core.R.string.msg_data_load_fail)
                            .show();
                }
            }

            @Override
            public void onSuccess(final @NonNull ArrayList<T> pResponse) {
                finished[0] = true;
                dataRequest2 = null;
                setModels(pResponse);
                if (pCallback != null) {
                    pCallback.run();
                }
            }

        }, pFetchPolicy);
        if (finished[0]) {
            dataRequest2 = null;
        }
    }

    @Override
    protected void onLoadStarted(final @NonNull FetchPolicy pPolicy, final @Nullable Bundle pState, final @Nullable Runnable pCallback) {
        fetchModels(pPolicy, pState, () -> {
            super.onLoadStarted(pPolicy, pState, pCallback);
        });
    }

    @Override
    public void finish() {
        // On ne gère que le mode "call for result".

        if (getCallingActivity() != null && getIntent().getBooleanExtra(EXTRA_REQUEST_MODELS, true)) {
            if (models != null) {
                resultIntent.putParcelableArrayListExtra(EXTRA_MODELS, models);
                setResult(Activity.RESULT_OK, resultIntent);
            } else {
                setResult(Activity.RESULT_CANCELED);
            }
        }

        super.finish();
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    @NonNull
    protected abstract Comparator<T> createComparator();

    @NonNull
    protected abstract RecyclerView.Adapter createAdapter(final @NonNull ArrayList<T> pModels);

    @NonNull
    protected abstract DataRepository<ArrayList<T>> createRepository2();

    @Override
    protected boolean isRefreshEnabled() {
        return true;
    }

    @Override
    protected void onRetry() {
        // Unlike onRefresh, a retry first resets the load state and then forces a repository
        // request.
        load().reset();
        requestModels(FetchPolicy.FORCE, null);
    }

    @Override
    protected void onRefresh() {
        requestModels(FetchPolicy.FORCE, null);
    }

    protected void cancelRequest() {
        // Cancels and clears the request so that the next requestModels call is not blocked by the
        // single-request guard.
        stopRefreshing();
        Data.cancelRequest(dataRequest2, true);
        dataRequest2 = null;
    }

    @Override
    protected void onSaveInstanceState(final @NonNull Bundle pOutState) {
        super.onSaveInstanceState(pOutState);
        // The current list is always saved, together with the fetch policy of an unfinished
        // request; fetchModels gives that policy priority on restore.
        pOutState.putParcelableArrayList(STATE_MODELS, models);
        if (dataRequest2 != null) {
            pOutState.putSerializable(STATE_REQUEST2, ((DataRepository) dataRequest2.getTarget()).getFetchPolicy());
        }
    }

    @NonNull
    protected AbsPrettyRecycler createRecycler() {
        return (AbsPrettyRecycler) getListView();
    }

    @Nullable
    protected AbsPrettyRecycler getRecycler() {
        // Null until onCreate has run.
        return recycler;
    }

    @Nullable
    protected abstract String getModelsExtraKey();
}
