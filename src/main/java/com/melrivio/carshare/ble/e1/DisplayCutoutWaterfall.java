/*
 * Returns the cutout's waterfall insets through the platform call, which exists from API level 30.
 */
package com.melrivio.carshare.ble.e1;

import android.graphics.Insets;
import android.view.DisplayCutout;

public final class DisplayCutoutWaterfall {

    public static Insets waterfallInsets(DisplayCutout displayCutout) {
        return displayCutout.getWaterfallInsets();
    }
}
