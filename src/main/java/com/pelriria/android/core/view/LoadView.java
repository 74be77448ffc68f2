/*
 * Shows a centered progress indicator with an optional message, both inflated from a fixed layout
 * into this vertical LinearLayout. The message is set either directly with setText or through a
 * Builder from createBuilder. The builder's show applies the message and then runs the callback
 * given to createBuilder. Once both inflated children have been found, addView refuses any further
 * child.
 */
package com.pelriria.android.core.view;

import android.animation.LayoutTransition;
import android.annotation.TargetApi;
import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;

public class LoadView extends LinearLayout {
    private ProgressBar progressBar;
    private TextView    messageView;

    public LoadView(@NonNull final Context pContext) {
        super(pContext);
        init(pContext, null);
    }

    /**
     * Protected, so subclasses can override it; every constructor calls it right after super.
     * pAttrs is not read.
     */
    protected void init(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
        LayoutInflater.from(pContext).inflate(R.layout.view_load, this);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setLayoutTransition(new LayoutTransition());

        progressBar = findViewById(R.id.progress);
        messageView = findViewById(R.id.text);
    }

    @Override
    public void addView(@NonNull final View pChild, final int pIndex, @Nullable final ViewGroup.LayoutParams pParams) {
        // Both fields are null while init's inflater adds the layout's children, so those
        // additions pass; any later add throws.
        if (progressBar != null && messageView != null) {
            throw new IllegalStateException();
        }

        super.addView(pChild, pIndex, pParams);
    }

    /**
     * pRunnable runs at the end of every show() on the returned builder.
     */
    public Builder createBuilder(@NonNull final Runnable pRunnable) {
        final Builder builder = new Builder();
        builder.afterShow = pRunnable;
        return builder;
    }

    /**
     * Null or empty text hides the message, leaving only the progress bar.
     */
    public void setText(@Nullable final String pText) {
        messageView.setText(pText);
        Views.setVisible(messageView, !TextUtils.isEmpty(pText));
    }

    /**
     * Inner class, so getContext and setText refer to the LoadView that created it. message stays
     * null until set, and show turns null into a hidden message.
     */
    public final class Builder {
        protected String   message;
        protected Runnable afterShow;

        public Builder setMessageRes(@StringRes final int pMessage) {
            message = getContext().getString(pMessage);
            return this;
        }

        public Builder setMessage(@Nullable final String pMessage) {
            message = pMessage;
            return this;
        }

        public void show() {
            LoadView.this.setText(message);
            if (afterShow != null) {
                afterShow.run();
            }
        }
    }

    public LoadView(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        init(pContext, pAttrs);
    }

    public LoadView(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
        init(pContext, pAttrs);
    }

    @TargetApi(21)
    public LoadView(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr, final int pDefStyleRes) {
        super(pContext, pAttrs, pDefStyleAttr, pDefStyleRes);
        init(pContext, pAttrs);
    }
}
