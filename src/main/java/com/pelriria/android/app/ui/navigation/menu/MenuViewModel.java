/*
 * Tracks which menu variant to show, invited or connected, as an observable event plus a handled
 * flag for callers to manage. setConnected maps the boolean to a MenuType and publishes only when
 * it differs from the current value, resetting handled so the new value counts as unconsumed.
 */
package com.pelriria.android.app.ui.navigation.menu;

import androidx.compose.runtime.internal.StabilityInferred;
import androidx.lifecycle.ViewModel;

import com.pelriria.android.basic.lifecycle.SingleLiveEvent;

import kotlin.NoWhenBranchMatchedException;

import org.jetbrains.annotations.NotNull;

@StabilityInferred(parameters = 0)
public final class MenuViewModel extends ViewModel {

    public static final int STABILITY_VERSION = 8;

    /**
     * Cleared whenever a new menu type is published; only setHandled sets it back to true.
     */
    private boolean handled = false;
    @NotNull
    private final SingleLiveEvent<MenuType> menuType;

    public enum MenuType {
        INVITED, CONNECTED;
    }

    public MenuViewModel() {
        this.menuType = new SingleLiveEvent<>();
    }

    /**
     * Example: calling with true twice publishes CONNECTED once; the second call leaves both the
     * event and handled untouched.
     */
    public final void setConnected(boolean connected) {
        final MenuType value;
        if (connected) {
            value = MenuType.CONNECTED;
        }
        else {
            if (connected) {
                throw new NoWhenBranchMatchedException();
            }
            value = MenuType.INVITED;
        }

        // Only publish when the menu type actually changes, resetting the handled flag
        if (this.menuType.getValue() != value) {
            this.handled = false;
            this.menuType.setValue(value);
        }
    }

    public final boolean isHandled() {
        return this.handled;
    }

    @NotNull
    public final SingleLiveEvent<MenuType> getMenuType() {
        return menuType;
    }

    public final void setHandled(boolean handled) {
        this.handled = handled;
    }

}
