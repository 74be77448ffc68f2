/*
 * A form field whose value is a typed Serializable object rather than the typed text; it shows
 * that object as text through a Printer. When the DataInputEditable attribute is false (the
 * default), the field becomes read-only: no soft keyboard, cursor, selection or long-click menu. A
 * tap runs the onShowSelector callback, where the caller picks a value and then calls setInput or
 * setInputAndProceed. Gaining focus can also run the selector, either at once if the focus came
 * from a touch or after 750 ms if the field is empty; losing focus cancels a pending show. The
 * value survives saving and restoring view state through SavedState, which writes it with Java
 * serialization.
 */
package com.pelriria.android.view.input;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.KeyListener;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public class DataInput<T extends Serializable> extends Input {
    /**
     * A Printer turns a value into display text. A null return clears the field, because setText
     * receives null.
     */
    @SuppressWarnings("WeakerAccess") public interface Printer<T> {
        @Nullable
        CharSequence print(@NonNull final T data);
    }

    /**
     * Delay in milliseconds before the selector opens on its own after the field gains focus while
     * empty.
     */
    private static final int                  SHOW_DELAY_MILLIS = 750;

    private       boolean                     autoShowDisabled;
    private       T                           input;
    private final KeyListener                 defaultKeyListener;
    private       Runnable                    onShowSelector;
    private       Printer<T>                  printer;
    // Callback for a delayed show of the selector.
    private final Runnable                    selectorRunner = () -> onInputChanged();
    private       TextWatcher                 textWatcher;
    /**
     * Set by the touch listener when a touch arrives while the view lacks focus. The focus gain
     * that follows reads it to open the selector at once instead of after the delay. Both a click
     * and every focus change reset it.
     */
    private       boolean                     touchedUnfocused;

    public DataInput(@NonNull final Context context) {
        this(context, null);
    }

    public DataInput(@NonNull final Context context,
                     @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public DataInput(@NonNull final Context context,
                     @Nullable final AttributeSet attrs,
                     final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray styledAttrs = context.obtainStyledAttributes(attrs, R.styleable.DataInput,
                                                                      0, 0);

        final boolean editable = styledAttrs
                .getBoolean(R.styleable.DataInput_DataInputEditable, false);

        styledAttrs.recycle();

        // In editable mode none of this setup runs, textWatcher stays null, and the platform's
        // normal editing behavior is kept.
        if (!editable) {
            inputEditText.setShowSoftInputOnFocus(false);
            inputEditText.setMovementMethod(null);
            inputEditText.setCursorVisible(false);
            inputEditText.setTextIsSelectable(false);
            inputEditText.setOnLongClickListener(v -> {
                // Consume long clicks to prevent the default long-click behavior.
                return true;
            });
            inputEditText.setOnClickListener(v -> onInputClicked(v));

            inputEditText.setOnTouchListener((v, event) -> onInputTouched(v, event));
            // Any text change that reaches this watcher re-renders the printed form of input. In
            // read-only mode the field therefore always shows the stored value, not stray edits.
            textWatcher = new TextChangedListener() {
                @Override
                public void onTextUpdated(@NonNull final String text) {
                    updateText();
                }
            };
            inputEditText.addTextChangedListener(textWatcher);
        }
        // By default, printer uses the toString() implementation of the data object.
        printer = data -> toText(data);
        // Saved so handleFocusChanged can restore the listener on focus gain after setting it to
        // null on focus loss.
        defaultKeyListener = inputEditText.getKeyListener();
    }

    private static CharSequence toText(@Nullable final Serializable data) {
        return data != null ? data.toString() : null;
    }

    /*
     * Sets the text without notifying the text watcher: it is removed and added again.
     */
    private void setTextFormatterFree(@Nullable final CharSequence text) {
        // Detaching the watcher first stops setText from triggering updateText again, which would
        // otherwise loop back into this method. The watcher is reattached only if one exists,
        // which is the read-only case.
        inputEditText.removeTextChangedListener(textWatcher);
        inputEditText.setText(text);
        if (textWatcher != null) {
            inputEditText.addTextChangedListener(textWatcher);
        }
    }

    private void focusNextField() {
        // Moves focus only when the IME action is NEXT; with any other action, focus stays where
        // it is.
        if (inputEditText.getImeOptions() == EditorInfo.IME_ACTION_NEXT) {
            final View next = focusNextView();
            if (next != null) {
                next.requestFocus();
            }
        }
    }

    private void onInputClicked(final View view) {
        // Cancels a pending delayed show, so a tap that also gave focus runs the selector once
        // rather than again after 750 ms.
        removeCallbacks(selectorRunner);
        onInputChanged();
        touchedUnfocused = false;
    }

    @Override
    protected void handleFocusChanged(final boolean hasFocus) {
        if (hasFocus) {
            hideKeyboard();
            inputEditText.setKeyListener(defaultKeyListener);
            if (touchedUnfocused) {
                // Directly activate input from touch event when the input is not focused.
                onInputChanged();
            } else if (TextUtils.isEmpty(inputEditText.getText()) &&
                       !autoShowDisabled) {
                // Show the selector after a delay.
                postDelayed(selectorRunner, SHOW_DELAY_MILLIS);
            }
        } else {
            inputEditText.setKeyListener(null);
            // If the selector is scheduled to be shown, remove the scheduled task.
            removeCallbacks(selectorRunner);
        }

        // Runs after every focus change in either direction, so the field stays tappable and
        // focusable by touch.
        inputEditText.setFocusableInTouchMode(true);
        inputEditText.setClickable(true);
        touchedUnfocused = false;

        super.handleFocusChanged(hasFocus);
    }

    @Override
    protected void onInputChanged() {
        // Here, "input changed" only means "open the selector". With no callback set, taps and
        // focus do nothing beyond focusing.
        if (onShowSelector != null) {
            onShowSelector.run();
        }
    }

    @Override
    public void onRestoreInstanceState(@NonNull final Parcelable state) {
        // Restoring goes through setInput, so the text is re-rendered from the restored value with
        // the current printer.
        if (state instanceof SavedState) {
            final SavedState savedState = (SavedState) state;
            super.onRestoreInstanceState(savedState.superState);
            //noinspection unchecked,CastToConcreteClass
            setInput((T) savedState.input);
        } else {
            // The state doesn't belong to us, let the framework take care of it.
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final SavedState ss = new SavedState(super.onSaveInstanceState());
        ss.input = this.input;

        return ss;
    }

    public final void setInput(@Nullable final T input) {
        this.input = input;
        updateText();
    }

    /**
     * First stores and prints the value. It then runs the onNext callback if one is set; otherwise
     * it moves focus onward, but only when the IME action is NEXT.
     */
    public final void setInputAndProceed(@Nullable final T input) {
        setInput(input);

        final Runnable onNext = getOnNext();
        if (onNext != null) {
            onNext.run();
        } else {
            focusNextField();
        }
    }

    public void setOnShowSelector(@Nullable final Runnable onShowSelector) {
        setOnShowSelector(onShowSelector, false);
    }

    /**
     * autoShowDisabled suppresses only the delayed show on an empty focus gain. Taps and
     * touch-initiated focus still run the selector.
     */
    public void setOnShowSelector(@Nullable final Runnable onShowSelector, boolean autoShowDisabled) {
        this.autoShowDisabled = autoShowDisabled;
        this.onShowSelector = onShowSelector;
    }

    public void setPrinter(@Nullable final Printer<T> printer) {
        this.printer = printer;
    }

    private boolean onInputTouched(final View view, final MotionEvent ev) {
        // Returns false so the touch still reaches normal handling, including focusing and the
        // click listener.
        touchedUnfocused = !hasFocus();
        return false;
    }

    private void updateText() {
        try {
            // A null input clears the text. If the printer throws, the exception is ignored and
            // the previous text stays.
            setTextFormatterFree(input != null ? printer.print(input) : null);
        } catch (final Exception e) { }
    }

    @Nullable
    public final T getInput() {
        return input;
    }

    protected static class SavedState extends View.BaseSavedState {
        /**
         * The parent's state is nested here instead of in the base class. writeToParcel writes the
         * base data, then this parcelable, then the serialized input, and the Parcel constructor
         * reads them back in that same order.
         */
        Parcelable superState;

        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(@NonNull final Parcel source) {
                return new SavedState(source);
            }

            @Override
            public SavedState[] newArray(final int size) {
                return new SavedState[size];
            }
        };

        private Serializable input;

        public SavedState(@NonNull final Parcel source) {
            super(source);
            this.superState = source.readParcelable(Input.SavedState.class.getClassLoader());
            this.input = source.readSerializable();
        }

        public SavedState(@NonNull final Parcelable superState) {
            // Passing EMPTY_STATE leaves the base part empty, because the real parent state
            // travels in the superState field.
            super(EMPTY_STATE);
            //noinspection ConstantConditions
            this.superState = superState;
        }

        @Override
        public void writeToParcel(@NonNull final Parcel dest, final int flags) {
            super.writeToParcel(dest, flags);
            dest.writeParcelable(this.superState, flags);
            dest.writeSerializable(input);
        }
    }
}
