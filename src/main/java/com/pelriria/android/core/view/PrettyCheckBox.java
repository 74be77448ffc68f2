/*
 * Row that pairs a PrettyText label with either a CheckBox or a quantity Spinner, plus an optional
 * action icon. setMax chooses the mode: a max above 1 shows a Spinner listing 0 to max, otherwise
 * the CheckBox shows. getQuantity reads whichever control is active. A row click toggles the
 * CheckBox only when the max is exactly 1. Spinner selections recolour the shown number and report
 * to an Increment listener. Tags, check state and errors are kept on the inner CheckBox.
 */
package com.pelriria.android.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ArrayAdapter;
import android.widget.CheckBox;
import android.widget.Checkable;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.pelriria.android.core.R;

public class PrettyCheckBox extends LinearLayout implements Checkable {

    private CheckBox checkBox;
    private Spinner quantityPicker;
    private PrettyText prettyText;
    private ImageView actionButton;
    private int maxQuantity;
    private Increment incrementListener;

    /**
     * Discards every listener, so callers cannot replace the row click handler that initView
     * installs through super.setOnClickListener.
     */
    @Override
    public final void setOnClickListener(@Nullable final OnClickListener pListener) {

    }

    /**
     * Receives the Spinner position, which equals the chosen quantity because setMax fills the
     * items 0 to max in order.
     */
    public interface Increment {
        void onIncrement(int newValue, PrettyCheckBox view);
    }

    public PrettyCheckBox(final Context pContext) {
        super(pContext);
        initView(pContext, null);
    }

    public PrettyCheckBox(final Context pContext, final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        initView(pContext, pAttrs);
    }

    public PrettyCheckBox(final Context pContext, final AttributeSet pAttrs, final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
        initView(pContext, pAttrs);
    }

    @TargetApi(21)
    public PrettyCheckBox(final Context pContext,
                          final AttributeSet pAttrs,
                          final int pDefStyleAttr,
                          final int pDefStyleRes) {
        super(pContext, pAttrs, pDefStyleAttr, pDefStyleRes);
        initView(pContext, pAttrs);
    }

