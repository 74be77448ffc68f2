/*
 * Hosts one content view plus a bottom navigation bar inflated from a layout, and slides the bar
 * up and down to show or hide it. The constructor reads the menu items, starting state and padding
 * handling from XML attributes. It routes tab taps to the hosting context when that context
 * implements SelectionListener, then applies the starting state. State changes made before the
 * view has a size wait for the next pre-draw pass through a single tracked listener; after that,
 * setState places the bar directly. The last state survives configuration changes through
 * SavedState, and bottom padding for a translucent system navigation bar is applied when the view
 * attaches.
 */
package com.pelriria.android.view.menu;

import android.app.Activity;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.os.Parcel;
import android.os.Parcelable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewTreeObserver;

import androidx.annotation.CallSuper;
import androidx.annotation.IntRange;
import androidx.annotation.MenuRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.Px;
import androidx.coordinatorlayout.widget.CoordinatorLayout;

import com.aurelhubert.ahbottomnavigation.AHBottomNavigation;
import com.aurelhubert.ahbottomnavigation.AHBottomNavigationAdapter;

public class MenuLayout extends CoordinatorLayout {

    //region Nested classes

    private static boolean notifySelection(@NonNull SelectionListener listener,
                                           int position, boolean wasSelected) {
        listener.onSelected(position);
        return true;
    }

    /** The state of the menu. */
    public enum State {
        /**
         * Each constant carries the integer used by the menuState XML attribute and by from. Only
         * the BOTTOM pair changes where setState puts the bar; the START and END states all place
         * it in its visible position.
         */
        BOTTOM_VISIBLE(0),
        BOTTOM_HIDDEN(1),
        START_VISIBLE(2),
        START_HIDDEN(3),
        END_VISIBLE(4),
        END_HIDDEN(5);
        private int mValue;

        State(int value) {
            mValue = value;
        }

        /**
         * Searches the constants one by one for a matching integer. A value with no match, such as
         * 7, falls back to def() instead of failing, so an unknown XML value gives BOTTOM_VISIBLE.
         */
        @NonNull
        private static State from(int value) {
            for (State state : State.values()) {
                if (state.mValue == value) {
                    return state;
                }
            }
            return State.def();
        }

        @NonNull
        private static State def() {
            return BOTTOM_VISIBLE;
        }
    }

    /**
     * Implemented by the hosting context to receive tab taps. The constructor connects it only
     * when the context itself implements this interface, and this class offers no other way to
     * register one.
     */
    public interface SelectionListener {
        void onSelected(int position);
    }

    /** Describes the data to persist a {@link MenuLayout}. */
    protected static class SavedState extends BaseSavedState {

        /**
         * Lets the framework rebuild a SavedState from a parcel through the Parcel constructor.
         */
        public static final Creator<SavedState> CREATOR = new Creator<SavedState>() {
            @Override
            public SavedState createFromParcel(@NonNull Parcel in) {
                return new SavedState(in);
            }

            @Override
            public SavedState[] newArray(int size) {
                return new SavedState[size];
            }
        };

        private State state;

        /**
         * Holds the parent's own saved state apart from BaseSavedState, so onRestoreInstanceState
         * must unwrap it and pass it to the superclass itself.
         */
        Parcelable superState;

        public SavedState(@NonNull Parcelable superState) {
            // EMPTY_STATE goes to the base class because the real parent state travels in
            // superState; state stays null until onSaveInstanceState fills it in.
            super(BaseSavedState.EMPTY_STATE);
            this.superState = superState;
        }

        public SavedState(@NonNull Parcel in) {
            // Reads in the same order that writeToParcel writes: base data, then superState, then
            // the serialized enum. Changing one order without the other breaks restoration.
            super(in);
            superState = in.readParcelable(CoordinatorLayout.SavedState.class.getClassLoader());
            state = (State) in.readSerializable();
        }

        @Override
        public void writeToParcel(@NonNull Parcel dest, int flags) {
            super.writeToParcel(dest, flags);
            dest.writeParcelable(superState, flags);
            dest.writeSerializable(state);
        }
    }

    //endregion Nested classes

