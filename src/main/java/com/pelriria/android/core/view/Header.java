/*
 * Title bar that inflates its layout into a FrameLayout and then reads the title, cancelable flag,
 * close icon and action text from XML attributes. Its minimum height comes from the theme's
 * actionBarSize. Close-button clicks reach an optional Listener as onCancel, while the action text
 * view takes a plain click listener. After construction the header accepts no more children.
 */
package com.pelriria.android.core.view;

import android.content.Context;
import android.content.res.TypedArray;
import android.os.Build;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.TextView;

import androidx.annotation.AttrRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.pelriria.android.core.R;

public class Header extends FrameLayout {
    /**
     * Nullable; while it is null, close clicks are ignored.
     */
    private Listener listener;

    private TextView titleView;
    private ImageButton closeButton;
    private TextView errorView;
    private TextView     actionView;

    public Header(@NonNull final Context pContext) {
        this(pContext, null);
    }

    /**
     * Resolves a theme attribute to the resource it points at, returning 0 when the theme does not
     * define it.
     */
    @DrawableRes
    private int resolveAttrResourceId(@AttrRes final int pRes) {
        final int[] attrs = {pRes};

        final TypedArray a = getContext().obtainStyledAttributes(attrs);
        final int resId = a.getResourceId(0, 0);
        a.recycle();

        return resId;
    }

    private void onCloseClicked(View pCloseButton) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * Children cannot be added once the header layout has been inflated.
     *
     * @param pChild  A {@link View} to add.
     * @param pIndex  Position at which to add the view.
     * @param pParams A {@link ViewGroup.LayoutParams} that this view should use for laying out.
     */
    @Override
    public void addView(@NonNull final View pChild, final int pIndex, @NonNull final ViewGroup.LayoutParams pParams) {
        // titleView is assigned only after inflation, so the inflater's own children get through.
        // For any later call, super.addView has already added the child by the time the exception
        // is thrown.
        super.addView(pChild, pIndex, pParams);
        if (this.titleView != null) {
            throw new IllegalStateException("Cannot add views to " + Header.class.getSimpleName());
        }
    }

    /**
     * Clears the text and uses GONE, so the error line takes no space while hidden.
     */
    public void hideError() {
        errorView.setText(null);
        errorView.setVisibility(GONE);
    }

    public void showError(String error) {
        errorView.setText(error);
        errorView.setVisibility(VISIBLE);
    }

    /**
     * Only non-empty text shows the action. Null or empty text changes nothing, so an action shown
     * earlier stays visible.
     */
    public void setAction(String action) {
        if (action != null && !action.isEmpty()) {
            actionView.setVisibility(VISIBLE);
            actionView.setText(action);
        }
    }

    public void setActionListener(OnClickListener onClickListener) {
        actionView.setOnClickListener(onClickListener);
    }

    /**
     * Uses GONE rather than INVISIBLE, so the hidden button frees its space.
     */
    public void setCancelable(final boolean pCancelable) {
        closeButton.setVisibility(pCancelable ? VISIBLE : GONE);
    }

    public void setDrawable(@DrawableRes final int pDrawable) {
        closeButton.setImageResource(pDrawable);
    }

    public void setListener(@Nullable final Listener pListener) {
        this.listener = pListener;
    }

    public void setTitle(@Nullable final CharSequence pTitle) {
        if (this.titleView != null) {
            titleView.setText(pTitle);
        }
    }

    /**
     * Chains to the three-argument constructor with no default style attribute.
     */
    public Header(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
        this(pContext, pAttrs, 0);
    }

    /**
     * All constructors end here. Inflation has to come first, because the findViewById calls and
     * setTitle rely on the inflated children.
     */
    public Header(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);

        LayoutInflater.from(pContext).inflate(R.layout.view_header, this);

        // Resolves to 0 when the theme does not set actionBarSize.
        final TypedArray actionBarArray = pContext.obtainStyledAttributes(new int[]{R.attr.actionBarSize});
        setMinimumHeight(actionBarArray.getDimensionPixelSize(0, 0));
        actionBarArray.recycle();

        titleView = findViewById(R.id.title);
        closeButton = findViewById(R.id.button_close);
        errorView = findViewById(R.id.errorMessage);
        actionView = findViewById(R.id.actionTxt);

        final TypedArray styledArray = pContext.obtainStyledAttributes(pAttrs, R.styleable.Header, 0, 0);
        final String title = styledArray.getString(R.styleable.Header_headerTitle);
        // Cancelable defaults to true, so the close button shows unless the attribute says
        // otherwise. A drawable id of 0 keeps the icon from the layout.
        final boolean cancelable = styledArray.getBoolean(R.styleable.Header_headerCancelable, true);
        final int cancelDrawable = styledArray.getResourceId(R.styleable.Header_headerCancelDrawable, 0);
        final String actionTxt = styledArray.getString(R.styleable.Header_headerActionTxt);
        styledArray.recycle();

        // The borderless background is chosen only above API 21; API 21 and below get the bounded
        // selectable background.
        closeButton.setBackgroundResource(resolveAttrResourceId(Build.VERSION.SDK_INT > Build.VERSION_CODES.LOLLIPOP ? R.attr.selectableItemBackgroundBorderless : R.attr.selectableItemBackground));

        if (cancelDrawable != 0) {
            closeButton.setImageResource(cancelDrawable);
        }

        // Keeps the close button out of focus traversal.
        closeButton.setFocusable(false);

        final Header header = this;
        closeButton.setOnClickListener(view -> header.onCloseClicked(view));

        setTitle(title);
        setCancelable(cancelable);
        setAction(actionTxt);
    }

    public interface Listener {
        void onCancel();
    }
}
