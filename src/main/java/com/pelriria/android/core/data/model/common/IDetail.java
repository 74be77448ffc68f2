package com.pelriria.android.core.data.model.common;

import com.pelriria.android.core.data.model.AbsDetail;
import com.pelriria.android.core.data.model.Option;
import com.pelriria.android.core.data.model.Tax;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

/**
 * Options and taxes are declared non-null, but the detail itself may be null.
 */
public interface IDetail<B extends AbsDetail, O extends Option> {

    @Nullable B getDetail();

    @NotNull List<O> getOptions();

    @NotNull List<Tax> getTaxes();

}
