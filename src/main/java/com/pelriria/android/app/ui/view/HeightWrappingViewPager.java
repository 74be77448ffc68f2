/*
 * A ViewPager that sizes its height to its first child and can stop handling swipes when
 * setSwipeEnabled(false) is called.
 */
package com.pelriria.android.app.ui.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

import androidx.viewpager.widget.ViewPager;

public class HeightWrappingViewPager extends ViewPager {

    private boolean swipeEnabled = true;

    public HeightWrappingViewPager(Context context) {
        super(context);
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        // The first pass measures the pager so its child views are sized.
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);

        View view = getChildAt(0);

        if (view == null) {
            return;
        }

        view.measure(widthMeasureSpec, heightMeasureSpec);
        // The child is measured again with the incoming specs, and the pager is then remeasured
        // with the child's height as an exact height. For example, a first child of 300px gives a
        // 300px pager.
        super.onMeasure(widthMeasureSpec, MeasureSpec.makeMeasureSpec(view.getMeasuredHeight(), MeasureSpec.EXACTLY));
    }

    public HeightWrappingViewPager(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public boolean isSwipeEnabled() {
        return swipeEnabled;
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        // When swiping is disabled, both touch methods return false, so the pager consumes no
        // touch events and cannot page by dragging.
        return this.isSwipeEnabled() && super.onInterceptTouchEvent(ev);
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        return this.isSwipeEnabled() && super.onTouchEvent(ev);
    }

    public void setSwipeEnabled(boolean swipeEnabled) {
        this.swipeEnabled = swipeEnabled;
    }
}
