/*
 * Centered vertical loading panel with a progress bar and an optional message, both inflated from
 * its own layout. A Builder from onLoad holds a message and a callback; show sets the text and
 * then runs the callback. Once both inner views are found, no further children can be added.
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
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.garrelor.android.designsystem.R;
import com.garrelor.designsystem.view.utils.Views;

public class LoadView extends LinearLayout {

    private ProgressBar progressBar;
    private TextView textView;

    public LoadView(@NonNull Context context) {
        super(context);
        initLayout(context, null);
    }

    public LoadView(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initLayout(context, attrs);
    }

    public LoadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initLayout(context, attrs);
    }

    @TargetApi(21)
    public LoadView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        initLayout(context, attrs);
    }

    protected void initLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // attachToRoot true adds the inflated views as direct children; they pass addView while
        // both fields are still null.
        LayoutInflater.from(context).inflate(R.layout.view_load, this, /* attachToRoot */true);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setLayoutTransition(new LayoutTransition());
        progressBar = findViewById(R.id.progress);
        textView = findViewById(R.id.text);
    }

    @Override
    public void addView(@NonNull View child, int index, @Nullable android.view.ViewGroup.LayoutParams params) {
        // Both fields are set only after inflation, so any later child, from code or XML, throws.
        if(progressBar != null && textView != null) {
            throw new IllegalStateException();
        }
        super.addView(child, index, params);
    }

    /**
     * Create a builder for the loading state, running the callback when it is shown.
     */
    @NonNull
    public Builder onLoad(@NonNull Runnable onLoad) {
        Builder builder = new Builder();
        // Only builds; nothing changes on screen until show is called.
        builder.onShown = onLoad;
        return builder;
    }

    public void setText(@Nullable String message) {
        textView.setText(message);
        // A null or empty message makes the text gone; the progress bar's visibility is not
        // touched here.
        Views.setVisibleOrGone(textView, !TextUtils.isEmpty(message));
    }

    /**
     * Inner class bound to the enclosing LoadView; with no message set, show hides the text.
     */
    public final class Builder {
        protected String message;
        protected Runnable onShown;

        public Builder setMessageRes(@StringRes int message){
            this.message = getContext().getString(message);
            return this;
        }

        public Builder setMessage(@Nullable String message) {
            this.message = message;
            return this;
        }

        public void show() {
            LoadView.this.setText(message);

            // Runs after the text is applied, so the callback sees the updated panel.
            if(onShown != null){
                onShown.run();
            }
        }
    }
}
