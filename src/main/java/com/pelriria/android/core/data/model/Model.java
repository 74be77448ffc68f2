package com.pelriria.android.core.data.model;

import android.os.Parcelable;

/**
 * General interface all the models used by the application implement.
 */
public interface Model extends Parcelable {
}
