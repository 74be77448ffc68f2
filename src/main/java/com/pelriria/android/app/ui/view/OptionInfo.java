/*
 * A view that inflates a layout holding one title text view, adds 10dp of vertical padding and
 * exposes a single setter for the title text. Once built, it refuses any further child view.
 */
package com.pelriria.android.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.garrelor.designsystem.view.utils.Views;
import com.pelriria.android.app.R;

public class OptionInfo extends ConstraintLayout {
    private TextView title;

    public OptionInfo(@NonNull final Context context) {
        this(context, null);
    }

    public OptionInfo(@NonNull final Context context,
                      @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionInfo(@NonNull final Context context,
                      @Nullable final AttributeSet attrs,
                      final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Inflation runs while title is still null, so the addView guard lets these children
        // through.
        inflater.inflate(R.layout.view_option_info, this);

        setPadding(0, Views.dpToPx(getContext(), 10),
                0, Views.dpToPx(getContext(), 10));

        // From here on, title is non-null and the addView guard rejects new children.
        title = findViewById(R.id.option_title);
    }

    @Override
    public void addView(@NonNull final View child,
                        final int index,
                        @NonNull final ViewGroup.LayoutParams params) {
        // The child is attached first, then the check throws once construction has set title.
        super.addView(child, index, params);
        if (title != null) {
            throw new IllegalStateException("Cannot add views to " + OptionInfo.class.getSimpleName());
        }
    }

    public void setOptionTitle(@Nullable final CharSequence optionTitle) {
        // Returns without doing anything if the layout has no view with that id.
        if (title == null) {
            return;
        }
        title.setText(optionTitle);
    }
}
