/*
 * Builds one horizontal row with a text view and an optional image action button, both inflated
 * from one layout and set up from XML attributes when the view is built. Every constructor calls
 * init, which reads the styleable values, sizes the text, and sets the start icon and the text. It
 * then passes the action button through updateActionButton. That method alone decides the button's
 * state, and the icon setters and the listener setter each call it after a change, so they can be
 * called in any order.
 */
package com.pelriria.android.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.graphics.drawable.Drawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.core.content.ContextCompat;

import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;

public class PrettyLine extends LinearLayout {
    private TextView textView;
    private ImageView actionButton;

    public PrettyLine(@NonNull final Context context) {
        super(context);
        init(context, null);
    }

    public PrettyLine(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PrettyLine(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(21)
    public PrettyLine(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * True for an empty string and also after setText(null), because TextView stores null as empty
     * text.
     */
    public static boolean isTextEmpty(@NonNull final PrettyLine line) {
        return TextUtils.isEmpty(line.getText());
    }

    private void init(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        setOrientation(LinearLayout.HORIZONTAL);
        View.inflate(context, R.layout.view_prettyline, this);

        textView = (TextView) findViewById(R.id.text);
        actionButton = (ImageView) findViewById(R.id.button);

        // These defaults hold when attrs is null: minimum height on, line limit left to the
        // layout, no icon, no text and no action icon.
        boolean multiLine = false;
        boolean minHeight = true;
        @DrawableRes int actionResId = 0;
        @DrawableRes int iconResId = 0;
        String textValue = null;
        String text = null;

        if (attrs != null) {
            final TypedArray typedArray = context.
                                        getTheme().
                                        obtainStyledAttributes(attrs,
                                                               R.styleable.PrettyLine,
                                                               0,
                                                               0);

            try {
                minHeight = typedArray.getBoolean(R.styleable.PrettyLine_lineMinHeight, true);
                multiLine = typedArray.getBoolean(R.styleable.PrettyLine_lineMultiLine, false);
                iconResId = typedArray.getResourceId(R.styleable.PrettyLine_lineIcon, 0);
                text = typedArray.getString(R.styleable.PrettyLine_lineText);
                textValue = typedArray.getString(R.styleable.PrettyLine_lineTextTools);
                actionResId = typedArray.getResourceId(R.styleable.PrettyLine_lineAction, 0);
            }
            finally {
                typedArray.recycle();
            }
        }

        final Resources resources = context.getResources();

        // Both branches set the minimum height, so it is always either card_line_height or 0 and
        // never the inflated layout's own value.
        if (minHeight) {
            textView.setMinimumHeight(resources.getDimensionPixelSize(R.dimen.card_line_height));
        }
        else {
            textView.setMinimumHeight(0);
        }

        // This only lifts the line limit; when multiLine is false, the max lines from the inflated
        // layout stay as they are.
        if (multiLine) {
            textView.setMaxLines(Integer.MAX_VALUE); // Infinity
        }

        setIcon(iconResId);

        // In the layout editor, lineTextTools wins over lineText when it is present. This lets a
        // preview show sample text while the running app applies only lineText.
        if (isInEditMode()) {
            textView.setText(textValue != null ? textValue : text);
        }
        else {
            setText(text);
        }

        // The icon is set first and then a null listener, and each call reruns updateActionButton.
        // With no listener, the button ends up GONE and disabled outside edit mode, even when
        // lineAction gave an icon. It stays that way until setOnActionButtonClicked receives a
        // listener.
        setActionButtonIcon(actionResId);
        setOnActionButtonClicked(null);
    }

    /**
     * The button is visible and enabled only when it has a drawable and either a click listener or
     * the editor is rendering; otherwise it is GONE and disabled. For example, an icon with no
     * listener stays hidden, and so does a listener with no icon.
     */
    protected final void updateActionButton() {
        if (actionButton.getDrawable() != null && (actionButton.hasOnClickListeners() ||
                                                   isInEditMode())) {
            actionButton.setEnabled(true);
            actionButton.setVisibility(View.VISIBLE);
        }
        else {
            actionButton.setEnabled(false);
            actionButton.setVisibility(View.GONE);
        }
    }

    /**
     * Returns element 0 of the array from Views.getCompoundDrawablesOrdered, which pairs with
     * setIcon's use of Views.setStartDrawable.
     */
    @Nullable
    public Drawable getIcon() {
        final Drawable[] drawables = Views.getCompoundDrawablesOrdered(textView);

        return drawables[0];
    }

    @Nullable
    public String getText() {
        return textView.getText().toString();
    }

    public void setActionButtonDesc(final String desc) {
        actionButton.setContentDescription(desc);
    }

    /**
     * A resource id of 0 becomes a null drawable, which hides the button through
     * updateActionButton.
     */
    public void setActionButtonIcon(@DrawableRes final int icon) {
        setActionButtonIcon(icon == 0 ? null : ContextCompat.getDrawable(getContext(), icon));
    }

    public void setActionButtonIcon(@Nullable final Drawable drawable) {
        actionButton.setImageDrawable(drawable);
        updateActionButton();
    }

    public void setBold() {
        Texts.setTypefaceStyle(textView,
                               Typeface.BOLD);
    }

    @SuppressWarnings("SameParameterValue")
    public void setIcon(@DrawableRes final int icon) {
        setIcon(icon == 0 ? null : ContextCompat.getDrawable(getContext(), icon));
    }

    public void setIcon(@Nullable final Drawable drawable) {
        Views.setStartDrawable(textView,
                               drawable);
    }

    public void setItalic() {
        Texts.setTypefaceStyle(textView,
                               Typeface.ITALIC);
    }

    public void setNormal() {
        Texts.setTypefaceStyle(textView,
                               Typeface.NORMAL);
    }

    public void setOnActionButtonClicked(final View.OnClickListener onClick) {
        actionButton.setOnClickListener(onClick);
        updateActionButton();
    }

    public void setText(@StringRes final int textResId) {
        textView.setText(textResId);
    }

    /**
     * Formats the string resource with formatArgs through Resources.getString, so the args must
     * match the resource's placeholders.
     */
    public void setText(@StringRes final int textResId, @NonNull final Object... formatArgs) {
        textView.setText(getResources().getString(textResId, formatArgs));
    }

    public void setText(@Nullable final String text) {
        textView.setText(text);
    }

    /**
     * With a null typeface, TextView applies the style to the default family and replaces any
     * typeface set before.
     */
    public void setTextStyle(final int typefaceStyle) {
        textView.setTypeface(null, typefaceStyle);
    }
}
