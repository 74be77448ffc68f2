/*
 * Holds one shared float constant, defaultRatio, set to 0.75.
 */
package com.pelriria.android.app.ui;

public final class MainFragmentKt {
   public static final float defaultRatio = 0.75F;
}
