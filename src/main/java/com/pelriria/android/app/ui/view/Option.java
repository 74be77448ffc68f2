package com.pelriria.android.app.ui.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageButton;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;

import com.garrelor.android.common.NullSafe;
import com.garrelor.designsystem.view.utils.Views;
import com.pelriria.android.app.R;
import com.pelriria.android.core.data.model.Fee;
import com.pelriria.android.core.data.model.Price;

/**
 * View representing a reservation option.
 *
 * Options with a max quantity of 1 are shown as a checkbox which is toggled to activate and
 * deactivate them. Options with a higher max quantity are shown with a quantity selector.
 *
 * The view has a loading state, shown while a change of the option is pending.
 *
 * The view may only be used with a valid option object and when the correct views are present.
 * For this, use the associated XML layout.
 */
public class Option extends ConstraintLayout {

    /**
     * Callbacks for the Option view and the Options view.
     */
    public interface Listener {

        /** When plus is clicked. */
        void onPlusClicked(com.pelriria.android.core.data.model.Option option);

        /** When minus is clicked. */
        void onMinusClicked(com.pelriria.android.core.data.model.Option option);

        /**
         * imageUrl receives the attachment slug, passed through NullSafe.getOrNull.
         */
        void onInformationClicked(final String tilte, final String text, final String imageUrl);

        /**
         * When the user checks/unchecks the option
         * (by clicking on the checkbox or by clicking on the option's title).
         */
        void onOptionChecked(com.pelriria.android.core.data.model.Option option);
    }

    private TextView optionTitle;
    private TextView priceText;
    private CheckBox checkBox;
    private ProgressBar progressBar;
    private ProgressBar quantityProgress;
    private Button plusButton;
    private Button minusButton;
    private Group quantityGroup;
    private View separator;
    private TextView quantityText;
    private ImageButton informationButton;

    private Listener listener;
    /**
     * Null until setOption. updateButtons and updatePrice assume it is set.
     */
    private com.pelriria.android.core.data.model.Option option;

    /**
     * Both flags only take effect on the next setOption call, and only for options with a max
     * quantity above 1.
     */
    private boolean checkboxHidden = false;
    private boolean separatorVisible = true;

    public Option(@NonNull Context context) {
        this(context, null);
    }

    public Option(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Option(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        LayoutInflater.from(context).inflate(R.layout.view_option, this);
        setPadding(0, Views.dpToPx(getContext(), 10), 0, Views.dpToPx(getContext(), 10));
        optionTitle = findViewById(R.id.option_title);
        priceText = findViewById(R.id.option_price);
        checkBox = findViewById(R.id.option_checkbox);
        progressBar = findViewById(R.id.progress);
        quantityProgress = findViewById(R.id.quantity_progress);
        plusButton = findViewById(R.id.option_plus_button);
        minusButton = findViewById(R.id.option_minus_button);
        quantityGroup = findViewById(R.id.quantity_group);
        separator = findViewById(R.id.separator);
        quantityText = findViewById(R.id.option_quantity);
        informationButton = findViewById(R.id.option_information_button);

        optionTitle.setOnClickListener(this::onTitleClicked);
        // A touch listener instead of a click listener: ACTION_UP is consumed, so the checkbox
        // never toggles itself. Its checked state changes only through setChecked.
        checkBox.setOnTouchListener(this::onCheckTouched);
        minusButton.setOnClickListener(this::onMinusClicked);
        plusButton.setOnClickListener(this::onPlusClicked);
        informationButton.setBackgroundResource(resolveDrawableAttr(R.attr.selectableItemBackgroundBorderless));
        informationButton.setFocusable(false);
        informationButton.setOnClickListener(this::onInformationClicked);
    }

    public void setCheckboxHidden(final boolean checkboxHidden) {
        this.checkboxHidden = checkboxHidden;
    }

    public void setSeparatorVisible(final boolean sepatatorVisible) {
        this.separatorVisible = sepatatorVisible;
    }

    /** Get currently presented option. */
    public com.pelriria.android.core.data.model.Option getOption() {
        return option;
    }

    /**
     * Changes the listener for the option. Set null if no more information is needed anymore.
     * The default listener is null (no callbacks).
     */
    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    /** When plus is clicked. */
    private void onPlusClicked(View view) {
        // Loading shows before the callback and stays until setOption or setLoading(false).
        setLoading(true);
        if (listener != null)
            listener.onPlusClicked(option);
    }

    /** When minus is clicked. */
    private void onMinusClicked(View view) {
        setLoading(true);
        if (listener != null)
            listener.onMinusClicked(option);
    }

    /** When the title is clicked. */
    private void onTitleClicked(View v) {
        checkOption();
    }

    private boolean onCheckTouched(View view, MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_UP) {
            checkOption();
            return true;
        }

        return false;
    }

    private void updateButtons() {
        // Plus is off at max quantity; minus is off at 0 or at min quantity. For example, min 1,
        // max 3 and quantity 1 enables plus and disables minus.
        if (option.getQuantity() == option.getMaxQuantity()) {
            plusButton.setEnabled(false);
        } else {
            plusButton.setEnabled(true);
        }

        if (option.getQuantity() == 0 || option.getQuantity() == option.getMinQuantity()) {
            minusButton.setEnabled(false);
        } else {
            minusButton.setEnabled(true);
        }
    }

