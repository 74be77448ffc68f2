/*
 * Frame that differs from the base only in the layout it inflates; the constructors pass straight
 * to Frame, whose constructor calls getLayout, inflates that layout and routes the single content
 * child into its loadable view.
 */
package com.garrelor.designsystem.view.frame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.LayoutRes;

import com.garrelor.android.designsystem.R;

/**
 * @see R.layout#view_frame_appbar_alternative
 */
public class AlternativeAppBarFrame extends Frame{

    public AlternativeAppBarFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public AlternativeAppBarFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public AlternativeAppBarFrame(Context context) {
        super(context);
    }

    @Override
    protected @LayoutRes
    int getLayout() {
        return R.layout.view_frame_appbar_alternative;
    }
}
