/*
 * Shows one terms entry as a title, a checkbox, a progress indicator and a required marker, and
 * forwards taps to a Listener. setTerms binds the model and has to run before any tap, since both
 * tap handlers read it. It also reads the checkbox's current visibility, so a hidden checkbox
 * should be set before it. Title taps go to onAttachmentClick or onTermsClick. Checkbox taps
 * always go to onTermsClick and never toggle the box themselves.
 */
package com.pelriria.android.app.ui.view;

import android.content.Context;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.CheckBox;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrelor.designsystem.view.utils.Views;
import com.pelriria.android.app.R;

public class Terms extends ConstraintLayout {
    @Nullable
    private Listener          listener;
    private TextView          titleView;
    private CheckBox       checkBox;
    private ProgressBar       progressBar;
    private TextView       requiredView;
    private com.pelriria.android.core.data.model.Terms terms;

    public Terms(@NonNull final Context context) {
        this(context, null);
    }

    public Terms(@NonNull final Context context,
                 @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    private void onItemClick(final View v) {
        if (listener != null) {
            if (getTerms().getAttachment() != null) {
                listener.onAttachmentClick(getTerms());
            } else {
                listener.onTermsClick(getTerms());
            }
        }
    }

    private boolean onItemTouch(final View v, final MotionEvent event) {
        // Any touch on the checkbox first clears the error shown on the title.
        setError(null);

        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Returning false on down leaves the event to the checkbox itself, which then
                // shows its pressed state.
                return false;

            case MotionEvent.ACTION_UP:
                // Consuming the up event stops the checkbox's own click, so it does not toggle.
                // The pressed state set on down must be cleared by hand, and the checked state
                // changes only through setTerms.
                v.setPressed(false);
                if (listener != null) {
                    listener.onTermsClick(terms);
                }
                return true;

            default:
                return false;
        }
    }

    public Terms(@NonNull final Context context,
                 @Nullable final AttributeSet attrs,
                 final int defStyle) {
        super(context, attrs, defStyle);

        LayoutInflater.from(context).inflate(R.layout.view_terms, this);
        // Ten dp of padding above and below, converted to pixels for the screen density.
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

        titleView.setOnClickListener((v) -> onItemClick(v));
        checkBox.setOnTouchListener((v, e) -> onItemTouch(v, e));
    }

    public com.pelriria.android.core.data.model.Terms getTerms() {
        return terms;
    }

    private void setChecked(final boolean checked) {
        if (checkBox != null) {
            checkBox.setChecked(checked);
        }
    }

    public void setError(@Nullable final String error) {
        titleView.setError(error);
    }

    public void setListener(@Nullable final Listener listener) {
        this.listener = listener;
    }

    public void setLoading(final boolean loading) {
        if (loading) {
            progressBar.setVisibility(View.VISIBLE);
            // INVISIBLE rather than GONE keeps the checkbox's space, so the row does not shift
            // while loading.
            checkBox.setVisibility(View.INVISIBLE);
        } else {
            checkBox.setVisibility(View.VISIBLE);
            progressBar.setVisibility(View.INVISIBLE);
        }
    }

    public void setCheckboxVisibility(final boolean visible) {
        if (checkBox != null) {
            if (visible) {
                checkBox.setVisibility(View.VISIBLE);
            } else {
                // Hiding the box also removes the required marker. Showing it again does not
                // restore the marker until setTerms runs.
                checkBox.setVisibility(View.INVISIBLE);
                requiredView.setVisibility(View.GONE);
            }
        }
    }

    public void setTerms(com.pelriria.android.core.data.model.Terms terms) {
        this.terms = terms;
        setContentDescription(terms.getCode());
        // Each call assigns a newly generated id, so bound entries do not share an id.
        setId(View.generateViewId());
        setTitle(this.terms.getLabel());

        if (getTerms().getAttachment() != null && titleView != null) {
            titleView.setPaintFlags(titleView.getPaintFlags() | Paint.UNDERLINE_TEXT_FLAG);
        }

        // The marker shows only for a required entry whose checkbox is visible at this moment.
        requiredView.setVisibility(this.terms.getRequired() && checkBox.getVisibility() == View.VISIBLE ? View.VISIBLE : View.GONE);

        checkBox.setContentDescription(this.terms.getCode());
        setChecked(this.terms.getChecked());
    }

    private void setTitle(@Nullable final CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    public interface Listener {
        void onAttachmentClick(com.pelriria.android.core.data.model.Terms terms);
        void onTermsClick(com.pelriria.android.core.data.model.Terms terms);
    }
}