    /** When the option is updated by the user. */
    private void checkOption() {
        checkBox.setPressed(false);
        // A disabled title ignores clicks until setOption re-enables it, which blocks repeated
        // callbacks.
        optionTitle.setEnabled(false);
        setLoading(true);
        if (listener != null)
            listener.onOptionChecked(option);
    }

    /** Displays the option title (human friendly name/description of the option). */
    private void setOptionTitle(@Nullable CharSequence optionTitle) {
        if (this.optionTitle != null) {
            this.optionTitle.setText(optionTitle);
        }
    }

    private void setPrice(@Nullable CharSequence price) {
        if (this.priceText != null) {
            this.priceText.setText(price);
        }
    }

    /**
     * Shows or hides the loading state of the view.
     * Must only be invoked when all views have been inflated.
     */
    public void setLoading(boolean loading) {
        // The quantity widgets are used when maxQuantity is above 1. Otherwise, including a null
        // option, the checkbox and progress pair toggles.
        if (option != null && option.getMaxQuantity() > 1) {
            if (loading) {
                quantityProgress.setVisibility(VISIBLE);
                quantityText.setVisibility(INVISIBLE);
                plusButton.setEnabled(false);
                minusButton.setEnabled(false);
            } else {
                quantityText.setVisibility(VISIBLE);
                quantityProgress.setVisibility(INVISIBLE);
                updateButtons();
            }
        } else {
            if (loading) {
                progressBar.setVisibility(VISIBLE);
                checkBox.setVisibility(INVISIBLE);
            } else {
                checkBox.setVisibility(VISIBLE);
                progressBar.setVisibility(INVISIBLE);
            }
        }
    }

    /** Adding views is forbidden: only the ones present in the XML may be set. */
    @Override
    public void addView(@NonNull View child, int index, @NonNull ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        // The constructor's inflate adds children while optionTitle is still null. Any add after
        // it is assigned throws.
        if (optionTitle != null) {
            throw new IllegalStateException("Cannot add views to " + Option.class.getSimpleName());
        }
    }

    /** Sets the checked state of the option. */
    public void setChecked(boolean checked) {
        if (checkBox != null) {
            this.checkBox.setChecked(checked);
        }
    }

    /**
     * Changes the underlying option of the option and updates the UI.
     * You must not access the members of the option directly but go through the view.
     */
    public void setOption(com.pelriria.android.core.data.model.Option newOption) {
        // Runs before the new option is stored, so it uses the previous option's layout mode.
        setLoading(false);
        checkBox.setPressed(false);
        this.option = newOption;
        optionTitle.setEnabled(true);
        setOptionTitle(option.getName());
        setHasInformation(! TextUtils.isEmpty(option.getInformation()));
        updatePrice();
        // A max of 1 gives a checkbox. A min of 1 as well makes the option mandatory, so the
        // checkbox and title are disabled.
        if (option.getMaxQuantity() == 1) {
            setChecked(option.getQuantity() > 0);
            if (option.getMinQuantity() == 1 && checkBox != null) {
                checkBox.setEnabled(false);
                optionTitle.setEnabled(false);
            }
        } else {
            // INVISIBLE keeps the checkbox's space; GONE, when checkboxHidden is set, collapses
            // it.
            checkBox.setVisibility(checkboxHidden ? GONE : INVISIBLE);
            quantityGroup.setVisibility(VISIBLE);
            separator.setVisibility(separatorVisible ? VISIBLE : GONE);
            // Quantity must be non-null here.
            quantityText.setText(option.getQuantity().toString());
            if (option.getQuantity() > 0) {
                quantityText.setTextColor(getResources().getColor(R.color.color_accent));
            } else {
                quantityText.setTextColor(getResources().getColor(R.color.text_primary));
            }
            updateButtons();
        }
    }

    private void updatePrice()
    {
        // No price shows empty text. An amount whose integer part is 0 shows the free label. A
        // selected option shows "+" and its total in the accent color. Otherwise the unit price
        // plus fees shows in the hint color.
        if (option.getPrice() == null) {
            setPrice("");
        } else if (option.getPrice().getAmount().intValue() == 0) {
            setPrice(getContext().getString(R.string.general_free));
        } else if (option.getQuantity() > 0) {
            setPrice("+" + Price.Companion.print(option.getTotal()));
            priceText.setTextColor(getResources().getColor(R.color.color_accent));
        } else {
            Price fees = Fee.Companion.computeTotalFees(option.getFees());
            setPrice(Price.Companion.print(Price.Companion.add(option.getPrice(), fees)));
            priceText.setTextColor(getResources().getColor(R.color.text_hint));
        }
    }

    private void onInformationClicked(View v) {
        if (listener != null) {
            listener.onInformationClicked(
                    getOption().getName(),
                    getOption().getInformation(),
                    NullSafe.getOrNull(() -> getAttachmentSlug())
            );
        }
    }

    /**
     * Throws NullPointerException when the option or its attachment is null.
     */
    private String getAttachmentSlug() throws NullPointerException {
        return getOption().getAttachment().getSlug();
    }

    private void setHasInformation(boolean hasInformation) {
        informationButton.setVisibility(hasInformation ? VISIBLE : GONE);
    }

    @DrawableRes
    private int resolveDrawableAttr(@AttrRes int attr) {
        final int[] attrs = new int[]{ attr };
        final TypedArray array = getContext().obtainStyledAttributes(attrs);
        // Returns 0 when the theme does not define the attribute.
        final int res = array.getResourceId(0, 0);
        array.recycle();
        return res;
    }
}
