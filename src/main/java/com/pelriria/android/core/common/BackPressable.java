package com.pelriria.android.core.common;

public interface BackPressable {
    /**
     * Returns true when the back press was handled here.
     */
    boolean handleBackPress();
}
