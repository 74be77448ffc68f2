package com.pelriria.android.core.common;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Helpers class to store initial margin data.
 * This class is not intended to be used outside the view that originally stored them.
 */
public final class InitialMargin {
    private final int left;
    private final int top;
    private final int right;
    private final int bottom;

    public InitialMargin(int left, int top, int right, int bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    /**
     * Bits of i choose which values come from initialMargin instead of the arguments: 1 left, 2
     * top, 4 right, 8 bottom. For example, i = 5 keeps left and right from initialMargin and takes
     * top and bottom from the arguments.
     */
    public static InitialMargin copyWithDefaults(InitialMargin initialMargin, int left, int top, int right, int bottom, int i, Object object) {
        if ((i & 1) != 0) {
            left = initialMargin.left;
        }

        if ((i & 2) != 0) {
            top = initialMargin.top;
        }

        if ((i & 4) != 0) {
            right = initialMargin.right;
        }

        if ((i & 8) != 0) {
            bottom = initialMargin.bottom;
        }

        return initialMargin.copy(left, top, right, bottom);
    }

    /**
     * The componentN accessors return the fields in constructor order: left, top, right, bottom.
     */
    public final int component1() {
        return this.left;
    }

    public final int component2() {
        return this.top;
    }

    public final int component3() {
        return this.right;
    }

    public final int component4() {
        return this.bottom;
    }

    /**
     * Always builds a new instance; fields are final and never change after construction.
     */
    @NotNull
    public final InitialMargin copy(int left, int top, int right, int bottom) {
        return new InitialMargin(left, top, right, bottom);
    }

    @Override
    public boolean equals(@Nullable Object o) {
        if (this == o) {
            return true;
        } else if (!(o instanceof InitialMargin)) {
            return false;
        } else {
            InitialMargin margin = (InitialMargin) o;
            if (this.left != margin.left) {
                return false;
            } else if (this.top != margin.top) {
                return false;
            } else if (this.right != margin.right) {
                return false;
            } else {
                return this.bottom == margin.bottom;
            }
        }
    }

    public final int getBottom() {
        return this.bottom;
    }

    public final int getLeft() {
        return this.left;
    }

    @Override
    public int hashCode() {
        // Combines all four fields in the order equals compares them, so equal margins hash alike.
        return (((Integer.hashCode(this.left) * 31 + Integer.hashCode(this.top)) * 31 + Integer.hashCode(this.right)) * 31 + Integer.hashCode(this.bottom));
    }

    public final int getRight() {
        return this.right;
    }

    public final int getTop() {
        return this.top;
    }

    @Override
    @NotNull
    public String toString() {
        return "InitialMargin(left=" + this.left + ", top=" + this.top + ", right=" + this.right + ", bottom=" + this.bottom + ")";
    }
}
