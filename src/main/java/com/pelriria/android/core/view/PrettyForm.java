package com.pelriria.android.core.view;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.CallSuper;

import com.pelriria.android.core.R;

/**
 * Places its first child in the content area and its second child in the footer area.
 */
public class PrettyForm extends RelativeLayout {
    protected ViewGroup contentView;
    protected ViewGroup footerView;
    private View contentChild;
    private View footerChild;

    public PrettyForm(final Context context) {
        super(context);
        init(context, null);
    }

    public PrettyForm(final Context context, final AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
    }

    public PrettyForm(final Context context, final AttributeSet attrs, final int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Called from the constructor, so an override runs before the subclass's own field
     * initializers. It must call super, which sets contentView and footerView.
     */
    @CallSuper
    protected void init(final Context context, final AttributeSet attrs) {
        View.inflate(context, R.layout.view_prettyform, this);

        contentView = (ViewGroup) findViewById(R.id.content);
        footerView = (ViewGroup) findViewById(R.id.footer);
    }

    @Override
    public void addView(final View child, final int index, final ViewGroup.LayoutParams params) {
        // Until init has inflated the layout, contentView and footerView are null, so the inflated
        // layout's own children go straight into this RelativeLayout. Only children added after
        // that are routed.
        if (contentView == null || footerView == null) {
            super.addView(child, index, params);
            return;
        }
        // The first routed child goes to the content area and the second to the footer. A third
        // throws IllegalStateException. Children are inserted at index 0 of their container with
        // their params; the index argument is not passed on.
        if (contentChild == null) {
            contentChild = child;
            contentView.addView(child, 0, params);
            return;
        }

        if (footerChild != null) {
            throw new IllegalStateException();
        }

        footerChild = child;
        footerView.addView(child, 0, params);
    }
}
