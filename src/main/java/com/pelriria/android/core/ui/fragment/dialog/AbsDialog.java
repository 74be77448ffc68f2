/*
 * Base for dialog fragments that report user actions to a Callback object kept in the hosting
 * activity or fragment, not in the dialog. A caller fills a Builder and calls show, which derives
 * a tag from the callback. If a dialog already exists under that tag it is reconfigured; otherwise
 * a new instance is made by reflection. On attach, the dialog uses its tag to fetch its callback
 * holder from the host's DialogHandler: the activity for an activity host, or a parent AbsDialog
 * for a fragment host. Creation calls createDialog and then applyArguments, which reads the
 * creation arguments and, on restore, the private keys written by onSaveInstanceState. The
 * instance is retained across configuration changes, and the static helpers find, update, dismiss
 * or remove a dialog by the same callback-derived tag.
 */
package com.pelriria.android.core.ui.fragment.dialog;

import android.app.Dialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Bundle;
import android.view.KeyEvent;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import com.garrelor.android.common.NullSafe;
import com.pelriria.android.basic.logger.Log;
import com.pelriria.android.core.common.BaseResourceHolder;
import com.pelriria.android.core.common.DialogHandler;
import com.pelriria.android.core.common.DialogHandlerDelegate;
import com.pelriria.android.core.ui.Bundles;

import java.io.Serializable;

