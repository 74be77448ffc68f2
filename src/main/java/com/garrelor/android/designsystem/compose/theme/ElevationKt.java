package com.garrelor.android.designsystem.compose.theme;

import androidx.compose.ui.unit.Dp;

/**
 * Built once from 3, 8 and 12 in the static block; each getter returns the same stored value.
 */
public final class ElevationKt {
    private static final float lowElevation;
    private static final float mediumElevation;
    private static final float highElevation;

    static {
        lowElevation = Dp.g(3);
        mediumElevation = Dp.g(8);
        highElevation = Dp.g(12);
    }

    public static final float getHighElevation() {
        return highElevation;
    }

    public static final float getMediumElevation() {
        return mediumElevation;
    }

    public static final float getLowElevation() {
        return lowElevation;
    }
}
