/*
 * A single-line, centered, end-ellipsized text chip with fixed text size, padding and background.
 * init applies these settings, then reads the chipColor XML attribute as a number from 0 to 4 and
 * passes the matching Color to setColor. The text-and-color constructor runs the same init before
 * applying its own text and color, and normalizeText prepares text so it does not wrap at spaces.
 */
package com.pelriria.android.core.view;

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

import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;

public class Chip extends AppCompatTextView {

	// -----
	// Types
	// -----

	public enum Color {
		/**
		 * init maps chipColor values 0 through 4 to these constants in declaration order.
		 */
		DEFAULT,
		@Deprecated
		RED,
		@Deprecated
		BLUE,
		@Deprecated
		PURPLE,
		GOLD
	}

	// -----
	// Constructors
	// -----

	public Chip(@NonNull final Context pContext) {
		super(pContext);
		init(pContext, null);
	}

	public Chip(@NonNull final Context pContext, final AttributeSet pAttrs) {
		super(pContext, pAttrs);
		init(pContext, pAttrs);
	}

	public Chip(@NonNull final Context pContext, final AttributeSet pAttrs, int pDefStyleAttr) {
		super(pContext, pAttrs, pDefStyleAttr);
		init(pContext, pAttrs);
	}

	public Chip(@NonNull final Context pContext, @NonNull final String pText, @NonNull final Color pColor) {
		super(pContext);
		// init runs first so the explicit color given here overrides the default chosen from
		// attributes.
		init(pContext, null);
		setText(pText);
		setColor(pColor);
	}

	// -----
	// Methods
	// -----

	@NonNull
	public static String normalizeText(@NonNull final String pText) {
		return pText.trim().replace(" ", "\u00A0");
	}

	@CallSuper
	protected void init(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
		setEllipsize(TextUtils.TruncateAt.END);
		setGravity(Gravity.CENTER);
		setMaxLines(1);

		Views.setPaddingCompat(this, 0, 0, 0, Views.dpToPx(pContext, 2));
		setTextSize(TypedValue.COMPLEX_UNIT_SP, 14);
		setBackgroundResource(R.drawable.background_chip_default);
		final int padding = getResources().getDimensionPixelSize(R.dimen.chip_padding);
		// Horizontal padding comes from the chip_padding dimension, with zero top and a 2dp bottom
		// converted to pixels.
		Views.setPaddingCompat(this, padding, 0, padding, Views.dpToPx(pContext, 2));

		// Stays 0, giving DEFAULT, when there are no attributes or chipColor is unset; a value
		// outside 0 to 4 matches no branch and leaves the text color untouched.
		int colorIndex = 0;
		if (pAttrs != null) {
			final TypedArray array = pContext.getTheme().obtainStyledAttributes(pAttrs, R.styleable.Chip, 0, 0);
			try {
				colorIndex = array.getInt(R.styleable.Chip_chipColor, 0);
			} finally {
				// Recycling in finally returns the TypedArray even if reading the attribute
				// throws.
				array.recycle();
			}
		}
		if (colorIndex == 0) {
			setColor(Color.DEFAULT);
		} else if (colorIndex == 1) {
			setColor(Color.RED);
		} else if (colorIndex == 2) {
			setColor(Color.BLUE);
		} else if (colorIndex == 3) {
			setColor(Color.PURPLE);
		} else if (colorIndex == 4) {
			setColor(Color.GOLD);
		}
	}

	public void setColor(@NonNull final Color pColor) {
		// Every constant applies the same background drawable and white text, so the chosen value
		// does not change the look.
		if (pColor == Color.DEFAULT) {
			setBackgroundResource(R.drawable.background_chip_default);
			setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
		} else if (pColor == Color.RED) {
			setBackgroundResource(R.drawable.background_chip_default);
			setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
		} else if (pColor == Color.BLUE) {
			setBackgroundResource(R.drawable.background_chip_default);
			setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
		} else if (pColor == Color.PURPLE) {
			setBackgroundResource(R.drawable.background_chip_default);
			setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
		} else if (pColor == Color.GOLD) {
			setBackgroundResource(R.drawable.background_chip_default);
			setTextColor(ContextCompat.getColor(getContext(), android.R.color.white));
		}
	}

}
