/*
 * Provides the base for dialogs that show one element of type E. The element is taken from the
 * arguments or saved state when valid, and otherwise fetched from the subclass's DataRepository.
 * createDialog inflates the subclass layout and wraps its dialog_loadable view in a
 * SmoothLoadableWrapper that switches among loading, error and ready states. The flow runs from
 * onCreateDialog to fetch, onElementReceived and onDataLoaded, where onDataBound runs before
 * markReady. isReady combines that loaded flag with a 300 ms delay restarted on each resume.
 */
package com.pelriria.android.core.ui.fragment.dialog;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.common.NullSafe;
import com.garrelor.designsystem.view.Toaster;
import com.garrelor.designsystem.view.loadable.AbsLoadableLayout;
import com.garrelor.designsystem.view.loadable.ErrorView;
import com.garrelor.designsystem.view.loadable.LoadView;
import com.pelriria.android.core.R;
import com.pelriria.android.core.common.ResourceHandler;
import com.pelriria.android.core.common.SmoothLoadableWrapper;
import com.pelriria.android.core.data.source.Data;
import com.pelriria.android.core.data.source.common.DataCallback;
import com.pelriria.android.core.data.source.common.FetchPolicy;
import com.pelriria.android.core.data.source.common.exception.DataError;
import com.pelriria.android.core.data.source.common.exception.RemoteDataError;
import com.pelriria.android.core.data.source.remote.common.exception.ConnexionError;
import com.pelriria.android.core.data.source.remote.common.exception.RemoteError;
import com.pelriria.android.core.data.source.repository.DataRepository;
import com.pelriria.android.core.ui.Errors;
import com.pelriria.android.core.ui.activity.DialogActivity;

import java.lang.reflect.Type;
import java.net.HttpURLConnection;

public abstract class ResourceDialog<D extends Dialog, C extends AbsDialog.Callback, E> extends AbsDialog<D, C> implements ResourceHandler {
    protected static final String ELEMENT_EXTRA_KEY = "element";
    protected static final String ELEMENT_KEY = "element";
    /**
     * Held in a field so onPause can remove the same instance that onResume posted.
     */
    private final Runnable markDelayElapsedRunnable = this::markDelayElapsed;
    private Toaster toaster;
    private View contentView;
    private E element;
    protected SmoothLoadableWrapper<?> loadableWrapper;
    private boolean delayElapsed;
    private boolean dataLoaded;

    @Override
    @CallSuper
    protected final D createDialog() {
        // Inflated without a parent; the layout must contain a dialog_loadable view, and
        // contentView is kept as the host for the delayed runnable.
        final View dialogView = LayoutInflater.from(getContext())
                .inflate(getLayoutRes(), null);
        contentView = dialogView;
        final AbsLoadableLayout loadableLayout = dialogView.findViewById(R.id.dialog_loadable);
        loadableWrapper = new SmoothLoadableWrapper<>(loadableLayout);
        return createDialog(dialogView);
    }

    protected AbsLoadableLayout getLoadableLayout() {
        return loadableWrapper.getLayout();
    }

    @LayoutRes
    protected abstract int getLayoutRes();

    protected abstract D createDialog(@NonNull final View dialogView);

    /**
     * When an element is already held, binding and the ready state are reapplied to the
     * reconfigured dialog without fetching again.
     */
    @Override
    protected final void reconfigureDialog(@NonNull D dialog, @Nullable Bundle state) {
        super.reconfigureDialog(dialog, state);
        if (element != null) {
            onDataLoaded();
        }
    }

    /**
     * Clears dataLoaded first so isReady stays false until the new element is bound. A valid
     * element from readElement is bound at once, with no loading state; otherwise the loading
     * state is shown and fetchElement binds the result later from onSuccess.
     */
    @Override
    public void fetch(@NonNull final FetchPolicy fetchPolicy, @Nullable Bundle state) {
        dataLoaded = false; // on réinitialise.
        final E data = readElement(getArguments(), state);

        if (isElementValid(data)) {
            onElementReceived(data);
        } else {
            loadableWrapper.updateState(AbsLoadableLayout.State.LOADING);
            fetchElement(fetchPolicy);
        }
    }

    /**
     * Binding comes before markReady, so listener callbacks triggered while onDataBound fills
     * views see isReady as false.
     */
    @Override
    public void onDataLoaded() {
        onDataBound(getElement());
        markReady();
    }

    @Override
    public void onCreate(final Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        toaster = new Toaster(getActivity());
    }

    @Override
    @CallSuper
    @NonNull
    public D onCreateDialog(final Bundle savedInstanceState) {
        // The dialog exists before fetch, so an element bound right away can already reach its
        // views.
        D dialog = super.onCreateDialog(savedInstanceState);
        fetch(FetchPolicy.ALLOW, savedInstanceState);
        return dialog;
    }

