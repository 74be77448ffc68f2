/*
 * Base activity that shows and edits one model identified by a remote id. The id comes from the
 * launch intent's data URI or extras, or from saved state. Loading runs through a
 * LoadableDelegate: onFetch first uses a model passed in the intent, and otherwise asks the
 * subclass's repository. Changes can be pushed through an optional remote call. Both modelExecutor
 * and callbackExecutor are built with false; modelExecutor is enabled in onPostCreate, and
 * callbackExecutor's pending work runs after a successful remote update or a confirmed refresh. On
 * finish, the current model is handed back to a calling activity.
 */
package com.pelriria.android.core.ui.activity;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.garrelor.android.common.Uniques;
import com.garrelor.android.common.executor.SwitchableExecutor;
import com.garrelor.designsystem.view.loadable.AbsLoadableLayout;
import com.garrelor.designsystem.view.utils.Texts;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.AuthenticatedProvider;
import com.pelriria.android.core.common.Loadable;
import com.pelriria.android.core.common.LoadableDelegate;
import com.pelriria.android.core.data.model.UniqueModel;
import com.pelriria.android.core.data.source.Data;
import com.pelriria.android.core.data.source.common.DataCallback;
import com.pelriria.android.core.data.source.common.FetchPolicy;
import com.pelriria.android.core.data.source.common.exception.DataError;
import com.pelriria.android.core.data.source.common.exception.RemoteDataError;
import com.pelriria.android.core.data.source.remote.Remote;
import com.pelriria.android.core.data.source.remote.common.RestCallback;
import com.pelriria.android.core.data.source.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.source.remote.common.exception.ServerError;
import com.pelriria.android.core.data.source.repository.DataRepository;
import com.pelriria.android.core.ui.Errors;
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog;
import com.pelriria.android.core.ui.fragment.dialog.Alert;
import com.pelriria.android.core.ui.fragment.dialog.Progress;

import retrofit2.Call;

