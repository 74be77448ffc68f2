/*
 * Custom header bar that inflates a fixed layout holding a close button, a title, an error line
 * and an action text, then configures them from XML attributes. The constructor sets the bar's
 * minimum height from the theme's action bar size, reads the styleable values and passes them
 * through the public setters, so code and XML take the same path. Clicks on the close button go to
 * an optional Listener, while the action text takes a plain click listener. Once the layout is
 * inflated, the header accepts no further children.
 */
package com.garrelor.designsystem.view;

import android.content.Context;
import android.content.res.TypedArray;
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

import com.garrelor.android.designsystem.R;

public class Header extends FrameLayout {

    private ImageButton closeButton;
    private TextView titleView;
    private TextView errorMessageView;
    private TextView actionView;

    private Listener listener;

    public Header(@NonNull Context context) {
        this(context, null);
    }

    public Header(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public Header(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);

        // Inflating must come before the findViewById calls, because addView relies on titleView
        // still being null while these layout children are added.
        LayoutInflater.from(context).inflate(R.layout.view_header, this);

        // Retrieve header height
        {
            @SuppressWarnings("ConstantConditions") TypedArray attributes = context.obtainStyledAttributes(
                    new int[]{R.attr.actionBarSize}
            );
            // Falls back to 0 when the theme does not define actionBarSize, which leaves no
            // minimum height.
            setMinimumHeight(attributes.getDimensionPixelSize(0, 0));
            attributes.recycle();
        }

        titleView = findViewById(R.id.title);
        closeButton = findViewById(R.id.button_close);
        errorMessageView = findViewById(R.id.errorMessage);
        actionView = findViewById(R.id.actionTxt);

        String title;
        boolean cancelable;
        int drawable;
        String customActionText;
        {
            //noinspection ConstantConditions
            TypedArray attributes = context.obtainStyledAttributes(
                    attrs,
                    R.styleable.Header,
                    0, 0
            );
            title = attributes.getString(R.styleable.Header_headerTitle);
            // The close button is shown unless the XML sets headerCancelable to false.
            cancelable = attributes.getBoolean(R.styleable.Header_headerCancelable, true);
            drawable = attributes.getResourceId(R.styleable.Header_headerCancelDrawable, 0);
            customActionText = attributes.getString(R.styleable.Header_headerActionTxt);
            attributes.recycle();
        }
        closeButton.setBackgroundResource(resolveAttrResourceId(R.attr.selectableItemBackgroundBorderless));
        // A resource id of 0 means no custom icon was given, so the layout's own image stays.
        if (drawable != 0) {
            closeButton.setImageResource(drawable);
        }

        closeButton.setFocusable(false);
        closeButton.setOnClickListener(v -> onCloseClicked(v));

        setTitle(title);
        setCancelable(cancelable);
        setAction(customActionText);
    }

    public void setActionListener(OnClickListener listener) {
        actionView.setOnClickListener(listener);
    }

    public void setCancelable(boolean cancelable) {
        closeButton.setVisibility(cancelable ? View.VISIBLE : View.GONE);
    }

    public void setDrawable(@DrawableRes int drawable) {
        closeButton.setImageResource(drawable);
    }

    public void setListener(@Nullable Listener listener) {
        this.listener = listener;
    }

    public void showError(String errorText) {
        errorMessageView.setText(errorText);
        errorMessageView.setVisibility(View.VISIBLE);
    }

    /**
     * Only a non-empty text changes the view; null or empty leaves the action's visibility and
     * text as they were, so this call cannot hide it.
     */
    public void setAction(String actionText) {
        if (actionText != null && !actionText.isEmpty()) {
            actionView.setVisibility(View.VISIBLE);
            actionView.setText(actionText);
        }
    }

    public void clearError() {
        errorMessageView.setText(null);
        errorMessageView.setVisibility(View.GONE);
    }

    public void setTitle(@Nullable CharSequence title) {
        if (titleView != null) {
            titleView.setText(title);
        }
    }

    /**
     * Resolves a theme attribute to the resource it points at, or returns 0 when the theme does
     * not define it.
     */
    @DrawableRes
    private int resolveAttrResourceId(@AttrRes int attr) {
        @SuppressWarnings("ConstantConditions") TypedArray attributes = getContext().obtainStyledAttributes(
                new int[]{attr}
        );
        int resId = attributes.getResourceId(0, 0);
        attributes.recycle();

        return resId;
    }

    /**
     * Without a registered Listener, a close click does nothing.
     */
    private void onCloseClicked(View v) {
        if (listener != null) {
            listener.onCancel();
        }
    }

    /**
     * titleView is assigned only after the constructor inflates its layout, so those children
     * pass; any view added later makes this throw.
     */
    @Override
    public void addView(@NonNull View child, int index, @NonNull ViewGroup.LayoutParams params) {
        super.addView(child, index, params);
        if (titleView != null) {
            throw new IllegalStateException("Cannot add views to " + Header.class.getSimpleName());
        }
    }

    public interface Listener {
        void onCancel();
    }
}
