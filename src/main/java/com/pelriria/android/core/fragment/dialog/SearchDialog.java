/*
 * Shows a list of elements in a dialog and filters it by the text in a search field, first sorting
 * the loaded list in place. refresh schedules a search 100 ms later with the current text, runs
 * searchElements on an AsyncTask worker, and shows the results on the main thread; the first such
 * search then calls the base refresh to bind and mark the dialog ready. Text edits made once
 * isReadyToShow is true schedule new searches, and each new schedule cancels both the pending and
 * the running search. onStop saves an unfinished search and onStart posts it again.
 * completeSelection passes the chosen elements to the callback and dismisses the dialog.
 */
package com.pelriria.android.core.fragment.dialog;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.text.TextUtils;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.EditText;

import androidx.annotation.CallSuper;
import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.WorkerThread;
import androidx.appcompat.app.AlertDialog;
import androidx.recyclerview.widget.DividerItemDecoration;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pelriria.android.basic.Lists;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.Bundles;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.activity.DialogActivity;
import com.pelriria.android.core.common.SwitchableExecutor;
import com.pelriria.android.core.common.TextChangedListener;
import com.pelriria.android.core.common.comparator.ToStringComparator;
import com.pelriria.android.core.data.api.repository.DataRepository;

import java.text.Normalizer;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public abstract class SearchDialog<E>
		extends ResourceDialog<AlertDialog, SearchDialog.Callback<E>, ArrayList<E>> {
	protected static final String HINT_KEY         = "hint";
	protected static final String TEXT_KEY         = "text";
	protected static final String MULTI_PICK_KEY   = "multi_pick";

	/**
	 * These state keys use the same strings as the argument keys; Bundles.getString and getBoolean
	 * receive both bundles together with both keys.
	 */
	private static final   String HINT_STATE_KEY   = "hint";
	private static final   String TEXT_STATE_KEY   = "text";
	private static final   String MULTI_PICK_STATE_KEY   = "multi_pick";

	/**
	 * Main-looper handler for delayed searches and for replaying a stopped search.
	 */
	private final          Handler handler      = new Handler(Looper.getMainLooper());
	/**
	 * Built with false and activated in markReady; onStart gives it focusSearch.
	 */
	private final          SwitchableExecutor executor = new SwitchableExecutor(false);

	private                boolean multiPick;

	private RecyclerView    elementList;
	private EditText        searchInput;
	private View            progressView;
	private View            emptyView;
	private SearchAdapter<E, ?> adapter;
	private AsyncTask       searchTask;
	/**
	 * Kept after it runs, so onStop can still hand it to stoppedSearch.
	 */
	private Runnable pendingSearch;
	/**
	 * True from scheduling until onPostExecute; onStop reads it to decide whether to keep
	 * pendingSearch.
	 */
	private boolean searchUnfinished;
	/**
	 * Set by onStop and posted once by onStart.
	 */
	private Runnable stoppedSearch;


	private void refreshUnfiltered() {
		// Calls ResourceDialog.refresh directly, skipping this class's override, so the dialog
		// binds and marks ready without scheduling another search.
		super.refresh();
	}

	// Should always be called from main thread. Calls callback (if set) on main thread, after showing results.
	private void runSearch(final String pText, final Runnable pCallback) {
		progressView.setVisibility(View.VISIBLE);

		searchTask = new AsyncTask<Void, Void, List<E>>() {
			@Override
			protected List<E> doInBackground(final Void... pParams) {
				return searchElements(pText);
			}

			@Override
			protected void onPostExecute(final List<E> pElements) {
				searchUnfinished = false;
				// Results are shown only while the fragment is still added; the progress view is
				// hidden and the callback runs in either case.
				if (SearchDialog.this.isAdded() && !isCancelled()) {
					showResults(pElements);
				}
				progressView.setVisibility(View.GONE);
				if (pCallback != null) {
					pCallback.run();
				}
			}
		}.execute();

	}

	private void focusSearch() {
		Views.focusAndShowKeyboardDelayed(searchInput);
	}

	@SuppressLint("StaticFieldLeak")
	private void scheduleSearch(@NonNull final String pText, @Nullable final Runnable pCallback) {
		// Cancelling first means only the latest text is searched: typing "a" and then "b" within
		// 100 ms removes the "a" runnable, leaving one search for "ab". Clearing stoppedSearch
		// stops an older stopped search from being replayed.
		cancelSearch();
		handler.removeCallbacks(pendingSearch);
		searchUnfinished = true;
		stoppedSearch = null;
		handler.postDelayed(pendingSearch = () -> {
			runSearch(pText, pCallback);
		}, 100);
	}

	@MainThread
	@Override
	public void refresh() {
		// If we have elements to search on, prevent un-filtered elements to show up for the time it takes to
		// actually search and show results
		if (!Lists.isNullOrEmpty(getElement())) {
			elementList.setVisibility(View.VISIBLE);
			scheduleSearch(Texts.textOf(searchInput), this::refreshUnfiltered);
		} else {
			super.refresh();
		}
	}

	@CallSuper
	protected void cancelSearch() {
		if (searchTask != null) {
			// Cancels with interruption allowed; overrides must call super so the task is still
			// cancelled.
			searchTask.cancel(true);
		}
	}

	@NonNull
	protected final String normalizeQuery(@Nullable final String pInput) {
		// NFD splits accented letters into a base letter plus combining marks, the regex drops the
		// marks, and the text is lower-cased: "Émile" becomes "emile".
		return Normalizer.normalize(Texts.nullToEmptyString(pInput), Normalizer.Form.NFD)
						.replaceAll("[\\p{InCombiningDiacriticalMarks}]", "")
						.toLowerCase();
	}

	protected abstract boolean matches(@NonNull final E pElement, @NonNull final String pQuery);

	@NonNull
	@WorkerThread
	protected List<E> searchElements(@NonNull final String pQuery) {
		// Runs on the worker thread and filters the element list through a raw cast.
		return filterElements((List) getElement(), pQuery);
	}

	@NonNull
	protected final List<E> filterElements(@Nullable final List<E> pElements, @Nullable final String pQuery) {
		// A null list gives a new empty list, and a null or empty query returns the same list
		// object; otherwise matches receives the normalized query, so any normalization of the
		// elements is left to the subclass.
		if (pElements == null) {
			return new ArrayList<>();
		}

		if (TextUtils.isEmpty(pQuery)) {
			return pElements;
		}

		final String normalizedQuery = normalizeQuery(pQuery);
		final List<E> result = new ArrayList<>();
		for (final E element : pElements) {
			if (matches(element, normalizedQuery)) {
				result.add(element);
			}
		}
		return result;
	}

	@Override
	public void markReady() {
		super.markReady();
		// Activated only after the base ready state is set.
		executor.activate();
	}

	protected final boolean isMultiPick() {
		return multiPick;
	}

	@CallSuper
	@Override
	protected void onElementLoaded(@NonNull final ArrayList<E> pElement) {
		// Sorts the list in place before the base class stores it, so every search works on that
		// order.
		Collections.sort(pElement, new ToStringComparator());
		super.onElementLoaded(pElement);
	}

	@CallSuper
	@Override
	protected boolean isValidElement(@Nullable final ArrayList<E> pElement) {
		// An empty list also counts as invalid, so load goes on to fetchData.
		return super.isValidElement(pElement) && !Lists.isNullOrEmpty(pElement);
	}

	@Nullable
	@Override
	protected DataRepository<ArrayList<E>> createRepository() {
		// Returns null here; subclasses that fetch their list override it.
		return null;
	}

	@Override
	protected AlertDialog createDialog(@NonNull final View pView) {
		final AlertDialog dialog = new AlertDialog.Builder(getContext(), R.style.App_DialogTheme)
				.setView(pView)
				.create();

		// These views are looked up here because refresh, runSearch and showResults use them
		// later.
		searchInput = (EditText) pView.findViewById(R.id.edit_search);
		progressView = pView.findViewById(R.id.progress_search);
		elementList = (RecyclerView) pView.findViewById(R.id.layout_elements);
		emptyView = pView.findViewById(R.id.text_empty);

		return dialog;
	}

	@MainThread
	protected void showResults(@NonNull final List<E> pElements) {
		// Exactly one of the empty view and the list is visible after each search.
		Views.setVisible(emptyView, pElements.isEmpty());
		Views.setVisible(elementList, !pElements.isEmpty());
		adapter.setItems(pElements);
	}

	@Override
	protected void onDialogCreated(@NonNull final AlertDialog pDialog,
								   @Nullable final Bundle pArgs,
								   @Nullable final Bundle pState) {
		super.onDialogCreated(pDialog, pArgs, pState);

		searchInput.setHint(Bundles.getString(pArgs, HINT_KEY, pState, HINT_STATE_KEY));
		searchInput.setText(Bundles.getString(pArgs, TEXT_KEY, pState, TEXT_STATE_KEY));
		// Reads the flag from the arguments or the state; completeSelection checks it.
		multiPick = Bundles.getBoolean(pArgs, MULTI_PICK_KEY, pState, MULTI_PICK_STATE_KEY);

		elementList.setLayoutManager(new LinearLayoutManager(getLifecycleActivity()));
		elementList.addItemDecoration(
				new DividerItemDecoration(getLifecycleActivity(), DividerItemDecoration.VERTICAL));
		elementList.setAdapter(adapter = createAdapter());
		// Both stay hidden until the first search shows results.
		elementList.setVisibility(View.GONE);
		emptyView.setVisibility(View.GONE);

		// Edits made before the dialog is ready are dropped; refresh searches with whatever text
		// is current.
		searchInput.addTextChangedListener(new TextChangedListener() {
			@Override
			public void onTextEdited(@NonNull final String pText) {
				if (!isReadyToShow()) { // Ignore when ready is not reached
					return;
				}
				scheduleSearch(pText, null);
			}
		});
	}

	@Override
	protected int getLayoutRes() {
		return R.layout.partial_search;
	}

	@Override
	public void onSaveInstanceState(final Bundle pOutState) {
		super.onSaveInstanceState(pOutState);
		// A null hint is not saved; any other hint is cast to String.
		if (searchInput.getHint() != null) {
			pOutState.putString(HINT_STATE_KEY, (String) searchInput.getHint());
		}
		pOutState.putString(TEXT_STATE_KEY, searchInput.getText().toString());
	}

	protected void completeSelection(@NonNull final E... pElement) {
		// Single-pick mode requires exactly one element.
		if (!multiPick) {
			ObjectUtils.assertTrue(pElement.length == 1);
		}
		Views.hideKeyboard(searchInput);
		getCallback().onSelected(pElement);
		// An IllegalStateException from dismiss is recorded through Logs instead of being thrown
		// after the callback has run.
		try {
			dismiss();
		} catch (IllegalStateException exception) {
			Logs.recordException(exception);
		}
	}

	@Override
	public void onStart() {
		super.onStart();

		// Resize the dialog when the keyboard shows
		final Window window = getDialog().getWindow();
		if (window != null) {
			window.setSoftInputMode(
					WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
		}

		// Ask for focus and keyboard
		executor.execute(this::focusSearch);

		// Posting runs the replayed search after onStart returns; clearing the field makes it run
		// only once.
		if (stoppedSearch != null) {
			handler.post(stoppedSearch);
			stoppedSearch = null;
		}
	}

	@Override
	public void onStop() {
		// Drops both the pending and the running search, so no results arrive while the dialog is
		// stopped. An unfinished search runs again in onStart().
		stoppedSearch = searchUnfinished ? pendingSearch : null;
		handler.removeCallbacks(pendingSearch);
		cancelSearch();
		Views.hideKeyboard(searchInput);
		super.onStop();
	}

	protected abstract SearchAdapter<E, ?> createAdapter();

	protected abstract static class SearchAdapter<E, VH extends RecyclerView.ViewHolder>
			extends RecyclerView.Adapter<VH> {
		protected final List<E> items = new ArrayList<>();
		protected final Context context;

		public SearchAdapter(@NonNull final Context pContext) {
			context = pContext;
		}

		@Override
		public int getItemCount() {
			return items.size();
		}

		/**
		 * Replaces every item and rebinds the whole list.
		 */
		public void setItems(@Nullable final List<E> pElements) {
			Lists.replaceContents(items, pElements);
			notifyDataSetChanged();
		}

		/**
		 * Empty hook for subclasses.
		 */
		public void bindItem(@NonNull final VH pHolder, @NonNull final E pElements) {
		}
	}

	public abstract static class Builder<E, F extends SearchDialog<E>, B extends Builder>
			extends ResourceDialog.Builder<ArrayList<E>, F, B> {
		protected Builder(@NonNull final ResourceDialog.Callback pCallback,
						  @NonNull final Class<F> pClass) {
			super(pCallback, pClass);
		}

		public B setHintRes(@StringRes final int pHint) {
			// Resolves the string at once and stores the text under HINT_KEY.
			arguments.putString(HINT_KEY, getString(pHint));
			return (B) this;
		}

		public B setHint(@Nullable final String pHint) {
			arguments.putString(HINT_KEY, pHint);
			return (B) this;
		}

		public B setMultiPick(final boolean pAllowMultiPick) {
			arguments.putBoolean(MULTI_PICK_KEY, pAllowMultiPick);
			return (B) this;
		}
	}

	public abstract static class Callback<E> extends ResourceDialog.Callback {
		public Callback(@NonNull final DialogActivity pActivity) {
			super(pActivity);
		}

		public Callback(@NonNull final AbsDialog pFragment) {
			super(pFragment);
		}

		/**
		 * Gets one element unless multi-pick is enabled, as completeSelection enforces.
		 */
		public abstract void onSelected(@NonNull final E... pElement);
	}
}
