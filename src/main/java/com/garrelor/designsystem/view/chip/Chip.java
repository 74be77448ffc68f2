/*
 * Renders a single-line, centered, end-ellipsized text label on a chip background, styled during
 * construction by init. The color comes from the enum, either passed to a constructor or mapped
 * from the integer chipColor attribute, and setColor turns it into a background drawable and a
 * text color.
 */
package com.garrelor.designsystem.view.chip;

import android.content.Context;
import android.content.res.TypedArray;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;

import androidx.annotation.CallSuper;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.core.content.ContextCompat;

import com.garrelor.android.designsystem.R;
import com.garrelor.designsystem.view.utils.Views;

public class Chip extends AppCompatTextView {

  @NonNull
  public static String toNonBreakingText(@NonNull String text) {
    return text.trim().replace(" ", "\u00A0");
  }

  /**
   * Constant order matches the chipColor integers mapped in init: DEFAULT 0 through GOLD 4.
   */
  public enum Color {
    DEFAULT,
    @Deprecated RED,
    @Deprecated BLUE,
    @Deprecated PURPLE,
    GOLD
  }

  public Chip(@NonNull Context context) {
    this(context, null);
  }

  /**
   * init first applies DEFAULT because there are no attributes; the given color then replaces it.
   */
  public Chip(@NonNull Context context, @NonNull String text, @NonNull Color color) {
    this(context, null);
    setText(text);
    setColor(color);
  }

  public Chip(@NonNull Context context, @Nullable AttributeSet attrs) {
    super(context, attrs);
    init(context, attrs);
  }

  /**
   * init reads chipColor with no default style, so defStyleAttr reaches only the superclass.
   */
  public Chip(@NonNull Context context, AttributeSet attrs, int defStyleAttr) {
    super(context, attrs, defStyleAttr);
    init(context, attrs);
  }

  public void setColor(@NonNull Color color) {
    // Every branch sets the same default drawable and white text, so each enum value currently
    // renders alike.
    if (color == Color.DEFAULT) {
      setBackgroundResource(R.drawable.background_chip_default);
      setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
    } else if (color == Color.RED) {
      setBackgroundResource(R.drawable.background_chip_default);
      setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
    } else if (color == Color.BLUE) {
      setBackgroundResource(R.drawable.background_chip_default);
      setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
    } else if (color == Color.PURPLE) {
      setBackgroundResource(R.drawable.background_chip_default);
      setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
    } else if (color == Color.GOLD) {
      setBackgroundResource(R.drawable.background_chip_default);
      setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
    }
  }

  /**
   * Runs from the constructors, so an override executes before the subclass's own field
   * initializers; overrides must call this method.
   */
  @CallSuper
  protected void init(@NonNull Context context, @Nullable AttributeSet attrs) {
    setEllipsize(TextUtils.TruncateAt.END);
    setGravity(Gravity.CENTER);
    setMaxLines(1);
    Views.setPaddingRelativeAll(this, 0, 0, 0, Views.dpToPx(context, 2));
    setTextSize(TypedValue.COMPLEX_UNIT_SP, 14f);
    setBackgroundResource(R.drawable.background_chip_default);
    int padding = getResources().getDimensionPixelSize(R.dimen.chip_padding);
    Views.setPaddingRelativeAll(this, padding, 0, padding, Views.dpToPx(context, 2));

    // Stays 0 when there are no attributes or chipColor is absent, which selects DEFAULT.
    int chipColor = 0;
    if (attrs != null) {
      // Recycled in finally so the TypedArray is released even if reading the value throws.
      TypedArray ta = context.getTheme().obtainStyledAttributes(attrs, R.styleable.Chip, 0, 0);
      try {
        chipColor = ta.getInt(R.styleable.Chip_chipColor, 0);
      } finally {
        ta.recycle();
      }
    }

    // Values outside 0 to 4 match no branch, so setColor is skipped, leaving the background set
    // above and the text color unchanged.
    if (chipColor == 0) {
      setColor(Color.DEFAULT);
    } else if (chipColor == 1) {
      setColor(Color.RED);
    } else if (chipColor == 2) {
      setColor(Color.BLUE);
    } else if (chipColor == 3) {
      setColor(Color.PURPLE);
    } else if (chipColor == 4) {
      setColor(Color.GOLD);
    }
  }
}
