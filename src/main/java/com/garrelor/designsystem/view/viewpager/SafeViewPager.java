/*
 * Makes ViewPager touch handling fail soft: when the base interception or touch logic throws
 * IllegalArgumentException, it is recorded through Logs.recordException and the event is reported
 * as not handled. Only IllegalArgumentException is caught, so any other exception still
 * propagates.
 */
package com.garrelor.designsystem.view.viewpager;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;

import androidx.annotation.NonNull;
import androidx.viewpager.widget.ViewPager;

import com.pelriria.android.core.Logs;

public class SafeViewPager extends ViewPager {
//region Constructors
    public SafeViewPager(@NonNull Context pContext) {
        super(pContext);
    }

    public SafeViewPager(@NonNull Context pContext, @NonNull AttributeSet pAttrs) {
        super(pContext, pAttrs);
    }
//endregion Constructors

//region View overrides
    @Override
    public boolean onInterceptTouchEvent(@NonNull MotionEvent pEvent) {
        try {
            return super.onInterceptTouchEvent(pEvent);
        } catch (IllegalArgumentException pException) {
            Logs.recordException(pException);
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(@NonNull MotionEvent pEvent) {
        try {
            return super.onTouchEvent(pEvent);
        } catch (IllegalArgumentException pException) {
            Logs.recordException(pException);
            return false;
        }
    }
//endregion View overrides
}