public abstract class AbsDialog<D extends Dialog, C extends AbsDialog.Callback>
        extends DialogFragment implements DialogHandler {
    /**
     * Builder writes the public keys into the creation arguments. onSaveInstanceState writes the
     * private keys below, and applyArguments reads them back on restore.
     */
    protected static final String KEY_HOST = "host";
    protected static final String KEY_TITLE = "title";
    protected static final String KEY_STYLE = "style";
    protected static final String KEY_CANCELABLE = "cancelable";
    protected static final String KEY_AUTO_DISMISS = "auto_dismiss";
    protected static final String KEY_META = "meta";
    private final static String KEY_PARENT = "parent";
    private static final String KEY_TITLE_PRIVATE = "title";
    private static final String KEY_AUTO_DISMISS_PRIVATE = "auto_dismiss";
    private static final String KEY_META_PRIVATE = "meta";
    /**
     * Holder of this dialog's callback, fetched by tag in onAttach or by a parent AbsDialog's
     * onAttachFragment. Every callback dispatch reads its value, so it must be set before the
     * dialog is created or receives events.
     */
    private BaseResourceHolder<C> resourceHolder;
    /**
     * Passed to bindKeyListener on every start for subclasses that wire buttons; it defaults to
     * true when neither bundle holds it.
     */
    private boolean autoDismiss;
    private String title;
    /**
     * Registry for the callbacks of dialogs nested in this one; a child AbsDialog reaches it
     * through onAttachFragment.
     */
    private final DialogHandlerDelegate dialogHandlerDelegate = new DialogHandlerDelegate();
    /**
     * Records whether the callback lives in an activity or a fragment. It is read from the
     * arguments on first attach and then kept, because the instance is retained.
     */
    private Host host;

    @NonNull
    public static String getDialogTag(@NonNull Callback callback) {
        if (callback == null) {
            return "";
        }
        String className = "";
        try {
            className = callback.getClass().getName() + "@" + callback.getHostClass().getName()
                    + "." + callback.getKey();
        } catch (Exception ex) {
            Log.error(ex);
            className = callback.getClass().getName() + "@" + callback.getKey();
        }
        return className;
    }

    /**
     * Finds the dialog shown for this callback in the callback's fragment manager and hands it the
     * back-press handler. Nothing happens when no such dialog exists, and the base
     * setBackPressedHandler ignores the handler unless a subclass overrides it.
     */
    public static void setBackPressedCallback(
            @NonNull Callback callback,
            @Nullable OnBackPressedCallback backPressedCallback) {
        if (callback == null) {
            return;
        }
        final AbsDialog dialog = findDialog(callback.getFragmentManager(), getDialogTag(callback));
        if (dialog != null) {
            dialog.setBackPressedHandler(backPressedCallback);
        }
    }

    /**
     * Uses the same lookup as setBackPressedCallback and forwards the text to setMessage, which
     * the base class ignores unless a subclass overrides it.
     */
    public static void updateMessage(@NonNull Callback callback,
                                     @Nullable CharSequence message) {
        if (callback == null) {
            return;
        }
        final AbsDialog dialog = findDialog(callback.getFragmentManager(), getDialogTag(callback));
        if (dialog != null) {
            dialog.setMessage(message);
        }
    }

    /**
     * Reads configuration into the fields and the dialog. onCreateDialog calls it with the saved
     * state, and reconfigureDialog calls it with none. Subclasses call super first, then read
     * their own keys.
     */
    @CallSuper
    protected void applyArguments(@NonNull D dialog, @Nullable Bundle arguments,
                                  @Nullable Bundle savedInstanceState) {
        title = Bundles.getString(arguments, KEY_TITLE, savedInstanceState, KEY_TITLE_PRIVATE);
        // Cancelable is read from the creation arguments only, with no saved-state bundle or key.
        // When the key is absent it falls back to the current isCancelable value, so the flag
        // keeps whatever was set before.
        setCancelable(Bundles.getBooleanOrDefault(
                arguments,
                KEY_CANCELABLE,
                null,
                "",
                isCancelable()
        ));
        autoDismiss = Bundles.getBooleanOrDefault(arguments, KEY_AUTO_DISMISS, savedInstanceState,
                KEY_AUTO_DISMISS_PRIVATE, true);
        // Meta is pushed onto the callback object, not stored in the dialog; this step is skipped
        // when the holder has no callback.
        if (resourceHolder.getValue() != null) {
            resourceHolder.getValue().setMeta(
                    Bundles
                            .getSerializable(arguments, KEY_META, savedInstanceState,
                                    KEY_META_PRIVATE));
        }

        dialog.setTitle(title);
    }

    /**
     * Reads the holder on every call rather than caching, so it returns whatever callback the
     * holder has at that moment.
     */
    @NonNull
    protected final C getCallback() {
        return resourceHolder.getValue();
    }

    /**
     * Internal callback to update the dialog given new arguments, reusing the current instance.
     * The dialog is reconfigured through {@link #reconfigureDialog(Dialog, Bundle)}.
     *
     * @param fm         The transaction on the AbsDialog.
     * @param arguments The new creation arguments to replace with.
     *
     * @return Returns null if there was no dialog to update, this dialog otherwise.
     */
    protected final AbsDialog updateDialog(@NonNull FragmentTransaction fm,
                                           @Nullable Bundle arguments) {
        // If the Dialog object exists, it is reconfigured in place and this fragment is kept.
        // Otherwise this fragment is passed to fm.remove and null is returned, so showDialog builds a
        // new instance.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // The unchecked cast relies on getDialog returning the object that createDialog built.
            reconfigureDialog((D) dialog, arguments);
            return this;
        }

        fm.remove(this);
        Log.debug(null, "Null dialog on update");

        return null;
    }

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        // The host is read only while the field is still null, so a retained instance that
        // re-attaches keeps its first value. getArguments must not be null here; the Builder path
        // always supplies arguments that contain KEY_HOST.
        if (host == null) {
            host = (Host) getArguments().getSerializable(
                    KEY_HOST);
        }
        // A fragment host gets nothing here; the parent AbsDialog's onAttachFragment supplies the
        // holder instead.
        if (host == Host.ACTIVITY) {
            if (context instanceof DialogHandler) {
                // The holder is looked up by this fragment's tag, which is the value getDialogTag
                // produced when the dialog was shown.
                resourceHolder = ((DialogHandler) context).getCallbackHolder(getTag());
                return;
            }

            // An activity host must implement DialogHandler; attaching to any other activity fails
            // at once.
            throw new RuntimeException(context + " does not implement "
                    + DialogHandler.class);
        }
    }

    /**
     * Called when a fragment is attached as a child of this fragment.
     *
     * <p>This is called after the attached fragment's <code>onAttach</code> and before
     * the attached fragment's <code>onCreate</code> if the fragment is being created fresh.
     * This will not be called if a fragment is restored already attached
     * from a non-empty state.</p>
     *
     * <p>A fragment being embedded as a child of another fragment must fit nested fragments
     * into its view hierarchy, either at creation time via a non-null return from
     * <code>onCreateView</code> or by fitting nested views into an existing child view
     * once a <code>View</code> is available, such as in <code>onViewCreated</code>.</p>
     *
     * @param childFragment child fragment being attached
     */
    @Override
    public void onAttachFragment(@NonNull Fragment childFragment) {
        // Only nested AbsDialog children are wired. Each must have been built with a fragment-host
        // callback, and its holder comes from this dialog's own delegate under the child's tag.
        if (childFragment instanceof AbsDialog) {
            final AbsDialog dialog = (AbsDialog) childFragment;
            NullSafe.requireTrue(dialog.host == Host.FRAGMENT);
            dialog.resourceHolder = getCallbackHolder(dialog.getTag());
        }
    }

    @Override
    public void onCancel(@NonNull DialogInterface dialog) {
        super.onCancel(dialog);

        // A cancel is reported to the callback. Cancelling a Dialog also dismisses it, so
        // onDismiss and the callback's onDismissed follow.
        resourceHolder.getValue().onCancelled();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Retaining the instance keeps host, title, autoDismiss and the callback holder across
        // configuration changes instead of rebuilding them.
        setRetainInstance(true);
    }

    @CallSuper
    @NonNull
    @Override
    public D onCreateDialog(@Nullable Bundle savedInstanceState) {
        D dialog = createDialog();
        // The delegate for nested dialogs is shut down each time a new Dialog object is built,
        // before the arguments are applied.
        dialogHandlerDelegate.shutdown();
        applyArguments(dialog, getArguments(), savedInstanceState);

        return dialog;
    }

    @Override
    public void onDestroyView() {
        // With a retained instance, the view is torn down on a configuration change while the
        // fragment lives on. Clearing the dismiss message stops that teardown's dismiss from
        // reaching onDismiss and the callback's onDismissed.
        if (getDialog() != null && getRetainInstance()) {
            getDialog().setDismissMessage(null);
        }
        super.onDestroyView();
    }

    @Override
    public void onDetach() {
        // Nested callbacks are cleared when this dialog leaves its host.
        dialogHandlerDelegate.clear();
        super.onDetach();
    }

    @Override
    public void onDismiss(@NonNull DialogInterface dialog) {
        super.onDismiss(dialog);

        // Every dismissal reaches the callback, including the one that follows a cancel.
        resourceHolder.getValue().onDismissed();
    }

    @Override
    public void onSaveInstanceState(Bundle outState) {
        super.onSaveInstanceState(outState);

        // Saved state keeps host, title, auto-dismiss and the callback's meta under private keys,
        // and applyArguments reads them back on re-creation.
        outState.putSerializable(KEY_PARENT, host);
        outState.putString(KEY_TITLE_PRIVATE, title);
        outState.putBoolean(KEY_AUTO_DISMISS_PRIVATE, autoDismiss);
        outState.putSerializable(
                KEY_META_PRIVATE,
                resourceHolder.getValue().getMeta()
        );
    }

    @CallSuper
    @Override
    public void onStart() {
        super.onStart();

        // Listeners are bound on every start, once the Dialog exists, and receive the current
        // autoDismiss so subclasses can wire buttons.
        final Dialog dialog = getDialog();
        if (dialog != null) {
            bindKeyListener((D) dialog, autoDismiss);
        }
    }

    private boolean onDialogKey(DialogInterface dialog, int keyCode, KeyEvent event) {
        // Only the key-up half of a back press is reported, so one press notifies the callback
        // once. Returning false leaves the key unconsumed, so the dialog still handles back
        // itself, for example by cancelling.
        if (keyCode == KeyEvent.KEYCODE_BACK && event.getAction() == KeyEvent.ACTION_UP) {
            resourceHolder.getValue().onBackPressed();
        }

        return false;
    }

    public interface OnBackPressedCallback {
        void execute();
    }

    /**
     * Serialized into the arguments and the saved state to record which kind of object owns the
     * callback.
     */
    private enum Host {
        ACTIVITY,
        FRAGMENT,
    }

    /**
     * Shows or refreshes the dialog under a tag in one transaction. An existing AbsDialog is
     * reconfigured, and the transaction is committed as is. If that dialog has no Dialog object,
     * updateDialog queues its removal, and a fresh instance is shown in the same transaction to
     * replace it.
     */
    private static <F extends AbsDialog<?, ?>> void showDialog(
            @NonNull FragmentManager fm,
            @NonNull String tag,
            @NonNull Class<F> clazz,
            @Nullable Bundle arguments) {
        final FragmentTransaction fragmentTransaction = fm.beginTransaction();
        AbsDialog<?, ?> dialog;
        boolean shown = false;

        dialog = findDialog(fm, tag);
        if (dialog != null) {
            dialog = dialog.updateDialog(fragmentTransaction, arguments);
            shown = (dialog != null);
        }

        // Do not use else since it can be edited by upper condition.
        if (!shown) {
            try {
                // Reflection needs an accessible no-argument constructor. Any exception, including
                // one from show, is logged, and the dialog is then not shown.
                dialog = clazz.newInstance();

                if (arguments != null) {
                    dialog.setArguments(arguments);
                }
                dialog.show(fragmentTransaction, tag);
            } catch (Exception ex) {
                Log.error(ex);
            }
        } else {
            // The transaction is still committed when an existing dialog was reused.
            fragmentTransaction.commit();
        }
    }

    @Nullable
    protected static AbsDialog findDialog(@NonNull FragmentManager fm,
                                          @NonNull String tag) {
        // Returns null both when no fragment has this tag and when the fragment under it is not an
        // AbsDialog.
        final Fragment existingDialog = fm.findFragmentByTag(tag);
        return existingDialog instanceof AbsDialog
                ? (AbsDialog) existingDialog
                : null;
    }

    /**
     * Removes the callback's dialog synchronously with commitNow. An IllegalStateException, such
     * as one thrown after the host's state is saved, is logged instead of propagating.
     */
    public static void removeDialog(@NonNull Callback callback) {
        if (callback == null) {
            return;
        }

        final FragmentManager fm = callback.getFragmentManager();
        final AbsDialog dialog = findDialog(fm, getDialogTag(callback));

        if (dialog != null) {
            try {
                fm.beginTransaction().remove(dialog).commitNow();
            } catch (IllegalStateException ex) {
                Log.error(ex);
            }
        }
    }

    /**
     * Dismisses through dismissAllowingStateLoss, so it also works after the host's state has been
     * saved; a missing dialog is ignored.
     */
    public static void dismissDialog(@NonNull Callback callback) {
        if (callback == null) {
            return;
        }
        final DialogFragment dialog = findDialog(
                callback.getFragmentManager(),
                getDialogTag(callback)
        );
        if (dialog != null) {
            dialog.dismissAllowingStateLoss();
        }
    }

    /**
     * True only when a dialog is found under the callback's tag and is added to its manager; a
     * null callback gives false.
     */
    public static boolean isDialogShowing(@Nullable Callback callback) {
        if (callback == null) {
            return false;
        }
        final Fragment fragment = findDialog(
                callback.getFragmentManager(),
                getDialogTag(callback)
        );

        return fragment != null && fragment.isAdded();
    }

    /**
     * The base implementation ignores the text; subclasses that show a message override it.
     */
    public void setMessage(@Nullable CharSequence message) {
    }

    /**
     * These three methods make this dialog a host for nested dialogs, passing straight to its own
     * delegate.
     */
    @NonNull
    @Override
    public <C1 extends AbsDialog.Callback> BaseResourceHolder<C1> getCallbackHolder(
            @NonNull String key) {
        return dialogHandlerDelegate.getCallbackHolder(key);
    }

    @Override
    public void addCallback(@NonNull AbsDialog.Callback callback) {
        dialogHandlerDelegate.addCallback(callback);
    }

    @Override
    public <C extends AbsDialog.Callback> void removeCallback(@NonNull C callback) {
        dialogHandlerDelegate.removeCallback(callback);
    }

    /**
     * Create a dialog which will be returned to {@link #onCreateDialog(Bundle)} and
     * configured with {@link #applyArguments(Dialog, Bundle, Bundle)} later.
     *
     * @return The dialog instance to show.
     */
    protected abstract D createDialog();

    /**
     * The default binding routes keys to onDialogKey. autoDismiss is unused here and exists for
     * overrides that bind buttons.
     */
    protected void bindKeyListener(@NonNull D dialog, boolean autoDismiss) {
        dialog.setOnKeyListener((d, keyCode, event) -> onDialogKey(d, keyCode, event));
    }

    /**
     * Called when current exist but need to reuse it to show new dialog.
     *
     * @param dialog            The existing dialog.
     * @param creationArguments The arguments to apply instead of the construction ones.
     */
    @CallSuper
    protected void reconfigureDialog(@NonNull D dialog, @Nullable Bundle creationArguments) {
        // No saved state is passed, so values come only from the new arguments.
        applyArguments(dialog, creationArguments, null);
    }

    /**
     * The base class does nothing with the handler; subclasses override this to use it.
     */
    protected void setBackPressedHandler(@Nullable OnBackPressedCallback backPressedCallback) {
    }

    /**
     * Base class to allow defines callback according to the different type of dialog.
     */
    public static abstract class Callback {
        /**
         * Fixed by the constructor used, and copied into the arguments by Builder.
         */
        private final Host host;
        /**
         * Construction sets exactly one of activity and fragment. unregister clears both, after
         * which the getters below throw IllegalStateException.
         */
        private FragmentActivity activity;
        private Fragment fragment;
        private Serializable meta;

        /**
         * Activity-host constructor. It registers itself with the activity at once, so the
         * callback is registered before any dialog looks it up.
         */
        protected <A extends FragmentActivity
                & DialogHandler> Callback(@NonNull A activity) {
            this.host = Host.ACTIVITY;
            this.activity = activity;
            activity.addCallback(this);
        }

        @NonNull
        public final Context getContext() {
            // The activity is preferred. The fragment path returns fragment.getContext(), which is
            // null while that fragment is detached.
            if (activity != null) {
                return activity;
            }

            if (fragment == null) {
                throw new IllegalStateException();
            }

            return fragment.getContext();
        }

        @NonNull
        public final FragmentManager getFragmentManager() {
            if (activity != null) {
                return activity.getSupportFragmentManager();
            }

            if (fragment == null) {
                throw new IllegalStateException();
            }

            // A fragment host shows its dialogs in its child fragment manager, which is why nested
            // AbsDialog children are wired through onAttachFragment.
            return fragment.getChildFragmentManager();
        }

        @NonNull
        public final Class getHostClass() {
            if (activity != null) {
                return activity.getClass();
            }

            if (fragment == null) {
                throw new IllegalStateException();
            }

            return fragment.getClass();
        }

        public final Serializable getMeta() {
            return meta;
        }

        /**
         * Called when a dialog is canceled via any mean. (back button and touch outside).
         */
        public void onCancelled() {
        }

        /**
         * Called when the back button is pressed
         */
        public void onBackPressed() {
        }

        public void onDismissed() {
        }

        public final void setMeta(Serializable meta) {
            this.meta = meta;
        }

        /**
         * The key defaults to null. Override it to tell apart several callbacks of one class in
         * one host, since the key is the last part of the dialog tag.
         */
        @Nullable
        protected String getKey() {
            return null;
        }

        /**
         * Removes this callback from its host and drops the host reference. A second call does
         * nothing, because each branch checks for null first.
         */
        public final void unregister() {
            if (activity != null) {
                ((DialogHandler) activity).removeCallback(this);
                activity = null;
            }
            if (fragment != null) {
                ((DialogHandler) fragment).removeCallback(this);
                fragment = null;
            }
        }

        /**
         * Fragment-host constructor. It registers with the fragment, whose child fragment manager
         * will show the dialog.
         */
        protected <F extends Fragment
                & DialogHandler> Callback(@NonNull F fragment) {
            this.host = Host.FRAGMENT;
            this.fragment = fragment;
            fragment.addCallback(this);
        }
    }

    /**
     * Collects creation arguments for dialog class F. B is the concrete builder type, so each
     * setter returns it for chaining.
     */
    public static abstract class Builder<F extends AbsDialog<?, ?>, B extends Builder> {
        protected final Bundle arguments;
        private final Callback callback;
        private final String tag;
        private final Class<F> dialogClass;

        protected Builder(@NonNull Callback callback, @NonNull Class<F> dialogClass) {
            this.callback = callback;
            this.dialogClass = dialogClass;
            // The tag is computed once here, so it reflects the host and key at construction time.
            this.tag = getDialogTag(callback);
            this.arguments = new Bundle();

            // Every builder records the host kind, which onAttach reads from the arguments.
            this.arguments.putSerializable(KEY_HOST, callback.host);
        }

        public B setTitleRes(int titleRes) {
            // The resource is resolved to text at once, using the callback's context.
            this.arguments.putString(KEY_TITLE, getString(titleRes));

            return (B) this;
        }

        public B setTitle(String title) {
            this.arguments.putString(KEY_TITLE, title);

            return (B) this;
        }

        public B setMeta(Serializable meta) {
            this.arguments.putSerializable(KEY_META, meta);

            return (B) this;
        }

        /**
         * Shows the dialog through the callback's fragment manager; an existing dialog under the
         * same tag is reconfigured instead of duplicated.
         */
        @CallSuper
        public void show() {
            if (this.callback == null) {
                return;
            }
            showDialog(this.callback.getFragmentManager(), this.tag, dialogClass, this.arguments);
        }

        public B setAutoDismiss(boolean autoDismiss) {
            this.arguments.putBoolean(KEY_AUTO_DISMISS, autoDismiss);

            return (B) this;
        }

        public B setCancelable(boolean cancelable) {
            this.arguments.putBoolean(KEY_CANCELABLE, cancelable);

            return (B) this;
        }

        /**
         * Throws IllegalStateException after the callback is unregistered, because getContext then
         * has no host.
         */
        protected final String getString(@StringRes int res) {
            return callback.getContext().getString(res);
        }
    }
}
