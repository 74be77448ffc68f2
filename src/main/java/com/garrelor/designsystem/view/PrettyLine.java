/*
 * Single row showing a text with an optional start icon and an optional trailing action button,
 * built from an inflated layout and XML attributes. init reads the attributes into local defaults,
 * then hands them to the same setters that callers use, so attribute values and later calls share
 * one path. The action button is shown only when it has both an icon and a click listener, and
 * every setter that touches either one re-evaluates this through updateActionButtonVisibility. In
 * the layout editor, the tools text replaces the real text and no listener is required.
 */
package com.garrelor.designsystem.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.garrelor.android.designsystem.R;
import com.garrelor.designsystem.view.utils.Texts;
import com.garrelor.designsystem.view.utils.Views;

public class PrettyLine extends LinearLayout {

    private TextView textView;
    private ImageView actionButton;

    public PrettyLine(@NonNull Context context) {
        super(context);
        init(context, null);
    }

    public PrettyLine(@NonNull Context context,
                      @Nullable AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PrettyLine(@NonNull Context context,
                      @Nullable AttributeSet attrs,
                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(Build.VERSION_CODES.LOLLIPOP)
    public PrettyLine(@NonNull Context context,
                      @Nullable AttributeSet attrs,
                      int defStyleAttr,
                      int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(@NonNull Context context, @Nullable AttributeSet attrs) {
        setOrientation(HORIZONTAL);

        @LayoutRes final int layoutId = R.layout.view_prettyline;
        inflate(context, layoutId, this);

        textView = findViewById(R.id.text);
        actionButton = findViewById(R.id.button);

        // Defaults used when no attributes are given: minimum height on, multi-line off, and no
        // icon, text or action.
        boolean isLineMinHeight = true;
        boolean isLineMultiLine = false;
        @DrawableRes int lineIcon = 0;
        String lineText = null;
        String lineTextTools = null;
        @DrawableRes int lineAction = 0;

        if (attrs != null) {
            //noinspection ConstantConditions
            TypedArray a = context.getTheme().obtainStyledAttributes(attrs, R.styleable.PrettyLine, 0, 0);

            try {
                isLineMinHeight = a.getBoolean(R.styleable.PrettyLine_lineMinHeight, true);
                isLineMultiLine = a.getBoolean(R.styleable.PrettyLine_lineMultiLine, false);
                lineIcon = a.getResourceId(R.styleable.PrettyLine_lineIcon, 0);
                lineText = a.getString(R.styleable.PrettyLine_lineText);
                lineTextTools = a.getString(R.styleable.PrettyLine_lineTextTools);
                lineAction = a.getResourceId(R.styleable.PrettyLine_lineAction, 0);
            } finally {
                a.recycle();
            }
        }

        Resources resources = context.getResources();

        if (isLineMinHeight) {
            textView.setMinimumHeight(resources.getDimensionPixelSize(R.dimen.card_line_height));
        } else {
            // Zero clears any minimum height so the row can shrink to its text.
            textView.setMinimumHeight(0);
        }
        if (isLineMultiLine) {
            // Only the multi-line case changes max lines; otherwise the layout's own limit stays.
            textView.setMaxLines(Integer.MAX_VALUE);
        }

        setIcon(lineIcon);

        // Edit mode prefers lineTextTools and falls back to lineText when the tools value is
        // absent.
        if (isInEditMode()) {
            textView.setText(lineTextTools != null ? lineTextTools : lineText);
        } else {
            setText(lineText);
        }

        setActionButtonIcon(lineAction);
        // Passing null clears any listener and triggers the visibility check, so an action icon
        // set from XML stays hidden at run time until a listener is attached.
        setOnActionButtonClicked(null);
    }

    /**
     * True when the row's text is empty; getText converts the current text to a string first.
     */
    public static boolean isTextEmpty(@NonNull PrettyLine line) {
        return TextUtils.isEmpty(line.getText());
    }

    @Nullable
    public Drawable getIcon() {
        return Views.getCompoundDrawablesRelative(textView)[0];
    }

    @Nullable
    public String getText() {
        return textView.getText().toString();
    }

    public void setActionButtonIcon(@DrawableRes int icon) {
        // A resource id of 0 clears the icon, which hides the button through the visibility check.
        setActionButtonIcon(icon == 0 ? null : ContextCompat.getDrawable(getContext(), icon));
    }

    public void setIcon(@DrawableRes int icon) {
        // A resource id of 0 removes the start icon.
        setIcon(icon == 0 ? null : ContextCompat.getDrawable(getContext(), icon));
    }

    public void setOnActionButtonClicked(OnClickListener listener) {
        actionButton.setOnClickListener(listener);
        updateActionButtonVisibility();
    }

    public void setText(@StringRes int text) {
        textView.setText(text);
    }

    protected final void updateActionButtonVisibility() {
        // The button is hidden and disabled when there is no icon, or when no click listener is
        // set outside edit mode. For example, an icon with no listener shows only in the layout
        // editor.
        if (actionButton.getDrawable() == null
                || !actionButton.hasOnClickListeners() && !isInEditMode()) {
            actionButton.setEnabled(false);
            actionButton.setVisibility(GONE);
        } else {
            actionButton.setEnabled(true);
            actionButton.setVisibility(VISIBLE);
        }
    }

    public void setActionButtonIcon(@Nullable Drawable icon) {
        actionButton.setImageDrawable(icon);
        updateActionButtonVisibility();
    }

    public void setIcon(@Nullable Drawable icon) {
        Views.setStartDrawable(textView, icon);
    }

    public void setActionButtonDesc(String desc) {
        actionButton.setContentDescription(desc);
    }

    public void setBold() {
        Texts.setTextStyle(textView, Typeface.BOLD);
    }

    public void setItalic() {
        Texts.setTextStyle(textView, Typeface.ITALIC);
    }

    public void setNormal() {
        Texts.setTextStyle(textView, Typeface.NORMAL);
    }

    public void setTextStyle(int typeface) {
        // A null typeface makes TextView use the default family with the given style, replacing
        // any custom font family.
        textView.setTypeface(null, typeface);
    }

    public void setText(@StringRes int resId, @NonNull Object... args) {
        // Formats the string resource with args before setting it, as Resources.getString does.
        textView.setText(getResources().getString(resId, args));
    }

    public void setText(@Nullable String text) {
        textView.setText(text);
    }
}
