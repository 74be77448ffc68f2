/*
 * Shows one terms item as a row with a title, a checkbox, a required marker and a progress bar
 * that can take the checkbox's place. The constructor inflates the layout, sets vertical padding
 * and wires the title and checkbox handlers; setTerms then copies the model's label, code,
 * required flag and checked state into the views. Taps never toggle the checkbox directly: title
 * taps and checkbox releases are reported to the Listener, and the box only changes when setTerms
 * runs again.
 */
package com.pelriria.android.core.view;

import android.content.Context;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatCheckBox;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;

public class Terms extends ConstraintLayout {

    /**
     * Title taps go to onAttachmentClicked when the terms carry an attachment with a non-empty
     * slug, and to onTermsClicked otherwise; every checkbox release goes to onTermsClicked.
     */
    public interface Listener {

        void onTermsClicked(final com.pelriria.android.core.data.model.Terms terms);

        void onAttachmentClicked(final com.pelriria.android.core.data.model.Terms terms);

    }
//region Variables

    private com.pelriria.android.core.data.model.Terms terms;
    private AppCompatCheckBox checkBox;
    private TextView titleView;
    private ProgressBar progressBar;
    private Listener listener;
    private TextView requiredView;
//endregion Variables

//region Constructors
    public Terms(@NonNull Context pContext) {
        // The shorter constructors chain to the three-argument one, so inflation and wiring happen
        // exactly once.
        this(pContext, null);
    }

    public Terms(@NonNull Context pContext, @Nullable AttributeSet pAttrs) {
        this(pContext, pAttrs, 0);
    }

    public Terms(@NonNull Context pContext, @Nullable AttributeSet pAttrs, int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);

        LayoutInflater.from(pContext).inflate(R.layout.view_terms, this);
        // Ten dp of padding above and below, converted to pixels for the current context.
        setPadding(
                0,
                Views.dpToPx(getContext(), 10),
                0,
                Views.dpToPx(getContext(), 10)
        );

        titleView = findViewById(R.id.terms_title);
        checkBox = findViewById(R.id.terms_checkbox);
        progressBar = findViewById(R.id.progress);
        requiredView = findViewById(R.id.terms_required);

        titleView.setOnClickListener(this::onTitleClicked);
        checkBox.setOnTouchListener(this::onCheckBoxTouch);
    }
//endregion Constructors

//region Properties
    public com.pelriria.android.core.data.model.Terms getTerms() {
        return terms;
    }

    public void setListener(@Nullable Listener pListener) {
        this.listener = pListener;
    }
//endregion Properties

//region Methods
    public void setTerms(final com.pelriria.android.core.data.model.Terms pterms) {
        // pterms must be non-null, since its getters are read right away; its code becomes the
        // checkbox's content description for accessibility.
        this.terms = pterms;

        setTitle(pterms.getLabel());
        checkBox.setContentDescription(terms.getCode());
        requiredView.setVisibility(terms.getRequired() ? View.VISIBLE : View.GONE);
        setChecked(terms.getChecked());
    }

    private void setChecked(final boolean pChecked) {
        if (checkBox != null) {
            checkBox.setChecked(pChecked);
        }
    }

    private void setTitle(@Nullable final CharSequence pTitle) {
        if (titleView != null) {
            titleView.setText(pTitle);
        }
    }

    /**
     * INVISIBLE rather than GONE keeps the hidden view's space, so the row does not shift while
     * progress shows.
     */
    public void showProgress(final boolean pShow) {
        if (pShow) {
            progressBar.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.INVISIBLE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }
//endregion Methods

//region Listeners
    private void onTitleClicked(final View pView) {
        if (listener != null) {
            if (getTerms().getAttachment() != null && !TextUtils.isEmpty(getTerms().getAttachment().getSlug())) {
                listener.onAttachmentClicked(getTerms());
            } else {
                listener.onTermsClicked(getTerms());
            }
        }
    }

    private boolean onCheckBoxTouch(final View pView, final MotionEvent pEvent) {
        // Only ACTION_UP is consumed: the earlier events pass through so the box shows its pressed
        // look, which is then cleared by hand, and returning true stops the checkbox's own click
        // from toggling it.
        if (pEvent.getAction() == MotionEvent.ACTION_UP) {
            pView.setPressed(false);
            if (this.listener != null) {
                this.listener.onTermsClicked(this.terms);
            }
            return true;
        } else {
            return false;
        }
    }
//endregion Listeners
}
