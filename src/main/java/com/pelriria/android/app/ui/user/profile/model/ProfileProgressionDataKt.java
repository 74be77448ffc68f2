/*
 * Seven fixed float weights, each a share of one: four of 1/8 (0.125), one of 2/10 (0.2) and two
 * of 3/20 (0.15). Together they add up to 0.5+0.2+0.3 = 1.
 */
package com.pelriria.android.app.ui.user.profile.model;

public final class ProfileProgressionDataKt {
    public static final float PROGRESS_WEIGHT_1 = 1f * (1f / 8f);
    public static final float PROGRESS_WEIGHT_2 = 1f * (1f / 8f);
    public static final float PROGRESS_WEIGHT_3 = 1f * (1f / 8f);
    public static final float PROGRESS_WEIGHT_4 = 1f * (1f / 8f);
    public static final float PROGRESS_WEIGHT_5 = 1f * (2f / 10f);
    public static final float PROGRESS_WEIGHT_6 = 1f * (3f / 20f);
    public static final float PROGRESS_WEIGHT_7 = 1f * (3f / 20f);
}
