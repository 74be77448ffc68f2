package com.pelriria.android.core.ui.view.autotext;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.os.Looper;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.InputType;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.garrelor.designsystem.view.utils.Texts;
import com.garrelor.designsystem.view.utils.Views;
import com.google.android.material.textfield.TextInputEditText;
import com.pelriria.android.core.R;
import com.pelriria.android.core.ui.activity.DialogActivity;
import com.pelriria.android.core.ui.fragment.dialog.AbsDialog;
import com.pelriria.android.core.ui.view.SavedStateCompat;

import java.io.Serializable;

/**
 * Read-only field whose value is an element E picked in a dialog. Its text is set from
 * toText(element) by setElement, and the keyboard never opens. B builds the dialog and C receives
 * the result.
 */
public abstract class AutoEditText<E extends Serializable, B extends AbsDialog.Builder<?, ?>, C extends AbsDialog.Callback> extends TextInputEditText implements View.OnTouchListener {

    /**
     * Delay before the dialog opens on its own, used when focus arrives without a touch and
     * nothing is picked yet.
     */
    private static final int DELAY_MS = 750;

    // region: Inner classes

    public interface DialogBuilder<B extends AbsDialog.Builder<?, ?>, C extends AbsDialog.Callback> {
        @NonNull
        B build(@NonNull C callback);
    }

    public interface OnPickListener<E extends Serializable> {
        void onPick(@Nullable E element);
    }

    protected static class SavedState extends SavedStateCompat {

        public static final Parcelable.Creator<SavedState> CREATOR
                = new Parcelable.Creator<SavedState>() {
            public SavedState createFromParcel(@NonNull Parcel in) {
                return new SavedState(in);
            }

            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private Serializable element;

        public SavedState(@NonNull Parcelable state) {
            super(state);
        }

        @Override
        public void writeToParcel(@NonNull Parcel out, int flags) {
            super.writeToParcel(out, flags);
            out.writeSerializable(element);
        }

        public SavedState(@NonNull Parcel in) {
            super(in);
            element = in.readSerializable();
        }
    }

    // endregion Inner classes

    protected DialogBuilder<B, C> dialogBuilder;
    protected C callback;

    /**
     * Bound to the main looper so the delayed show runs on the UI thread.
     */
    private final Handler handler = new Handler(Looper.getMainLooper());
    private final Runnable showRunnable = this::showDialog;

    /**
     * Set by onTouch just before a touch-driven focus change, and reset to false after each click
     * or focus change.
     */
    private boolean hadFocus;
    private boolean clearable;
    protected E element;

    protected OnPickListener<E> pickListener;

