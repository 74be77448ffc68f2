/*
 * Shows a centered message with an optional action button, both inflated from a fixed layout into
 * this vertical LinearLayout. Callers either call setText and setButton directly, or fill a
 * Builder from createBuilder. The builder's show applies both values and then runs the callback
 * given to createBuilder. Once both inflated children have been found, addView rejects any further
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
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;

public class ErrorView extends LinearLayout {
    private TextView messageView;
    private Button   actionButton;

    public ErrorView(@NonNull final Context pContext) {
        super(pContext);
        init(pContext, null);
    }

    /**
     * Runs the button action if one was given; with a null action, clicks do nothing.
     */
    private static void invokeAction(final Runnable pRunnable, final View pButton) {
        if (pRunnable != null) {
            pRunnable.run();
        }
    }

    @Override
    public void addView(@NonNull final View pChild, final int pIndex, @Nullable final ViewGroup.LayoutParams pParams) {
        // Both fields are still null while init's inflater adds the layout's children, so those
        // additions pass. Any later add throws, which keeps the view to its inflated contents.
        if (messageView != null && actionButton != null) {
            throw new IllegalStateException();
        }

        super.addView(pChild, pIndex, pParams);
    }

    /**
     * Every constructor calls this once. pAttrs is not read. The layout transition animates the
     * message and button as they are shown or hidden.
     */
    public void init(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
        LayoutInflater.from(pContext).inflate(R.layout.view_error, this);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);
        setLayoutTransition(new LayoutTransition());

        messageView = findViewById(R.id.text);
        actionButton = findViewById(R.id.button);
    }

    /**
     * pRunnable runs at the end of every show() on the returned builder.
     */
    public Builder createBuilder(@NonNull final Runnable pRunnable) {
        final Builder builder = new Builder();
        builder.afterShow = pRunnable;
        return builder;
    }

    public void setButton(@StringRes final int pText, @Nullable final Runnable pAction) {
        setButton(getContext().getString(pText), pAction);
    }

    /**
     * Null or empty text hides the message view.
     */
    public void setText(@Nullable final String pText) {
        messageView.setText(pText);
        Views.setVisible(messageView, !TextUtils.isEmpty(pText));
    }

    /**
     * The click listener is set even when the button ends up hidden. Null or empty text hides the
     * button.
     */
    public void setButton(@Nullable final String pText, @Nullable final Runnable pAction) {
        actionButton.setText(pText);
        actionButton.setOnClickListener(view -> invokeAction(pAction, view));
        Views.setVisible(actionButton, !TextUtils.isEmpty(pText));
    }

    /**
     * Inner class, so resource lookups use this view's context and show writes into the view that
     * created it. Fields that were never set stay null, and show turns them into a hidden message
     * or button.
     */
    public final class Builder {
        protected String   message;
        protected String   buttonText;
        protected Runnable buttonAction;
        protected Runnable afterShow;

        public Builder setButtonTextRes(@StringRes final int pButton) {
            buttonText = getContext().getString(pButton);
            return this;
        }

        public Builder setButtonText(@NonNull final String pButton) {
            buttonText = pButton;
            return this;
        }

        public Builder setButtonAction(@NonNull final Runnable pCallback) {
            buttonAction = pCallback;
            return this;
        }

        public Builder setMessageRes(@StringRes final int pMessage) {
            message = getContext().getString(pMessage);
            return this;
        }

        public Builder setMessage(@Nullable final String pMessage) {
            message = pMessage;
            return this;
        }

        /**
         * Applies the message first, then the button, then runs afterShow. Calling show again
         * simply reapplies the same values.
         */
        public void show() {
            ErrorView.this.setText(message);
            ErrorView.this.setButton(buttonText, buttonAction);
            if (afterShow != null) {
                afterShow.run();
            }
        }
    }

    public ErrorView(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        init(pContext, pAttrs);
    }

    public ErrorView(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
        init(pContext, pAttrs);
    }

    @TargetApi(21)
    public ErrorView(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr, final int pDefStyleRes) {
        super(pContext, pAttrs, pDefStyleAttr, pDefStyleRes);
        init(pContext, pAttrs);
    }
}
