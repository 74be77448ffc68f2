/*
 * Provides a base activity that combines a swipe-to-refresh loadable layout, one of four app bar
 * kinds, shared-element launches and a network status snackbar. setupLayouts looks its views up by
 * id, so it needs the content view in place; it wraps the loadable layout in LOADING state and
 * sets the toolbar and title for the app bar kind found. Deferred work goes through two
 * SwitchableExecutor instances built inactive: defaultExecutor is activated after a delay or when
 * the enter animation ends, transitionExecutor when the shared-element enter transition ends, and
 * onDestroy deactivates both. The load, ready, empty and error builders set the wrapper's state
 * through callbacks and refresh the options menu, whose items stay enabled only in READY. The
 * connectivity listener is registered in onStart and removed in onStop.
 */
package com.pelriria.android.core.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.transition.Transition;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;
import android.widget.ImageView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.annotation.StyleRes;
import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.app.AppCompatDelegate;
import androidx.appcompat.widget.SearchView;
import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.app.ActivityOptionsCompat;
import androidx.core.util.Pair;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.Snackbar;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.basic.Numbers;
import com.pelriria.android.core.Logs;
import com.pelriria.android.core.MediaHelper;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.common.AppBarScrollPainter;
import com.pelriria.android.core.common.AppBarUpdater;
import com.pelriria.android.core.common.LoadableLayoutBehavior;
import com.pelriria.android.core.common.NativeAppBarUpdater;
import com.pelriria.android.core.common.SimpleTransitionListener;
import com.pelriria.android.core.common.SmoothImageWrapper;
import com.pelriria.android.core.common.SmoothLoadableWrapper;
import com.pelriria.android.core.common.Snacker;
import com.pelriria.android.core.common.SwitchableExecutor;
import com.pelriria.android.core.common.Toaster;
import com.pelriria.android.core.connectivity.base.ConnectivityProvider;
import com.pelriria.android.core.data.api.Data;
import com.pelriria.android.core.data.api.remote.Remote;
import com.pelriria.android.core.data.model.Media;
import com.pelriria.android.core.data.model.common.IMedia;
import com.pelriria.android.core.view.AbsLoadableLayout;
import com.pelriria.android.core.view.AlternativeTitle;
import com.pelriria.android.core.view.CustomSnackbar;
import com.pelriria.android.core.view.ErrorView;
import com.pelriria.android.core.view.LoadView;
import com.pelriria.android.core.view.SwipeLoadableLayout;
import com.pelriria.android.core.view.appbar.AlternativeAppBarView;
import com.pelriria.android.core.view.appbar.AppBarView;
import com.pelriria.android.core.view.appbar.CollapsingAppBarView;
import com.pelriria.android.core.view.appbar.SearchAppBarView;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

/**
 * Implements Loadable so the four state builders drive the swipe loadable layout, and
 * ConnectivityStateListener so network changes reach onNetworkStateChanged.
 */
