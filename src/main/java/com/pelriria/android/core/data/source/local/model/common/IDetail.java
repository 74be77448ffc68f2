/*
 * Generic view of a detail entry with its option and tax lists, the type parameters bounded by
 * AbsDetail, Option and Tax.
 */
package com.pelriria.android.core.data.source.local.model.common;

import com.pelriria.android.core.data.source.local.model.AbsDetail;
import com.pelriria.android.core.data.source.local.model.Option;
import com.pelriria.android.core.data.source.local.model.Tax;

import java.util.List;

public interface IDetail<B extends AbsDetail, O extends Option, T extends Tax> {
    B getDetail();

    List<O> getOptions();

    List<T> getTaxes();
}
