/*
 * Exposes a list of Fee entries, which is annotated as possibly null.
 */
package com.pelriria.android.core.data.source.local.model.common;

import androidx.annotation.Nullable;

import com.pelriria.android.core.data.source.local.model.Fee;

import java.util.ArrayList;

public interface IFee {
    @Nullable
    ArrayList<Fee> getFees();
}