    private AHBottomNavigation navigation;
    /**
     * The single child added after inflation; it sits at index 0 so the navigation bar is drawn
     * over it.
     */
    private View content;
    /**
     * Read from XML and defaults to true; when false, the bar's bottom padding is always reset to
     * 0.
     */
    private boolean handleTransparentNavigation;
    /**
     * Non-null only while a state waits for a pre-draw pass; getState prefers it over
     * pendingState.
     */
    private State currentState;            /* The state the activity should go. */
    /**
     * Set by setState after the bar has been placed; an animated request equal to it is ignored.
     */
    private State pendingState;            /* The state the activity is currently in. */
    /**
     * The one deferred-state listener, kept so that a newer deferred request can remove the older
     * one and only the latest state is applied.
     */
    private ViewTreeObserver.OnPreDrawListener preDrawListener;

    public MenuLayout(@NonNull Context context) {
        this(context, null);
    }

    public MenuLayout(@NonNull Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    /**
     * All constructors end here. Inflation comes first, while navigation is still null, so addView
     * lets the layout's own views through; only children added later count as the content.
     */
    public MenuLayout(@NonNull Context context, @Nullable AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);

        final LayoutInflater inflater = LayoutInflater.from(context);
        final View layout = inflater.inflate(R.layout.view_menu, this);
        final int resMenu;
        final int resState;

        navigation = (AHBottomNavigation) layout.findViewById(R.id.navigation);
        {
            final TypedArray array = context.getTheme().obtainStyledAttributes(
                    attrs, R.styleable.MenuLayout, 0, 0);
            // A missing menu attribute gives 0, which the check below treats as no menu; a missing
            // state falls back to the value of BOTTOM_VISIBLE.
            resMenu = array.getResourceId(R.styleable.MenuLayout_menuItems, 0);
            resState = array.getInteger(R.styleable.MenuLayout_menuState, State.def().mValue);
            handleTransparentNavigation = array.getBoolean(
                    R.styleable.MenuLayout_menuHandleTransparentNavigation, true);
            array.recycle();
        }

        // Turns off the library's own translation behavior, so moveToY is the only code here that
        // moves the bar.
        navigation.setBehaviorTranslationEnabled(false);
        navigation.setTitleState(AHBottomNavigation.TitleState.ALWAYS_SHOW);
        navigation.setTitleTypeface(Typeface.DEFAULT_BOLD);
        navigation.setTitleTextSizeInSp(11f, 11f);
        if (context instanceof SelectionListener) {
            final SelectionListener listener = (SelectionListener) context;
            navigation.setOnTabSelectedListener(
                    (position, wasSelected) -> notifySelection(listener, position, wasSelected));
        }
        if (resMenu > 0) {
            setMenuItems(resMenu);
        }

        // Runs before the view is measured, so width and height are both 0 and the state waits for
        // the first pre-draw.
        setState(State.from(resState), false);
    }

    /**
     * Replaces any earlier deferred request, then stores state in currentState so getState reports
     * it at once. On the next pre-draw the listener removes itself, clears currentState and
     * retries setState; if the view still has no size, the retry waits again. Returning true lets
     * that frame draw.
     */
    private void setStateWhenPreDrawn(@NonNull State state, boolean animated) {
        if (preDrawListener != null) {
            getViewTreeObserver().removeOnPreDrawListener(preDrawListener);
        }
        getViewTreeObserver().addOnPreDrawListener(preDrawListener = new ViewTreeObserver.OnPreDrawListener() {
            @Override
            public boolean onPreDraw() {
                getViewTreeObserver().removeOnPreDrawListener(this);
                currentState = null;
                setState(state, animated);
                return true;
            }
        });
        currentState = state;
    }

    /**
     * Pads the bar's bottom by the system navigation bar height so its items sit above a
     * translucent system bar; if any condition fails, the bottom padding goes back to 0. Left, top
     * and right padding stay unchanged.
     */
    private void updateNavigationPadding() {
        final Context context = getContext();

        // A context that is not an Activity already fails the translucency check, so the
        // navigation bar lookup only runs for activities.
        if (!handleTransparentNavigation
            || !SystemUiUtils.isPortrait(context)
            || !SystemUiUtils.isTranslucentNavigation(context)
            || (context instanceof Activity && !SystemUiUtils.hasNavigationBar((Activity) context))) {
            navigation.setPadding(navigation.getPaddingLeft(),
                                  navigation.getPaddingTop(),
                                  navigation.getPaddingRight(),
                                  0);
            return;
        }
        navigation.setPadding(navigation.getPaddingLeft(),
                              navigation.getPaddingTop(),
                              navigation.getPaddingRight(),
                              SystemUiUtils.getNavigationBarHeight(context));
    }

