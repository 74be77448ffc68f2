/*
 * Groups a detail of type B with a list of options O and a list of taxes T. The type bounds tie
 * each slot to subclasses of AbsDetail, Option and Tax.
 */
package com.pelriria.android.core.data.api.local.model.common;

import com.pelriria.android.core.data.api.local.model.AbsDetail;
import com.pelriria.android.core.data.api.local.model.Option;
import com.pelriria.android.core.data.api.local.model.Tax;

import java.util.List;

public interface IDetail<B extends AbsDetail, O extends Option, T extends Tax> {
    B getDetail();
    List<O> getOptions();
    List<T> getTaxes();
}