    @Override
    public void onPause() {
        // Removing the pending runnable and clearing the flag keep isReady false while paused.
        // After a resume at time t, input at t+100 ms is ignored and input from t+300 ms counts,
        // provided the data is loaded.
        contentView.removeCallbacks(markDelayElapsedRunnable);
        delayElapsed = false;
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        // On attend 300 msec.
        contentView.postDelayed(markDelayElapsedRunnable, 300L);
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);
        // Writes the current element, which is still null if none has arrived.
        writeElement(outState, element);
    }

    abstract E readElement(final Bundle initState, @Nullable final Bundle state);

    abstract void writeElement(final Bundle state, final E element);

    @CallSuper
    protected void onElementReceived(@NonNull final E data) {
        // Stores the element before onDataLoaded, which passes getElement() to onDataBound.
        element = NullSafe.requireNonNull(data);
        onDataLoaded();
    }

    @Override
    @CallSuper
    public void markReady() {
        loadableWrapper.updateState(AbsLoadableLayout.State.READY);
        dataLoaded = true;
    }

    @Nullable
    protected abstract DataRepository<E> getRepository();

    protected void fetchElement(@NonNull final FetchPolicy policy) {
        // A null repository is passed to NullSafe.requireNonNull, so a subclass returning null
        // relies on fetch never reaching this method.
        final DataRepository<E> repository = NullSafe.requireNonNull(getRepository());
        Data.get(repository, new DataCallback<E>(getActivity()) {
            @Override
            public void onFailure(@NonNull DataError e) {
                // Remote failures show an error view with a specific message. Other DataError
                // types show the generic load failure.
                if (e instanceof RemoteDataError) {
                    final RemoteDataError error = (RemoteDataError) e;
                    final RemoteError remoteError = error.getRemoteError();

                    String message = null;

                    try {
                        final int code = Errors.getErrorCode(remoteError);
                        // A held element means an earlier load succeeded, so the message reports
                        // the code; without one, 404 and 500 share a message and other codes get
                        // the generic failure. Example: a 404 on a first load shows
                        // msg_data_fail_404_500, while a 404 with an element shows
                        // msg_download_fail_value with 404.
                        if (element != null) {
                            message = getString(R.string.msg_download_fail_value, code);
                        } else {
                            if (code == HttpURLConnection.HTTP_NOT_FOUND) {
                                message = getString(R.string.msg_data_fail_404_500);
                            } else if (code == HttpURLConnection.HTTP_INTERNAL_ERROR) {
                                message = getString(R.string.msg_data_fail_404_500);
                            } else {
                                message = getString(R.string.msg_data_load_fail);
                            }
                        }
                    } catch (IllegalArgumentException exc) {
                        // getErrorCode declares this exception but returns -1 when there is no
                        // code instead of throwing. Here only a connection error would get the
                        // internet message, and the rest fall back to e.toString().
                        if (remoteError instanceof ConnexionError) {
                            message = getString(R.string.msg_internet_fail);
                        }
                    }

                    // Falls back to the error's own text, for example for a non-connection error
                    // whose code lookup threw.
                    if (message == null) {
                        message = e.toString();
                    }

                    buildErrorView()
                            .setMessage(message)
                            .show();
                } else {
                    buildErrorView()
                            .setMessageRes(R.string.msg_data_load_fail)
                            .show();
                }
            }

            @Override
            public void onSuccess(@NonNull final E data) {
                // A response that isElementValid rejects shows the generic failure instead of
                // being bound.
                if (isElementValid(data)) {
                    onElementReceived(data);
                } else {
                    buildErrorView()
                            .setMessageRes(R.string.msg_data_load_fail)
                            .show();
                }
            }
        }, policy);
    }

    @CallSuper
    protected boolean isElementValid(@Nullable final E data) {
        return data != null;
    }

    protected void onDataBound(@NonNull final E data) {
        // Pas de binding par défaut.
    }

    protected boolean isReady() {
        return dataLoaded && delayElapsed;
    }

    private void markDelayElapsed() {
        delayElapsed = true;
    }

    /**
     * Each of these builders registers a callback that moves the wrapper into the matching state,
     * so views shown through them keep the wrapper's state in step.
     */
    public final LoadView.Builder buildLoadView() {
        return loadableWrapper.getLayout()
                .getLoadLayout()
                .onLoad(this::showLoadingState);
    }

    private void showLoadingState() {
        loadableWrapper.updateState(AbsLoadableLayout.State.LOADING);
    }

    /**
     * The onShown callback applies the error state, which fetchElement relies on when it shows an
     * error view.
     */
    public final ErrorView.Builder buildErrorView() {
        return loadableWrapper.getLayout()
                .getErrorLayout()
                .onShown(this::showErrorState);
    }

    private void showErrorState() {
        loadableWrapper.updateState(AbsLoadableLayout.State.ERROR);
    }

    public final AbsLoadableLayout.ReadyBuilder buildReadyView() {
        return loadableWrapper.getLayout().onReady(this::showReadyState);
    }

    private void showReadyState() {
        loadableWrapper.updateState(AbsLoadableLayout.State.READY);
    }

    @NonNull
    protected final Toaster getToaster() {
        return toaster;
    }

    /**
     * Marked non-null but returns null until an element has been received.
     */
    @NonNull
    protected final E getElement() {
        return element;
    }

    /**
     * Applied by EditDialog.submitResult before the element is passed to onResult; the default
     * returns it unchanged.
     */
    protected E prepareElement(@NonNull final E data) {
        // Par défaut, on ne fait rien.
        return data;
    }

    public static abstract class Callback extends AbsDialog.Callback {
        public Callback(@NonNull DialogActivity activity) {
            super(activity);
        }

        public Callback(@NonNull AbsDialog dialog) {
            super(dialog);
        }
    }

    public static abstract class Builder<E, F extends ResourceDialog<?, ?, E>, B extends ResourceDialog.Builder>
            extends AbsDialog.Builder<ResourceDialog<?, ?, E>, B> {

        public Builder(@NonNull ResourceDialog.Callback callback, @NonNull Class<F> clazz) {
            // The raw cast lets the narrower dialog class fit the superclass's ResourceDialog<?,
            // ?, E> type parameter.
            super(callback, (Class) clazz);
        }

        /**
         * Delegates to putElement, so each subclass picks the bundle method and key for E.
         */
        public final B setElement(@Nullable final E value) {
            putElement(arguments, value);
            return (B) this;
        }

        protected abstract void putElement(final Bundle bundle, final E value);

        @NonNull
        protected Type getElementType(@NonNull E value) {
            // Returns the runtime class, so generic type arguments of E are not captured.
            return value.getClass();
        }
    }
}
