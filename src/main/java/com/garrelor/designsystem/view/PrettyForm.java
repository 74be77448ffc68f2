/*
 * Layout that splits its XML children between a content area and a footer area supplied by an
 * inflated layout. The first child added after init goes into the content container and the second
 * into the footer; a third is rejected with an exception.
 */
package com.garrelor.designsystem.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import com.garrelor.android.designsystem.R;

public class PrettyForm extends RelativeLayout {

    private View contentView;
    private View footerView;

    protected ViewGroup contentContainer;
    protected ViewGroup footerContainer;

    public PrettyForm(Context context) {
        super(context);
        init(context, null);
    }

    public PrettyForm(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PrettyForm(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Subclasses that override this must call through, since addView routes children only once
     * both containers are found.
     */
    @CallSuper
    protected void init(Context context, AttributeSet attrs) {
        inflate(context, R.layout.view_prettyform, this);

        contentContainer = findViewById(R.id.content);
        footerContainer = findViewById(R.id.footer);
    }

    @Override
    public void addView(View child, int index, ViewGroup.LayoutParams params) {
        // While the containers are still null, as during the inflate call in init, children are
        // added to this view directly.
        if (contentContainer == null || footerContainer == null) {
            super.addView(child, index, params);
            return;
        }

        if (contentView == null) {
            contentView = child;
            contentContainer.addView(child, 0, params);
        } else if (footerView == null) {
            footerView = child;
            footerContainer.addView(child, 0, params);
        } else {
            throw new IllegalStateException();
        }
    }

}
