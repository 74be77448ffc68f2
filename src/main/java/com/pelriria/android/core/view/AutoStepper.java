/*
 * Hosts an ordered list of AutoStepperPage views as the steps of a StepperLayout, through an inner
 * adapter that serves as both the pager adapter and the step adapter. setPages must run first: it
 * fills the page list, registers every page with layoutDelegate, gives the last page the finish
 * callback and installs a fresh adapter. load goes through loadableDelegate, whose onLoad loads
 * the child pages first and then finishes its own load. On save, the stepper stores the loadable
 * state, the current position and each page's view hierarchy state in a SavedState. On restore,
 * the loadable state is applied at once, while the SavedState is queued and applied later by
 * restoreStates when the delegate hands its queue back.
 */
package com.pelriria.android.core.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.CallSuper;
import androidx.annotation.IntRange;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager.widget.PagerAdapter;

import com.google.android.material.internal.ParcelableSparseArray;
import com.stepstone.stepper.Step;
import com.stepstone.stepper.StepperLayout;
import com.stepstone.stepper.adapter.StepAdapter;
import com.stepstone.stepper.viewmodel.StepViewModel;
import com.pelriria.android.basic.Lists;
import com.pelriria.android.basic.ObjectUtils;
import com.pelriria.android.core.common.ActivityRequestListener;
import com.pelriria.android.core.common.AutoLayoutDelegate;
import com.pelriria.android.core.common.Consumer;
import com.garrelor.designsystem.view.utils.LayoutDelegate;
import com.pelriria.android.core.common.Loadable;
import com.pelriria.android.core.common.LoadableDelegate;
import com.pelriria.android.core.common.Provider;
import com.pelriria.android.core.data.source.common.FetchPolicy;

import java.util.ArrayList;
import java.util.List;
import java.util.Queue;

public class AutoStepper<T> extends StepperLayout implements Loadable, Consumer<T>, ActivityRequestListener {

    /**
     * Each page is registered here by setPages, and load, activity results, permission results and
     * providers are all forwarded to it.
     */
    protected final AutoLayoutDelegate<T> layoutDelegate = new AutoLayoutDelegate<>();

    /**
     * Step position i is pages.get(i). The adapter reads this list directly, so its count and
     * items follow whatever setPages last put in.
     */
    protected final List<AutoStepperPage<T>> pages = new ArrayList<>();

    /**
     * A new instance is created and installed on every setPages call.
     */
    protected Adapter adapter;

    protected static class SavedState extends SavedStateCompat {

        public static final Parcelable.Creator<SavedState> CREATOR =
                new Parcelable.Creator<SavedState>() {
                    // Reads fields in the same order writeToParcel writes them: super fields, then
                    // loadableState, currentPosition and pageStates.
                    public SavedState createFromParcel(@NonNull final Parcel in) {
                        return new SavedState(in);
                    }

                    public SavedState[] newArray(final int size) {
                        return new SavedState[size];
                    }
                };
        /**
         * Comes from loadableDelegate.saveState and is handed back through restoreState before the
         * rest of this object is queued.
         */
        private Bundle                                   loadableState;
        private int                                      currentPosition;
        /**
         * Keys are page indexes 0 to n-1, each holding that page's saveHierarchyState output.
         */
        private SparseArray<ParcelableSparseArray>       pageStates;

        public SavedState(@NonNull final Parcelable superState) {
            super(superState);
        }

        public SavedState(@NonNull final Parcel source) {
            super(source, SavedState.class.getClassLoader());
            loadableState = source.readParcelable(Bundle.class.getClassLoader());
            currentPosition = source.readInt();
            pageStates = source.readSparseArray(ParcelableSparseArray.class.getClassLoader());
        }

        @Override
        public void writeToParcel(@NonNull final Parcel out, final int flags) {
            super.writeToParcel(out, flags);
            out.writeParcelable(loadableState, 0);
            out.writeInt(currentPosition);
            out.writeSparseArray(pageStates);
        }
    }

