/*
 * Builds a form screen from an inflated layout with a header holding the title and cancel control,
 * a scrolling content area, a progress bar, an error line and a validate button. Child views
 * declared for the form are routed into the content area, where a Validator watches them. Its
 * validity reports pass through a wrapping listener that enables or disables the validate button
 * before passing them on to any outside Validable.Listener. Clicks on the button and the header's
 * cancel control go to the single Form.Listener when one is set. Loading swaps the content for the
 * progress bar, and the error text is kept across state save and restore.
 */
package com.garrelor.designsystem.view.text.validable;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.widget.NestedScrollView;

import com.garrelor.android.designsystem.R;
import com.garrelor.designsystem.view.Header;
import com.garrelor.designsystem.view.utils.Views;

public class Form extends RelativeLayout implements Validable {

    private Header header;
    private NestedScrollView scrollView;
    private LinearLayout contentLayout;
    private ProgressBar progressBar;
    private TextView errorText;
    private Button validateButton;

    /**
     * Watches Validable views inside contentLayout; its cached validity decides whether the
     * validate button is enabled.
     */
    private Validator validator;
    /**
     * Null until setListener is called; while null, validate clicks and cancel taps are dropped.
     */
    private Listener listener;

    public Form(@NonNull Context context) {
        this(context, null);
    }

