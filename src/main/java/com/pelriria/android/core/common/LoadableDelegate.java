/*
 * Tracks whether a load is ready and chooses between fetching and restoring. load stores the
 * policy, bundle and callback, then calls onFetch; after restoreState saw a ready flag, it calls
 * onRestoreQueue or onRestore once instead. By default each hook calls dispatchPending, which
 * passes the stored values to onLoad and clears them, and onLoad marks the delegate ready and runs
 * the callback. saveState and restoreState carry the ready flag through a Bundle.
 */
package com.pelriria.android.core.common;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.pelriria.android.core.data.source.common.FetchPolicy;
import com.pelriria.android.core.ui.view.SavedStateCompat;

import java.util.ArrayDeque;
import java.util.Queue;

public class LoadableDelegate implements Loadable {

    /**
     * Bundle key under which saveState writes the ready flag and restoreState reads it.
     */
    protected static final String KEY_IS_READY    = "is_ready";

    private FetchPolicy policy;
    private Bundle bundle;
    private Runnable callback;
    private Boolean restoredReady;
    private boolean ready;
    private Queue<Parcelable> pendingParcelables;

    /**
     * Queued parcelables go to onRestoreQueue on the next load that follows a ready restore; the
     * queue is created on first use.
     */
    public final void addPendingParcelable(@NonNull Parcelable parcelable) {
        if (this.pendingParcelables == null) {
            this.pendingParcelables = new ArrayDeque<>();
        }
        this.pendingParcelables.add(parcelable);
    }

    public final void dispatchPending() {
        // A dispatch with no prior load falls back to the ALLOW policy, so onLoad always gets a
        // non-null policy.
        if (this.policy == null) {
            this.policy = FetchPolicy.ALLOW;
        }
        onLoad(this.policy, this.bundle, this.callback);

        // Reset what's been stored
        this.policy = null;
        // The stored values are cleared after onLoad, so a later dispatchPending without a new
        // load does not rerun this bundle or callback.
        this.bundle = null;
        this.callback = null;
    }

    /**
     * Overrides must call super so the ready flag is set before the callback runs.
     */
    @CallSuper
    public void markReady(@Nullable Runnable callback) {
        this.ready = true;
        if (callback != null) {
            callback.run();
        }
    }

    @NonNull
    public final Bundle saveState() {
        final Bundle bundle = new Bundle();
        bundle.putBoolean(KEY_IS_READY, this.ready);
        return bundle;
    }

    @Override
    public final void load(@NonNull FetchPolicy policy, @Nullable Bundle bundle, @Nullable Runnable callback) {
        // Readiness drops to false at the start of each load and comes back only through
        // markReady.
        this.ready = false;
        this.policy = policy;
        this.bundle = bundle;
        this.callback = callback;
        // Boolean.TRUE.equals also handles a null restoredReady, meaning nothing was restored.
        // Clearing it limits the restore path to the first load after a restore. For example,
        // after restoring is_ready true, with an empty queue and a non-null bundle, load calls
        // onRestore(bundle), which by default reaches onLoad and marks the delegate ready.
        if (Boolean.TRUE.equals(this.restoredReady)) {
            this.restoredReady = null;

            // Queued parcelables take precedence over the bundle. Without them the bundle is
            // restored, and without a bundle the load fetches instead.
            if (this.pendingParcelables != null && this.pendingParcelables.size() > 0) {
                onRestoreQueue(this.pendingParcelables);
            } else if (bundle != null) {
                onRestore(bundle);
            } else {
                onFetch(policy);
            }
        } else {
            onFetch(policy);
        }
    }

    public final boolean isReady() {
        return this.ready;
    }

    public void onFetch(@NonNull FetchPolicy policy) {
        this.dispatchPending();
    }

    public void onLoad(@NonNull FetchPolicy policy, @Nullable Bundle bundle, @Nullable Runnable callback) {
        this.markReady(callback);
    }

    public void onRestoreQueue(@NonNull final Queue<Parcelable> items) {
        this.dispatchPending();
    }

    public void onRestore(@NonNull Bundle bundle) {
        this.dispatchPending();
    }

    public final void restoreState(@NonNull Bundle bundle) {
        // getBoolean gives false when the key is absent, which makes the next load fetch.
        this.restoredReady = bundle.getBoolean(KEY_IS_READY);
    }

    /**
     * Parcels a nullable ready flag as a Serializable after the parent's state, and the Parcel
     * constructor reads it back in the same order writeToParcel wrote it.
     */
    protected static class SavedState extends SavedStateCompat {

        private Boolean readyState;

        public SavedState(@NonNull Parcelable source) {
            super(source);
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeSerializable(this.readyState);
        }

        /**
         * Android's Parcelable machinery uses CREATOR to rebuild SavedState instances and arrays
         * from a parcel.
         */
        public static final Parcelable.Creator<SavedState> CREATOR = new Parcelable.Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(@NonNull Parcel parcel) {
                return new SavedState(parcel);
            }

            @Override
            public SavedState[] newArray(int i) {
                return new SavedState[i];
            }
        };

        public SavedState(@NonNull Parcel parcel) {
            super(parcel);
            this.readyState = (Boolean) parcel.readSerializable();
        }
    }
}
