/*
 * Base activity that shows a list of models in a swipe-refreshable recycler, filling it from
 * intent extras, saved state or a repository fetch. onCreate builds the recycler and an adapter
 * over visibleModels, and fetch then picks a source. Each successful source goes through
 * setModels, which refills models and visibleModels, notifies the adapter and marks the screen
 * ready. At most one repository request runs at a time: the request field is set in fetchModels
 * and cleared in onFinish or cancelFetch, and its fetch policy is saved with instance state so
 * that a recreated activity starts the fetch again. On finish, a caller waiting for a result
 * receives either the model count or the model list.
 */
package com.pelriria.android.core.ui.activity;

import android.content.Intent;
import android.os.Bundle;

import androidx.annotation.FloatRange;
import androidx.annotation.IntRange;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.garrelor.android.common.Lists;
import com.garrelor.designsystem.view.recyclerview.AbsPrettyRecycler;
import com.garrelor.designsystem.view.recyclerview.SpaceItemDecoration;
import com.garrelor.designsystem.view.utils.Views;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.PercentAnimator;
import com.pelriria.android.core.common.ResourceHandler;
import com.pelriria.android.core.data.model.Model;
import com.pelriria.android.core.data.source.Data;
import com.pelriria.android.core.data.source.common.DataCallback;
import com.pelriria.android.core.data.source.common.FetchPolicy;
import com.pelriria.android.core.data.source.common.exception.DataError;
import com.pelriria.android.core.data.source.common.exception.RemoteDataError;
import com.pelriria.android.core.data.source.repository.DataRepository;
import com.pelriria.android.core.ui.Bundles;
import com.pelriria.android.core.ui.Errors;

import java.util.ArrayList;
import java.util.List;

/**
 * Subclasses supply the layout, the adapter over the visible list and the repository that loads
 * the full list.
 */
