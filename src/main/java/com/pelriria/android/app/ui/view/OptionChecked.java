/*
 * A row view that inflates its own layout and shows an option title, a price or quantity, and a
 * list of fee rows. Callers fill it through setters after construction. Price and quantity share
 * one text view, so the last call wins. The free-price text is read from freeLabel only when
 * setPrice runs. Once built, the view refuses further child views.
 */
package com.pelriria.android.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import com.garrelor.designsystem.view.utils.Views;
import com.pelriria.android.app.R;
import com.pelriria.android.core.data.model.Fee;
import com.pelriria.android.core.data.model.Price;

import java.util.List;

public class OptionChecked extends ConstraintLayout {
    private TextView                  title;
    private TextView                  price;
    private LinearLayoutCompat        feesContainer;
    /**
     * String resource shown by setPrice for missing or zero amounts; replace it with setFreeLabel
     * before calling setPrice.
     */
    private @StringRes int freeLabel  = R.string.general_free;

    public OptionChecked(@NonNull final Context context) {
        this(context, null);
    }

    public OptionChecked(@NonNull final Context context,
                         @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public OptionChecked(@NonNull final Context context,
                         @Nullable final AttributeSet attrs,
                         final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final LayoutInflater inflater = LayoutInflater.from(context);
        // Children are inflated while title is still null, so the addView guard lets them through.
        inflater.inflate(R.layout.view_option_checked, this);

        setPadding(0, Views.dpToPx(getContext(), 10),
                0, Views.dpToPx(getContext(), 10));

        // Assigning title here arms the addView guard for every later addition.
        title = findViewById(R.id.option_title);
        price = findViewById(R.id.option_price);
        feesContainer = (LinearLayoutCompat) findViewById(R.id.feesContainer);
    }

    @Override
    public void addView(@NonNull final View child,
                        final int index,
                        @NonNull final ViewGroup.LayoutParams params) {
        // The guard keys on title, which is set only after inflation; any child added once
        // construction finishes, including XML children or code callers, makes this throw.
        super.addView(child, index, params);
        if (title != null) {
            throw new IllegalStateException("Cannot add views to " + OptionChecked.class.getSimpleName());
        }
    }

    public void setFees(@Nullable final List<Fee> feesList) {
        // A null or empty list hides the container; otherwise it is shown even if every fee is
        // skipped below.
        if (feesList != null && !feesList.isEmpty()) {
            feesContainer.setVisibility(View.VISIBLE);
            // Rows are appended without clearing, so each call adds to rows from earlier calls.
            for (final Fee fee : feesList) {
                // Fees lacking a price or a name get no row.
                if (fee.getPrice() != null && fee.getName() != null) {
                    FeeView feeView = new FeeView(getContext());
                    feesContainer.addView(feeView);
                    feeView.setFee(fee);
                }
            }
        } else {
            feesContainer.setVisibility(View.GONE);
        }
    }


    public void setOptionDrawableResource(@DrawableRes final int drawable){
        if(title != null) {
            title.setCompoundDrawablesWithIntrinsicBounds(drawable, 0, 0 ,0);
        }
    }

    public void setOptionDrawableTint(@ColorRes final int tint){
        if(title != null) {
            title.setCompoundDrawableTintList(ContextCompat.getColorStateList(title.getContext(), tint));
        }
    }

    public void setOptionTitle(@Nullable final CharSequence optionTitle) {
        setOptionTitle(optionTitle, null, false);
    }

    public void setOptionTitle(@Nullable final CharSequence optionTitle, final String description) {
        setOptionTitle(optionTitle, description, false);
    }

    public void setOptionTitle(@Nullable final CharSequence optionTitle, final String description, final boolean removeDrawables) {
        if (title == null) {
            return;
        }
        title.setText(optionTitle);
        title.setContentDescription(description);
        if (removeDrawables) {
            // Clears any icon set by setOptionDrawableResource.
            title.setCompoundDrawables(null,null,null,null);
        }
    }

    public void setPrice(@Nullable final Price optionPrice) {
        if (optionPrice == null) {
            price.setText("");
        }
        else if (optionPrice.getAmount() == null || optionPrice.getAmount().intValue() == 0) {
            price.setText(getContext().getText(freeLabel));
        } else {
            price.setText(Price.Companion.print(optionPrice));
        }
    }

    public TextView getTitle(){
        return title;
    }

    public void setFreeLabel(final @StringRes int freeLabel) {
        this.freeLabel = freeLabel;
    }

    /**
     * Overwrites the price text, for example quantity 3 shows "x3".
     */
    public void setQuantity(@Nullable final int quantity){
        price.setText("x"+quantity);
    }
}
