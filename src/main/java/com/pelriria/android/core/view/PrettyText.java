/*
 * Stacks three text views vertically: a prefix, a main text and a suffix, which come from XML
 * attributes or are set in code. init inflates the layout, finds the views, then applies size,
 * gravity and the texts. setTextSize and setGravity act on all three views at once. The prefix and
 * suffix hide themselves when empty, while the main text stays visible.
 */
package com.pelriria.android.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;

import com.pelriria.android.basic.Texts;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;

public class PrettyText extends LinearLayout {
    /**
     * These are the values of prettyTextGravity and setGravity. They are indexes, not Gravity
     * flags, and any other number leaves the alignment unchanged.
     */
    public static final int GRAVITY_START = 0;
    public static final int GRAVITY_CENTER = 1;
    public static final int GRAVITY_END = 2;

    private TextView prefixView;
    private TextView mainView;
    private TextView suffixView;

    public PrettyText(final Context context) {
        super(context);
        init(context, null);
    }

    public PrettyText(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PrettyText(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    @TargetApi(21)
    public PrettyText(final Context context,
                      final AttributeSet attrs,
                      final int defStyleAttr,
                      final int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    private void init(@NonNull final Context context, @Nullable final AttributeSet attrs) {
        View.inflate(context, R.layout.view_prettytext, this);

        setOrientation(VERTICAL);
        prefixView = (TextView) findViewById(R.id.prefix);
        mainView = (TextView) findViewById(R.id.main);
        suffixView = (TextView) findViewById(R.id.suffix);

        String prefix = null;
        String text = null;
        String suffix = null;
        // This default is in pixels, and an attribute value replaces it; setTextSize treats the
        // result as the main text size.
        int textSize = getResources().getDimensionPixelSize(R.dimen.text_size_default);
        int gravity = GRAVITY_START;

        if (attrs != null) {
            final TypedArray typedArray = context.
                    getTheme().
                    obtainStyledAttributes(attrs,
                                           R.styleable.PrettyText,
                                           0,
                                           0);

            try {
                prefix = typedArray.getString(R.styleable.PrettyText_prettyTextPrefix);
                text = typedArray.getString(R.styleable.PrettyText_prettyTextMain);
                suffix = typedArray.getString(R.styleable.PrettyText_prettyTextSuffix);
                textSize = typedArray.getDimensionPixelSize(R.styleable.PrettyText_prettyTextSize,
                                                            textSize);
                gravity = typedArray.getInt(R.styleable.PrettyText_prettyTextGravity,
                                            gravity);
            }
            finally {
                typedArray.recycle();
            }
        }

        setTextSize(textSize);
        setGravity(gravity);

        // Outside the editor every setter runs, so a missing attribute clears that text and hides
        // an empty prefix or suffix. In the editor, a setter runs only when its attribute was
        // given, and otherwise the inflated view keeps its contents.
        if (!isInEditMode() || prefix != null) {
            setPrefix(prefix);
        }
        if (!isInEditMode() || text != null) {
            setText(text);
        }
        if (!isInEditMode() || suffix != null) {
            setSuffix(suffix);
        }
    }

    /**
     * Exposes the suffix view itself for styling; text set on it directly skips the empty check
     * that hides it.
     */
    public TextView getSuffix()
    {
        return suffixView;
    }

    @Override
    public void setGravity(int gravity)
    {
        // Guards against calls that arrive before init has found the views, such as one the
        // LinearLayout constructor can make while reading its own attributes. The override never
        // calls super, so LinearLayout's own gravity is not set here.
        if (prefixView == null) {
            return;
        }
        if (gravity == GRAVITY_START) {
            prefixView.setGravity(Gravity.START);
            mainView.setGravity(Gravity.START);
            suffixView.setGravity(Gravity.START);
        }
        else if (gravity == GRAVITY_CENTER) {
            prefixView.setGravity(Gravity.CENTER);
            mainView.setGravity(Gravity.CENTER);
            suffixView.setGravity(Gravity.CENTER);
        }
        else if (gravity == GRAVITY_END) {
            prefixView.setGravity(Gravity.END);
            mainView.setGravity(Gravity.END);
            suffixView.setGravity(Gravity.END);
        }
    }

    public void setPrefix(@StringRes final int textResId) {
        prefixView.setText(textResId);
        // Visibility follows the text just set, and GONE also removes the prefix's space in the
        // stack.
        prefixView.setVisibility(Texts.isEmpty(prefixView) ? GONE : VISIBLE);
    }

    public void setPrefix(@Nullable final String text) {
        prefixView.setText(text);
        prefixView.setVisibility(Texts.isEmpty(prefixView) ? GONE : VISIBLE);
    }

    /**
     * Sets only the right compound drawable on the main text and clears the other three; null
     * removes it.
     */
    public void setRightDrawable(Drawable drawable) {
        mainView.setCompoundDrawablesWithIntrinsicBounds(null, null, drawable, null);
    }

    public void setSuffix(@StringRes final int textResId) {
        suffixView.setText(textResId);
        suffixView.setVisibility(Texts.isEmpty(suffixView) ? GONE : VISIBLE);
    }

    public void setSuffix(@Nullable final String text) {
        suffixView.setText(text);
        suffixView.setVisibility(Texts.isEmpty(suffixView) ? GONE : VISIBLE);
    }

    public void setText(@StringRes final int textResId) {
        mainView.setText(textResId);
    }

    public void setText(@Nullable final String text) {
        mainView.setText(text);
    }

    /**
     * textSize is in pixels. Prefix and suffix get a size 4 dp smaller: the value is cast to int,
     * converted with Views.pxToDp, reduced by 4, then converted back with Views.dpToPx. For
     * example, a size that pxToDp reports as 18 becomes 14 dp worth of pixels. Each pixel size is
     * then converted to sp, because TextView.setTextSize(float) takes sp.
     */
    public void setTextSize(final float textSize) {
        final int suffixAndPrefixSize = Views.dpToPx(getContext(),
                Views.pxToDp(getContext(), (int)textSize) - 4);

        prefixView.setTextSize(Views.pxToSp(getContext(), suffixAndPrefixSize));
        mainView.setTextSize(Views.pxToSp(getContext(), textSize));
        suffixView.setTextSize(Views.pxToSp(getContext(), suffixAndPrefixSize));
    }
}
