/*
 * Text field row with an optional start icon and an optional trailing action button, set up from
 * XML attributes and then through setters. Text, errors and input type pass straight to the inner
 * EditText. Two setters set the button's visibility, the icon setter and the click setter, and
 * whichever runs later wins.
 */
package com.pelriria.android.core.view;

import android.annotation.TargetApi;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;

public class PrettyEdit extends RelativeLayout {

    private EditText editText;
    private ImageView actionButton;

    public PrettyEdit(final Context pContext) {
        super(pContext);
        initView(pContext, null);
    }

    public PrettyEdit(final Context pContext, final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        initView(pContext, pAttrs);
    }

    public PrettyEdit(final Context pContext, final AttributeSet pAttrs, final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
        initView(pContext, pAttrs);
    }

    @TargetApi(21)
    public PrettyEdit(final Context pContext,
                      final AttributeSet pAttrs,
                      final int pDefStyleAttr,
                      final int pDefStyleRes) {
        super(pContext, pAttrs, pDefStyleAttr, pDefStyleRes);
        initView(pContext, pAttrs);
    }

    private void initView(final Context pContext, final AttributeSet pAttrs) {
        // The layout must provide the ids edit and button, which are used without null checks.
        View.inflate(pContext, R.layout.view_prettyedit, this);
        setMinimumHeight(getResources().getDimensionPixelSize(R.dimen.card_line_height));
        editText = findViewById(R.id.edit);
        actionButton = findViewById(R.id.button);
        int iconRes = 0;
        String text = null;
        String textTools = null;
        int actionButtonRes = 0;

        if (pAttrs != null) {
            final TypedArray arr = pContext.getTheme().obtainStyledAttributes(pAttrs, R.styleable.PrettyEdit, 0, 0);

            try {
                iconRes = arr.getResourceId(R.styleable.PrettyEdit_editIcon, 0);
                text = arr.getString(R.styleable.PrettyEdit_editText);
                textTools = arr.getString(R.styleable.PrettyEdit_editTextTools);
                actionButtonRes = arr.getResourceId(R.styleable.PrettyEdit_editAction, 0);
            } finally {
                arr.recycle();
            }
        }

        setIcon(iconRes);

        // In the layout editor editTextTools takes priority when present; at run time only
        // editText is applied.
        if (isInEditMode()) {
            editText.setText(textTools != null ? textTools : text);
        } else {
            setText(text);
        }

        setActionButtonIcon(actionButtonRes);
        // This runs after the icon is set and hides the button with GONE, so the button appears
        // only once a click listener is supplied.
        setOnActionButtonClicked(null);
    }

    public String getText() {
        return editText.getText().toString();
    }

    /**
     * A positive resource shows the button; anything else makes it INVISIBLE, which keeps its
     * space. A later setOnActionButtonClicked call overrides this visibility.
     */
    public void setActionButtonIcon(final int pRes) {
        actionButton.setImageResource(pRes);

        if (pRes > 0) {
            actionButton.setVisibility(View.VISIBLE);
        } else {
            actionButton.setVisibility(View.INVISIBLE);
        }
    }

    public void setError(final String pText) {
        editText.setError(pText);
    }

    /**
     * Only positive ids count as an icon. With an icon the start padding is removed; without one
     * the field gets a start padding equal to its compound drawable padding.
     */
    public void setIcon(final int pRes) {
        Views.setStartDrawableResource(editText, pRes);

        if (pRes > 0) {
            Views.setPaddingCompat(editText, 0, 0, 0, 0);
        } else {
            Views.setPaddingCompat(editText, editText.getCompoundDrawablePadding(), 0, 0, 0);
        }
    }

    public void setInputType(final int pType) {
        editText.setInputType(pType);
    }

    /**
     * A non-null listener shows the button; null hides it with GONE.
     */
    public void setOnActionButtonClicked(final OnClickListener pOnClickListener) {
        actionButton.setOnClickListener(pOnClickListener);
        actionButton.setVisibility(pOnClickListener != null ? View.VISIBLE : View.GONE);
    }

    public void setText(final int pRes) {
        editText.setText(pRes);
    }

    public void setError(final String pText, final Drawable pDrawable) {
        editText.setError(pText, pDrawable);
    }

    public void setText(final String pText) {
        editText.setText(pText);
    }
}
