/*
 * Marks model types as Parcelable, adding no members of its own.
 */
package com.pelriria.android.core.domain.model;

import android.os.Parcelable;

public interface Model extends Parcelable {
}