public class StyleableActivity extends AppCompatActivity
		implements AbsLoadableLayout.Loadable, ConnectivityProvider.ConnectivityStateListener {

	// ------------------------------------------------------------------------------------------ //
	// [Class] Static initialization
	// ------------------------------------------------------------------------------------------ //

	public final static int MAX_WAIT_MS = 2000;
	/**
	 * Bundle key for whether the swipe layout was refreshing; onSaveInstanceState writes it and
	 * onPostCreate reads it to restart the indicator after recreation.
	 */
	private final static String REFRESHING_KEY = "refreshing";
	/**
	 * Time for a full expand; expandAppBarThen scales it by the fraction of the app bar still
	 * collapsed.
	 */
	private final static int EXPAND_DURATION_MS = 600;

	/**
	 * On a fresh creation defaultExecutor is activated this long after onCreate, unless
	 * onEnterAnimationComplete activates it sooner, 50 ms after the enter animation.
	 */
	private final static int INIT_DELAY_MS = 1500;

	static {
		//noinspection deprecation
		AppCompatDelegate.setCompatVectorFromResourcesEnabled(true); // Utilisation de VectorDrawable avec DrawableCompat
	}

	// ------------------------------------------------------------------------------------------ //
	// [Class] Attributes
	// ------------------------------------------------------------------------------------------ //

	public final static String EXTRA_THEME = "theme";
	public final static String EXTRA_LANGUAGE = "language";
	/**
	 * Boolean extra that startActivityWithTransitionPairs puts on the launched intent; the
	 * launched activity's onCreate reads it into hasTransition.
	 */
	public final static String EXTRA_TRANSITION = "transition";
	/**
	 * Byte array extra decoded into a header placeholder drawable for a CollapsingAppBarView;
	 * setHeaderMedia also checks whether it is present to decide the image's first visibility.
	 */
	public final static String EXTRA_HEADER_PLACEHOLDER = "header_placeholder";
	/**
	 * Int extra compared in onPause with Views.getActivityKey; if they match while finishing, the
	 * exit animation is replaced by none.
	 */
	public final static String EXTRA_NO_FINISH_ANIMATION = "no_finish_animation";
	public final static int DELAY_MEDIUM_MS = 500;
	public final static int DELAY_LONG_MS = 1000;
	/**
	 * Assigned at the start of onCreate; isNetworkConnected, onStart and onStop dereference it, so
	 * none of them may run before onCreate.
	 */
	private ConnectivityProvider connectivityProvider;
	@StyleRes
	private Integer styleRes;
	/**
	 * True only when onCreate ran without saved state; after recreation it stays false, so
	 * runWhenEntered always defers through runDeferred and imageWrapper collapses the app bar
	 * instead of revealing the image.
	 */
	private boolean created;
	/**
	 * Read from the intent only on a fresh creation, so a recreated activity keeps false and takes
	 * the non-transition paths.
	 */
	private boolean hasTransition;
	/**
	 * Set when a shared-element launch starts and cleared in onResume, so it is true only while
	 * another activity is coming up over this one.
	 */
	private boolean transitioning;
	/**
	 * Cached so the screen-on listener is attached to the reenter transition only once, however
	 * many transition launches follow.
	 */
	private Transition reenterTransition;
	private AppBarLayout appBar;
	private SmoothLoadableWrapper<SwipeRefreshLayout> loadable;
	private Snacker snacker;
	/**
	 * Created on first use and reused, so the online and offline messages share one snackbar that
	 * is reconfigured each time.
	 */
	private CustomSnackbar snackbar = null;
	/**
	 * Bound to the main looper so the delayed activations and posted callbacks run on the UI
	 * thread whichever thread posts them.
	 */
	private final Handler handler = new Handler(Looper.getMainLooper());
	private @NonNull
	final SwitchableExecutor transitionExecutor = new SwitchableExecutor(false);
	private @NonNull
	final SwitchableExecutor defaultExecutor = new SwitchableExecutor(false);
	private final Toaster toaster = new Toaster(this);

	private final SmoothImageWrapper imageWrapper = new SmoothImageWrapper(this) {
		@Override
		protected void revealImage(@NonNull final ImageView pTarget) {
			// After recreation the header image is not revealed; instead the app bar collapses
			// with no animation.
			if (created) {
				super.revealImage(pTarget);
			} else {
				appBar.setExpanded(false, false);
			}
		}
	};
	/**
	 * Starts true, so a first report of being connected shows nothing; the online snackbar appears
	 * only when going from offline back to online.
	 */
	private boolean connected = true;

	// ------------------------------------------------------------------------------------------ //
	// [Class] Private
	// ------------------------------------------------------------------------------------------ //

	private void expandAppBarThen(@NonNull final Runnable pCallback) {
		// Waits only for the part left to expand: with a ratio of 0.25 the callback runs (1 -
		// 0.25) * 600 = 450 ms after expanding starts. With any other app bar kind the callback is
		// never posted.
		if (appBar instanceof CollapsingAppBarView) {
			final long duration = (long) ((1f - ((CollapsingAppBarView) appBar).getRatio()) * EXPAND_DURATION_MS);
			appBar.setExpanded(true, true);
			appBar.postDelayed(pCallback, duration);
		}
	}

	/**
	 * On API 17 and below the callback is posted to the main handler 200 ms later; on newer
	 * versions it runs at once on the calling thread.
	 */
	private void runDeferred(@NonNull final Runnable pCallback) {
		if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.JELLY_BEAN_MR1) {
			handler.postDelayed(pCallback, 200);
		} else {
			pCallback.run();
		}
	}

	/**
	 * Only pairs whose view is non-null and VISIBLE become shared elements; if none remain, the
	 * API is below Lollipop, or the options give no bundle, the intent starts with no transition.
	 */
	@SafeVarargs
	@SuppressLint("RestrictedApi")
	private final void startActivityWithTransitionPairs(@NonNull final Intent pIntent,
												  final int pRequestCode,
												  @NonNull final Pair<View, String>... pPairs) {
		final List<Pair<View, String>> pairs = new ArrayList<>();
		for (Pair<View, String> pair : pPairs) {
			if (pair.first != null && pair.first.getVisibility() == View.VISIBLE) {
				pairs.add(pair);
			}
		}
		if (!pairs.isEmpty() && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			final ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(this, pairs.toArray(new Pair[pairs.size()]));
			final Bundle bundle = options.toBundle();
			if (bundle != null) {
				pIntent.putExtra(EXTRA_TRANSITION, true);
				transitioning = true;
				// A negative request code means no result is wanted; the non-result entry points
				// pass -1.
				if (pRequestCode >= 0) {
					startActivityForResult(pIntent, pRequestCode, bundle);
				} else {
					startActivity(pIntent, bundle);
				}
				// Adds a listener once to the window's shared-element reenter transition: it keeps
				// the screen on while coming back and clears that 50 ms after the transition
				// finishes.
				if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP
						&& reenterTransition == null) {
					reenterTransition = getWindow().getSharedElementReenterTransition();
					if (reenterTransition != null) {
						reenterTransition.addListener(new SimpleTransitionListener() {
							private void clearKeepScreenOn() {
								Views.clearKeepScreenOn(StyleableActivity.this);
							}

							@Override
							public void onTransitionFinished() {
								getHandler().postDelayed(this::clearKeepScreenOn, 50);
							}

							@Override
							public void onTransitionStart(final Transition pTransition) {
								Views.keepScreenOn(StyleableActivity.this);
							}
						});
					}
				}
				// Returns so the plain start below does not launch the intent a second time.
				return;
			}
		}
		if (pRequestCode >= 0) {
			startActivityForResult(pIntent, pRequestCode);
		} else {
			startActivity(pIntent);
		}
	}

	// ------------------------------------------------------------------------------------------ //
	// [Instance] Protected
	// ------------------------------------------------------------------------------------------ //

	protected final boolean isTransitioning() {
		// Stays true from a transition launch until this activity resumes again.
		return transitioning;
	}

	protected final @NonNull
	Handler getHandler() {
		return handler;
	}

	/**
	 * Defaults to the platform content frame; subclasses may return another container id.
	 */
	protected int getContentId() {
		return android.R.id.content;
	}

	/**
	 * Needs setupLayouts to have found the loadable layout, otherwise loadable is null.
	 */
	protected View getReadyContent2() {
		return loadable.getLayout().getReadyContent();
	}

	/**
	 * The cast assumes the layout used a SearchAppBarView as the app bar.
	 */
	protected final SearchView getSearchView2() {
		return ((SearchAppBarView) appBar).getSearchView();
	}

	protected final SmoothImageWrapper getImageWrapper() {
		return imageWrapper;
	}

	/**
	 * Passes the drawable itself with no URI; the app bar must be a CollapsingAppBarView.
	 */
	protected void setHeaderImage(final @Nullable Drawable pDrawable) {
		final ImageView imageView = ((CollapsingAppBarView) appBar).getImage();
		imageWrapper.loadSizedImage(imageView, pDrawable, null, -1, -1, null);
	}

	protected void setHeaderMedia(final @Nullable Media pPicture) {
		final ImageView imageView = ((CollapsingAppBarView) appBar).getImage();
		// With no placeholder the view is hidden until imageWrapper reveals it; with one, the
		// placeholder set in setupLayouts stays shown while the real image loads.
		if (getIntent().getByteArrayExtra(EXTRA_HEADER_PLACEHOLDER) == null) {
			imageView.setVisibility(View.INVISIBLE);
		}
		// Anything not a picture loads the default picture's URI; a picture is loaded at its own
		// size, with a null width or height replaced by 0.
		if (!Media.Companion.isPicture(pPicture)) {
			imageWrapper.loadImage(imageView, null, MediaHelper.DEFAULT_PICTURE.getUri(this), null);
		} else {
			int width = Numbers.valueOrDefault(pPicture.getWidth(), 0);
			int height = Numbers.valueOrDefault(pPicture.getHeight(), 0);
			imageWrapper.loadSizedImage(imageView, null, pPicture.getUri(this), width, height, null);
		}
	}

	/**
	 * Hook run by the retry button of the builder that error() returns; it does nothing unless
	 * overridden.
	 */
	protected void onRetry() {
		// Rien
	}

	/**
	 * Hook that setupLayouts sets as the swipe layout's refresh listener.
	 */
	protected void onRefresh() {
		// Rien
	}

	/**
	 * Passes a null picture on when there is no media.
	 */
	protected void setHeaderPicture(final @Nullable IMedia pIMedia) {
		final Media picture = pIMedia != null ? pIMedia.getPicture() : null;
		setHeaderMedia(picture);
	}

	/**
	 * The ready layout is cast to SwipeRefreshLayout; loadable must have been set up by
	 * setupLayouts.
	 */
	protected void startRefreshing() {
		((SwipeRefreshLayout) loadable.getLayout().getReadyLayout()).setRefreshing(true);
	}

	/**
	 * Re-reads isRefreshEnabled after each stop, so a subclass can turn swipe refresh on or off
	 * between loads.
	 */
	protected void stopRefreshing() {
		((SwipeRefreshLayout) loadable.getLayout().getReadyLayout()).setRefreshing(false);
		((SwipeRefreshLayout) loadable.getLayout().getReadyLayout()).setEnabled(isRefreshEnabled());
	}

	/**
	 * Returning false hides both snackbars, but connected is still kept up to date.
	 */
	public boolean shouldShowConnectivity() {
		return true;
	}

	/**
	 * Swipe refresh stays disabled unless a subclass returns true.
	 */
	protected boolean isRefreshEnabled() {
		return false;
	}

	/**
	 * A single-entry scheme, so the refresh spinner uses only the theme's accent color.
	 */
	protected int[] getColorScheme() {
		return new int[] { Views.resolveColorAttr(this, R.attr.colorAccent) };
	}

	// ------------------------------------------------------------------------------------------ //
	// [Instance] Public
	// ------------------------------------------------------------------------------------------ //

	public boolean shouldCollapseOnStart() {
		// When a subclass returns true, a fresh onCreate collapses the app bar 250 ms after the
		// activity has entered.
		return false;
	}

	/**
	 * Null before setupLayouts, or when the layout has no styleable_loadable view.
	 */
	public @Nullable
	AbsLoadableLayout<SwipeRefreshLayout> getLoadable() {
		return loadable != null ? loadable.getLayout() : null;
	}

	/**
	 * Also used as the parent that both connectivity snackbars are attached to.
	 */
	public ViewGroup getContentView() {
		return (ViewGroup) findViewById(android.R.id.content);
	}

	public final @Nullable
	Snacker getSnacker() {
		return snacker;
	}

	public @Nullable
	@StyleRes
	Integer getStyleRes() {
		return styleRes;
	}

	public final @Nullable
	Toaster getToaster() {
		return toaster;
	}

	/**
	 * True only for a ConnectedState reporting internet; other states count as offline.
	 */
	public boolean isNetworkConnected(){
		return isConnected(connectivityProvider.getNetworkState());
	}

	/**
	 * Every part is optional: a missing loadable layout or app bar just skips its setup.
	 */
	@CallSuper
	public void setupLayouts(final boolean pShowHomeAsUp) {
		final SwipeLoadableLayout loadableLayout = findViewById(R.id.styleable_loadable);

		if (loadableLayout != null) {
			SwipeRefreshLayout swipeRefreshLayout = loadableLayout.getReadyLayout();

			// swipe refresh
			swipeRefreshLayout.setEnabled(isRefreshEnabled());
			swipeRefreshLayout.setColorSchemeColors(getColorScheme());
			swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

			// The Snacker and the fab link are set up only when the loadable layout is a direct
			// child of a CoordinatorLayout.
			final ViewParent parent = loadableLayout.getParent();

			// snacker
			if (parent instanceof CoordinatorLayout) {
				// fab control
				final FloatingActionButton fab = loadableLayout.findViewById(R.id.fab);
				if (fab != null) {
					// A non-null behavior is cast to LoadableLayoutBehavior, which is handed the
					// fab.
					CoordinatorLayout.Behavior<?> behavior = ((CoordinatorLayout.LayoutParams) loadableLayout.getLayoutParams()).getBehavior();
					if (behavior != null) {
						((LoadableLayoutBehavior) behavior).setFab(fab);
					}
				}
				snacker = new Snacker((CoordinatorLayout) parent);
			}
			// The wrapper starts in LOADING; READY comes only through ready(), which gates title
			// display and menu items.
			loadable = new SmoothLoadableWrapper<>(loadableLayout);
			loadable.setState(AbsLoadableLayout.State.LOADING);
		}

		// May be null, or one of AppBarView, AlternativeAppBarView, CollapsingAppBarView or
		// SearchAppBarView, each set up in its own branch.
		appBar = findViewById(R.id.styleable_appbar);

		if (appBar != null) {
			if (appBar instanceof AppBarView) {
				final Toolbar toolbar = ((AppBarView) appBar).getToolbar();
				setSupportActionBar(toolbar);
				final ActionBar actionBar = ObjectUtils.requireNonNull(getSupportActionBar());
				actionBar.Y(pShowHomeAsUp);
			} else if (appBar instanceof AlternativeAppBarView) {
				final AlternativeAppBarView alternativeAppBarView = (AlternativeAppBarView) appBar;
				final Toolbar toolbar = alternativeAppBarView.getToolbar();
				setSupportActionBar(toolbar);
				final ActionBar actionBar = ObjectUtils.requireNonNull(getSupportActionBar());
				actionBar.Y(pShowHomeAsUp);
				alternativeAppBarView.getAlternativeTitle().setHasBackButton(pShowHomeAsUp);
				// The activity title goes into the updater's subtitle slot, and setTitleText(null)
				// then clears the platform title.
				applyAppBarUpdate(getAppBarUpdater()
						.setSubtitle(getTitle())
						.setTitle(actionBar.x())
				);
				setTitleText(null);
				actionBar.A0(null);
				actionBar.y0(null);
			} else if (appBar instanceof CollapsingAppBarView) {
				final CollapsingAppBarView collapsingAppBarView = (CollapsingAppBarView) appBar;
				final Toolbar toolbar = collapsingAppBarView.getToolbar();
				setSupportActionBar(toolbar);
				final ActionBar actionBar = ObjectUtils.requireNonNull(getSupportActionBar());
				actionBar.Y(pShowHomeAsUp);
				collapsingAppBarView.getAlternativeTitle().setHasBackButton(pShowHomeAsUp);
				applyAppBarUpdate(getAppBarUpdater()
						.setSubtitle(getTitle())
						.setTitle(actionBar.x())
				);
				setTitleText(null);
				actionBar.A0(null);
				actionBar.y0(null);

				// The collapsing layout draws a white title when collapsed and the primary color
				// when expanded.
				final CollapsingToolbarLayout collapsingToolbarLayout = collapsingAppBarView.getCollapsingToolbarLayout();
				collapsingToolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
				collapsingToolbarLayout.setExpandedTitleColor(Views.resolveColorAttr(this, R.attr.colorPrimary));

				// Keeps a white status bar in both states, with accent text when collapsed and
				// primary text when expanded, as the scroll painter applies them.
				final AppBarScrollPainter painter = new AppBarScrollPainter(this, toolbar);
				painter.setCollapsedStatusBarColor(Color.WHITE);
				painter.setExpandedStatusBarColor(Color.WHITE);
				painter.setCollapsedTitleColor(Views.resolveColorAttr(this, R.attr.colorAccent));
				painter.setCollapsedSubtitleColor(Views.resolveColorAttr(this, R.attr.colorAccent));
				painter.setExpandedTitleColor(Views.resolveColorAttr(this, R.attr.colorPrimary));
				painter.setExpandedSubtitleColor(Views.resolveColorAttr(this, R.attr.colorPrimary));
				collapsingAppBarView.setAppBarScrollPainter(painter);

				// The header image is set only when the intent's placeholder bytes decode to a
				// drawable.
				final Drawable placeholder = MediaHelper.decodeDrawable(getIntent().getByteArrayExtra(EXTRA_HEADER_PLACEHOLDER));
				if (placeholder != null) {
					setHeaderImage(placeholder);
				}
			} else if (appBar instanceof SearchAppBarView) {
				// The search app bar only gets its toolbar set as the support action bar.
				final SearchAppBarView searchAppBarView = (SearchAppBarView) appBar;
				final Toolbar toolbar = searchAppBarView.getToolbar();
				setSupportActionBar(toolbar);
				final ActionBar actionBar = ObjectUtils.requireNonNull(getSupportActionBar());
				actionBar.Y(pShowHomeAsUp);
			}
		}
	}

	/**
	 * Also true when there is no loadable layout, so activities without one always count as ready.
	 */
	public boolean isReady() {
		return loadable == null || loadable.getLayout().getState() == AbsLoadableLayout.State.READY;
	}

	@Override
	protected void attachBaseContext(final @NonNull Context pContext) {
		super.attachBaseContext(pContext);
	}

	/**
	 * The builder's callback switches to the error state, and its retry button calls onRetry.
	 */
	@Override
	public final @NonNull
	ErrorView.Builder error() {
		return loadable.getLayout().getErrorLayout()
				.createBuilder(this::showErrorState)
				.setButtonTextRes(R.string.action_retry)
				.setButtonAction(this::onRetry);
	}

	@Override
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@CallSuper
	public void finishAfterTransition() {
		if (hasTransition) {
			// With a collapsing app bar it expands first, keeping the screen on, then finishes
			// through finishWithoutAnimation; with no transition it is a plain finish.
			if (appBar instanceof CollapsingAppBarView) {
				Views.keepScreenOn(this);
				this.expandAppBarThen(this::finishWithoutAnimation);
			} else {
				super.finishAfterTransition();
			}
		} else {
			finish();
		}
	}

	@Override
	@TargetApi(Build.VERSION_CODES.LOLLIPOP)
	@CallSuper
	public void onEnterAnimationComplete() {
		// Can activate defaultExecutor before the INIT_DELAY_MS activation posted in onCreate
		// fires.
		handler.postDelayed(defaultExecutor::activate, 50);
	}

	// ------------------------------------------------------------------------------------------ //
	// [Instance] AppBar
	// ------------------------------------------------------------------------------------------ //

	public final @NonNull
	AppBarUpdater getAppBarUpdater() {
		// The alternative and collapsing kinds edit their AlternativeTitle; every other case,
		// including a null app bar, uses a NativeAppBarUpdater.
		if (appBar instanceof AlternativeAppBarView) {
			return ((AlternativeAppBarView) appBar).getAlternativeTitle().edit();
		} else if (appBar instanceof CollapsingAppBarView) {
			return ((CollapsingAppBarView) appBar).getAlternativeTitle().edit();
		}
		return new NativeAppBarUpdater(this);
	}

	// ------------------------------------------------------------------------------------------ //
	// [Instance] Title / Subtitle
	// ------------------------------------------------------------------------------------------ //

	public void setTitleText(@Nullable final CharSequence pTitle) {
		// Calls the platform setTitle, bypassing the override in this class that routes text into
		// the app bar updater.
		super.setTitle(pTitle);
	}

	public final void setSubtitle(@Nullable final CharSequence pSubtitle) {
		// Puts the text in the updater's title slot, the reverse of setTitle below.
		applyAppBarUpdate(getAppBarUpdater().setTitle(pSubtitle));
	}

	/**
	 * Puts the text in the updater's subtitle slot, matching setupLayouts, which passes getTitle()
	 * as the subtitle.
	 */
	@Override
	public final void setTitle(@Nullable final CharSequence pTitle) {
		applyAppBarUpdate(getAppBarUpdater().setSubtitle(pTitle));
	}

	/**
	 * Native titles update at once; an AlternativeTitle is updated after the transition, or
	 * deferred and kept hidden until the content is ready.
	 */
	public final void applyAppBarUpdate(@NonNull final AppBarUpdater pUpdater) {
		final Runnable runnable = pUpdater::apply;
		final AlternativeTitle title;
		if (appBar instanceof AlternativeAppBarView) {
			title = ((AlternativeAppBarView) appBar).getAlternativeTitle();
		} else if (appBar instanceof CollapsingAppBarView) {
			title = ((CollapsingAppBarView) appBar).getAlternativeTitle();
		} else {
			title = null;
		}
		if (title != null) {
			// During a shared-element entry the update waits for transitionExecutor, so the title
			// does not change mid-animation.
			if (hasTransition) {
				runAfterTransition(runnable);
			} else if (getLoadable() == null || getLoadable().getState() != AbsLoadableLayout.State.READY) {
				title.setVisibility(View.INVISIBLE);
				runDeferred(runnable);
				if (loadable != null) {
					loadable.getLayout().whenReady(() -> showTitle(title));
				}
			} else {
				runDeferred(runnable);
			}
		} else {
			// No AlternativeTitle, so the update is applied right away.
			runnable.run();
		}
	}

	private static void showTitle(final AlternativeTitle pView) {
		pView.setVisibility(View.VISIBLE);
	}

	// ========================================================================================== //
	//
	// Gestion des états
	//
	// ========================================================================================== //

	@Override
	public final @NonNull
	LoadView.Builder load() {
		// The builder's callback switches to LOADING when it is shown.
		return loadable.getLayout().getLoadLayout().createBuilder(this::showLoadingState);
	}

	/**
	 * Also stops any swipe refresh, so the spinner is not left running over the loading view.
	 */
	private void showLoadingState() {
		loadable.setState(AbsLoadableLayout.State.LOADING);
		invalidateOptionsMenu();
		if (loadable != null) {
			stopRefreshing();
		}
	}

	/**
	 * Refreshes the menu so onPrepareOptionsMenu disables items outside READY.
	 */
	private void showEmptyState() {
		loadable.setState(AbsLoadableLayout.State.EMPTY);
		invalidateOptionsMenu();
	}

	@Override
	public final AbsLoadableLayout.ReadyBuilder ready() {
		// The builder's callback switches to READY, re-enabling menu items.
		return loadable.getLayout().createReadyBuilder(this::showReadyState);
	}

	private void showReadyState() {
		loadable.setState(AbsLoadableLayout.State.READY);
		invalidateOptionsMenu();
	}

	@Override
	public final @NonNull
	AbsLoadableLayout.EmptyBuilder empty() {
		return loadable.getLayout().createEmptyBuilder(this::showEmptyState);
	}

	/**
	 * Besides switching state, it collapses the app bar once entered and stops any swipe refresh.
	 */
	private void showErrorState() {
		loadable.setState(AbsLoadableLayout.State.ERROR);
		invalidateOptionsMenu();
		if (appBar != null) {
			runWhenEntered(this::collapseAppBarNow);
		}
		if (loadable != null) {
			stopRefreshing();
		}
	}

	// ------------------------------------------------------------------------------------------ //
	// [Instance] Run when / event state
	// ------------------------------------------------------------------------------------------ //

	public final void runWhenIdle(@NonNull final Runnable pCallback) {
		// With a transition, or below Lollipop, the callback goes to runDeferred; otherwise
		// defaultExecutor takes it.
		if (hasTransition || (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)) {
			runDeferred(pCallback);
		} else {
			defaultExecutor.execute(pCallback);
		}
	}

	public final void runAfterTransition(@NonNull final Runnable pCallback) {
		// Without a transition, or below Lollipop, the callback goes to runDeferred; otherwise
		// transitionExecutor takes it.
		if (!hasTransition || (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP)) {
			runDeferred(pCallback);
		} else {
			transitionExecutor.execute(pCallback);
		}
	}

	/**
	 * Needs a loadable layout; the callback is tied to that layout's ready state.
	 */
	public final void runWhenLoaded(@NonNull final Runnable pCallback) {
		loadable.getLayout().whenReady(pCallback);
	}

	public final void runWhenEntered(@NonNull final Runnable pCallback) {
		// Below Lollipop or after recreation it uses runDeferred; otherwise it waits for the
		// transition if there is one, else for idle.
		if (Build.VERSION.SDK_INT < Build.VERSION_CODES.LOLLIPOP || !created) {
			runDeferred(pCallback);
		} else {
			if (hasTransition) {
				runAfterTransition(pCallback);
			} else {
				runWhenIdle(pCallback);
			}
		}
	}

	/**
	 * The 250 ms delay lets the entered layout settle before the animated collapse.
	 */
	private void collapseAppBarDelayed() {
		if (appBar != null) {
			appBar.postDelayed(this::collapseAppBar, 250);
		}
	}

	/**
	 * Animated collapse, posted from collapseAppBarDelayed.
	 */
	private void collapseAppBar() {
		appBar.setExpanded(false, true);
	}

	/**
	 * Same animated collapse, called from the error state once entered.
	 */
	private void collapseAppBarNow() {
		appBar.setExpanded(false, true);
	}

	// ------------------------------------------------------------------------------------------ //
	// [Activity] Override
	// ------------------------------------------------------------------------------------------ //

	@Override
	protected void onCreate(@Nullable final Bundle pSavedInstanceState) {
		// Obtained first because the connectivity listener and isNetworkConnected depend on it.
		connectivityProvider = ConnectivityProvider.Companion.getInstance(this);
		final Intent intent = getIntent();
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT) {
			getWindow();
		}

		// On a fresh creation, the transition flag and the delayed executor activation are set; a
		// restore activates the executor at once.
		if (pSavedInstanceState == null) {
			created = true;
			hasTransition = intent.getBooleanExtra(EXTRA_TRANSITION, false);
			handler.postDelayed(defaultExecutor::activate, INIT_DELAY_MS);
		} else {
			defaultExecutor.activate();
		}

		// Once the window is ready, the end of the shared-element enter transition activates
		// transitionExecutor 200 ms later.
		if (hasTransition && Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
			Views.runWhenWindowReady(this, () -> {
				getWindow().getSharedElementEnterTransition().addListener(new SimpleTransitionListener() {
					@Override
					public void onTransitionFinished() {
						getHandler().postDelayed(transitionExecutor::activate, 200);
					}
				});

				// Afin de contrôler la fin de la transition, s'abonner aussi au retour
				getWindow().getSharedElementReturnTransition().addListener(new SimpleTransitionListener() {
					@Override
					public void onTransitionFinished() {
					}
				});
			});
		}
		super.onCreate(pSavedInstanceState);

		if (com.pelriria.android.core.Logs.isEnabled()) {
			Logs.logCrashlytics("Creating: " + getClass().getSimpleName() + ", state: " + pSavedInstanceState);
		}

		// Only on a fresh creation, so a restored activity keeps the collapse state it already
		// had.
		if (pSavedInstanceState == null && shouldCollapseOnStart()) {
			runWhenEntered(this::collapseAppBarDelayed);
		}
	}

	@Override
	protected void onPostCreate(@Nullable final Bundle pSavedInstanceState) {
		super.onPostCreate(pSavedInstanceState);

		// Runs after the subclass's onCreate, so a loadable layout from setupLayouts can restart
		// its spinner.
		if (pSavedInstanceState != null && pSavedInstanceState.getBoolean(REFRESHING_KEY, false)) {
			startRefreshing();
		}
	}

	@Override
	@CallSuper
	protected void onSaveInstanceState(@NonNull Bundle outState) {
		super.onSaveInstanceState(outState);

		// Saved only when a loadable layout exists, matching the guard in onPostCreate.
		if (loadable != null) {
			outState.putBoolean(REFRESHING_KEY, ((SwipeRefreshLayout) loadable.getLayout().getReadyLayout()).isRefreshing());
		}
	}

	@Override
	protected void onResume() {
		super.onResume();

		// Coming back to the foreground ends the transition launch marked in
		// startActivityWithTransitionPairs.
		transitioning = false;
	}

	@Override
	@CallSuper
	protected void onPause() {
		super.onPause();

		// Acts only while finishing and when the intent's key matches this activity's key.
		if (isFinishing() && getIntent().hasExtra(EXTRA_NO_FINISH_ANIMATION)) {
			if (getIntent().getIntExtra(EXTRA_NO_FINISH_ANIMATION, 0) == Views.getActivityKey(this)) {
				overridePendingTransition(0, 0);
			}
		}
	}

	@Override
	protected void onStart() {
		super.onStart();

		// Paired with removal in onStop so only a started activity gets network callbacks.
		connectivityProvider.addListener(this);
	}

	@Override
	protected void onStop() {
		super.onStop();

		connectivityProvider.removeListener(this);
	}

	@Override
	protected void onDestroy() {
		// Inhibe les preset appelés en retard
		transitionExecutor.deactivate();
		defaultExecutor.deactivate();

		// Pending data and remote requests are cancelled only on a real finish, not when
		// recreating for a configuration change.
		if (isFinishing() && !isChangingConfigurations()) {
			Data.cancelForActivity(this);
			Remote.Companion.cancelForActivity(this);
		}

		super.onDestroy();
	}

	@Override
	@CallSuper
	public boolean onOptionsItemSelected(@NonNull MenuItem item) {
		// The home button finishes through finishAfterTransition on Lollipop or newer, so the app
		// bar expand and shared-element return apply.
		if (item.getItemId() == android.R.id.home) {
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
				finishAfterTransition();
			} else {
				finish();
			}
			return true;
		}
		return super.onOptionsItemSelected(item);
	}

	/**
	 * Clears both title slots, then calls the platform finishAfterTransition directly, skipping
	 * the override so the expand step does not repeat.
	 */
	private void finishWithoutAnimation() {
		applyAppBarUpdate(getAppBarUpdater()
				.setSubtitle("")
				.setTitle("")
		);
		super.finishAfterTransition();
	}

	@Override
	@CallSuper
	public boolean onPrepareOptionsMenu(@NonNull final Menu menu) {
		// Lets a collapsing app bar's painter save the menu icons before the menu is prepared.
		if (appBar instanceof CollapsingAppBarView) {
			final AppBarScrollPainter appBarScrollPainter = ((CollapsingAppBarView) appBar).getAppBarScrollPainter();
			if (appBarScrollPainter != null) {
				appBarScrollPainter.saveMenuIcons();
			}
		}
		// Each state change invalidates the menu, so items are re-enabled on READY and disabled in
		// any other state.
		if (getLoadable() != null) {
			final boolean isReady = getLoadable().getState() == AbsLoadableLayout.State.READY;
			for (int index = 0, size = menu.size(); index < size; index++) {
				menu.getItem(index).setEnabled(isReady);
			}
		}
		return super.onPrepareOptionsMenu(menu);
	}

	@Override
	public void onNetworkStateChanged(@NotNull ConnectivityProvider.NetworkState state) {
		// For example going offline sets connected to false and shows the red message; when back
		// online the flag flips and the green one shows, and further online reports do nothing.
		if (isConnected(state)) {
			if (connected) {
				return;
			}
			connected = true;
			if (shouldShowConnectivity()) {
				runOnUiThread(this::showOnlineSnackbar);
			}
		} else {
			connected = false;
			if (shouldShowConnectivity()) {
				runOnUiThread(this::showOfflineSnackbar);
			}
		}

	}

	/**
	 * Any state other than ConnectedState counts as disconnected, as does a connected state
	 * without internet.
	 */
	private boolean isConnected(@NotNull ConnectivityProvider.NetworkState state){
		return state instanceof ConnectivityProvider.NetworkState.ConnectedState ?
				((ConnectivityProvider.NetworkState.ConnectedState) state).getHasInternet() : false;
	}

	/**
	 * Reuses the shared snackbar, with a red layout and the connection alert text, and indefinite
	 * length.
	 */
	private void showOfflineSnackbar() {
		if (snackbar == null) {
			snackbar = CustomSnackbar.Companion.make(
					getContentView(),
					Snackbar.LENGTH_INDEFINITE
			);
		}
		snackbar.a0(Snackbar.LENGTH_INDEFINITE);
		snackbar.setLayoutColor(Color.RED);
		snackbar.setText2(getString(R.string.network_alert_connection));
		snackbar.f0();
	}

	/**
	 * Reuses the shared snackbar, with a green layout and the connected text, and long length.
	 */
	private void showOnlineSnackbar() {
		if (snackbar == null) {
			snackbar = CustomSnackbar.Companion.make(
					getContentView(),
					Snackbar.LENGTH_LONG
			);
		}
		snackbar.a0(Snackbar.LENGTH_LONG);
		snackbar.setLayoutColor(Color.GREEN);
		snackbar.setText2(getString(R.string.network_alert_connected));
		snackbar.f0();
	}

	// ------------------------------------------------------------------------------------------ //
	// [Instance] Transition
	// ------------------------------------------------------------------------------------------ //

	public final void startActivityWithTransitionRes(@NonNull final Intent pIntent,
													 final @Nullable View pView,
													 final @StringRes int pName) {
		// Resolves the string resource as the shared element name; a null view falls back to a
		// plain start.
		startActivityWithTransition(pIntent, Pair.create(pView, getString(pName)));
	}

	/**
	 * A null view is filtered out, leaving a plain start with no transition.
	 */
	public final void startActivityWithSharedView(@NonNull final Intent pIntent,
												  final @Nullable View pView,
												  final @NonNull String pName) {
		startActivityWithTransition(pIntent, Pair.create(pView, pName));
	}

	/**
	 * Passes -1 so no result is requested.
	 */
	@SafeVarargs
	public final void startActivityWithTransition(@NonNull final Intent pIntent,
												  final @NonNull Pair<View, String>... pPairs) {
		startActivityWithTransitionPairs(pIntent, -1, pPairs);
	}

	/**
	 * A negative request code drops to a plain start with no result.
	 */
	@SafeVarargs
	public final void startActivityForResultWithTransition(@NonNull final Intent pIntent,
														   final int pRequestCode,
														   final @NonNull Pair<View, String>... pPairs) {
		startActivityWithTransitionPairs(pIntent, pRequestCode, pPairs);
	}

	/**
	 * Wraps one view and name into a single pair for the result-returning transition launch.
	 */
	public final void startActivityForResultWithSharedView(@NonNull final Intent pIntent,
														   final int pRequestCode,
														   final @Nullable View pView,
														   final @NonNull String pName) {
		startActivityForResultWithTransition(pIntent, pRequestCode, Pair.create(pView, pName));
	}
}
