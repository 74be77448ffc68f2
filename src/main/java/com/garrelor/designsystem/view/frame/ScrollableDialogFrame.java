/*
 * Scrollable loadable layout whose ready content is a vertical LinearLayout built in code; once
 * that list exists, every child added to the frame, such as XML children, goes into it. The
 * scrollableDividers attribute adds the theme's list divider between those children.
 */
package com.garrelor.designsystem.view.frame;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.garrelor.android.designsystem.R;
import com.garrelor.designsystem.view.loadable.ScrollLoadableLayout;
import com.garrelor.designsystem.view.utils.Views;

public class ScrollableDialogFrame extends ScrollLoadableLayout {

    /**
     * Set during the superclass constructor through initLayout; having no initializer keeps it
     * from being reset to null afterwards.
     */
    private LinearLayout contentLayout;

    public ScrollableDialogFrame(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public ScrollableDialogFrame(@NonNull Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
    }

    public ScrollableDialogFrame(@NonNull Context context) {
        super(context);
    }

    @Override
    public void addView(@NonNull View child, int index, android.view.ViewGroup.LayoutParams params) {
        // Null while the superclass constructor inflates, so those views take the
        // AbsLoadableLayout path.
        if (contentLayout == null){
            super.addView(child, index, params);
        } else {
            // Index and params are kept, and any number of children is allowed.
            contentLayout.addView(child, index, params);
        }
    }

    @Override
    protected void initLayout(@NonNull Context context, @Nullable AttributeSet attrs) {
        // Must come first: it inflates the layout and finds the ready layout that addReadyContent
        // needs.
        super.initLayout(context, attrs);
        boolean scrollableDividers = false;
        if (attrs != null) {
            final TypedArray textStyleArray = context.getTheme().obtainStyledAttributes(attrs, R.styleable.ScrollableDialogFrame, 0, 0);
            try {
                scrollableDividers = textStyleArray.getBoolean(R.styleable.ScrollableDialogFrame_scrollableDividers, false);
            } finally {
                textStyleArray.recycle();
            }
        }

        contentLayout = new LinearLayout(context);
        contentLayout.setOrientation(LinearLayout.VERTICAL);
        if (scrollableDividers){
            contentLayout.setShowDividers(LinearLayout.SHOW_DIVIDER_MIDDLE);
            contentLayout.setDividerDrawable(Views.getThemeDrawable(context, android.R.attr.listDivider));
        }
        // Registers the list as the single ready content; adding another ready content would
        // throw.
        addReadyContent(contentLayout);
    }

    public LinearLayout getContentLayout() {
        return contentLayout;
    }
}