    /**
     * Animated moves use the platform medium animation time and start on their own, while setY
     * jumps at once; both set an absolute y inside this layout.
     */
    private void moveToY(@NonNull View view, @Px int y, boolean animated) {
        if (animated) {
            view.animate()
                .y(y)
                .setDuration(getResources().getInteger(android.R.integer.config_mediumAnimTime));
        } else {
            view.setY(y);
        }
    }

    @Override
    @CallSuper
    public void addView(@NonNull View child, int index, @NonNull ViewGroup.LayoutParams params) {
        // During inflation navigation is still null, so the inflated views are added normally.
        // After that, the first child becomes content at index 0, under the bar, whatever index
        // was asked for; a second child throws.
        if (navigation == null) {
            super.addView(child, index, params);
        } else if (content == null) {
            content = child;
            super.addView(child, 0, params);
        } else {
            throw new IllegalArgumentException(MenuLayout.class.getSimpleName()
                                               + " can only have one child");
        }
    }

    public int getSelection() {
        return navigation.getCurrentItem();
    }

    @CallSuper
    public final State getState() {
        // Returns the deferred request while one waits for pre-draw, otherwise the last applied
        // state.
        return currentState == null ? pendingState : currentState;
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        // Padding is worked out only on attach, from the current orientation and the Activity's
        // window flags.
        updateNavigationPadding();
    }

    @Override
    public void onRestoreInstanceState(@NonNull Parcelable state) {
        if (state instanceof SavedState) {
            final SavedState savedState = (SavedState) state;

            // A null saved state leaves the current state in place. A restored state is applied
            // without animation and may wait for pre-draw if the view has no size yet.
            if (savedState.state != null) {
                setState(savedState.state, false);
            }

            // The parent gets its own unwrapped state, not the SavedState wrapper.
            super.onRestoreInstanceState(savedState.superState);
        } else {
            super.onRestoreInstanceState(state);
        }
    }

    @Override
    public Parcelable onSaveInstanceState() {
        final Parcelable superState = super.onSaveInstanceState();
        final SavedState savedState = new SavedState(superState);
        // Captures a request that is still deferred too, so a state set before the first layout is
        // not lost.
        savedState.state = getState();

        return savedState;
    }

    public void setItemEnabled(int position, boolean enabled) {
        if (enabled) {
            navigation.enableItemAtPosition(position);
        } else {
            navigation.disableItemAtPosition(position);
        }
    }

    public void setMenuItems(@MenuRes int menu) {
        // The adapter needs an Activity; with any other context no items are loaded.
        if (getContext() instanceof Activity) {
            new AHBottomNavigationAdapter((Activity) getContext(), menu).setupWithBottomNavigation(navigation);
        }
    }

    /**
     * Sets a notification mark on the item at position.
     *
     * @param text  Text of the notification.
     * @param index Index of the item to set the notification on.
     */
    public void setNotification(String text, int index) {
        navigation.setNotification(text, index);
    }

    public void setSelection(@IntRange(from = 0) int position) {
        navigation.setCurrentItem(position);
    }

    /**
     * Sets the state from the activity.<br>  As long the MenuLayout wasn't layouted the state is
     * set on OnPreDrawEvent.
     *
     * @param state    The state to move the view to.
     * @param animated True if the presentation of the child should be animated.
     */
    @CallSuper
    public void setState(@NonNull State state, boolean animated) {
        final int height;
        final int navHeight;

        // Delay state changing until layout is completed
        if (getWidth() == 0 && getHeight() == 0) {
            // A view with no size yet counts as not laid out; the request is stored and retried at
            // pre-draw.
            setStateWhenPreDrawn(state, animated);
            return;
        }
        // A repeated animated request for the current state is dropped. For a different state, the
        // bar first snaps to the previous state's position without animation before the new move
        // starts.
        if (animated && pendingState == state) {
            return;
        } else if (animated && pendingState != state) {
            setState(pendingState, false);
        }

        height = getHeight();
        navHeight = navigation.getHeight();
        // The bar's y is measured from the top of this layout. With a height of 1000 and a 56 px
        // bar, visible puts it at 944 and hidden at 1000, just below the bottom edge.
        if (state == State.BOTTOM_VISIBLE) {
            moveToY(navigation, height - navHeight, animated);
        } else if (state == State.BOTTOM_HIDDEN) {
            moveToY(navigation, height, animated);
        } else {
            moveToY(navigation, height - navHeight, animated);
        }

        // Recorded only after placing the bar, so the animated-duplicate check above compares
        // against the last applied state.
        pendingState = state;
    }
}
