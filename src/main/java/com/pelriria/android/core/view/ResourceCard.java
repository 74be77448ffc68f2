/*
 * Abstract card that binds to a Provider<T> through consume, showing itself when canAccept allows
 * the provider and hiding with GONE otherwise. Loading runs through a LoadableDelegate whose
 * callbacks are routed back into overridable hooks of the card: restore queue to reloadFromStates,
 * fetch to fetchData, load to loadWithState, and ready to onClearLoad before the delegate's own
 * handling. load only reaches the delegate once a provider is set. On save, the delegate's Bundle
 * travels inside SavedState next to the wrapped view state and goes back to the delegate on
 * restore. The builder getters require a hosting context that implements
 * AbsLoadableLayout.Loadable.
 */
package com.pelriria.android.core.view;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.designsystem.view.loadable.AbsLoadableLayout;
import com.garrelor.designsystem.view.loadable.ErrorView;
import com.garrelor.designsystem.view.loadable.LoadView;
import com.pelriria.android.core.ui.activity.UniqueModelActivity;
import com.pelriria.android.core.common.ActivityRequestListener;
import com.pelriria.android.core.common.AuthenticatedProvider;
import com.pelriria.android.core.common.Consumer;
import com.pelriria.android.core.common.Loadable;
import com.pelriria.android.core.common.LoadableDelegate;
import com.pelriria.android.core.common.Provider;
import com.pelriria.android.core.common.Toaster;
import com.pelriria.android.core.data.source.common.FetchPolicy;

import java.util.Queue;

public abstract class ResourceCard<T> extends PrettyCard implements Loadable, Consumer<T>, ActivityRequestListener {

//region SavedState
    protected static class SavedState extends SavedStateCompat {

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(@NonNull Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private Bundle bundle;

        public SavedState(@NonNull Parcelable superState) {
            super(superState);
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeParcelable(bundle, 0);
        }

        public SavedState(@NonNull Parcel in) {
            super(in);
            // Bundle's own class loader is used for reading; this read must follow super(in),
            // which consumes the fields written first.
            bundle = in.readParcelable(Bundle.class.getClassLoader());
        }
    }
//endregion SavedState

//region Variables
    protected        Provider<T>    provider;
    private          Toaster        toaster;
    /**
     * Each callback forwards to a card hook, so subclasses customise loading by overriding card
     * methods rather than subclassing the delegate.
     */
    private final    LoadableDelegate loadableDelegate = new LoadableDelegate() {
        @Override
        public void onRestoreQueue(@NonNull Queue<Parcelable> pStates) {
            ResourceCard.this.reloadFromStates(pStates);
        }

        @Override
        public void markReady(@Nullable Runnable pCallback) {
            // onClearLoad runs before the delegate's own markReady, so a subclass can tear down
            // its loading state before pCallback is handed on.
            ResourceCard.this.onClearLoad();
            super.markReady(pCallback);
        }

        @Override
        public void onFetch(@NonNull FetchPolicy pFetchPolicy) {
            ResourceCard.this.fetchData(pFetchPolicy);
        }

        @Override
        public void onLoad(@NonNull FetchPolicy pPolicy, @Nullable Bundle pState, @Nullable Runnable pCallback) {
            ResourceCard.this.loadWithState(pPolicy, pState, pCallback);
        }
    };
//endregion Variables

//region Constructors
    public ResourceCard(@NonNull Context pContext) {
        super(pContext);
    }

