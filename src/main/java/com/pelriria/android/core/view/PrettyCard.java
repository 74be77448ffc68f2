/*
 * Card view that inflates a toolbar title and a content LinearLayout, then sends any later
 * children into that content area, so subclasses or XML can fill the card body. When toggling is
 * enabled, toolbar clicks, back presses and expand or collapse calls switch the content between
 * VISIBLE and GONE through the shared collapsed flag. Registered listeners hear of those changes.
 * A locked flag swallows every touch and greys the title. Collapsed, locked and visibility survive
 * state saving through the nested SavedState parcel.
 */
package com.pelriria.android.core.view;

import android.animation.LayoutTransition;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.os.Build;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.CallSuper;
import androidx.annotation.LayoutRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.StringRes;
import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.core.content.ContextCompat;

import com.pelriria.android.core.Logs;
import com.pelriria.android.core.R;
import com.pelriria.android.core.Views;
import com.pelriria.android.core.common.BackPressable;
import com.pelriria.android.core.common.CollapsibleChild;
import com.pelriria.android.core.common.CollapsibleListener;

import java.util.ArrayList;
import java.util.List;

public class PrettyCard extends CardView implements CollapsibleChild, BackPressable {

    /**
     * Listeners accumulate: each non-null setListener call adds one more, so adding the same
     * listener twice makes it fire twice per change.
     */
    private final List<CollapsibleListener> collapsibleListeners = new ArrayList<>();
    /**
     * Kept in one field so setToggleEnabled can attach and detach the same instance on the
     * toolbar.
     */
    private final View.OnClickListener toggleClickListener = this::onToggleClick;
    protected LinearLayout content;
    protected Toolbar toolbar;
    /**
     * Gate for the collapse paths: while false, expand, collapse, toggle, handleBackPress and
     * state restore leave the content alone.
     */
    protected boolean toggleEnabled;
    private boolean collapsed;
    /**
     * Read on every touch dispatch; while true, dispatchTouchEvent swallows the event.
     */
    private boolean locked;

    public PrettyCard(@NonNull final Context pContext) {
        super(pContext);
        initView(pContext, null);
    }

    public PrettyCard(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
        super(pContext, pAttrs);
        initView(pContext, pAttrs);
    }

    public PrettyCard(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs, final int pDefStyleAttr) {
        super(pContext, pAttrs, pDefStyleAttr);
        initView(pContext, pAttrs);
    }

    private void hideContent() {
        content.setVisibility(GONE);
        collapsed = true;
    }

    private void showContent() {
        content.setVisibility(VISIBLE);
        collapsed = false;
    }

    /**
     * Used on state restore. It switches visibility without notifying listeners, so restoring a
     * collapsed card does not report a collapse.
     */
    private void setCollapsedInternal(final boolean pCollapsed) {
        if (toggleEnabled && collapsed != pCollapsed) {
            if (pCollapsed) {
                hideContent();
            } else {
                showContent();
            }
        }
    }

    /**
     * When toggling is on, false lets the touch continue to the toolbar's own handling, which
     * fires the toggleClickListener attached by setToggleEnabled.
     */
    private boolean onTitleTouch(final View pView, final MotionEvent pEvent) {
        // consume touches on the title when toggling is disabled
        return !toggleEnabled;
    }

    private void onToggleClick(final View pView) {
        toggle();
    }

    protected void setShowDividers(final boolean pShow) {
        content.setShowDividers(pShow ? LinearLayout.SHOW_DIVIDER_MIDDLE : LinearLayout.SHOW_DIVIDER_NONE);
    }

    /**
     * Context.unregisterReceiver throws IllegalArgumentException for a receiver that is not
     * registered. The exception is recorded through Logs and swallowed, so a repeated unregister
     * does not crash.
     */
    protected final void unregisterReceiver(@NonNull final BroadcastReceiver pReceiver) {
        try {
            getContext().unregisterReceiver(pReceiver);
        } catch (IllegalArgumentException e) {
            Logs.recordException(e);
        }
    }

    /**
     * Called from initView during construction; the default 0 fails the childLayout > 0 test and
     * inflates nothing. Overrides run before the subclass's own field initializers.
     */
    @LayoutRes
    protected int getChildLayout() {
        return 0;
    }

    /**
     * The layout must contain views with ids content, title (a Toolbar) and layout_container,
     * since initView looks up all three and uses them without null checks.
     */
    @LayoutRes
    protected int getLayout() {
        return R.layout.view_prettycard;
    }

    /**
     * This will allow you to add or removeView actions to the toolbar.
     */
    public final Toolbar getToolbar() {
        return toolbar;
    }

    /**
     * Listeners are notified only when the content actually changes; with toggling off, or on an
     * already expanded card, nothing happens.
     */
    @Override
    public final void expand() {
        if (toggleEnabled && collapsed) {
            showContent();
            notifyExpanded();
        }
    }

    @Override
    public final void setListener(@Nullable final CollapsibleListener pListener) {
        if (pListener != null) {
            collapsibleListeners.add(pListener);
        }
    }

