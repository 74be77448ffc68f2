/*
 * Frame variant that only swaps in the fullscreen layout; construction and child routing are
 * inherited from Frame.
 */
package com.garrelor.designsystem.view.frame;

import android.content.Context;
import android.util.AttributeSet;

import androidx.annotation.LayoutRes;

import com.garrelor.android.designsystem.R;

/**
 * @see R.layout#view_frame_fullscreen
 */
public class FullscreenFrame extends Frame{

    public FullscreenFrame(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public FullscreenFrame(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public FullscreenFrame(Context context) {
        super(context);
    }

    /**
     * Called from Frame's constructor before this class's fields are set, so it returns a
     * constant.
     */
    @Override
    protected @LayoutRes int getLayout() {
        return R.layout.view_frame_fullscreen;
    }
}
