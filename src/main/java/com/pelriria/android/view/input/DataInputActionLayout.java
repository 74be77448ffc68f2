/*
 * A compound view that inflates itself from a layout holding a DataInput, an action image, a
 * progress bar and a result text. It picks the editable or the read-only layout from the
 * DataInputEditable attribute. It then applies the hint and drawables from XML to those children
 * and makes a tap on the action image run onActionSelector. Callers then switch between showing
 * the action, a progress bar or a result string with showProgress and setResult. Subclasses can
 * supply other layouts and locate the DataInput differently.
 */
package com.pelriria.android.view.input;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.Serializable;

public class DataInputActionLayout<T extends Serializable> extends RelativeLayout {
    public interface Printer<T> {
        @Nullable
        CharSequence print(@NonNull final T data);
    }
    private ImageView actionImage;
    private DataInput<T> dataInput;
    private ProgressBar progressBar;
    private TextView resultView;
    /**
     * Runs when the action image is tapped. While it is null, taps on the image do nothing.
     */
    protected Runnable onActionSelector;

    public DataInputActionLayout(@NonNull final Context context) {
        this(context, null);
    }

    public DataInputActionLayout(@NonNull final Context context,
                                 @Nullable final AttributeSet attrs) {
        this(context, attrs, 0);
    }

    @SuppressLint("ClickableViewAccessibility")
    public DataInputActionLayout(@NonNull final Context context,
                                 @Nullable final AttributeSet attrs,
                                 final int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        final TypedArray styledAttrs = context.obtainStyledAttributes(attrs,
                R.styleable.DataInputActionLayout, 0, 0);

        final boolean editable = styledAttrs
                .getBoolean(R.styleable.DataInputActionLayout_DataInputEditable, false);
        final String hint = styledAttrs
                .getString(R.styleable.DataInputActionLayout_DataInputActionLayoutHint);
        final Drawable inputDrawable = styledAttrs
                .getDrawable(R.styleable.DataInputActionLayout_DataInputActionLayoutinputDrawable);
        final Drawable errorDrawable = styledAttrs
                .getDrawable(R.styleable.DataInputActionLayout_DataInputActionLayoutErrorDrawable);
        final Drawable actionDrawable = styledAttrs
                .getDrawable(R.styleable.DataInputActionLayout_DataInputActionLayoutActionDrawable);
        final Drawable progressDrawable = styledAttrs
                .getDrawable(R.styleable.DataInputActionLayout_DataInputActionLayoutProgressDrawable);
        styledAttrs.recycle();

        // Because the inflated layout is attached to this view, both layouts must contain views
        // with the ids data_input, actionImageView, progress and result. Each is looked up and
        // used unconditionally below.
        final int layoutId = editable ? getEditableLayoutId() : getLayoutId();
        final View layoutView = LayoutInflater.from(context).inflate(layoutId, this);
        // Must run before the setHint and drawable calls below, because those go through
        // getDataInput.
        setDataInput(layoutView);
        actionImage = layoutView.findViewById(R.id.actionImageView);
        progressBar = layoutView.findViewById(R.id.progress);
        resultView = layoutView.findViewById(R.id.result);
        getDataInput().setHint(hint);
        getDataInput().setDrawable(inputDrawable);
        getDataInput().setErrorDrawable(errorDrawable);
        actionImage.setImageDrawable(actionDrawable);
        progressBar.setProgressDrawable(progressDrawable);
        actionImage.setOnClickListener(v -> onActionClicked(v));
    }
    public DataInput<T> getDataInput() {
        return dataInput;
    }

    @LayoutRes
    protected int getEditableLayoutId() {
        return R.layout.layout_data_input_action_editable;
    }

    @LayoutRes
    protected int getLayoutId() {
        return R.layout.layout_data_input_action;
    }

    public Runnable getOnActionSelector() {
        return onActionSelector;
    }

    private void onActionClicked(final View view) {
        if (getOnActionSelector() != null) {
            getOnActionSelector().run();
        }
    }

    /**
     * An override must set dataInput to a non-null view. The constructor uses it right after this
     * call.
     */
    protected void setDataInput(final View layoutView) {
        dataInput = layoutView.findViewById(R.id.data_input);
    }

    public void setOnActionSelector(@Nullable final Runnable onActionSelector) {
        this.onActionSelector = onActionSelector;
    }

    /**
     * Swaps the action image for the progress bar and back. The result view's visibility is left
     * unchanged.
     */
    public void showProgress(final boolean show) {
        actionImage.setVisibility(show ? View.GONE : View.VISIBLE);
        progressBar.setVisibility(show ? View.VISIBLE : View.GONE);
    }

    public void setResult(final String result) {
        // A null or empty result hides and clears the result view and shows the action image;
        // progress bar visibility is left as it was. For example, after showProgress(true),
        // setResult("OK") hides both the progress bar and the action image, so only "OK" is
        // visible.
        if (TextUtils.isEmpty(result)) {
            resultView.setVisibility(View.GONE);
            resultView.setText("");
            actionImage.setVisibility(View.VISIBLE);
        } else {
            showProgress(false);
            actionImage.setVisibility(View.GONE);
            resultView.setVisibility(View.VISIBLE);
            resultView.setText(result);
        }
    }
}