    @Override
    public final void collapse() {
        if (toggleEnabled && !collapsed) {
            hideContent();
            notifyCollapsed();
        }
    }

    /**
     * While getLayout is inflated into the card, content is still null, so the inflated root goes
     * to the card itself. Once initView has set content, children added from XML or code land
     * inside the content LinearLayout. Null params use the two-argument addView so LinearLayout
     * supplies default params.
     */
    @Override
    @CallSuper
    public void addView(@NonNull final View pChild,
                        final int pIndex,
                        @Nullable final ViewGroup.LayoutParams pParams) {
        if (content == null) {
            super.addView(pChild, pIndex, pParams);
        } else if (pParams == null) {
            content.addView(pChild, pIndex);
        } else {
            content.addView(pChild, pIndex, pParams);
        }
    }

    /**
     * In the layout editor only the flag is stored; the title colour changes only at run time:
     * light grey when locked, the theme's colorPrimary otherwise.
     */
    @CallSuper
    public final void setLocked(final boolean pLocked) {
        if (!isInEditMode()) {
            final Context context = getContext();

            if (pLocked) {
                toolbar.setTitleTextColor(ContextCompat.getColor(context, R.color.gray_light));
            } else {
                toolbar.setTitleTextColor(Views.getThemeColor(context, R.attr.colorPrimary));
            }
        }

        locked = pLocked;
    }

    /**
     * While locked this returns true without dispatching, so neither the card nor its children see
     * the touch.
     */
    @Override
    @CallSuper
    public boolean dispatchTouchEvent(@NonNull final MotionEvent pEvent) {
        return locked || super.dispatchTouchEvent(pEvent);
    }

    /**
     * Consumes the back press only by collapsing an open, toggleable card. A collapsed or
     * non-toggleable card returns false so the caller handles the press.
     */
    @Override
    public boolean handleBackPress() {
        if (toggleEnabled && !isCollapsed()) {
            collapse();
            return true;
        }
        return false;
    }

    public final void toggle() {
        if (toggleEnabled) {
            if (collapsed) {
                expand();
            } else {
                collapse();
            }
        }
    }

    public final boolean isCollapsed() {
        return collapsed;
    }

    /**
     * Runs after hideContent, so listeners see the content already GONE. Overrides must call super
     * or registered listeners stop hearing collapses.
     */
    @CallSuper
    protected void notifyCollapsed() {
        for (final CollapsibleListener listener : this.collapsibleListeners) {
            listener.onCollapsed(this);
        }
    }

    @CallSuper
    protected void notifyExpanded() {
        for (final CollapsibleListener listener : this.collapsibleListeners) {
            listener.onExpanded(this);
        }
    }

    /**
     * Registers on the view's Context; pair each call with unregisterReceiver, which tolerates a
     * receiver that was never registered.
     */
    protected final Intent registerReceiver(@NonNull final BroadcastReceiver pReceiver,
                                            @NonNull final IntentFilter pFilter) {
        return getContext().registerReceiver(pReceiver, pFilter);
    }

    @Deprecated
    public final void setTitle(@StringRes final int pTitle) {
        getToolbar().setTitle(getResources().getString(pTitle));
    }

    @Deprecated
    public final void setTitle(@Nullable final String pTitle) {
        getToolbar().setTitle(pTitle);
    }

    public final void setToggleEnabled(final boolean pEnabled) {
        // Turning toggling off while collapsed forces the content visible first, because with
        // toggling off no method could expand it again. Listeners are not told about this
        // expansion.
        if (collapsed && !pEnabled) {
            // expand
            content.setVisibility(View.VISIBLE);
            collapsed = false;
        }

        toolbar.setOnClickListener(pEnabled ? toggleClickListener : null);
        toggleEnabled = pEnabled;
    }

    @Override
    public Parcelable onSaveInstanceState() {
        // Visibility is saved here and reapplied on restore, along with the collapse and lock
        // flags.
        final SavedState savedState = new SavedState(super.onSaveInstanceState());
        savedState.collapsed = collapsed;
        savedState.locked = locked;
        savedState.visibility = getVisibility();
        return savedState;
    }

    @Override
    public void onRestoreInstanceState(@NonNull final Parcelable pState) {
        // Any other state type goes straight to the superclass. For SavedState the order is
        // wrapped superclass state, then collapse, then lock, then visibility.
        if (pState instanceof SavedState) {
            final SavedState savedState = (SavedState) pState;
            super.onRestoreInstanceState(savedState.getWrappedState());
            setCollapsedInternal(savedState.collapsed);
            setLocked(savedState.locked);
            setVisibility(savedState.visibility);
        } else {
            super.onRestoreInstanceState(pState);
        }
    }