public abstract class ModelsActivity<M extends Model> extends AuthenticatedActivity
	implements ResourceHandler {

	/**
	 * Key used to get or set models in Intent or Bundle
	 */
	public static final String EXTRA_MODELS    = "models";
	/**
	 * Key of the models count put in the result.
	 */
	public static final String EXTRA_COUNT     = "count";
	/**
	 * Key used to request count result from this Activity.
	 * Only used when {@link #getCallingActivity()} is non null.
	 */
	public static final String EXTRA_REQUEST_COUNT = "request_count";
	/**
	 * Key used to request models result from this Activity.
	 * Only used when {@link #getCallingActivity()} is non null.
	 */
	public static final String EXTRA_REQUEST_MODELS = "request_models";

	/**
	 * Holds the same string as KEY_MODELS, so fetch reads back exactly what onSaveInstanceState
	 * wrote.
	 */
	public static final String BUNDLE_MODELS    = "models";

	private static final String KEY_MODELS   = "models";
	private static final String KEY_REQUEST  = "request";

	protected AbsPrettyRecycler recycler;
	protected RecyclerView.Adapter adapter;
	protected final Intent resultIntent = new Intent();
	/**
	 * Full list returned to the caller in finish and saved with state. visibleModels backs the
	 * adapter and is filled through copyModels, so a subclass can display a different list than
	 * the one it returns.
	 */
	protected ArrayList<M> models;
	protected ArrayList<M> visibleModels;
	/**
	 * Set by setModels. Until it is true, nothing is written under KEY_MODELS when state is saved.
	 */
	protected boolean loaded;

	private final PercentAnimator progressAnimator = new PercentAnimator();

	/**
	 * Non-null only while a repository request is running. fetchModels refuses to start another
	 * one while it is set.
	 */
	private Data.DataRequest<ArrayList<M>> request;

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		setContentView(getLayoutResId());
		initLayouts(hasToolbar());

		recycler = findRecycler();
		recycler.setHasFixedSize(isFixedSize());
		recycler.setLayoutManager(new LinearLayoutManager(this));
		recycler.setHandleSwipeRefresh(shouldEnableRefresh());
		models = new ArrayList<>();
		visibleModels = new ArrayList<>();
		// The adapter keeps this list instance, so setModels refills it in place rather than
		// assigning a new list.
		adapter = createAdapter(visibleModels);
		recycler.setAdapter(adapter);
		recycler.addItemDecoration(new SpaceItemDecoration(Views.dpToPx(this, 10)));
	}

	@Override
	public void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);
		// trimForSaving may return null for large lists. In that case no usable models are stored,
		// and fetch falls back to the repository after recreation.
		if (loaded) {
			outState.putParcelableArrayList(KEY_MODELS, trimForSaving(models));
		}
		// Storing the running request's policy lets fetch restart the interrupted download on
		// recreation.
		if (request != null) {
			outState.putSerializable(
				KEY_REQUEST,
				((DataRepository) request.getTarget()).getFetchPolicy()
			);
		}
	}

	@Override
	public void fetch(@NonNull FetchPolicy fetchPolicy, @Nullable Bundle savedInstanceState) {
		final FetchPolicy savedPolicy;
		// A saved policy takes precedence, so an interrupted request is restarted even if models
		// were also saved.
		if (savedInstanceState != null
			&& (savedPolicy = (FetchPolicy) savedInstanceState.getSerializable(KEY_REQUEST)) != null) {
			fetchModels(savedPolicy);
			return;
		}

		try {
			// FORCE skips extras and saved models. Throwing here jumps to the catch block, which
			// fetches from the repository.
			if (fetchPolicy == FetchPolicy.FORCE) {
				throw new Bundles.GetForbiddenException();
			}
			// On first creation, models come from the intent extra. After recreation they come
			// from saved state, which is missing when nothing had loaded or the list had more than
			// 100 items. Either missing case throws NullValueException and leads to a fetch.
			final ArrayList<M> modelsToSet = (savedInstanceState == null
				? getIntent().getParcelableArrayListExtra(EXTRA_MODELS)
				: savedInstanceState.getParcelableArrayList(BUNDLE_MODELS));
			if (modelsToSet == null) {
				throw new Bundles.NullValueException();
			}
			setModels(modelsToSet);
		}
		catch (Bundles.BundleException e) {
			fetchModels(fetchPolicy);
		}
	}

	@Override
	protected void onRetry() {
		// Shows the loading state first, because a retry follows an error screen.
		load().show();
		fetchModels(FetchPolicy.FORCE);
	}

	@Override
	public void finish() {
		if (getCallingActivity() != null) {
			// The count request is checked first. The models request defaults to true, so a caller
			// that sets neither extra gets the full list back.
			if (getIntent().getBooleanExtra(EXTRA_REQUEST_COUNT, false)) {
				if (models != null) {
					resultIntent.putExtra(EXTRA_COUNT, models.size());
					setResult(RESULT_OK, resultIntent);
				} else {
					setResult(RESULT_CANCELED);
				}
			} else if (getIntent().getBooleanExtra(EXTRA_REQUEST_MODELS, true)) {
				if (models != null) {
					resultIntent.putParcelableArrayListExtra(EXTRA_MODELS, models);
					setResult(RESULT_OK, resultIntent);
				} else {
					setResult(RESULT_CANCELED);
				}
			}
		}
		super.finish();
	}

	@Override
	public void onDataLoaded() {
		markReady();
	}

	@Override
	public void markReady() {
		ready().show();
	}

	protected abstract RecyclerView.Adapter createAdapter(@NonNull List<M> models);

	protected abstract DataRepository<ArrayList<M>> createRepository();

	/**
	 * @param models Models to save in the bundle; more than 100 models are not saved.
	 */
	@Nullable
	protected ArrayList<M> trimForSaving(@Nullable ArrayList<M> models) {
		// For example, 100 models are saved as they are, while 101 give null.
		return (Lists.sizeOf(models) <= 100 ? models : null);
	}

	protected boolean hasToolbar() {
		return true;
	}

	@LayoutRes
	protected abstract int getLayoutResId();

	protected AbsPrettyRecycler getRecycler() {
		return recycler;
	}

	protected AbsPrettyRecycler findRecycler() {
		return (AbsPrettyRecycler) getReadyContent();
	}

	@NonNull
	protected List<M> copyModels(@Nullable List<M> params) {
		// By default the visible list is the fetched list passed through Lists.orEmpty. Override
		// this to filter or reorder what the adapter shows.
		return Lists.orEmpty(params);
	}

	protected boolean isFixedSize() {
		return true;
	}

	protected void fetchModels(@NonNull FetchPolicy fetchPolicy) {
		// The call is ignored before initialization. The request == null check below also drops
		// refreshes made while a fetch is still running.
		if (!isInitialized()) {
			return;
		}
		if (!isFinishing() && request == null) {
			request = com.pelriria.android.core.data.source.Data.get(
				createRepository(),
				new DataCallback<ArrayList<M>>(this) {

					@Override
					public void onSuccess(@NonNull ArrayList<M> params) {
						setModels(params);
					}

					@Override
					public void onFailure(@NonNull DataError error) {
						String msg;
						// A remote error shows a message with its error code. If getErrorCode
						// throws IllegalArgumentException, the generic network message is used
						// instead.
						if (error instanceof RemoteDataError) {
							try {
								final int code = Errors.getErrorCode(((RemoteDataError) error).getRemoteError());
								msg = getString(R.string.msg_download_fail_value, code);
							} catch (IllegalArgumentException ignored) {
								msg = getString(R.string.msg_internet_fail);
							}
						} else {
							msg = getString(R.string.msg_internet_fail);
						}
						// With nothing on screen, the full error state replaces the list, and
						// retrying goes through onRetry. If models are already shown, they stay
						// visible and only a toast appears.
						if (Lists.isNullOrEmpty(models)) {
							error().setMessage(msg).show();
						} else {
							getToaster().showShort(msg);
						}
					}

					@Override
					public void onFinish() {
						stopRefreshing();
						// Clearing the request here is what allows the next fetchModels call to
						// start a new request.
						request = null;
						resetProgress();
					}

					@Override
					public void onProgress(@FloatRange(from = 0, to = 1) float progress) {
						updateProgress(progress);
					}
				},
				fetchPolicy
			);
		}
	}

	protected void cancelFetch() {
		stopRefreshing();
		// Cancels through Data, then drops the reference so a new fetch can begin.
		com.pelriria.android.core.data.source.Data.cancel(request, true);
		request = null;
	}

	protected void updateProgress(@FloatRange(from = 0, to = 1) float progress) {
		progressAnimator.animateTo(
			progress,
			(progress == 1 ? Views.getAnimationDuration(this) : 800),
			this::onAnimationUpdate
		);
	}

	private void onAnimationUpdate(float percent) {
		// Converts the animated fraction to a whole percent, for example 0.427 becomes 42.
		onProgressChanged((int) (percent * 100));
	}

	/**
	 * No-op hook that subclasses override to display progress from 0 to 100.
	 */
	protected void onProgressChanged(@IntRange(from = 0, to = 100) int progress) {
	}

	protected void setModels(@Nullable List<M> params) {
		Lists.replaceAll(models, params);
		Lists.replaceAll(visibleModels, copyModels(params));
		// Marked loaded before onDataLoaded, so a state save from now on includes the models.
		adapter.notifyDataSetChanged();
		loaded = true;
		onDataLoaded();
	}

	protected void resetProgress() {
		progressAnimator.reset();
	}

	@Override
	protected void onRefresh() {
		fetchModels(FetchPolicy.FORCE);
	}

	@Override
	protected boolean shouldEnableRefresh() {
		return true;
	}
}