    public Form(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Form(@NonNull Context context, @Nullable final AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating into this goes through addView while contentLayout is still null, so the
        // layout's own views attach to the Form itself instead of being redirected.
        LayoutInflater.from(context).inflate(R.layout.view_form, this);
        setFitsSystemWindows(true);
        header = findViewById(R.id.header);
        scrollView = findViewById(R.id.layout_scroll);
        contentLayout = findViewById(R.id.layout_content);
        progressBar = findViewById(R.id.progress);
        errorText = findViewById(R.id.text_error);
        validateButton = findViewById(R.id.button_validate);

        // Created only after contentLayout is found, so it observes the content area that later
        // children are moved into.
        validator = new Validator(contentLayout);
        // Installed even with no outside listener so the validate button's enabled state always
        // follows the validator. Validator.setValidationListener reports right away, so the button
        // state is set here.
        validator.setValidationListener(wrapListener(null));

        // Defaults used when no attributes are given: no title, the general validate string as
        // button text, a cancelable header, and 0 meaning no cancel drawable was supplied.
        CharSequence buttonText = null;
        String title = null;

        boolean isCancelable = true;
        int drawableId = 0;

        if (attrs != null) {
            // Attributes exist only when the view comes from XML; recycle must follow the last
            // read.
            final TypedArray attributes = context.obtainStyledAttributes(attrs, R.styleable.Form, 0, 0);
            title = attributes.getString(R.styleable.Form_formTitle);
            buttonText = attributes.getString(R.styleable.Form_formButtonText);
            isCancelable = attributes.getBoolean(R.styleable.Form_formCancelable, true);
            drawableId = attributes.getResourceId(R.styleable.Form_formCancelDrawable, 0);
            attributes.recycle();
        }

        if (buttonText == null) {
            buttonText = getResources().getText(R.string.general_validate);
        }

        // Both handlers go through the notify methods, which check for a null listener at click
        // time, so setListener may be called after construction.
        header.setListener(this::notifyCancel);
        if (drawableId != 0) header.setDrawable(drawableId);
        validateButton.setOnClickListener(this::notifyValidate);
        setTitle(title);
        setButtonText(buttonText);
        setCancelable(isCancelable);
    }

    /**
     * Every listener handed to the validator is wrapped, so replacing the outside listener, or
     * clearing it with null, never stops the button from tracking validity. Only onValidityChanged
     * touches the button; the other two calls pass straight through.
     */
    @NonNull
    private Validable.Listener wrapListener(@Nullable final Validable.Listener wrapped) {
        return new Validable.Listener() {
            @Override
            public void onValidityChanged(@NonNull Validable validable) {
                validateButton.setEnabled(validable.isValid());
                if (wrapped != null) wrapped.onValidityChanged(validable);
            }

            @Override
            public void onChanged(@NonNull Validable validable) {
                if (wrapped != null) wrapped.onChanged(validable);
            }

            @Override
            public void onInput(@NonNull Validable validable) {
                if (wrapped != null) wrapped.onInput(validable);
            }
        };
    }

    /**
     * Replaces any earlier outside listener, since the validator keeps just one; the new wrapper
     * is told the current validity at once.
     */
    @Override
    public void setValidationListener(@Nullable Validable.Listener listener) {
        validator.setValidationListener(wrapListener(listener));
    }

    @Override
    public boolean isValid() {
        // Returns the validator's cached result, which is recomputed whenever a watched child
        // reports a validity change.
        return validator.isValid();
    }

    // PUBLIC

    public void submit() {
        // The keyboard is hidden even when nothing gets submitted. The click is sent only when the
        // button is enabled, which is false while loading or while input is invalid; performClick
        // then reaches notifyValidate.
        Views.hideSoftKeyboard(this);
        if (validateButton.isEnabled()) {
            validateButton.performClick();
        }
    }

    public void setLoading(boolean isLoading) {
        // Ending loading enables the button only when isValid() holds.
        if (isLoading) {
            // While loading, the content is hidden and the button disabled, so neither a click nor
            // submit can reach onValidate.
            contentLayout.setVisibility(GONE);
            progressBar.setVisibility(VISIBLE);
            validateButton.setEnabled(false);
        } else {
            contentLayout.setVisibility(VISIBLE);
            progressBar.setVisibility(GONE);
            validateButton.setEnabled(isValid());
        }
    }

    public void setCancelable(boolean isCancelable) {
        header.setCancelable(isCancelable);
    }

    public void setTitle(@Nullable CharSequence title) {
        header.setTitle(title);
    }

    public void setButtonText(@Nullable CharSequence buttonText) {
        validateButton.setText(buttonText);
    }

    public void setButtonText(@StringRes int buttonTextId) {
        validateButton.setText(buttonTextId);
    }

    public void setError(@Nullable CharSequence error) {
        errorText.setText(error);
        if (TextUtils.isEmpty(error)) {
            errorText.setVisibility(GONE);
        } else {
            errorText.setVisibility(VISIBLE);
            // Posted so the scroll runs later on the UI thread rather than inside this call.
            errorText.post(this::scrollToTop);
        }
    }

    /**
     * Replaces any earlier listener; only one object receives onValidate and onCancel.
     */
    public void setListener(@NonNull Listener listener) {
        this.listener = listener;
    }

    // INTERNAL

    @Override
    @SuppressWarnings("NullableProblems")
    public void onRestoreInstanceState(Parcelable state) {
        // The cast expects the state produced by onSaveInstanceState below; the super state is
        // restored before the error text is applied.
        SavedState savedState = (SavedState) state;
        super.onRestoreInstanceState(savedState.getSuperState());
        // An empty saved string hides the error line again, because setError treats empty text
        // like null.
        setError(savedState.errorText);
    }

    @Nullable
    @Override
    public Parcelable onSaveInstanceState() {
        SavedState savedState = new SavedState(super.onSaveInstanceState());
        // Stored as a plain string, so any spans in the error text are not kept; with no error it
        // is the empty string.
        savedState.errorText = errorText.getText().toString();
        return savedState;
    }

    @Override
    @CallSuper
    public void addView(@NonNull View child, int index, @NonNull ViewGroup.LayoutParams params) {
        // Null only during the constructor's inflation. Afterwards every child, including views
        // declared inside the Form in XML, goes into contentLayout, which the validator observes,
        // with its params rebuilt as LinearLayout params for that parent.
        if (contentLayout == null) {
            super.addView(child, index, params);
        } else {
            contentLayout.addView(child, new LinearLayout.LayoutParams(params));
        }
    }

    private void notifyValidate(View view) {
        if (listener != null) {
            listener.onValidate();
        }
    }

    private void notifyCancel() {
        if (listener != null) {
            listener.onCancel();
        }
    }

    private void scrollToTop() {
        scrollView.fling(0);
        scrollView.smoothScrollTo(0, 0);
    }

    /**
     * Receives the two user actions: onValidate after a validate click or an enabled submit, and
     * onCancel when the header reports cancel.
     */
    public interface Listener {
        void onValidate();

        void onCancel();
    }

    /**
     * Carries the error text through save and restore on top of the RelativeLayout's own state.
     */
    protected static class SavedState extends BaseSavedState {

        /**
         * Both create methods build from the parcel; the loader is passed along, but the
         * constructor reads only a string after the super state.
         */
        public static final ClassLoaderCreator<SavedState> CREATOR = new ClassLoaderCreator<SavedState>() {
            @Override
            public SavedState createFromParcel(@NonNull Parcel source) {
                return new SavedState(source, null);
            }

            @Override
            public SavedState createFromParcel(@NonNull Parcel source, @NonNull ClassLoader loader) {
                return new SavedState(source, loader);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private String errorText;

        public SavedState(@NonNull Parcelable superState) {
            super(superState);
        }

        public SavedState(@NonNull Parcel source, @Nullable ClassLoader loader) {
            super(source);
            // Read at the same position it is written in writeToParcel, right after the super
            // state; the two must stay in step.
            errorText = source.readString();
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            // Written after the super data so the parcel constructor can read it back in the same
            // order.
            dest.writeString(errorText);
        }

    }

}