    public AutoEditText(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public AutoEditText(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public AutoEditText(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Returning true consumes long presses, so no text selection or context menu starts.
     */
    private static boolean consumeLongClick(View v) {
        return true;
    }

    /**
     * Drops any pending delayed show so that a click opens the dialog only once.
     */
    private void handleClick(View v) {
        handler.removeCallbacks(showRunnable);
        showDialog();
        hadFocus = false;
    }

    private void handleFocusChange(View v, boolean hasFocus) {
        if (hasFocus) {
            // Focus came from a touch on an unfocused view, so the dialog opens at once.
            if (hadFocus) {
                showDialog();
            } else {
                // Focus came another way, such as IME next. The keyboard is hidden and the dialog
                // auto-opens only when nothing is picked.
                Views.hideSoftKeyboard(this);
                if (getElement() == null) {
                    handler.postDelayed(showRunnable, DELAY_MS);
                }
            }
        } else {
            // Losing focus cancels a pending delayed show.
            handler.removeCallbacks(showRunnable);
        }
        hadFocus = false;
    }

    private void refreshClearIcon() {
        updateClearIcon(clearable);
    }

    /**
     * Takes the flag as a parameter so setClearable can apply it before updating the field. The
     * icon shows only when clearable and an element is set, and only slot 2 is replaced.
     */
    private void updateClearIcon(boolean clearable) {
        Drawable[] drawables = Views.getCompoundDrawablesRelative(this);
        Drawable clearDrawable = null;
        if (clearable && element != null) {
            clearDrawable = ContextCompat.getDrawable(getContext(), R.drawable.ic_close_primary_24dp);
        }
        Views.setCompoundDrawables(this, drawables[0], drawables[1], clearDrawable, drawables[3]);
    }

    // region: Implementation

    /**
     * Clears this AutoEditText
     */
    public void clear() {
        // Unlike a bare setElement(null), this also notifies the listener with null.
        setElement(null);
        OnPickListener<E> pickListener = this.pickListener;
        if (pickListener != null) {
            pickListener.onPick(null);
        }
    }

    /**
     * Runs from the constructors, so an override executes before the subclass's own field
     * initializers. Soft input, cursor, selection and suggestions are disabled because the text
     * only changes through setElement.
     */
    @CallSuper
    @SuppressLint("ClickableViewAccessibility")
    protected void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        setShowSoftInputOnFocus(false);
        setMovementMethod(null);
        setCursorVisible(false);
        setTextIsSelectable(false);
        setInputType(getInputType() | InputType.TYPE_TEXT_FLAG_NO_SUGGESTIONS);

        // Listeners
        setOnLongClickListener(AutoEditText::consumeLongClick);
        setOnClickListener(this::handleClick);
        setOnFocusChangeListener(this::handleFocusChange);
        setOnTouchListener(this);

        // Attributes
        boolean clearable = false;
        if (attrs != null) {
            TypedArray a = context.getTheme().obtainStyledAttributes(
                    attrs,
                    R.styleable.AutoTextView,
                    0,
                    0);

            try {
                clearable = a.getBoolean(R.styleable.AutoTextView_autoClearable, false);
            } finally {
                // Recycled in finally even if reading the attribute throws.
                a.recycle();
            }
        }
        setClearable(clearable);
    }

    @Override
    protected void onDetachedFromWindow() {
        // The callback is null until setup is called.
        if (callback != null) {
            callback.unregister();
        }
        handler.removeCallbacks(showRunnable);
        super.onDetachedFromWindow();
    }

    /**
     * Restores the view state and the element saved by {@link #onSaveInstanceState()}.
     *
     * @param state The state passed to this view
     */
    @Override
    @SuppressWarnings("unchecked")
    public void onRestoreInstanceState(@NonNull final Parcelable state) {
        // States saved elsewhere go straight to super.
        if (state instanceof AutoEditText.SavedState) {
            final SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.getState());

            // Restores the text and the clear icon but does not notify the pick listener.
            setElement((E) savedState.element);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @NonNull
    @Override
    public Parcelable onSaveInstanceState() {
        final SavedState saveState = new SavedState(super.onSaveInstanceState());
        // Element must be Serializable to survive writeSerializable.
        saveState.element = element;

        return saveState;
    }

    @Override
    public void onSelectionChanged(final int selStart, final int selEnd) {
        final CharSequence text = getText();
        // Pins the caret to the end. Any other selection is replaced, and the callback that
        // follows with end positions reaches super.
        if ((text != null) && ((selStart != text.length()) || (selEnd != text.length()))) {
            setSelection(text.length(), text.length());
        } else {
            super.onSelectionChanged(selStart, selEnd);
        }
    }

    @Override
    public boolean onTouch(@NonNull final View v, @NonNull final MotionEvent event) {
        // True when this touch arrives while unfocused, so the focus change it causes opens the
        // dialog at once.
        hadFocus = !hasFocus();
        // Hit test on finger lift: a touch within the clear drawable's width from the edge clears
        // the value.
        if (clearable && element != null && event.getAction() == MotionEvent.ACTION_UP) {
            if (Views.isRtl(getContext())) {
                if (event.getX() <= Views.getCompoundDrawablesRelative(this)[2].getBounds().width()) {
                    clear();
                    // Turned into a cancel so the same touch does not also fire a click and open
                    // the dialog.
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
            } else {
                if (event.getX() >= (getWidth() - Views.getCompoundDrawablesRelative(this)[2].getBounds().width())) {
                    clear();
                    event.setAction(MotionEvent.ACTION_CANCEL);
                }
            }
        }
        // Returns false so the view still handles the touch itself.
        return false;
    }

    // endregion: Implementation

    // region: Protected

    /**
     * Instantiates the builder callback for a DialogActivity context
     *
     * @param dialogActivity the activity that will attach the dialog
     * @param tag            optional: tag used in the dialog when it will show
     * @return the builder callback
     */
    @NonNull
    protected abstract C createActivityCallback(@NonNull final DialogActivity dialogActivity, @Nullable final String tag);

    /**
     * Instantiates the builder callback for a DialogFragment context
     *
     * @param dialogFragment the fragment that will attach the dialog
     * @param tag            optional: tag used in the dialog when it will show
     * @return the builder callback
     */
    @NonNull
    protected abstract C createDialogCallback(@NonNull final AbsDialog dialogFragment, @Nullable final String tag);

    /**
     * Returns a string representing the element
     *
     * @param element the element to inspect
     * @return a string
     */
    @NonNull
    protected String toText(@Nullable E element) {
        return Texts.nullToEmptyString(Texts.toStringOrNull(element));
    }

    /**
     * Selects an element and call the callback
     *
     * @param element the element to select
     */
    protected final void selectElement(@NonNull final E element) {
        // Set element
        setElement(element);

        // Notify callbacks
        final OnPickListener<E> selectionListener = this.pickListener;
        if (selectionListener != null) {
            selectionListener.onPick(element);
        }

        // Exact match only. After a pick, focus moves to the next field in reading direction, or
        // else to the one below.
        if (getImeOptions() == EditorInfo.IME_ACTION_NEXT) {
            View focus = focusSearch(Views.isRtl(getContext()) ? View.FOCUS_LEFT : View.FOCUS_RIGHT);
            if (focus == null) {
                focus = focusSearch(View.FOCUS_DOWN);
            }
            if (focus != null) {
                focus.requestFocus();
            }
        }
    }

    // endregion: Protected

    // region: Public setters getters

    /**
     * Show dialog providing the right callback.
     */
    public void showDialog() {
        // Requires a prior setup call, since dialogBuilder and callback are null until then.
        dialogBuilder.build(callback).show();
    }

    public void setClearable(boolean clearable) {
        updateClearIcon(clearable);
        this.clearable = clearable;
    }

    /**
     * Sets the callback used to receive the selected element
     *
     * @param listener the callback or null to remove the current one
     */
    public void setOnPickListener(@Nullable OnPickListener<E> listener) {
        this.pickListener = listener;
    }

    /**
     * @return the selected element
     */
    @Nullable
    public E getElement() {
        return element;
    }

    /**
     * Sets the element and change text
     *
     * @param element the element to set
     */
    @CallSuper
    public void setElement(@Nullable final E element) {
        // Only a null/non-null flip changes the clear icon; swapping one element for another does
        // not.
        final boolean changed = (this.element == null && element != null)
                || (this.element != null && element == null);

        if (getError() != null) {
            setError(null);
        }
        // Text uses the new element. The field is assigned afterwards, and refreshClearIcon must
        // run after that because it reads the field.
        setText(toText(element));
        this.element = element;
        if (changed) {
            refreshClearIcon();
        }
    }

    /**
     * /!\ Must be declared before onClick happen
     * - Defines the dialog builder used to create the DialogFragment
     * - Defines the tag used to create the DialogFragment
     * - Defines the context of the builder will be the parent Activity of the view
     *
     * @param dialogBuilder the builder used to create a dialog
     * @param tag           the tag used to show the dialog
     */
    public void setup(@NonNull final DialogBuilder<B, C> dialogBuilder, @Nullable final String tag) {
        this.dialogBuilder = dialogBuilder;
        // The view's context must be a DialogActivity, or this cast throws ClassCastException.
        callback = createActivityCallback((DialogActivity) getContext(), tag);
    }

    /**
     * /!\ Must be declared before onClick happen
     * - Defines the dialog builder used to create the DialogFragment
     * - Defines the tag used to create the DialogFragment
     * - Defines the dialogFragment
     *
     * @param dialogBuilder the builder used to create a dialog
     * @param tag           the tag used to show the dialog
     */
    public void setup(@NonNull final DialogBuilder<B, C> dialogBuilder, @Nullable final String tag,
                      @NonNull final AbsDialog dialogFragment) {
        this.dialogBuilder = dialogBuilder;
        callback = createDialogCallback(dialogFragment, tag);
    }

    // endregion Public setters/getters
}
