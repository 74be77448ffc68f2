/*
 * Makes loading in a RelativeLayout-based view depend on holding a data provider, and routes
 * loading through a LoadableDelegate. consume keeps the provider and shows the view when
 * acceptProvider allows it; otherwise it clears the provider and hides the view. load forwards to
 * the delegate only while a provider is held. The delegate's callbacks are forwarded to
 * overridable hooks here, and onBeforeFetch runs just before the delegate is marked ready.
 * Delegate state is saved and restored with the view, and the default onFetch and onQueueRestored
 * both dispatch the parcelables the delegate holds pending, such as those queued by
 * unwrapSavedState.
 */
package com.pelriria.android.core.ui.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.common.ActivityRequestListener;
import com.pelriria.android.core.common.Consumer;
import com.pelriria.android.core.common.Loadable;
import com.pelriria.android.core.common.LoadableDelegate;
import com.pelriria.android.core.common.Provider;
import com.pelriria.android.core.data.source.common.FetchPolicy;

import java.util.Queue;

public class AutoView<T>
    extends RelativeLayout
    implements Loadable, Consumer<T>, ActivityRequestListener {
    /**
     * An anonymous subclass, so that the delegate's callbacks reach this view's protected hooks,
     * which subclasses can override.
     */
    private final LoadableDelegate loadableDelegate = new LoadableDelegate() {
        @Override
        public void markReady(@Nullable Runnable ifPending) {
            // Runs before super.markReady, so setup done in onBeforeFetch happens before the
            // delegate records readiness.
            AutoView.this.onBeforeFetch();
            super.markReady(ifPending);
        }

        @Override
        public void onFetch(@NonNull FetchPolicy policy) {
            AutoView.this.onFetch(policy);
        }

        @Override
        public void onLoad(@NonNull FetchPolicy policy, @Nullable Bundle bundle, @Nullable Runnable runnable) {
            AutoView.this.onLoad(policy, bundle, runnable);
        }

        @Override
        public void onRestoreQueue(@NonNull Queue<Parcelable> restoredQueue) {
            AutoView.this.onQueueRestored(restoredQueue);
        }
    };

    /**
     * Null until consume accepts a provider, and reset to null when a provider is rejected. Both
     * load and isReady depend on it.
     */
    protected Provider<T> provider;

    public AutoView(@NonNull Context context) {
        super(context);
    }

    public AutoView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public AutoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public AutoView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void load(@NonNull FetchPolicy policy,
                     @Nullable Bundle bundle,
                     @Nullable Runnable ifPending) {
        if (provider != null) {
            loadableDelegate.load(policy, bundle, ifPending);
        } else if (ifPending != null) {
            ifPending.run();
        }
    }

    @Override
    public boolean consume(@NonNull Provider<T> provider) {
        if (acceptProvider(provider)) {
            this.provider = provider;
            showView();
            return true;
        } else {
            // A rejected provider also discards any previously accepted one, leaving the view with
            // no provider and GONE.
            this.provider = null;
            setVisibility(GONE);
            return false;
        }
    }

    /**
     * No-op here; a subclass may override it.
     */
    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String permissions[], @NonNull int[] grantResults) {

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {

    }

    @Override
    public void onRestoreInstanceState(@NonNull Parcelable state) {
        if (state instanceof SavedState) {
            SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getState());
            // The wrapped parent state is restored first, then the delegate gets back the bundle
            // it produced in onSaveInstanceState.
            loadableDelegate.restoreState(savedState.bundle);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        SavedState state = new SavedState(super.onSaveInstanceState());
        state.bundle = loadableDelegate.saveState();
        return state;
    }

    protected boolean acceptProvider(@NonNull Provider<T> provider) {
        return true;
    }

    // If the state is of the given saved-state type, queues it for the delegate and returns the wrapped state.
    @Nullable
    protected final Parcelable unwrapSavedState(@NonNull Parcelable state,
                                                @NonNull Class<?> clazz) {
        // clazz must name a SavedStateCompat type, because a match is cast to it. A state of any
        // other type is returned untouched and nothing is queued.
        if (clazz.isAssignableFrom(state.getClass())) {
            loadableDelegate.addPendingParcelable(state);
            return ((SavedStateCompat) state).getState();
        } else {
            return state;
        }
    }

    protected boolean isReady() {
        // Both conditions must hold: a ready delegate without a provider, or a provider with a
        // delegate that is not ready, still counts as not ready.
        return this.loadableDelegate.isReady() && provider != null;
    }

    protected void onBeforeFetch() {}

    protected void onFetch(@NonNull FetchPolicy policy) {
        loadableDelegate.dispatchPending();
    }

    @CallSuper
    protected void onLoad(@NonNull FetchPolicy policy,
                          @Nullable Bundle bundle,
                          @Nullable Runnable ifPending) {
        // A subclass that overrides onLoad must call super; otherwise markReady, and with it
        // onBeforeFetch, is not reached through this path.
        loadableDelegate.markReady(ifPending);
    }

    protected void onQueueRestored(@NonNull Queue<Parcelable> restoredQueue) {
        loadableDelegate.dispatchPending();
    }

    protected void showView() {
        setVisibility(VISIBLE);
    }

    protected static class SavedState extends SavedStateCompat {
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(@NonNull Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private Bundle bundle;

        public SavedState(@NonNull Parcelable parcelable) {
            super(parcelable);
        }

        public SavedState(@NonNull Parcel parcel) {
            super(parcel);
            // Read with Bundle's class loader, matching the writeParcelable call in writeToParcel.
            bundle = parcel.readParcelable(Bundle.class.getClassLoader());
        }

        @Override
        public void writeToParcel(@NonNull Parcel parcel, int i) {
            super.writeToParcel(parcel, i);
            parcel.writeParcelable(bundle, 0);
        }
    }
}