    public ResourceCard(@NonNull Context pContext, @Nullable AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public ResourceCard(@NonNull Context pContext, @Nullable AttributeSet pAttrs, int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
    }
//endregion Constructors

//region Properties
    @Nullable
    protected Activity getActivity() {
        // The view's context is cast directly, so the card must be created with an Activity
        // context or this cast throws ClassCastException.
        return (Activity) getContext();
    }

    @Nullable
    protected final String getAuthToken() {
        // A null provider also fails this instanceof check, so calling this before consume accepts
        // an AuthenticatedProvider throws.
        if (!(provider instanceof AuthenticatedProvider)) {
            throw new IllegalStateException("Provider must be an AuthenticatedProvider to perform this action");
        }

        return ((AuthenticatedProvider) provider).getAuthToken();
    }

    protected final Toaster getToaster() {
        return toaster;
    }
//endregion Properties

//region Methods
    protected boolean canAccept(@NonNull final Provider<T> pProvider) {
        return true;
    }

    @Nullable
    protected final Parcelable unwrapState(@NonNull final Parcelable pState, @NonNull final Class<?> pClass) {
        final Parcelable state;

        // When pState is of pClass it is queued on the delegate as pending and its inner wrapped
        // state is returned for the superclass; any other state passes through unchanged.
        if (pClass.isAssignableFrom(pState.getClass())) {
            loadableDelegate.addPendingParcelable(pState);
            state = ((SavedStateCompat) pState).getWrappedState();
        } else {
            state = pState;
        }

        return state;
    }

    @NonNull
    protected final AbsLoadableLayout.EmptyBuilder getEmptyBuilder() {
        // Each builder getter throws IllegalStateException unless the hosting context implements
        // AbsLoadableLayout.Loadable.
        if (!(getContext() instanceof AbsLoadableLayout.Loadable)) {
            throw new IllegalStateException("Context must be a Loadable to perform this action");
        }
        return ((AbsLoadableLayout.Loadable) getContext()).empty();
    }

    @NonNull
    protected final AbsLoadableLayout.ReadyBuilder getReadyBuilder() {
        if (!(getContext() instanceof AbsLoadableLayout.Loadable)) {
            throw new IllegalStateException("Context must be a Loadable to perform this action");
        }
        return ((AbsLoadableLayout.Loadable) getContext()).ready();
    }

    @NonNull
    protected final ErrorView.Builder getErrorBuilder() {
        if (!(getContext() instanceof AbsLoadableLayout.Loadable)) {
            throw new IllegalStateException("Context must be a Loadable to perform this action");
        }
        return ((AbsLoadableLayout.Loadable) getContext()).error();
    }

    @NonNull
    protected final LoadView.Builder getLoadBuilder() {
        if (!(getContext() instanceof AbsLoadableLayout.Loadable)) {
            throw new IllegalStateException("Context must be a Loadable to perform this action");
        }
        return ((AbsLoadableLayout.Loadable) getContext()).load();
    }

    /**
     * Default fetch ignores pFetchPolicy and only dispatches the states pending on the delegate.
     */
    protected void fetchData(@NonNull final FetchPolicy pFetchPolicy) {
        loadableDelegate.dispatchPending();
    }

    /**
     * Performs the same dispatch as the default fetchData, but is final and takes no policy.
     */
    protected final void reloadData() {
        loadableDelegate.dispatchPending();
    }

    @CallSuper
    protected void loadWithState(@NonNull FetchPolicy pPolicy, @Nullable Bundle pState, @Nullable Runnable pCallback) {
        loadableDelegate.markReady(pCallback);
    }

    /**
     * If using fetchData, you must override isReady to determine if the requested data is present
     * @param pRunnable The runnable to launch when the card is "ready"
     */
    @Deprecated
    protected void runWhenModelReady(@NonNull final Runnable pRunnable) {
        // Callbacks are queued on the host, so the context must be a UniqueModelActivity or this
        // throws IllegalStateException.
        if (!(getContext() instanceof UniqueModelActivity)) {
            throw new IllegalStateException("Context must be a UniqueModelActivity to perform this action");
        }
        ((UniqueModelActivity) getContext()).queueCallback(pRunnable);
    }

    /**
     * If using runWhenModelReady with fetchData, you must override isReady to determine if the requested data is present
     * @return A flag determining if the card is "ready": the data is loaded and a provider is set
     */
    @CallSuper
    protected boolean isReady() {
        // Both conditions are needed: the delegate reporting ready and a provider stored by
        // consume.
        return loadableDelegate.isReady() && provider != null;
    }

    protected void show() {
        setVisibility(VISIBLE);
    }

    /**
     * Empty hook, reached from the delegate's markReady before it proceeds.
     */
    protected void onClearLoad() {

    }

    /**
     * Reached from the delegate's onRestoreQueue; the default ignores the contents of pStates and
     * just dispatches pending states.
     */
    protected void reloadFromStates(@NonNull final Queue<Parcelable> pStates) {
        loadableDelegate.dispatchPending();
    }
//endregion Methods

//region Consumer & ActivityRequestListener interfaces
    @Override
    public boolean consume(@NonNull Provider<T> pProvider) {
        // An accepted provider is stored and the card shown; a rejected one clears provider, which
        // makes later load calls skip the delegate, and hides the card.
        if (canAccept(pProvider)) {
            provider = pProvider;
            show();
            return true;
        }
        provider = null;
        setVisibility(GONE);
        return false;
    }

    @Override
    public void onRequestPermissionsResult(int pRequestCode, @NonNull String[] pPermissions, @NonNull int[] pGrantResults) {

    }

    @Override
    public void onActivityResult(int pRequestCode, int pResultCode, Intent pData) {

    }
//endregion Consumer & ActivityRequestListener interfaces

//region View overrides
    @Override
    protected void initView(@NonNull Context pContext, @Nullable AttributeSet pAttrs) {
        super.initView(pContext, pAttrs);

        // The Toaster is built from the same context the view is initialised with and is the one
        // getToaster returns.
        toaster = new Toaster(pContext);
    }

    @Override
    public void onRestoreInstanceState(@NonNull Parcelable pState) {
        // Only a SavedState is unwrapped: its inner view state goes to the superclass and its
        // Bundle to the delegate; any other state goes straight to the superclass.
        if (pState instanceof SavedState) {
            final SavedState state = (SavedState) pState;
            super.onRestoreInstanceState(state.getWrappedState());
            loadableDelegate.restoreState(state.bundle);
        } else {
            super.onRestoreInstanceState(pState);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // The superclass state is wrapped rather than replaced, so onRestoreInstanceState can pass
        // it back unchanged.
        final SavedState state = new SavedState(super.onSaveInstanceState());
        state.bundle = loadableDelegate.saveState();
        return state;
    }
//endregion View overrides

//region Loadable interface
    @Override
    public final void load(@NonNull FetchPolicy pPolicy, @Nullable Bundle pState, @Nullable Runnable pCallback) {
        // With no provider nothing is loaded, but pCallback still runs at once, so a caller
        // waiting on it is not left hanging.
        if (provider != null) {
            loadableDelegate.load(pPolicy, pState, pCallback);
        } else if (pCallback != null) {
            pCallback.run();
        }
    }
//endregion Loadable interface
}