    /**
     * One object plays both roles, and getPagerAdapter returns itself, so the stepper and the
     * pager share the same page list.
     */
    private class Adapter extends PagerAdapter implements StepAdapter {

        @NonNull
        @Override
        public StepViewModel getViewModel(@IntRange(from = 0) final int position) {
            return new StepViewModel.Builder(getContext())
                    .setTitle(pages.get(position).getTitle())
                    .create();
        }

        @Nullable
        @Override
        public Step findStep(@IntRange(from = 0) final int position) {
            // A position past the end gives null instead of throwing. With 3 pages, position 3
            // returns null.
            return Lists.sizeOf(pages) > position ? pages.get(position) : null;
        }

        @Nullable
        @Override
        public Step createStep(@IntRange(from = 0) final int position) {
            // Returns the existing page view, not a new instance, so the same object is both the
            // step and the pager item.
            return findStep(position);
        }

        @Override
        public int getCount() {
            return pages.size();
        }

        @Override
        public void destroyItem(@NonNull final ViewGroup container,
                                @IntRange(from = 0) final int position,
                                @NonNull final Object object) {
            // Only detaches the view. The page stays in pages, so a later instantiateItem adds the
            // same view again.
            container.removeView((View) object);
        }

        @NonNull
        @Override
        public Object instantiateItem(@NonNull final ViewGroup container, final int position) {
            // The page view itself is the pager's key object. isViewFromObject compares by identity,
            // and destroyItem removes that same view.
            final View view = ObjectUtils.requireNonNull(pages.get(position));
            container.addView(view);
            return view;
        }

        @Override
        public PagerAdapter getPagerAdapter() {
            return this;
        }

        @Override
        public boolean isViewFromObject(@NonNull final View view, @NonNull final Object object) {
            return object == view;
        }
    }

    private final LoadableDelegate loadableDelegate = new LoadableDelegate() {
        private void superLoad(@NonNull final FetchPolicy policy,
                               @Nullable final Bundle state,
                               @Nullable final Runnable callback) {
            // Runs LoadableDelegate's own onLoad, not the override below, and is used as the
            // completion step once the children have loaded.
            super.onLoad(policy, state, callback);
        }

        @Override
        public void onFetch(@NonNull final FetchPolicy pFetchPolicy) {
            // Forwards to the outer onFetch so that subclasses can hook in there.
            AutoStepper.this.onFetch(pFetchPolicy);
        }

        @Override
        public void onLoad(@NonNull final FetchPolicy pPolicy,
                                @Nullable final Bundle pState,
                                @Nullable final Runnable pCallback) {
            // Children load first. The delegate's inherited onLoad runs only once they have
            // all finished, and it gets the original policy, state and callback.
            layoutDelegate.load(pPolicy, pState, () -> superLoad(pPolicy, pState, pCallback));
        }

        @Override
        public void onRestoreQueue(@NonNull final Queue<Parcelable> pStates) {
            // The parcelables queued by addPendingParcelable come back here.
            restoreStates(pStates);
        }
    };

    @CallSuper
    protected void onFetch(@NonNull final FetchPolicy pFetchPolicy) {
        // Subclasses must call super, because this is where the delegate's pending work is
        // dispatched.
        loadableDelegate.dispatchPending();
    }

    @CallSuper
    protected void restoreStates(@NonNull final Queue<Parcelable> pStates) {
        // The head of the queue must be the SavedState queued by onRestoreInstanceState. Anything
        // else fails the cast.
        final SavedState savedState = (SavedState) pStates.remove();
        setCurrentStepPosition(savedState.currentPosition);

        // pages must already hold at least as many pages as were saved. Saved keys run 0 to n-1,
        // so get(i) finds each one.
        for (int i = 0; i < savedState.pageStates.size(); ++i) {
            pages.get(i).restoreHierarchyState(savedState.pageStates.get(i));
        }

        loadableDelegate.dispatchPending();
    }