    @CallSuper
    protected void initView(@NonNull final Context pContext, @Nullable final AttributeSet pAttrs) {
        View.inflate(pContext, getLayout(), this);
        setUseCompatPadding(true);
        setPreventCornerOverlap(false);
        content = findViewById(R.id.content);
        toolbar = findViewById(R.id.title);
        toolbar.setOnTouchListener(this::onTitleTouch);

        // inflate the child
        final int childLayout = getChildLayout();

        // Only a positive resource id is inflated; the default 0 from getChildLayout skips this.
        if (childLayout > 0) {
            View.inflate(pContext, childLayout, content);
        }

        // disable the change transition when a child disappears
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            // disableTransitionType exists from API 16, hence the JELLY_BEAN check; older devices
            // get no custom LayoutTransition.
            final ViewGroup containerView = findViewById(R.id.layout_container);
            final LayoutTransition transition = new LayoutTransition();
            transition.disableTransitionType(LayoutTransition.CHANGE_DISAPPEARING);
            containerView.setLayoutTransition(transition);
        }

        // Defaults used when no attribute set is given, as when built from code: no title, no
        // menu, dividers shown, not collapsible, unlocked, title visible.
        String title = null;
        int menuRes = 0;
        int contentId = 0;
        boolean showDividers = true;
        boolean collapsible = false;
        boolean unlockedDefault = true;
        boolean noTitle = false;

        if (pAttrs != null) {
            final TypedArray arr = pContext.getTheme().obtainStyledAttributes(pAttrs, R.styleable.PrettyCard, 0, 0);
            try {
                title = arr.getString(R.styleable.PrettyCard_cardTitle);
                menuRes = arr.getResourceId(R.styleable.PrettyCard_cardMenu, 0);
                showDividers = arr.getBoolean(R.styleable.PrettyCard_cardDividers, true);
                collapsible = arr.getBoolean(R.styleable.PrettyCard_cardCollapsible, false);
                unlockedDefault = arr.getBoolean(R.styleable.PrettyCard_cardUnlocked, true);
                noTitle = arr.getBoolean(R.styleable.PrettyCard_cardNoTitle, false);
                // A missing cardContentId yields -1, while code-built cards keep contentId 0;
                // either value goes to content.setId.
                contentId = arr.getResourceId(R.styleable.PrettyCard_cardContentId, -1);
            } finally {
                arr.recycle();
            }
        }
        content.setId(contentId);
        setShowDividers(showDividers);
        if (noTitle) {
            toolbar.setVisibility(GONE);
        }
        // Set the overflow default color.
        final Drawable overflow = toolbar.getOverflowIcon();
        // Tints the overflow icon with the theme's colorPrimary. This is skipped in edit mode and
        // when the toolbar has no overflow icon.
        if (overflow != null && !isInEditMode()) {
            final int tintColor = Views.getThemeColor(pContext, R.attr.colorPrimary);
            toolbar.setOverflowIcon(Views.tintDrawableIfNotNull(overflow, tintColor));
        }
        // A null title clears the toolbar title.
        setTitle(title);

        if (menuRes > 0) {
            if (!isInEditMode()) {
                toolbar.inflateMenu(menuRes);
            }
        }

        // Toggling is never enabled in the layout editor, so previews always show the content.
        setToggleEnabled(!isInEditMode() && collapsible);

        // Collapsible cards start collapsed. The fields are set directly, so no collapse
        // notification fires during construction.
        if (toggleEnabled) {
            content.setVisibility(View.GONE);
            collapsed = true;
        }

        // cardUnlocked defaults to true, so cards start unlocked unless the attribute is false.
        setLocked(!unlockedDefault);
    }

    /**
     * After the superclass data, the parcel holds collapsed, then locked, then visibility. The
     * Parcel constructor must read in the same order that writeToParcel writes.
     */
    protected static class SavedState extends SavedStateCompat {
        /**
         * Required by Parcelable so the framework can recreate SavedState from a parcel.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {

            @Override
            public SavedState createFromParcel(@NonNull final Parcel pIn) {
                return new SavedState(pIn);
            }

            @Override
            public SavedState[] newArray(final int pSize) {
                return new SavedState[pSize];
            }
        };

        private boolean collapsed;
        private boolean locked;
        private int visibility;

        public SavedState(@NonNull final Parcelable pState) {
            super(pState);
        }

        public SavedState(@NonNull final Parcel pIn) {
            super(pIn);
            collapsed = (Boolean) pIn.readValue(boolean.class.getClassLoader());
            locked = (Boolean) pIn.readValue(boolean.class.getClassLoader());
            visibility = pIn.readInt();
        }

        @Override
        public void writeToParcel(@NonNull final Parcel pOut, final int pFlags) {
            super.writeToParcel(pOut, pFlags);
            pOut.writeValue(collapsed);
            pOut.writeValue(locked);
            pOut.writeInt(visibility);
        }
    }

    protected final String getStringRes(@StringRes final int pString) {
        return getContext().getString(pString);
    }

    protected final String getFormattedString(@StringRes final int pString,
                                              final Object... pFormatArgs) {
        return getContext().getString(pString, pFormatArgs);
    }
}
