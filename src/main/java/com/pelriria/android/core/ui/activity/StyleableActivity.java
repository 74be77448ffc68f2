/*
 * Base activity that sets up a swipe-refresh loadable layout, one of four app bar variants,
 * shared-element activity transitions and connectivity notices. A subclass calls setContentView
 * and then initLayouts, which finds the loadable layout and app bar by id; the state, refresh and
 * header methods later dereference the resulting loadableWrapper or appBar fields. Deferred work
 * goes through two switchable executors. The normal one is enabled after a delay following a fresh
 * create or the enter animation, and the transition one after the shared-element enter transition
 * ends. Title changes all pass through applyAppBarUpdater. Connectivity changes, listened to
 * between onStart and onStop, drive one reused snackbar.
 */
package com.pelriria.android.core.ui.activity;

import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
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

import com.garrelor.android.common.NullSafe;
import com.garrelor.android.common.Numbers;
import com.garrelor.android.common.executor.SwitchableExecutor;
import com.garrelor.designsystem.view.Snacker;
import com.garrelor.designsystem.view.Toaster;
import com.garrelor.designsystem.view.appbar.AlternativeAppBarView;
import com.garrelor.designsystem.view.appbar.AlternativeTitle;
import com.garrelor.designsystem.view.appbar.AppBarScrollPainter;
import com.garrelor.designsystem.view.appbar.AppBarUpdater;
import com.garrelor.designsystem.view.appbar.AppBarView;
import com.garrelor.designsystem.view.appbar.SearchAppBarView;
import com.garrelor.designsystem.view.appbar.collapsing.CollapsingAppBarView;
import com.garrelor.designsystem.view.loadable.AbsLoadableLayout;
import com.garrelor.designsystem.view.loadable.ErrorView;
import com.garrelor.designsystem.view.loadable.LoadView;
import com.garrelor.designsystem.view.loadable.LoadableLayoutBehavior;
import com.garrelor.designsystem.view.loadable.SwipeLoadableLayout;
import com.garrelor.designsystem.view.utils.Views;
import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.appbar.CollapsingToolbarLayout;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.snackbar.BaseTransientBottomBar;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.NativeAppBarUpdater;
import com.pelriria.android.core.common.SimpleTransitionListener;
import com.pelriria.android.core.common.SmoothImageWrapper;
import com.pelriria.android.core.common.SmoothLoadableWrapper;
import com.pelriria.android.core.data.model.Media;
import com.pelriria.android.core.data.model.common.IMedia;
import com.pelriria.android.core.data.source.Data;
import com.pelriria.android.core.data.source.remote.Remote;
import com.pelriria.android.core.ui.MediaHelper;
import com.pelriria.android.core.connectivity.base.ConnectivityProvider;
import com.pelriria.android.core.ui.view.CustomSnackbar;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public class StyleableActivity extends AppCompatActivity implements AbsLoadableLayout.Loadable, ConnectivityProvider.ConnectivityStateListener {

    static {
        // Runs once when the class is loaded, before any instance is created, so every subclass
        // can use vector drawables from resources through the compat loader.
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true);
    }

    public static final String EXTRA_THEME = "theme";
    public static final String EXTRA_LANGUAGE = "language";
    /**
     * Set to true by startActivityWithTransitions only when a shared-element bundle was built, and
     * read in onCreate on a fresh create to turn on transition mode in the started activity.
     */
    public static final String EXTRA_TRANSITION = "transition";
    /**
     * Holds bytes that initLayouts converts with MediaHelper.toDrawable into a collapsing-header
     * placeholder; loadHeaderImage also checks it to decide whether to hide the header.
     */
    public static final String EXTRA_HEADER_PLACEHOLDER = "header_placeholder";
    /**
     * Holds an int compared with Views.getOrientation in onPause; the finish animation is
     * suppressed only when the two match.
     */
    public static final String EXTRA_NO_FINISH_ANIMATION = "no_finish_animation";

    /**
     * Used halved (250 ms) before collapsing the app bar and divided by ten (50 ms) before
     * releasing the keep-screen-on flag.
     */
    public static final int DELAY_MS = 500;
    public static final int ONE_SECOND_MS = 1000;
    public static final int TWO_SECONDS_MS = 2 * ONE_SECOND_MS;
    /**
     * Full expand duration. expandAppBarThen scales it by the fraction still left to expand.
     */
    private static final int SCROLL_DURATION_MS = 600;
    /**
     * The normal executor is enabled this long after a fresh create. onEnterAnimationComplete uses
     * a thirtieth of it (50 ms).
     */
    private static final int SWITCH_DELAY_MS = 1500;

    private static final String REFRESHING_KEY = "refreshing";

    /**
     * True only when onCreate ran without saved state. After a restore it stays false, so
     * runWhenReady runs tasks at once and imageWrapper collapses the app bar instead of relaying
     * out.
     */
    private boolean created;
    /**
     * Read from EXTRA_TRANSITION only on a fresh create, so a restored activity always behaves as
     * non-transition.
     */
    private boolean isTransition;
    /**
     * Set when an activity is started with a shared-element bundle, and cleared in the next
     * onResume.
     */
    private boolean transitionPending;
    /**
     * Starts true so an initial connected state shows nothing. Only a change from disconnected to
     * connected-with-internet shows the connected snackbar.
     */
    private boolean connected = true;

    private AppBarLayout appBar;
    /**
     * Created lazily by the first connectivity notice and then reused for both messages; duration,
     * colour and text are reset on every show.
     */
    private CustomSnackbar snackbar = null;
    /**
     * Cached after the first shared-element launch so the reenter listener is added only once per
     * activity.
     */
    private Transition reenterTransition;
    private ConnectivityProvider connectivityProvider;

    @StyleRes
    private Integer styleRes;
    private SmoothLoadableWrapper<SwipeRefreshLayout> loadableWrapper;
    private Snacker snacker;
    private final Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Both executors start with false and are switched on with enable() later. The transition one
     * is enabled from the enter-transition listener, the normal one from onCreate or
     * onEnterAnimationComplete, and both are disabled in onDestroy.
     */
    private final SwitchableExecutor transitionExecutor = new SwitchableExecutor(false);
    private final SwitchableExecutor normalExecutor = new SwitchableExecutor(false);
    private final Toaster toaster = new Toaster(this);

    /**
     * Overrides relayout so an activity restored from saved state (created is false) collapses the
     * app bar without animation instead of relaying out the header. It needs appBar, which
     * initLayouts assigns.
     */
    private final SmoothImageWrapper imageWrapper = new SmoothImageWrapper(this) {
        @Override
        protected void relayout(@NonNull ImageView imageView) {
            if (StyleableActivity.this.created) {
                super.relayout(imageView);
            } else {
                StyleableActivity.this.appBar.setExpanded(false, false);
            }
        }
    };

    /**
     * Used as the anchor view for the connectivity snackbar.
     */
    public ViewGroup getContentView() {
        return findViewById(android.R.id.content);
    }

    @Nullable
    public final Snacker getSnacker() {
        // Null until initLayouts finds a loadable layout whose parent is a CoordinatorLayout, and
        // null for good otherwise.
        return snacker;
    }

    /**
     * This method will be invoked when a user requests a retry
     */
    protected void onRetry() {
    }

    /**
     * This method will be invoked when a user requests a refresh
     */
    protected void onRefresh() {
    }

    /**
     * This method will stop all refreshing animations.
     */
    protected void stopRefreshing() {
        // Needs initLayouts to have created loadableWrapper. Re-enabling through
        // shouldEnableRefresh keeps the swipe gesture off for subclasses that return false, even
        // after a refresh has run.
        loadableWrapper.getLayout().getReadyLayout().setRefreshing(false);
        loadableWrapper.getLayout().getReadyLayout().setEnabled(shouldEnableRefresh());
    }

    /**
     * This method is used to initialize all necessary layouts.
     * It is recommended to call this method when necessary, as it need {@link #setContentView(int)} to be invoked first.
     *
     * @param hasBackButton true if a back button (from action bar) should be added by default
     */
    @CallSuper
    public void initLayouts(boolean hasBackButton) {
        // The loadable layout is optional. Without it loadableWrapper stays null, isReady reports
        // true, and the state and refresh methods must not be called.
        final SwipeLoadableLayout loadableLayout = findViewById(R.id.styleable_loadable);
        if (loadableLayout != null) {
            final SwipeRefreshLayout swipeRefreshLayout = loadableLayout.getReadyLayout();
            swipeRefreshLayout.setEnabled(shouldEnableRefresh());
            swipeRefreshLayout.setColorSchemeColors(getRefreshColors());
            swipeRefreshLayout.setOnRefreshListener(this::onRefresh);

            final ViewParent parent = loadableLayout.getParent();
            // The FAB link and the Snacker need a CoordinatorLayout parent; with any other parent
            // neither is set up.
            if (parent instanceof CoordinatorLayout) {
                final FloatingActionButton fab = loadableLayout.findViewById(R.id.fab);
                if (fab != null) {
                    // The cast assumes any behavior on this layout is a LoadableLayoutBehavior.
                    final LoadableLayoutBehavior behavior = (LoadableLayoutBehavior)
                            ((CoordinatorLayout.LayoutParams) loadableLayout.getLayoutParams()).getBehavior();
                    if (behavior != null) {
                        behavior.setFab(fab);
                    }
                }
                this.snacker = new Snacker((CoordinatorLayout) parent);
            }

            this.loadableWrapper = new SmoothLoadableWrapper<>(loadableLayout);
            // Starting in LOADING keeps every menu item disabled in onPrepareOptionsMenu until a
            // READY state is shown.
            this.loadableWrapper.updateState(AbsLoadableLayout.State.LOADING);
        }

        this.appBar = findViewById(R.id.styleable_appbar);
        if (this.appBar != null) {
            // Exactly one branch runs, chosen by the app bar's concrete type. AppBarView and
            // SearchAppBarView only install the toolbar. The alternative and collapsing variants
            // also move the title into their own title view.
            if (this.appBar instanceof AppBarView) {
                Toolbar toolbar = ((AppBarView) this.appBar).getToolbar();
                setSupportActionBar(toolbar);
                ActionBar actionBar = NullSafe.requireNonNull(getSupportActionBar());
                actionBar.setDisplayHomeAsUpEnabled(hasBackButton);
            } else if (this.appBar instanceof AlternativeAppBarView) {
                AlternativeAppBarView alternativeAppBarView = (AlternativeAppBarView) this.appBar;
                Toolbar toolbar = alternativeAppBarView.getToolbar();
                setSupportActionBar(toolbar);

                ActionBar actionBar = NullSafe.requireNonNull(getSupportActionBar());
                actionBar.setDisplayHomeAsUpEnabled(hasBackButton);

                alternativeAppBarView.getAlternativeTitle().setHasBackButton(hasBackButton);
                // Order matters: the activity title and action bar subtitle are copied into the
                // custom title view before the native ones are cleared just below, or the copy
                // would read empty values.
                applyAppBarUpdater(
                        createAppBarUpdater()
                                .withTitle(getTitle())
                                .withSubtitle(actionBar.getSubtitle())
                );

                // Hide the actionBar's title
                setActionBarTitle(null);
                actionBar.setTitle(null);
                actionBar.setSubtitle(null);
            } else if (this.appBar instanceof CollapsingAppBarView) {
                CollapsingAppBarView collapsingAppBarView = (CollapsingAppBarView) this.appBar;
                Toolbar toolbar = collapsingAppBarView.getToolbar();
                setSupportActionBar(toolbar);

                ActionBar actionBar = NullSafe.requireNonNull(getSupportActionBar());
                actionBar.setDisplayHomeAsUpEnabled(hasBackButton);

                collapsingAppBarView.getAlternativeTitle().setHasBackButton(hasBackButton);
                applyAppBarUpdater(
                        createAppBarUpdater()
                                .withTitle(getTitle())
                                .withSubtitle(actionBar.getSubtitle())
                );

                // Hide the actionBar's title
                setActionBarTitle(null);
                actionBar.setTitle(null);
                actionBar.setSubtitle(null);

                // Collapsing view
                CollapsingToolbarLayout toolbarLayout = collapsingAppBarView.getCollapsingToolbarLayout();
                toolbarLayout.setCollapsedTitleTextColor(Color.WHITE);
                // The expanded title uses the theme's colorPrimary and the collapsed one is white.
                // The painter below then moves title and subtitle from colorAccent to colorPrimary
                // and keeps the status bar white at both ends.
                toolbarLayout.setExpandedTitleColor(Views.getAttrColor(this, R.attr.colorPrimary));

                // Colors applied while the app bar scrolls
                AppBarScrollPainter painter = new AppBarScrollPainter(this, toolbar);
                painter.setStatusBarStartColor(Color.WHITE);
                painter.setStatusBarEndColor(Color.WHITE);
                painter.setTitleStartColor(Views.getAttrColor(this, R.attr.colorAccent));
                painter.setSubtitleStartColor(Views.getAttrColor(this, R.attr.colorAccent));
                painter.setTitleEndColor(Views.getAttrColor(this, R.attr.colorPrimary));
                painter.setSubtitleEndColor(Views.getAttrColor(this, R.attr.colorPrimary));
                collapsingAppBarView.setAppBarScrollPainter(painter);

                // Load placeholder
                Drawable drawable = MediaHelper.toDrawable(getIntent().getByteArrayExtra(EXTRA_HEADER_PLACEHOLDER));
                if (drawable != null) {
                    this.setHeaderPlaceholder(drawable);
                }
            } else if (this.appBar instanceof SearchAppBarView) {
                setSupportActionBar(((SearchAppBarView) this.appBar).getToolbar());
                NullSafe.requireNonNull(getSupportActionBar()).setDisplayHomeAsUpEnabled(hasBackButton);
            }
        }
    }

    protected void setHeaderPlaceholder(@Nullable Drawable drawable) {
        // Valid only with a CollapsingAppBarView app bar, because of the cast. The -1 width and
        // height go to display with no known size.
        ImageView header = ((CollapsingAppBarView) appBar).getImage();
        imageWrapper.display(header, drawable, null, -1, -1, null);
    }

    protected void setHeaderMedia(@Nullable IMedia media) {
        // A null media item, or one without a picture, ends up showing the default media.
        loadHeaderImage(media != null ? media.getPicture() : null);
    }

    protected void loadHeaderImage(@Nullable Media media) {
        ImageView header = ((CollapsingAppBarView) appBar).getImage();

        // Without a placeholder, keep the header hidden until the image is shown
        if (getIntent().getByteArrayExtra(EXTRA_HEADER_PLACEHOLDER) == null) {
            header.setVisibility(View.INVISIBLE);
        }

        // Also covers a null media, so media is only dereferenced below when it is a picture.
        if (!Media.Companion.isPicture(media)) {
            imageWrapper.show(header, null, MediaHelper.DEFAULT_MEDIA.getUri(this), null);
            return;
        }
        imageWrapper.display(
                header,
                null,
                media.getUri(this),
                Numbers.intOrDefault(media.getWidth(), 0),
                Numbers.intOrDefault(media.getHeight(), 0),
                null
        );
    }

    protected final SearchView getSearchView() {
        // Valid only when initLayouts found a SearchAppBarView.
        return ((SearchAppBarView) this.appBar).getSearchView();
    }

    @Nullable
    @StyleRes
    public Integer getStyleRes() {
        return this.styleRes;
    }

    protected final SmoothImageWrapper getImageWrapper() {
        return this.imageWrapper;
    }

    @Override
    protected void attachBaseContext(@NonNull Context context) {
        super.attachBaseContext(context);
    }

    @Override
    public void onNetworkStateChanged(@NotNull ConnectivityProvider.NetworkState state) {
        // Any state without internet counts as disconnected, and every such callback shows the
        // no-connection snackbar again, even when already disconnected. A connected callback does
        // something only on the change from false to true. runOnUiThread runs the snackbar at once
        // when already on the UI thread and posts it otherwise.
        if (isConnected(state)) {
            if (connected) {
              return;
            }
            connected = true;
            if (isConnectivityNotificationEnabled()) {
                runOnUiThread(this::showConnectedSnackbar);
            }
        } else {
            connected = false;
            if (isConnectivityNotificationEnabled()) {
                runOnUiThread(this::showNoConnectionSnackbar);
            }
        }
    }

    @Override
    protected void onCreate(@Nullable Bundle savedState) {
        // Created before super.onCreate so it exists by onStart, where the listener is registered.
        connectivityProvider = ConnectivityProvider.Companion.create(this);

        Intent intent = getIntent();
        getWindow();

        // On a fresh create the normal executor is enabled 1500 ms later, or after 50 ms once
        // onEnterAnimationComplete fires. After a restore it is enabled at once, and created and
        // isTransition keep their false defaults.
        if (savedState == null) {
            this.created = true;
            this.isTransition = intent.getBooleanExtra(EXTRA_TRANSITION, false);
            this.handler.postDelayed(this.normalExecutor::enable, SWITCH_DELAY_MS);
        } else {
            this.normalExecutor.enable();
        }

        if (this.isTransition) {
            // Listeners are added only after content is laid out; the enter listener is what
            // finally enables the transition executor.
            Views.runWhenContentLaidOut(this, this::registerTransitionListeners);
        }

        super.onCreate(savedState);

        Log.debug(null, "Creating: " + getClass().getSimpleName() + ", state: " + savedState);

        // Only on a fresh create: once the executor for this mode runs it, collapseAppBarDelayed
        // collapses the app bar 250 ms later.
        if (savedState == null && hasInitialLoad()) {
            // Run when default executor gets enabled
            runWhenReady(this::collapseAppBarDelayed);
        }
    }

    @CallSuper
    @Override
    protected void onPause() {
        super.onPause();

        final Intent intent = getIntent();
        // The default exit animation is kept unless the activity is finishing, the extra is
        // present and its value equals the current orientation. Example: a caller stores the
        // current orientation value; if the device has since rotated the values differ and the
        // normal animation plays.
        if (!this.isFinishing()
            || !intent.hasExtra(EXTRA_NO_FINISH_ANIMATION)
            || intent.getIntExtra(EXTRA_NO_FINISH_ANIMATION, 0) != Views.getOrientation(this)) {
            return;
        }

        this.overridePendingTransition(0, 0);
    }

    @Override
    @CallSuper
    public boolean onOptionsItemSelected(@NonNull MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            // Up navigation goes through finishAfterTransition, so a transition-started activity
            // plays its return transition instead of a plain finish.
            finishAfterTransition();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected void onPostCreate(@Nullable Bundle savedState) {
        super.onPostCreate(savedState);

        // onPostCreate runs after onCreate, where a subclass is expected to have called
        // initLayouts; showRefreshing dereferences loadableWrapper.
        if (savedState != null && savedState.getBoolean(REFRESHING_KEY, false)) {
            this.showRefreshing();
        }
    }

    @CallSuper
    @Override
    public boolean onPrepareOptionsMenu(@NonNull Menu menu) {
        if (this.appBar instanceof CollapsingAppBarView) {
            AppBarScrollPainter painter = ((CollapsingAppBarView) this.appBar).getAppBarScrollPainter();
            if (painter != null) {
                // The painter captures the menu icons each time the menu is prepared, before items
                // are enabled or disabled.
                painter.captureIcons();
            }
        }

        if (getLoadableLayout() != null) {
            // Every item is enabled only in READY. Each show*State method calls
            // invalidateOptionsMenu, so this rerun follows every state change.
            final boolean ready = getLoadableLayout().getState() == AbsLoadableLayout.State.READY;
            for (int i = 0, len = menu.size(); i < len; ++i) {
                menu.getItem(i).setEnabled(ready);
            }
        }
        return super.onPrepareOptionsMenu(menu);
    }

    @Override
    protected void onResume() {
        super.onResume();

        this.transitionPending = false;
    }

    @CallSuper
    @Override
    protected void onSaveInstanceState(@NonNull Bundle outState) {
        super.onSaveInstanceState(outState);

        if (this.loadableWrapper != null) {
            // Restored in onPostCreate; nothing is saved when there is no loadable layout.
            outState.putBoolean(REFRESHING_KEY, this.loadableWrapper.getLayout().getReadyLayout().isRefreshing());
        }
    }


    @Override
    protected void onStart() {
        super.onStart();

        // Register for network events
        connectivityProvider.addListener(this);
    }

    @Override
    protected void onStop() {
        super.onStop();

        // Unregister for network events
        connectivityProvider.removeListener(this);
    }

    @Override
    protected void onDestroy() {
        // Disabled before the finishing check and super.onDestroy.
        this.transitionExecutor.disable();
        this.normalExecutor.disable();

        // Pending Data and Remote requests for this activity are cancelled only on a real finish,
        // not when it is recreated for a configuration change.
        if (this.isFinishing() && !this.isChangingConfigurations()) {
            Data.cancel(this);
            Remote.INSTANCE.cancel(this);
        }

        super.onDestroy();
    }

    @NonNull
    public final AppBarUpdater createAppBarUpdater() {
        // The two custom title variants hand out their own updater, and every other app bar, or
        // none, falls back to NativeAppBarUpdater.
        if (this.appBar instanceof AlternativeAppBarView) {
            return ((AlternativeAppBarView) this.appBar).getAlternativeTitle().beginUpdate();
        } else if (this.appBar instanceof CollapsingAppBarView) {
            return ((CollapsingAppBarView) this.appBar).getAlternativeTitle().beginUpdate();
        } else {
            return new NativeAppBarUpdater(this);
        }
    }

    @Nullable
    public AbsLoadableLayout<SwipeRefreshLayout> getLoadableLayout() {
        if (this.loadableWrapper != null) {
            return this.loadableWrapper.getLayout();
        }
        return null;
    }

    public boolean isNetworkConnected() {
        return this.isConnected(connectivityProvider.currentNetworkState());
    }

    public boolean isReady() {
        // True when there is no loadable layout, so pages without one always count as ready.
        return this.loadableWrapper == null || this.loadableWrapper.getLayout().getState() == AbsLoadableLayout.State.READY;
    }

    /**
     * <code>true</code> when a transition was started and the activity was not resumed since, <code>false</code> otherwise
     *
     * @return is a transition is still pending
     */
    protected final boolean isTransitionPending() {
        return this.transitionPending;
    }

    @NonNull
    protected final Handler getHandler() {
        return handler;
    }

    protected int getContentId() {
        return android.R.id.content;
    }

    protected boolean shouldEnableRefresh() {
        // Default false keeps swipe-to-refresh disabled; initLayouts and stopRefreshing both read
        // this.
        return false;
    }

    protected int[] getRefreshColors() {
        // A single colour, the theme's colorAccent, for the refresh spinner.
        return new int[] { Views.getAttrColor(this, R.attr.colorAccent) };
    }

    protected void showRefreshing() {
        this.loadableWrapper.getLayout().getReadyLayout().setRefreshing(true);
    }

    public boolean isConnectivityNotificationEnabled() {
        // Default true; returning false stops onNetworkStateChanged from showing either snackbar,
        // while the connected flag is still tracked.
        return true;
    }

    /**
     * Unlike {@link #error()}, this will <b>display</b> the error view
     * layout.
     */
    private void showErrorState() {
        // Besides showing the error view, it collapses the app bar through runWhenReady, so on a
        // fresh create the collapse waits for the executor, and stops any refresh spinner.
        this.loadableWrapper.updateState(AbsLoadableLayout.State.ERROR);
        invalidateOptionsMenu();
        if (this.appBar != null) {
            runWhenReady(this::collapseAppBarOnError);
        }
        if (this.loadableWrapper != null) {
            // When error happen, finish any (ex-)refreshing
            stopRefreshing();
        }
    }

    /**
     * Unlike {@link #empty()}, this will <b>display</b> the empty view
     * layout.
     */
    private void showEmptyState() {
        this.loadableWrapper.updateState(AbsLoadableLayout.State.EMPTY);
        invalidateOptionsMenu();
    }

    /**
     * Unlike {@link #load()}, this will <b>display</b> the loading view
     * layout.
     */
    private void showLoadingState() {
        // Switching to LOADING also stops a running refresh spinner, so the two loading indicators
        // never show together.
        this.loadableWrapper.updateState(AbsLoadableLayout.State.LOADING);
        invalidateOptionsMenu();

        if (this.loadableWrapper != null) {
            // When loading happen, finish any (ex-)refreshing
            stopRefreshing();
        }
    }

    /**
     * Declares the loading case; {@link #showLoadingState()} displays it.
     */
    @Override
    @NonNull
    public final LoadView.Builder load() {
        // Returns the load view's builder with showLoadingState set as its callback. The builder,
        // not this call, decides when the loading state is shown.
        return this.loadableWrapper.getLayout().getLoadLayout().onLoad(this::showLoadingState);
    }

    /**
     * Declares the error case; {@link #showErrorState()} displays it.
     */
    @Override
    @NonNull
    public final ErrorView.Builder error() {
        // The error view gets a retry button labelled by action_retry that calls onRetry, which
        // does nothing unless a subclass overrides it.
        return this.loadableWrapper.getLayout().getErrorLayout()
                .onShown(this::showErrorState)
                .setButtonTextRes(R.string.action_retry)
                .setButtonAction(this::onRetry);
    }

    /**
     * Declares the ready case; {@link #showReadyState()} displays it.
     */
    @Override
    public final AbsLoadableLayout.ReadyBuilder ready() {
        return this.loadableWrapper.getLayout().onReady(this::showReadyState);
    }

    /**
     * Declares the empty case; {@link #showEmptyState()} displays it.
     */
    @Override
    @NonNull
    public final AbsLoadableLayout.EmptyBuilder empty() {
        return this.loadableWrapper.getLayout().onEmpty(this::showEmptyState);
    }

    /**
     * This will start the exit transition (is the activity was started using
     * {@link #startActivityWithPairs(Intent, Pair[])}). If not, this method
     * will revert to a simple {@link #finish()} call.
     */
    @Override
    @CallSuper
    @TargetApi(21)
    public void finishAfterTransition() {
        // Without transition mode this is a plain finish. A collapsing app bar keeps the screen
        // on, expands fully, then clears the titles before the return transition; other app bars
        // use the platform return transition directly.
        if (this.isTransition) {
            if (this.appBar instanceof CollapsingAppBarView) {
                Views.setActivityKeepScreenOn(this);

                this.expandAppBarThen(this::clearTitleAndFinish);
            } else {
                super.finishAfterTransition();
            }
        } else {
            finish();
        }
    }

    @Override
    public final void setTitle(@Nullable CharSequence title) {
        // Routed through applyAppBarUpdater so a custom title view gets the new title;
        // setActionBarTitle is the way to reach the native title instead.
        this.applyAppBarUpdater(createAppBarUpdater().withTitle(title));
    }

    public final void setAppBarTitle(@Nullable @SuppressWarnings("SameParameterValue") CharSequence subtitle) {
        // Only the subtitle is set through the updater; the title is not changed.
        this.applyAppBarUpdater(createAppBarUpdater().withSubtitle(subtitle));
    }

    /**
     * Use this method when you need to modify the default action bar's title.
     * In most case, you should use {@link #setTitle(CharSequence)} instead.
     */
    public void setActionBarTitle(@Nullable CharSequence title) {
        super.setTitle(title);
    }

    public final void applyAppBarUpdater(@NonNull AppBarUpdater updater) {
        // Wrapped as a Runnable so the chosen path decides when apply runs: on the transition
        // executor, at once, or directly.
        final Runnable then = updater::apply;
        final AlternativeTitle title;

        if (this.appBar instanceof AlternativeAppBarView) {
            title = ((AlternativeAppBarView) this.appBar).getAlternativeTitle();
        } else if (this.appBar instanceof CollapsingAppBarView) {
            title = ((CollapsingAppBarView) this.appBar).getAlternativeTitle();
        } else {
            title = null;
        }

        // With a custom title view, the update waits for the transition executor during a
        // transition and applies at once when content is READY. Otherwise it is applied while
        // hidden, and the title becomes visible once the loadable layout runs its queued task, or
        // at once when there is no loadable layout.
        // Without a custom title view it always applies immediately.
        if (title != null) {
            if (this.isTransition) {
                this.runOnTransitionExecutor(then);
            } else if (getLoadableLayout() != null && getLoadableLayout().getState() == AbsLoadableLayout.State.READY) {
                // Already ready? Then show it right away!
                this.runNow(then);
            } else {
                title.setVisibility(View.INVISIBLE);
                this.runNow(then);

                if (this.loadableWrapper != null) {
                    // The update is applied now while hidden, and the title becomes visible only
                    // when the loadable layout runs its queued tasks.
                    this.loadableWrapper.getLayout().execute(() -> showTitle(title));
                } else {
                    showTitle(title);
                }
            }
        } else {
            then.run();
        }
    }

    public final void runOnNormalExecutor(@NonNull Runnable task) {
        // During a transition the normal executor is bypassed and the task runs at once;
        // runOnTransitionExecutor is the mirror case.
        if (!this.isTransition) {
            this.normalExecutor.execute(task);
        } else {
            runNow(task);
        }
    }

    public final void runOnTransitionExecutor(@NonNull Runnable task) {
        if (this.isTransition) {
            this.transitionExecutor.execute(task);
        } else {
            runNow(task);
        }
    }

    public final void runWhenReady(@NonNull Runnable task) {
        // After a restore (created false) tasks run at once. Otherwise they go to the executor for
        // the current mode, and the checks inside the two run methods then always send the task to
        // that executor, never to runNow.
        if (this.created) {
            if (this.isTransition) {
                runOnTransitionExecutor(task);
            } else {
                runOnNormalExecutor(task);
            }
        } else {
            runNow(task);
        }
    }

    public final void whenLoadableReady(@NonNull Runnable task) {
        // Requires a loadable layout; the task is queued on the layout's own execute.
        this.loadableWrapper.getLayout().execute(task);
    }

    protected View getReadyContent() {
        return this.loadableWrapper.getLayout().getReadyContent();
    }

    private void runNow(@NonNull Runnable task) {
        task.run();
    }

    /**
     * Android L and later only.
     */
    @TargetApi(21)
    @CallSuper
    @Override
    public void onEnterAnimationComplete() {
        // 1500 / 30 = 50 ms. This can enable the normal executor well before the 1500 ms post from
        // onCreate; both posts call enable.
        this.handler.postDelayed(this.normalExecutor::enable, SWITCH_DELAY_MS / 30);
    }

    /**
     * @see #startActivityWithTransition(Intent, View, int)
     */
    @SuppressWarnings("SameParameterValue")
    public final void startActivityForResultWithTransition(@NonNull Intent request, int requestCode, @Nullable View view, @NonNull String label) {
        startActivityForResultWithPairs(request, requestCode, Pair.create(view, label));
    }

    /**
     * This will start the activity with the given {@code transition}.
     * <b>Note</b> This is a helper, as it creates a pair with the given {@code label} and {@code transition}
     * from {@link Pair#create(Object, Object)}.
     *
     * @param request The intent describing the request
     * @param view    The transition view
     * @param label   A label describing the transition target view (ex: avatar, picture, title, read more, ...)
     * @see #startActivityForResultWithPairs(Intent, int, Pair[])
     */
    public final void startActivityWithTransition(@NonNull Intent request, @Nullable View view, @StringRes int label) {
        // The label is resolved from a string resource before the view and label pair is built.
        startActivityWithPairs(request, Pair.create(view, getString(label)));
    }

    /**
     * @see #startActivityWithTransition(Intent, View, int)
     */
    @SuppressWarnings("SameParameterValue")
    public final void startActivityWithTransitionName(@NonNull Intent request, @Nullable View view, @NonNull String label) {
        startActivityWithPairs(request, Pair.create(view, label));
    }

    /**
     * Use this method instead of {@link #startActivityForResult(Intent, int, Bundle)} when you want to
     * show a transition.
     * <br>
     * <br>
     * This will start the activity/intent with a {@code transition}.
     *
     * @param request     The intent describing the request
     * @param requestCode The request code
     * @param pairs       the transitions (pairs)
     * @see #startActivityWithPairs(Intent, Pair[])
     */
    @SafeVarargs
    public final void startActivityForResultWithPairs(@NonNull Intent request, int requestCode, @NonNull Pair<View, String>... pairs) {
        startActivityWithTransitions(request, requestCode, pairs);
    }

    /**
     * @see #startActivityForResultWithPairs(Intent, int, Pair[])
     */
    @SafeVarargs
    public final void startActivityWithPairs(@NonNull Intent request, @NonNull Pair<View, String>... pairs) {
        // A request code of -1 makes startActivityWithTransitions use startActivity instead of
        // startActivityForResult.
        startActivityWithTransitions(request, -1, pairs);
    }

    private void collapseAppBarDelayed() {
        if (this.appBar != null) {
            // 500 / 2 = 250 ms, posted on the app bar view; nothing happens without an app bar.
            this.appBar.postDelayed(this::collapseAppBar, DELAY_MS / 2);
        }
    }

    public boolean hasInitialLoad() {
        // Default false; a subclass returning true gets the app bar collapsed after creation.
        return false;
    }

    @Nullable
    public final Toaster getToaster() {
        return this.toaster;
    }

    private void expandAppBarThen(@NonNull Runnable then) {
        if (!(this.appBar instanceof CollapsingAppBarView)) {
            return;
        }
        final CollapsingAppBarView collapsingAppBarView = (CollapsingAppBarView) this.appBar;

        // The delay matches the part of the expand left to run. Example: if getRatio returns 0.25,
        // the fraction is 0.75 and then runs 0.75 × 600 = 450 ms after the animated expand starts.
        final float ratio = 1 - collapsingAppBarView.getRatio();
        final long scrollDurationMs = (long) (ratio * SCROLL_DURATION_MS);

        this.appBar.setExpanded(true, true);
        this.appBar.postDelayed(then, scrollDurationMs);
    }

    private void clearTitleAndFinish() {
        // Both titles are set to empty strings before the return transition starts.
        this.applyAppBarUpdater(createAppBarUpdater().withTitle("").withSubtitle(""));
        super.finishAfterTransition();
    }

    private void registerTransitionListeners() {
        this.getWindow().getSharedElementEnterTransition().addListener(new SimpleTransitionListener() {
            @Override
            public void onEnded() {
                // The transition executor is enabled 200 ms after the shared-element enter
                // transition ends.
                handler.postDelayed(transitionExecutor::enable, 200L);
            }
        });
        this.getWindow().getSharedElementReturnTransition().addListener(new SimpleTransitionListener() {
            @Override
            public void onEnded() {
            }
        });
    }

    /**
     * @see #startActivityForResultWithTransition(Intent, int, View, String)
     */
    @SuppressLint("RestrictedApi")
    @SafeVarargs
    private final void startActivityWithTransitions(@NonNull Intent request, int requestCode, @NonNull Pair<View, String>... pairs) {
        // Filter only visible transition(s)
        List<Pair<View, String>> transitions = new ArrayList<>();
        for (Pair<View, String> transition : pairs) {
            //noinspection ConstantConditions
            if (transition.first != null && transition.first.getVisibility() == View.VISIBLE) {
                transitions.add(transition);
            }
        }

        if (!transitions.isEmpty()) {
            // Create shared elements bundle
            @SuppressWarnings("unchecked") final ActivityOptionsCompat options = ActivityOptionsCompat.makeSceneTransitionAnimation(
                    this,
                    transitions.toArray(new Pair[transitions.size()])
            );
            final Bundle bundle = options.toBundle();

            if (bundle != null) {
                // The extra is written only on this path, so the started activity enters
                // transition mode only when shared elements are really used.
                request.putExtra(EXTRA_TRANSITION, true);
                this.transitionPending = true;

                // In this case, we have valid shared element(s), let's start the transition
                if (requestCode >= 0) {
                    startActivityForResult(request, requestCode, bundle);
                } else {
                    startActivity(request, bundle);
                }

                // When transition is complete, allow screen off
                if (this.reenterTransition == null) {
                    this.reenterTransition = getWindow().getSharedElementReenterTransition();
                    if (this.reenterTransition != null) {
                        this.reenterTransition.addListener(new SimpleTransitionListener() {
                            private void releaseScreen() {
                                Views.allowScreenOff(StyleableActivity.this);
                            }

                            @Override
                            public void onEnded() {
                                getHandler().postDelayed(this::releaseScreen, DELAY_MS / 10);
                            }

                            @Override
                            public void onTransitionStart(Transition transition) {
                                Views.setActivityKeepScreenOn(StyleableActivity.this);
                            }
                        });
                    }
                }
                return;
            }
        }

        // In any other cases, let's start the transition (with no bundle, aka: no transition at all)
        if (requestCode >= 0) {
            startActivityForResult(request, requestCode);
        } else {
            startActivity(request);
        }
    }

    private boolean isConnected(@NotNull ConnectivityProvider.NetworkState state) {
        // Only a ConnectedState whose getHasInternet is true counts as connected; every other
        // state returns false.
        if (state instanceof ConnectivityProvider.NetworkState.ConnectedState) {
            return ((ConnectivityProvider.NetworkState.ConnectedState) state).getHasInternet();
        }
        return false;
    }

    private void showNoConnectionSnackbar() {
        if (snackbar == null) {
            // Reusing one snackbar means the indefinite red notice is replaced by the long green
            // one on reconnection, rather than two stacking.
            snackbar = CustomSnackbar.Companion.make(getContentView(), BaseTransientBottomBar.LENGTH_INDEFINITE);
        }
        snackbar.setDuration(BaseTransientBottomBar.LENGTH_INDEFINITE);
        snackbar.setLayoutBackgroundColor(Color.RED);
        snackbar.setMessage(getString(R.string.network_alert_connection));
        snackbar.show();
    }

    private void showConnectedSnackbar() {
        if (snackbar == null) {
            snackbar = CustomSnackbar.Companion.make(getContentView(), BaseTransientBottomBar.LENGTH_LONG);
        }
        // Duration is reset because the shared snackbar may have been created, or last shown, as
        // indefinite.
        snackbar.setDuration(BaseTransientBottomBar.LENGTH_LONG);
        snackbar.setLayoutBackgroundColor(Color.GREEN);
        snackbar.setMessage(getString(R.string.network_alert_connected));
        snackbar.show();
    }

    private static void showTitle(AlternativeTitle title) {
        title.setVisibility(View.VISIBLE);
    }

    private void showReadyState() {
        // Ready state also triggers a menu refresh, which enables every item in
        // onPrepareOptionsMenu.
        this.loadableWrapper.updateState(AbsLoadableLayout.State.READY);
        invalidateOptionsMenu();
    }

    private void collapseAppBar() {
        // Animated collapse; called 250 ms after creation through collapseAppBarDelayed. Needs a
        // non-null appBar, which collapseAppBarDelayed checks.
        appBar.setExpanded(false, true);
    }

    private void collapseAppBarOnError() {
        // Reached from showErrorState only when appBar is non-null, through runWhenReady.
        appBar.setExpanded(false, true);
    }
}
