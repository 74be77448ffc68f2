/*
 * Centered vertical error panel with a message and a button inflated from its own layout, each
 * hidden when its string is null or empty. Callers set them directly or fill a Builder from
 * onShown and call show, which applies the message, then the button, then runs the callback. Once
 * both inner views are found, addView refuses further children.
 */
package com.garrelor.designsystem.view.loadable;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.garrelor.android.designsystem.R;
import com.garrelor.designsystem.view.utils.Views;

public class ErrorView extends LinearLayout {

    private TextView textView;
    private Button button;

    public ErrorView(@NonNull Context context) {
        super(context);
        initLayout(context, null);
    }

    public ErrorView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    public ErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs);
    }

    @TargetApi(21)
    public ErrorView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout(context, attrs);
    }

    @Override
    public void addView(@NonNull View child, int index, @Nullable android.view.ViewGroup.LayoutParams params) {
        // Inflation adds the layout's views while both fields are null; afterwards any child, from
        // code or XML, throws.
        if(textView != null && button != null) {
            throw new IllegalStateException();
        }
        super.addView(child, index, params);
    }

    public void initLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // attachToRoot true makes the inflated views direct children of this panel.
        LayoutInflater.from(context).inflate(R.layout.view_error, this, /* attachToRoot */true);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setLayoutTransition(new LayoutTransition());
        textView = findViewById(R.id.text);
        button = findViewById(R.id.button);
    }

    /**
     * Create a builder for the error state, running the callback when it is shown.
     * @return a builder
     */
    @NonNull
    public Builder onShown(@NonNull Runnable onShown) {
        // Only builds; nothing changes on screen until show is called.
        final Builder builder = new Builder();
        builder.onShown = onShown;
        return builder;
    }

    public void setButton(@StringRes int buttonTextRes, @Nullable Runnable buttonAction) {
        setButton(getContext().getString(buttonTextRes), buttonAction);
    }

    public void setText(@Nullable String message) {
        textView.setText(message);
        // Visibility follows the text: null or empty hides it, anything else shows it.
        Views.setVisibleOrGone(textView, !TextUtils.isEmpty(message));
    }

    public void setButton(@Nullable String buttonText, @Nullable Runnable buttonAction) {
        button.setText(buttonText);
        // Each call replaces the previous listener; with a null action the button does nothing
        // when clicked.
        button.setOnClickListener((view) -> {
            if(buttonAction != null){
                buttonAction.run();
            }
        });
        // A null or empty label hides the button even when an action is given.
        Views.setVisibleOrGone(button, !TextUtils.isEmpty(buttonText));
    }

    /**
     * Inner class bound to this view, so getContext and show act on it; unset fields are null, so
     * calling show alone hides both text and button.
     */
    public final class Builder {
        protected String message;
        protected String buttonText;
        protected Runnable buttonAction;
        protected Runnable onShown;

        public Builder setButtonTextRes(@StringRes int text) {
            // The string is resolved right away with the enclosing view's context.
            buttonText = getContext().getString(text);
            return this;
        }

        public Builder setButtonText(@NonNull String text) {
            buttonText = text;
            return this;
        }

        public Builder setButtonAction(@NonNull Runnable action) {
            buttonAction = action;
            return this;
        }

        public Builder setMessageRes(@StringRes int message) {
            this.message = getContext().getString(message);
            return this;
        }

        public Builder setMessage(@Nullable String message) {
            this.message = message;
            return this;
        }

        public void show() {
            // Message, then button, then callback, so the callback sees a filled panel.
            setText(message);
            setButton(buttonText, buttonAction);

            if (onShown != null) {
                onShown.run();
            }
        }

    }
}