    private void initView(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
        // The layout must provide the ids compound, quantityPicker, text and button, which are
        // looked up below and used without null checks.
        View.inflate(pContext, R.layout.view_prettycheckbox, this);
        setOrientation(HORIZONTAL);
        setGravity(Gravity.CENTER_VERTICAL);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.card_line_height));
        super.setOnClickListener(this::onContainerClick);
        setSoundEffectsEnabled(false);
        checkBox = findViewById(R.id.compound);
        quantityPicker = findViewById(R.id.quantityPicker);
        prettyText = findViewById(R.id.text);
        actionButton = findViewById(R.id.button);
        quantityPicker.setOnItemSelectedListener(new AdapterView.OnItemSelectedListener() {
            @Override
            public void onItemSelected(AdapterView<?> parent, View view, int position, long id) {
                // Spinner child 0 is the view showing the current selection. A positive quantity
                // paints it in the accent colour and 0 in the platform's tab indicator text
                // colour.
                TextView textView = (TextView) parent.getChildAt(0);
                if(position > 0) {
                    textView.setTextColor(getResources().getColor(R.color.accent));
                } else {
                    textView.setTextColor(getResources().getColor(android.R.color.tab_indicator_text));
                }
                if(incrementListener != null) {
                    incrementListener.onIncrement(position, PrettyCheckBox.this);
                }
            }

            @Override
            public void onNothingSelected(AdapterView<?> parent) {

            }
        });

        int textSize = getResources().getDimensionPixelSize(R.dimen.text_size_default);
        String text = null;
        String textTools = null;
        String prefix = null;
        String suffix = null;
        int actionButtonRes = 0;
        boolean leftHanded = false;

        if (pAttrs != null) {
            final TypedArray arr = pContext.getTheme().obtainStyledAttributes(pAttrs, R.styleable.PrettyCheckBox, 0, 0);
            try {
                text = arr.getString(R.styleable.PrettyCheckBox_checkText);
                prefix = arr.getString(R.styleable.PrettyCheckBox_checkPrefix);
                suffix = arr.getString(R.styleable.PrettyCheckBox_checkSuffix);
                textTools = arr.getString(R.styleable.PrettyCheckBox_checkTextTools);
                actionButtonRes = arr.getResourceId(R.styleable.PrettyCheckBox_checkAction, 0);
                textSize = arr.getDimensionPixelSize(R.styleable.PrettyCheckBox_checkSize, textSize);
                leftHanded = arr.getBoolean(R.styleable.PrettyCheckBox_checkInverted, false);
            } finally {
                arr.recycle();
            }
        }

        // Inverted rows re-add the action button at index 0 and the CheckBox at index 2, after
        // both were taken out of the inflated order.
        if (leftHanded) {
            removeView(actionButton);
            removeView(checkBox);
            addView(actionButton, 0);
            addView(checkBox, 2);
        }

        // In the layout editor checkTextTools wins when set; at run time only checkText is used.
        if (isInEditMode()) {
            prettyText.setText(textTools != null ? textTools : text);
        } else {
            prettyText.setText(text);
        }
        prettyText.setTextSize(textSize);
        prettyText.setPrefix(prefix);
        prettyText.setSuffix(suffix);
        setActionButton(actionButtonRes);
        // Clears any error once the check changes. setOnCheckedChangeListener replaces this
        // listener, so after that call an error stays until setError(null).
        checkBox.setOnCheckedChangeListener(this::onCheckChanged);
    }

    /**
     * maxQuantity starts at 0, so until setMax(1) is called a row click does nothing. performClick
     * flips the CheckBox and fires its change listener.
     */
    private void onContainerClick(final View pView) {
        if(maxQuantity == 1) {
            checkBox.performClick();
        }
    }

    private void onCheckChanged(final CompoundButton pCompoundButton, final boolean pChecked) {
        checkBox.setError(null);
    }

    /**
     * Sets the error and returns the same view, so it can be used inside an expression.
     */
    public static PrettyCheckBox withError(@NonNull final PrettyCheckBox pView,
                                           @Nullable final String pError) {
        pView.setError(pError);
        return pView;
    }

    public CheckBox getCheckBox() {
        return checkBox;
    }

    public PrettyText getPrettyText() {
        return prettyText;
    }

    /**
     * Return the current quantity selected by user
     * @return
     * 0 -> not selected
     * > 0 -> selected
     */
    public int getQuantity() {
        // Example: after setMax(5), picking the fifth item (position 4) returns 4. With a max of 0
        // or 1 the result is 1 when checked, else 0.
        if(maxQuantity > 1) {
            return quantityPicker.getSelectedItemPosition();
        } else {
            return isChecked() ? 1 : 0;
        }
    }

    /**
     * The tag lives on the CheckBox, so setTag and getTag round-trip through it rather than
     * through the row.
     */
    @Override
    public Object getTag() {
        return checkBox.getTag();
    }

    @Override
    public boolean isChecked() {
        return checkBox.isChecked();
    }

    /**
     * Resource 0 clears the image and hides the button with GONE, removing its space.
     */
    public void setActionButton(@DrawableRes final int pRes) {
        actionButton.setImageResource(pRes);

        if (pRes != 0) {
            actionButton.setVisibility(View.VISIBLE);
        } else {
            actionButton.setVisibility(View.GONE);
        }
    }

    @Override
    public void setChecked(final boolean pChecked) {
        checkBox.setChecked(pChecked);
    }

    public void setError(final String pError) {
        checkBox.setError(pError);
    }

    /**
     * Define maximum values to select.
     */
    public void setMax(int max) {
        maxQuantity = max;
        if(max > 1) {
            ArrayAdapter<Integer> adapter = new ArrayAdapter<>(getContext(), R.layout.partial_prettyspinner_item);
            for (int i = 0; i <= max; i++) {
                adapter.add(i);
            }
            quantityPicker.setAdapter(adapter);
            quantityPicker.setVisibility(View.VISIBLE);
            checkBox.setVisibility(View.GONE);
        } else {
            quantityPicker.setVisibility(View.GONE);
            checkBox.setVisibility(View.VISIBLE);
        }
    }

    public void setOnActionButtonClicked(final OnClickListener pOnClickListener) {
        actionButton.setOnClickListener(pOnClickListener);
    }

    public void setOnCheckedChangeListener(final CompoundButton.OnCheckedChangeListener pListener) {
        checkBox.setOnCheckedChangeListener(pListener);
    }

    public void setOnIncrementListener(Increment listener) {
        incrementListener = listener;
    }

    public void setPrefix(@Nullable final String pText) {
        prettyText.setPrefix(pText);
    }

    public void setPrefix(@StringRes final int pRes) {
        prettyText.setPrefix(pRes);
    }

    /**
     * Position and quantity are the same number. This is meaningful only after setMax with a value
     * above 1, when the Spinner has items.
     */
    public void setQuantity(int count) {
        quantityPicker.setSelection(count);
    }

    public void setSuffix(@Nullable final String pText) {
        prettyText.setSuffix(pText);
    }

    public void setSuffix(@StringRes final int pRes) {
        prettyText.setSuffix(pRes);
    }

    @Override
    public void setTag(final Object pTag) {
        checkBox.setTag(pTag);
    }

    public void setText(@Nullable final String pText) {
        prettyText.setText(pText);
    }

    public void setText(@StringRes final int pRes) {
        prettyText.setText(pRes);
    }

    /**
     * The value is in pixels, as are the getDimensionPixelSize values that initView passes.
     */
    public void setTextSize(final float pPx) {
        prettyText.setTextSize(pPx);
    }

    /**
     * Goes through setChecked, so the CheckBox's change listener fires.
     */
    @Override
    public void toggle() {
        checkBox.setChecked(!checkBox.isChecked());
    }
}
