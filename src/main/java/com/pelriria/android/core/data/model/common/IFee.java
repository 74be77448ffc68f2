package com.pelriria.android.core.data.model.common;

import com.pelriria.android.core.data.model.Fee;

import java.util.List;

import org.jetbrains.annotations.Nullable;

public interface IFee {

    /**
     * The list itself may be null, not just empty.
     */
    @Nullable List<Fee> getFees();

}
