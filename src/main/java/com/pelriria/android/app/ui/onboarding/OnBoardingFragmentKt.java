/*
 * Keeps private float ratios 0.5, 1 and 0.75; the float casts avoid integer division making 1 / 2
 * zero.
 */
package com.pelriria.android.app.ui.onboarding;

public final class OnBoardingFragmentKt {

    private static final float HALF_RATIO = 1 / (float) 2;
    private static final float FULL_RATIO = 1;
    private static final float THREE_QUARTER_RATIO = 3 / (float) 4;

}
