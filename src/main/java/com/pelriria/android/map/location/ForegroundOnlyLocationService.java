/*
 * Has no behaviour; its only member repeats the annotation's stability value, zero.
 */
package com.pelriria.android.map.location;

import androidx.compose.runtime.internal.StabilityInferred;

@StabilityInferred(parameters = 0)
public final class ForegroundOnlyLocationService {
  public static final int STABILITY_PARAMETERS = 0;
}