public abstract class UniqueModelActivity<T extends UniqueModel>
        extends AuthenticatedActivity
        implements Loadable, AuthenticatedProvider<T> {
	/**
	 * One key serves three uses: the model passed in by the caller, the model returned in finish,
	 * and the model kept in saved state.
	 */
	public static final String MODEL_EXTRA = "model";
	protected static final String MODEL_STATE_KEY = MODEL_EXTRA;
	protected static final String REQUEST_STATE_KEY = "request";
	protected static final String LOADABLE_STATE_KEY = "loadable";
	private static final String REMOTE_ID_STATE_KEY = "remote_id";
	private static final String DOWNLOADED_STATE_KEY = "downloaded";
	public static final String MODEL_INTENT_KEY = "model";
	public static final String CURRENCY_KEY = "currency";
	public static final String REMOTE_ID_KEY = "remote_id";
	public static final String IS_ADMIN_KEY = "is_admin";
	public static final String REQUEST_MODEL_EXTRA = "request_model";
	public static final String FORCE_REFRESH_EXTRA = "force_refresh";
	/**
	 * Drawn from Uniques.nextId() and used as the result code when FORCE_REFRESH_EXTRA is set.
	 */
	public static final int REQUEST_CODE = Uniques.nextId();

	protected T model;
	private String remoteId;
	private boolean downloaded;
	/**
	 * Non-null only while a repository fetch is running; onFetch refuses to start another, and
	 * onSaveInstanceState records its fetch policy so the fetch can restart after recreation.
	 */
	private Data.DataRequest<T> dataRequest;
	/**
	 * The latest remote update; updateRemoteModel cancels it before enqueuing the next one.
	 */
	private Remote.RestRequest<T> restRequest;
	/**
	 * Filled and returned only in finish; subclasses may add their own extras before that.
	 */
	protected final Intent resultIntent = new Intent();
	private final SwitchableExecutor modelExecutor = new SwitchableExecutor(false);
	/**
	 * Holds runnables from queueCallback until a remote update succeeds or the user chooses
	 * refresh in the conflict alert.
	 */
	private final SwitchableExecutor callbackExecutor = new SwitchableExecutor(false);
	/**
	 * Positive button of the 409 conflict alert: runs the queued callbacks, then forces a reload
	 * from the source.
	 */
	private Alert.Callback alertCallback = new Alert.Callback(this) {
		@Override
		public void onPositiveClicked() {
			callbackExecutor.runPending();
			loadModel(FetchPolicy.FORCE, null);
		}
	};
	private final Progress.Callback progressCallback = new Progress.Callback(this) {
	};
	/**
	 * Default path: onLoad goes to onLoadRequested, whose base version calls markReady, which runs
	 * the onLoadStarted hook before the delegate's own marking.
	 */
	private final LoadableDelegate loadableDelegate = new LoadableDelegate() {
		@SuppressWarnings({"NullableProblems"})
		@Override
		@CallSuper
		public void onLoad(
				@NonNull FetchPolicy fetchPolicy,
				@Nullable final Bundle args,
				final Runnable ready
		) {
			onLoadRequested(fetchPolicy, args, ready);
		}

		@Override
		public void markReady(@Nullable Runnable ready) {
			onLoadStarted();

			super.markReady(ready);
		}

		@Override
		public void onFetch(@NonNull FetchPolicy fetchPolicy) {
			// Ignores fetches before the activity is ready, while it is finishing, or while a
			// request is running, so repeated refreshes don't stack parallel requests.
			if (!UniqueModelActivity.this.isReady() || isFinishing() || dataRequest != null) {
				return;
			}

			// First case => Display model from previous activity
			final Intent intent = getIntent();
			if (intent != null && intent.hasExtra(MODEL_EXTRA)) {
				final UniqueModel model = intent.getParcelableExtra(MODEL_EXTRA);
				// The extra is removed so the passed model is used once; later refreshes and
				// recreations go to the repository.
				intent.removeExtra(MODEL_EXTRA);
				if (model != null) {
					//noinspection unchecked
					displayModel((T) model);
					return;
				}
			}

			dataRequest = Data.get(getRepository(), new DataCallback<T>(UniqueModelActivity.this) {
				@Override
				public void onSuccess(@NonNull T fetchedModel) {
					displayModel(fetchedModel);
				}

				@Override
				public void onFailure(@NonNull DataError error) {
					// -1 means the failure carried no server error code.
					final int errorCode = getRemoteErrorCode(error);
					final AbsLoadableLayout.State currentState =
							NullSafe.requireNonNull(getLoadableLayout()).getState();

					// With nothing shown yet, the whole layout shows an error; 404 and 500 get an
					// OK button that closes the activity. With data already on screen, only a
					// toast appears: a 503, for example, is formatted into
					// msg_download_fail_value; without a code, a generic toast is shown and the
					// error is logged.
					if (currentState != AbsLoadableLayout.State.READY) {
						if (NullSafe.isAnyOf(errorCode, 404, 500)) {
							error()
									.setMessageRes(R.string.msg_data_fail_404_500)
									.setButtonText(Texts.getOkString())
									.setButtonAction(UniqueModelActivity.this::finish)
									.show();
						} else {
							error()
									.setMessageRes(R.string.msg_data_load_fail)
									.show();
						}
					} else if (errorCode != -1) {
						getToaster().showShort(getString(
								R.string.msg_download_fail_value,
								errorCode)
						);
					} else {
						getToaster().showShortRes(R.string.msg_data_load_new_fail);
						Log.error(error);
					}
				}

				@Override
				public void onFinish() {
					stopRefreshing();
					// Clearing the field lets the next onFetch pass its guard.
					dataRequest = null;
				}
			}, fetchPolicy);
		}

		@SuppressWarnings("unchecked")
		@Override
		@CallSuper
		public void onRestore(
				@NonNull final Bundle loadableState
		) {
			// A policy in the bundle means a fetch was running at save time, so it is restarted
			// with that policy; otherwise the saved model is shown again.
			final FetchPolicy fetchPolicy = (FetchPolicy) loadableState.getSerializable(REQUEST_STATE_KEY);
			if (fetchPolicy != null) {
				onFetch(fetchPolicy);
			} else {
				displayModel((T) loadableState.getParcelable(MODEL_STATE_KEY));
			}
		}
	};

	/**
	 * A RemoteDataError wrapping a ServerError with code 404 yields 404; any other error yields
	 * -1.
	 */
	private int getRemoteErrorCode(@NonNull DataError error) {
		if (error instanceof RemoteDataError) {
			final RemoteError remoteError = ((RemoteDataError) error).getRemoteError();

			if (remoteError instanceof ServerError) {
				return ((ServerError) remoteError).getErrorCode();
			}
		}

		return -1;
	}

	/**
	 * Binds the fresh model to the views, then stores it and reloads allowing the cache through
	 * updateModel.
	 */
	protected void onModelUpdated(@NonNull T model) {
		bindModel(model);
		updateModel(model);
	}

	@CallSuper
	protected void updateRemoteModel(final boolean showProgress) {
		final Call<T> call = getRemoteCall();
		// getRemoteCall returns null by default, which makes saving a no-op.
		if (call == null) {
			return;
		}

		if (showProgress) {
			Progress.newBuilder(progressCallback)
					.setMessageRes(R.string.msg_data_updating)
					.show();
		}
		Remote.INSTANCE.cancel(restRequest, true);
		restRequest = Remote.INSTANCE.enqueue(call, new RestCallback<T>(this) {
			@Override
			public void onFailure(@NonNull RemoteError error) {
				if (showProgress) {
					AbsDialog.dismissDialog(progressCallback);
				}
				onRemoteError(error);
				// A 409 conflict shows a non-cancelable alert whose refresh action is
				// alertCallback; other failures only show a toast. onRemoteError has already run
				// in both cases (by default it reloads with DISALLOW).
				if (Errors.hasErrorCode(error, 409)) {
					final Alert.Builder builder = Alert.builder(alertCallback);
					builder.setTitleRes(R.string.title_data_conflict);
					builder.setMessageRes(R.string.msg_data_conflict);
					builder.setDefaultNegative()
							.setPickRes(R.string.action_refresh)
							.setCancelable(false)
							.show();
				} else {
					getToaster().showShortRes(R.string.msg_data_update_fail);
				}
			}

			@Override
			public void onSuccess(@NonNull T updatedModel) {
				if (showProgress) {
					AbsDialog.dismissDialog(progressCallback);
				}
				onModelUpdated(updatedModel);
				// Queued callbacks run only after the updated model has been bound and stored.
				callbackExecutor.runPending();
			}

			@Override
			public void onFinish() {
				onUpdateFinished();
			}
		});
	}

	@Override
	protected void onRetry() {
		// Switches the layout to its loading state before forcing a fresh fetch.
		load().show();
		loadModel(FetchPolicy.FORCE, null);
	}

	public final void displayModel(@NonNull final T model) {
		this.model = model;
		// The model is stored at once, but pending loadable work is dispatched through
		// modelExecutor.
		modelExecutor.execute(loadableDelegate::dispatchPending);
	}

	public final void updateModelThen(@Nullable T model, @NonNull Runnable ready) {
		// A null model clears the stored model but keeps the previous remote id.
		if (model != null) {
			remoteId = model.getRemoteId();
		}
		this.model = model;

		modelExecutor.execute(() -> {
			loadAllowingCache(ready);
		});
	}

	@Override
	public void finish() {
		// Results are set only when started for a result. FORCE_REFRESH_EXTRA wins and returns
		// REQUEST_CODE without data. Otherwise, when REQUEST_MODEL_EXTRA is true or absent, a
		// loaded model is returned with RESULT_OK, and RESULT_CANCELED is returned when there is
		// none. With REQUEST_MODEL_EXTRA false, no result is set.
		if (getCallingActivity() != null) {
			if (getIntent().getBooleanExtra(FORCE_REFRESH_EXTRA, false)) {
				setResult(REQUEST_CODE);
			} else if (getIntent().getBooleanExtra(REQUEST_MODEL_EXTRA, true)) {
				if (model != null) {
					resultIntent.putExtra(MODEL_EXTRA, model);
					setResult(RESULT_OK, resultIntent);
				} else {
					setResult(RESULT_CANCELED);
				}
			}
		}
		super.finish();
	}

	@Override
	protected void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		if (savedInstanceState == null) {
			// A) Retrieve things form the intent (as it was a bundle)
			final Intent intent = getIntent();
			final Uri data = intent.getData();
			if (data != null) {
				this.remoteId = getRemoteIdFromUri(data);
				if (this.remoteId == null && isIdRequired() && ! isFinishing()) {
					finish();
				}
			} else {
				this.remoteId = intent.getStringExtra(REMOTE_ID_KEY);
				if (this.remoteId == null && isIdRequired()) {
					throw new NullPointerException();
				}
			}
			this.downloaded = false;
		} else {
			this.remoteId = savedInstanceState.getString(REMOTE_ID_STATE_KEY, null);
			this.downloaded = savedInstanceState.getBoolean(DOWNLOADED_STATE_KEY, false);

			// Hands the delegate's saved bundle back so it can resume a running fetch or show the
			// saved model.
			loadableDelegate.restoreState(savedInstanceState.getBundle(LOADABLE_STATE_KEY));
		}
	}

	@SuppressWarnings("NullableProblems")
	@Override
	@CallSuper
	protected void onPostCreate(@Nullable Bundle savedInstanceState) {
		super.onPostCreate(savedInstanceState);

		// Enabled only after super.onPostCreate has run.
		modelExecutor.enable();
	}

	@Override
	protected void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);

		outState.putString(REMOTE_ID_STATE_KEY, this.remoteId);
		outState.putBoolean(DOWNLOADED_STATE_KEY, this.downloaded);
		final Bundle loadableState = loadableDelegate.saveState();
		// The model and the running request's policy are stored inside the delegate's own bundle,
		// where onRestore reads them.
		loadableState.putParcelable(MODEL_STATE_KEY, this.model);
		if (this.dataRequest != null) {
			loadableState.putSerializable(REQUEST_STATE_KEY, this.dataRequest.getTarget().getFetchPolicy());
		}
		outState.putParcelable(LOADABLE_STATE_KEY, loadableState);
	}

	/**
	 * Ready callback for loads; runLoadableRefresh plays the same role for model updates.
	 */
	private void runLoadableCallback() {
		ready().show();
	}

	private void runLoadableRefresh() {
		ready().show();
	}

	private void loadAllowingCache(Runnable ready) {
		// Calls onLoad directly with ALLOW, skipping loadableDelegate.load.
		this.loadableDelegate.onLoad(FetchPolicy.ALLOW, null, ready);
	}

	public final void queueCallback(@NonNull final Runnable callback) {
		callbackExecutor.submit(null, callback, true);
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

	@NonNull
	protected abstract Class<T> getModelClass();

	@Nullable
	public final String getRemoteId() {
		return remoteId;
	}

	@Nullable
	protected String getRemoteIdFromUri(@NonNull final Uri uri) {
		return uri.getLastPathSegment();
	}

	@SuppressWarnings("NullableProblems")
	@Override
	public void save() {
		// Saving pushes the model remotely with a progress dialog, through refreshRemote.
		refreshRemote();
	}

	@Override
	public void load(boolean force) {
		// true maps to FORCE and false to DISALLOW.
		loadModel(force ? FetchPolicy.FORCE : FetchPolicy.DISALLOW, null);
	}

	public final void loadModel(@NonNull FetchPolicy fetchPolicy, @Nullable Bundle extras) {
		load(fetchPolicy, extras, this::runLoadableCallback);
	}

	@NonNull
	protected abstract DataRepository<T> getRepository();

	@Nullable
	protected Call<T> getRemoteCall() {
		return null;
	}

	protected void onRemoteError(@NonNull RemoteError error) {
		load(false);
	}

	protected void onUpdateFinished() {
	}

	@SuppressWarnings({"NullableProblems"})
	@CallSuper
	protected void onLoadRequested(
			@NonNull FetchPolicy fetchPolicy,
			@Nullable final Bundle args,
			final Runnable ready
	) {
		// Overrides must call super, since this is where markReady is called.
		loadableDelegate.markReady(ready);
	}

	@CallSuper
	protected void onLoadStarted() {
	}

	@CallSuper
	protected void refreshRemote() {
		updateRemoteModel(true);
	}

	/**
	 * When true, a missing id closes the activity (URI case) or throws (extra case) in onCreate.
	 */
	protected boolean isIdRequired() {
		return true;
	}

	@SuppressWarnings({"NullableProblems"})
	@Override
	protected void onRefresh() {
		loadModel(FetchPolicy.FORCE, null);
	}

	protected abstract void bindModel(T freshModel);

	@Override
	public void set(@Nullable T newModel) {
		updateModel(newModel);
	}

	public final void updateModel(@Nullable final T newModel) {
		updateModelThen(newModel, this::runLoadableRefresh);
	}

	@Override
	public final void load(@NonNull FetchPolicy fetchPolicy, @Nullable Bundle args, @Nullable Runnable ready) {
		loadableDelegate.load(fetchPolicy, args, ready);
	}
}