    @CallSuper
    @Override
    public final void onActivityResult(final int pRequestCode, final int pResultCode, @Nullable final Intent pData) {
        // Final, so every result goes to layoutDelegate and a subclass cannot intercept it here.
        layoutDelegate.dispatchActivityResult(pRequestCode, pResultCode, pData);
    }

    @CallSuper
    @Override
    public final boolean consume(@NonNull final Provider<T> pProvider) {
        return layoutDelegate.consumeProvider(pProvider);
    }

    protected final Provider<T> getProvider() {
        return layoutDelegate.getProvider();
    }

    @CallSuper
    @Override
    public void onRequestPermissionsResult(final int pRequestCode, @NonNull final String[] pPermissions, @NonNull final int[] pGrantResults) {
        layoutDelegate.dispatchPermissionsResult(pRequestCode, pPermissions, pGrantResults);
    }

    public AutoStepper(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
    }

    public AutoStepper(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }

    public AutoStepper(@NonNull final Context pContext) {
        super(pContext);
    }

    /**
     * Queues the given state for deferred restoration if it is of the given class and returns its wrapped state.
     */
    @Nullable
    protected final Parcelable unwrapState(@NonNull final Parcelable pState, @NonNull final Class<?> pClass) {
        Parcelable state = pState;
        // Matches pClass or any subclass of it, and pClass must be a SavedStateCompat type for the
        // cast to hold. A state that does not match is returned unchanged and is not queued.
        if (pClass.isAssignableFrom(state.getClass())) {
            loadableDelegate.addPendingParcelable(state);
            state = ((SavedStateCompat) state).getWrappedState();
        }
        return state;
    }

    @Override
    public void onRestoreInstanceState(@NonNull Parcelable state) {
        if (state instanceof SavedState) {
            final SavedState savedState = (SavedState) state;
            // The loadable state is restored right away, while the position and page states wait
            // in the delegate's queue until restoreStates. super only receives the wrapped state.
            loadableDelegate.restoreState(savedState.loadableState);
            loadableDelegate.addPendingParcelable(state);
            super.onRestoreInstanceState(savedState.getWrappedState());
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @SuppressLint("RestrictedApi")
    @Override
    public Parcelable onSaveInstanceState() {
        final SavedState superState = new SavedState(super.onSaveInstanceState());

        // ParcelableSparseArray comes from the Material library's internal package, which the lint
        // suppression on this method covers.
        superState.loadableState = loadableDelegate.saveState();
        superState.currentPosition = getCurrentStepPosition();
        final int size = pages.size();
        final SparseArray<ParcelableSparseArray> states =
                new SparseArray<>(size);

        // With 3 pages, states ends up with keys 0, 1 and 2, each holding that page's view states
        // keyed by view id.
        for (int i = 0; i < size; ++i) {
            final ParcelableSparseArray state = new ParcelableSparseArray();
            pages.get(i).saveHierarchyState(state);
            states.put(i, state);
        }

        superState.pageStates = states;
        return superState;
    }

    @Override
    public final void load(@NonNull final FetchPolicy pPolicy,
                           @Nullable final Bundle pState,
                           @Nullable final Runnable pCallback) {
        loadableDelegate.load(pPolicy, pState, pCallback);
    }

    public void setPages(@NonNull final List<AutoStepperPage<T>> pList, @NonNull final AutoStepperPage.Callback pOnFinish) {
        Lists.replaceContents(pages, pList);
        for (final AutoStepperPage<T> page : pList) {
            // Registers the page so the stepper's loads and results reach it, then gives the page
            // a back-reference to this stepper.
            LayoutDelegate.notifyViewAdded(layoutDelegate, page);
            page.setAutoStepper(this);
        }

        // Only the last page gets the finish callback. pList must not be empty, or this lookup
        // throws.
        pList.get(pList.size() - 1).setOnFinish(pOnFinish);

        adapter = new Adapter();
        setAdapter(adapter);
    }
}
